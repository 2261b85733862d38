/*
 * Builds a drop-down filter panel for NearFragment, inflating one of three layouts chosen by a
 * type code: 1001 shows a two-level category list, 1002 shows district and business-area lists,
 * and 1003 shows the sort options. Lists come from network calls run on the io scheduler and
 * delivered on the main thread. Each list gets a synthetic "全部" entry with id 0 at index 0 and is
 * cached on the fragment, so later popups reuse it instead of refetching. Final choices write
 * NearFragment's static filter fields and labels, call nearFragment.refresh() and dismiss.
 * showPopupWindow dims the activity window to alpha 0.9, and dismiss restores it to 1.
 */
package com.velrafen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrafen.Adapter.AddressListAdapter;
import com.velrafen.Adapter.AllCategoryAdapter;
import com.velrafen.Adapter.BusinessListAdapter;
import com.velrafen.Adapter.ChildrenCategoryAdapter;
import com.velrafen.Fragment.NearFragment;
import com.velrafen.HttpServices.HomeServices;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.AllCategory;
import com.velrafen.entity.Business;
import com.velrafen.entity.ChildrenCategory;
import com.velrafen.entity.City;
import com.velrafen.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance serves one panel type for its whole life, because the layout is inflated once in
 * the constructor and never swapped.
 */
public class AllCategoryPopupWindow extends PopupWindow implements View.OnClickListener {

	/**
	 * Always an Activity, since every constructor takes one; showPopupWindow and dismiss cast it
	 * back to reach the window attributes.
	 */
	private Context context;

	/**
	 * Sort-panel widgets, assigned only for type 1003 and left null for the other types; choose()
	 * touches all six, so it may only run in a 1003 popup.
	 */
	private ImageView ivSortZnpx, ivSortLwzj, ivSortHpyx, ivSortRqzg, ivSortHzsj, ivSortSksj;
	private LinearLayout llSortZnpx, llSortLwzj, llSortHpyx, llSortRqzg, llSortHzsj, llSortSksj;
	private TextView tvSortZnpx, tvSortLwzj, tvSortHpyx, tvSortRqzg, tvSortHzsj, tvSortSksj;

	/**
	 * Category lists (type 1001): parents on the left, children of the selected parent on the
	 * right.
	 */
	private ListView lvAllCategory, lvChildrenCategory;
	/**
	 * Address lists (type 1002): lvAddressList holds districts and lvStreetList holds the business
	 * areas of the selected district.
	 */
	private ListView lvStreetList, lvAddressList;
	private LinearLayout llAddressBusiness, llAddressSubway;

	/**
	 * viewAddressStreet and viewAddressBusiness are tab indicators; onClick shows one and hides
	 * the other.
	 */
	private View contentView, viewAddressStreet, viewAddressBusiness;

	private HttpMethod httpMethod;
	private AllCategoryAdapter allCategoryAdapter;
	private ChildrenCategoryAdapter childrenCategoryAdapter;

	private CityUtil cityUtil;

	private AddressListAdapter addressListAdapter;
	private BusinessListAdapter businessListAdapter;

	/**
	 * Name of the city in use; it is used to look up the city id for the district request, and as
	 * the label when the "全部" district or area is chosen.
	 */
	private String cityName;

	/**
	 * Holds the cached lists and selected indices that outlive this popup, so reopening restores
	 * the previous selection.
	 */
	private NearFragment nearFragment;

	private String defaCity;

	public AllCategoryPopupWindow(Activity context, int type, String cityName, NearFragment nearFragment) {
		this(context, null, type, cityName, nearFragment);
	}

	public AllCategoryPopupWindow(Activity context, AttributeSet attrs, int type, String cityName, NearFragment nearFragment) {
		this(context, attrs, 0, type, cityName, nearFragment);
	}

	/**
	 * Fields are assigned before setViewGroup because the data loaders it starts read
	 * nearFragment, httpMethod, cityUtil and cityName.
	 */
	public AllCategoryPopupWindow(Activity context, AttributeSet attrs, int defStyleAttr, int type, String cityName, NearFragment nearFragment) {
		super(context, attrs, defStyleAttr);

		this.nearFragment = nearFragment;
		this.context = context;
		this.cityName = cityName;

		httpMethod = new HttpMethod(context);
		cityUtil = CityUtil.getIntance(context);

		// Must run before setContentView, since it is what assigns contentView; a type other than
		// 1001, 1002 or 1003 leaves contentView null.
		setViewGroup(type);

		setContentView(contentView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹窗可获取点击事件
		setFocusable(true);
		// 是否能接收外面的点击事件
		setOutsideTouchable(true);
		update();
		// ARGB colour with alpha 0x77 over black, giving the panel a translucent dark background.
		setBackgroundDrawable(new ColorDrawable(0x77000000));
	}

	/**
	 * Inflates the layout for the type code, looks up its views and starts that panel's data load
	 * or selection restore.
	 */
	private void setViewGroup(int viewType) {
		switch (viewType) {
			case 1001:
				contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_alltype, null);

				lvAllCategory = (ListView) contentView.findViewById(R.id.lv_all_category);
				lvChildrenCategory = (ListView) contentView.findViewById(R.id.lv_children_category);

				//获取所有的分类数据
				getAllCategory();

				break;

			case 1002:
				contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_address_choose, null);

				lvStreetList = (ListView) contentView.findViewById(R.id.lv_street_list);
				lvAddressList = (ListView) contentView.findViewById(R.id.lv_area_list);
				llAddressBusiness = (LinearLayout) contentView.findViewById(R.id.ll_address_business);
				llAddressSubway = (LinearLayout) contentView.findViewById(R.id.ll_address_subway);
				viewAddressBusiness = contentView.findViewById(R.id.view_address_business);
				viewAddressStreet = contentView.findViewById(R.id.view_address_street);

				//获取城市区域
				getAreaByCity();

				llAddressBusiness.setOnClickListener(this);
				llAddressSubway.setOnClickListener(this);
				break;

			case 1003:
				contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_inteligent_sort, null);

				llSortHpyx = (LinearLayout) contentView.findViewById(R.id.ll_sort_hpyx);
				llSortLwzj = (LinearLayout) contentView.findViewById(R.id.ll_sort_lwzj);
				llSortRqzg = (LinearLayout) contentView.findViewById(R.id.ll_sort_rqzg);
				llSortZnpx = (LinearLayout) contentView.findViewById(R.id.ll_sort_znpx);
				llSortHzsj = (LinearLayout) contentView.findViewById(R.id.ll_sort_hzsj);
				llSortSksj = (LinearLayout) contentView.findViewById(R.id.ll_sort_sksj);

				ivSortHpyx = (ImageView) contentView.findViewById(R.id.iv_sort_hpyx);
				ivSortLwzj = (ImageView) contentView.findViewById(R.id.iv_sort_lwzj);
				ivSortRqzg = (ImageView) contentView.findViewById(R.id.iv_sort_rqzg);
				ivSortZnpx = (ImageView) contentView.findViewById(R.id.iv_sort_znpx);
				ivSortHzsj = (ImageView) contentView.findViewById(R.id.iv_sort_hzsj);
				ivSortSksj = (ImageView) contentView.findViewById(R.id.iv_sort_sksj);

				tvSortHpyx = (TextView) contentView.findViewById(R.id.tv_sort_hpyx);
				tvSortLwzj = (TextView) contentView.findViewById(R.id.tv_sort_lwzj);
				tvSortRqzg = (TextView) contentView.findViewById(R.id.tv_sort_rqzg);
				tvSortZnpx = (TextView) contentView.findViewById(R.id.tv_sort_znpx);
				tvSortHzsj = (TextView) contentView.findViewById(R.id.tv_sort_hzsj);
				tvSortSksj = (TextView) contentView.findViewById(R.id.tv_sort_sksj);

				// Restores the highlight of the sort chosen last time from the static
				// NearFragment.type; if the value is outside 1005–1010, nothing is highlighted.
				if (NearFragment.type == 1005) {
					choose(ivSortZnpx, tvSortZnpx, 1005);
				} else if (NearFragment.type == 1006) {
					choose(ivSortLwzj, tvSortLwzj, 1006);
				} else if (NearFragment.type == 1007) {
					choose(ivSortHpyx, tvSortHpyx, 1007);
				} else if (NearFragment.type == 1008) {
					choose(ivSortRqzg, tvSortRqzg, 1008);
				} else if (NearFragment.type == 1009) {
					choose(ivSortHzsj, tvSortHzsj, 1009);
				} else if (NearFragment.type == 1010) {
					choose(ivSortSksj, tvSortSksj, 1010);
				}

				llSortHpyx.setOnClickListener(this);
				llSortLwzj.setOnClickListener(this);
				llSortRqzg.setOnClickListener(this);
				llSortZnpx.setOnClickListener(this);
				llSortHzsj.setOnClickListener(this);
				llSortSksj.setOnClickListener(this);

				break;
		}
	}

	/**
	 * 获取ALL分类
	 */
	private void getAllCategory() {
		// Fetches only when the fragment has no cached category list; otherwise the cached list
		// and allCategoryIndex rebuild the panel without a request.
		if (nearFragment.allCategories == null) {
			httpMethod.getServices(HomeServices.class)
					.getAllclassify()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<ResultData<List<AllCategory>>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// On failure only a toast is shown; both lists stay empty and nothing
							// is cached, so the next popup tries again.
							ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
						}

						@Override
						public void onNext(ResultData<List<AllCategory>> data) {

							// 返回码
							if (data.getStatusCode() == 200) {
								// The adapter check keeps a second onNext from rebuilding the
								// list.
								if (allCategoryAdapter == null) {
									List<AllCategory> allCategoryList = data.getData();

									// The prepended "全部分类" entry has id 0, so picking it clears
									// the parent-category filter; the list is cached only after
									// this insert, so the cache always starts with it.
									allCategoryList.add(0, new AllCategory("全部分类", 0));
									nearFragment.allCategories = allCategoryList;

									allCategoryAdapter = new AllCategoryAdapter(context, allCategoryList, nearFragment.allCategoryIndex);
									lvAllCategory.setAdapter(allCategoryAdapter);
									lvAllCategory.setOnItemClickListener(allCategoryListener);

									// A fresh fetch always shows the children of index 0 (the
									// synthetic entry) rather than allCategoryIndex.
									showChildrenCategory(allCategoryAdapter.getItem(0).getChildren());
								}
							}
						}
					});

		} else {
			// Cached path: selects the remembered parent and shows its children; the right list
			// still comes from nearFragment.categoryList when that is set (see
			// showChildrenCategory).
			if (allCategoryAdapter == null) {
				allCategoryAdapter = new AllCategoryAdapter(context, nearFragment.allCategories, nearFragment.allCategoryIndex);
				lvAllCategory.setAdapter(allCategoryAdapter);
				lvAllCategory.setOnItemClickListener(allCategoryListener);

				allCategoryAdapter.setSelectPosition(nearFragment.allCategoryIndex);
				showChildrenCategory(allCategoryAdapter.getItem(nearFragment.allCategoryIndex).getChildren());

			} else {
				allCategoryAdapter.refreshData(nearFragment.allCategories, nearFragment.allCategoryIndex);
				lvAllCategory.setAdapter(allCategoryAdapter);

				allCategoryAdapter.setSelectPosition(nearFragment.allCategoryIndex);
				showChildrenCategory(allCategoryAdapter.getItem(nearFragment.allCategoryIndex).getChildren());
			}
		}
	}

	/**
	 * The fragment's cached categoryList wins over the argument; the argument is used only when
	 * the fragment has none and no adapter exists yet. When an adapter exists but the cache is
	 * null, the right list is cleared.
	 */
	private void showChildrenCategory(List<ChildrenCategory> categoryList) {
		if (nearFragment.categoryList == null) {
			if (childrenCategoryAdapter == null) {
				// A null argument with no cache and no adapter leaves the right list empty, as
				// when a parent has no children.
				if (categoryList != null) {
					nearFragment.categoryList = categoryList;

					childrenCategoryAdapter = new ChildrenCategoryAdapter(context, categoryList, nearFragment.categoryIndex);
					lvChildrenCategory.setAdapter(childrenCategoryAdapter);
					lvChildrenCategory.setOnItemClickListener(childrenListener);
				}
			} else {
				childrenCategoryAdapter.clearData();
			}
		} else {
			if (childrenCategoryAdapter == null) {
				childrenCategoryAdapter = new ChildrenCategoryAdapter(context, nearFragment.categoryList, nearFragment.categoryIndex);
				lvChildrenCategory.setAdapter(childrenCategoryAdapter);
				lvChildrenCategory.setOnItemClickListener(childrenListener);
			} else {

				// Reuses the adapter, swapping in the cached list and re-highlighting
				// categoryIndex.
				childrenCategoryAdapter.refreshData(nearFragment.categoryList, nearFragment.categoryIndex);
				lvChildrenCategory.setOnItemClickListener(childrenListener);
			}
		}
	}

	/**
	 * Clicking a parent only fills the child list; the popup stays open and no refresh happens
	 * until a child is chosen in childrenListener.
	 */
	private AdapterView.OnItemClickListener allCategoryListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int allCategoryIndex, long id) {
			// Only a parent with at least one child takes this branch, which also guarantees
			// children.get(0) below exists.
			if (allCategoryAdapter.getItem(allCategoryIndex).getChildren() != null && allCategoryAdapter.getItem(allCategoryIndex).getChildren().size() != 0) {
				allCategoryAdapter.setSelectPosition(allCategoryIndex);
				nearFragment.categoryIndex = 0;


				List<ChildrenCategory> children = allCategoryAdapter.getItem(allCategoryIndex).getChildren();
				// The "全部" child is inserted into the parent's own children list, so on repeated
				// clicks this check stops it from being added twice.
				if (!children.get(0).getName().equals("全部")) {
					children.add(0, new ChildrenCategory("全部", 0));
				}
				// Assigned before showChildrenCategory so that method takes its cached-list branch
				// and shows these children.
				nearFragment.categoryList = children;

				showChildrenCategory(children);

				// The parent's id and name are stored now, so a later "全部" child click filters by
				// the parent and shows its name.
				NearFragment.category = allCategoryAdapter.getItem(allCategoryIndex).getId();
				NearFragment.partentCategoryName = allCategoryAdapter.getItem(allCategoryIndex).getName();
				nearFragment.allCategoryIndex = allCategoryIndex;

			} else {
				nearFragment.setTvAll(allCategoryAdapter.getItem(allCategoryIndex).getName());

				NearFragment.category = allCategoryAdapter.getItem(allCategoryIndex).getId();
				NearFragment.partentCategoryName = "全部";

				nearFragment.allCategoryIndex = allCategoryIndex;
				nearFragment.categoryList = null;

				List<ChildrenCategory> children = allCategoryAdapter.getItem(allCategoryIndex).getChildren();
				// A null children list becomes a one-item "全部" list; an empty non-null list stays
				// empty, leaving nothing to tap on the right.
				if (children == null) {
					children = new ArrayList<>();
					children.add(0, new ChildrenCategory("全部", 0));
				}
				nearFragment.categoryList = children;
				showChildrenCategory(children);

				nearFragment.categoryIndex = 0;

				allCategoryAdapter.setSelectPosition(allCategoryIndex);
			}
		}
	};

	/**
	 * A child click is final: it sets the sub-category filter, refreshes the fragment and closes
	 * the popup.
	 */
	private AdapterView.OnItemClickListener childrenListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int categoryIndex, long id) {
			nearFragment.categoryIndex = categoryIndex;
			NearFragment.categorySub = childrenCategoryAdapter.getItem(categoryIndex).getId();
			nearFragment.setTvAll(childrenCategoryAdapter.getItem(categoryIndex).getName());

			// The "全部" child (id 0) clears the sub-category and shows the parent name saved by
			// allCategoryListener instead; e.g. parent "A" with children → child 0 → categorySub
			// 0, label "A".
			if (childrenCategoryAdapter.getItem(categoryIndex).getId() == 0) {
				nearFragment.setTvAll(NearFragment.partentCategoryName);
			}

			//刷新数据
			nearFragment.refresh();
			dismiss();
		}
	};


	/**
	 * 区域选择，获取区域
	 */
	private void getAreaByCity() {
		// Fetches districts when the fragment has none cached or the cached list is empty; the
		// city id comes from a local lookup of cityName.
		if (nearFragment.cityList == null || nearFragment.cityList.size() == 0) {
			//定位城市的ID
			City city = cityUtil.searchwCityBySeach(cityName);
			httpMethod.getServices(ShopStoreListServices.class)
					.getAreaByCity(city.getId())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<ResultData<List<City>>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
						}

						@Override
						public void onNext(ResultData<List<City>> data) {
							// 返回码
							if (data.getStatusCode() == 200) {
								List<City> cityList = data.getData();
								// The synthetic "全部" district with id 0 becomes index 0. The
								// streets of the saved district are then force-fetched.
								cityList.add(0, new City(0, "全部"));
								nearFragment.cityList = cityList;

								addressListAdapter = new AddressListAdapter(context, cityList, nearFragment.cityIndex);
								lvAddressList.setAdapter(addressListAdapter);
								lvAddressList.setOnItemClickListener(cityListListener);

								// cityIndex indexes the list after the "全部" insert, so 0 means the
								// synthetic district, and the label then falls back to the city
								// name.
								City selectedDistrict = addressListAdapter.getItem(nearFragment.cityIndex);
								getStreet(selectedDistrict.getId(), true);
								NearFragment.popupCityName = selectedDistrict.getId() == 0 ? cityName : selectedDistrict.getName();

							}
						}
					});

		} else {
			// Cached path: streets are requested with forceRefresh false, so the cached business
			// list is reused as it stands.
			if (addressListAdapter == null) {
				addressListAdapter = new AddressListAdapter(context, nearFragment.cityList, nearFragment.cityIndex);
				lvAddressList.setAdapter(addressListAdapter);
				lvAddressList.setOnItemClickListener(cityListListener);

				addressListAdapter.setSelectPosition(nearFragment.cityIndex);

				getStreet(addressListAdapter.getItem(nearFragment.cityIndex).getId(), false);

			} else {
				addressListAdapter.refreshData(nearFragment.cityList, nearFragment.cityIndex);
				lvAddressList.setOnItemClickListener(cityListListener);

				addressListAdapter.setSelectPosition(nearFragment.cityIndex);

				getStreet(addressListAdapter.getItem(nearFragment.cityIndex).getId(), false);
			}
		}
	}

	/**
	 * Picking a real district keeps the popup open for a business-area choice; only the "全部"
	 * district (id 0) applies the filter at once.
	 */
	private AdapterView.OnItemClickListener cityListListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int cityIndex, long id) {
			defaCity = addressListAdapter.getItem(cityIndex).getName();

			addressListAdapter.setSelectPosition(cityIndex);

			// Resets the area selection to the first ("全部") entry, because the street list is
			// about to be replaced by the new district's areas.
			nearFragment.businessIndex = 0;
			getStreet(addressListAdapter.getItem(cityIndex).getId(), true);
			NearFragment.districtId = addressListAdapter.getItem(cityIndex).getId();
			nearFragment.cityIndex = cityIndex;
			NearFragment.popupCityName = addressListAdapter.getItem(cityIndex).getName();

			// The "全部" district clears both district and area filters, labels with the city name,
			// and drops the cached district list so the next popup refetches it.
			if (addressListAdapter.getItem(cityIndex).getId() == 0) {
				nearFragment.cityList = null;
				NearFragment.businessCirclesId = 0;
				NearFragment.districtId = 0;
				nearFragment.setTvNear(cityName);
				NearFragment.popupCityName = cityName;

				//刷新数据
				nearFragment.refresh();

				dismiss();
			}
		}
	};

	/**
	 * 获取街道城市
	 */
	private void getStreet(int areaId, boolean forceRefresh) {
		// forceRefresh skips the cache; callers force it whenever the district changes, because
		// businessList keeps only the areas of the district fetched last.
		if (nearFragment.businessList == null || forceRefresh) {
			httpMethod.getServices(ShopStoreListServices.class)
					.getBusinessByArea(areaId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<ResultData<List<Business>>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
							// Unlike the other loaders, the error is also logged as well as shown
							// in a toast.
							LogUtils.e("错误", e);
						}

						@Override
						public void onNext(ResultData<List<Business>> data) {
							// 返回码
							if (data.getStatusCode() == 200) {
								List<Business> businessList = data.getData();
								// The synthetic "全部" area with id 0 sits at index 0, matching
								// businessIndex 0 set when a district is picked.
								businessList.add(0, new Business("全部", 0));
								nearFragment.businessList = businessList;

								// A new adapter is built on every successful fetch, replacing any
								// earlier one for the street list.
								businessListAdapter = new BusinessListAdapter(context, businessList, nearFragment.businessIndex);
								lvStreetList.setAdapter(businessListAdapter);
								lvStreetList.setOnItemClickListener(businessListener);
							}
						}
					});



		} else {
			// Cache path builds the adapter on first use, otherwise swaps data into the existing
			// one.
			if (businessListAdapter == null) {
				businessListAdapter = new BusinessListAdapter(context, nearFragment.businessList, nearFragment.businessIndex);
				lvStreetList.setAdapter(businessListAdapter);
				lvStreetList.setOnItemClickListener(businessListener);

			} else {
				businessListAdapter.refreshData(nearFragment.businessList, nearFragment.businessIndex);
				lvStreetList.setOnItemClickListener(businessListener);
			}
		}
	}

	/**
	 * An area click is final: it sets the business-area filter, updates the label, refreshes and
	 * closes.
	 */
	private AdapterView.OnItemClickListener businessListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int businessIndex, long id) {
			nearFragment.businessIndex = businessIndex;
			NearFragment.businessCirclesId = businessListAdapter.getItem(businessIndex).getId();
			nearFragment.setTvNear(businessListAdapter.getItem(businessIndex).getBusinessName());

			// The "全部" area (id 0) shows popupCityName instead, which is the district name or, for
			// the "全部" district, the city name.
			if (businessListAdapter.getItem(businessIndex).getId() == 0) {
				NearFragment.businessCirclesId = 0;
				nearFragment.setTvNear(NearFragment.popupCityName);
			}

			//刷新数据
			nearFragment.refresh();

			dismiss();
		}
	};


	/**
	 * 指定选项
	 */
	private void choose(ImageView icon, TextView text, int type) {
		tvSortHpyx.setTextColor(context.getResources().getColor(R.color.three));
		tvSortLwzj.setTextColor(context.getResources().getColor(R.color.three));
		tvSortRqzg.setTextColor(context.getResources().getColor(R.color.three));
		tvSortZnpx.setTextColor(context.getResources().getColor(R.color.three));
		tvSortHzsj.setTextColor(context.getResources().getColor(R.color.three));
		tvSortSksj.setTextColor(context.getResources().getColor(R.color.three));

		ivSortHpyx.setVisibility(View.INVISIBLE);
		ivSortLwzj.setVisibility(View.INVISIBLE);
		ivSortRqzg.setVisibility(View.INVISIBLE);
		ivSortZnpx.setVisibility(View.INVISIBLE);
		ivSortHzsj.setVisibility(View.INVISIBLE);
		ivSortSksj.setVisibility(View.INVISIBLE);

		icon.setVisibility(View.VISIBLE);
		text.setTextColor(context.getResources().getColor(R.color.theme_color));

		// The type code is stored statically, which is how setViewGroup restores the highlight the
		// next time a sort popup opens.
		NearFragment.type = type;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.ll_sort_znpx: //智能排序
				choose(ivSortZnpx, tvSortZnpx, 1005);

				nearFragment.setTvZnpx(R.string.znpx);
				//刷新数据
				nearFragment.refresh();
				dismiss();
				break;

			case R.id.ll_sort_lwzj: //离我最近
				choose(ivSortLwzj, tvSortLwzj, 1006);
				nearFragment.refresh();

				nearFragment.setTvZnpx(R.string.lwzj);
				dismiss();
				break;

			case R.id.ll_sort_hpyx: //好评优先
				choose(ivSortHpyx, tvSortHpyx, 1007);
				nearFragment.refresh();

				nearFragment.setTvZnpx(R.string.hpyx);
				dismiss();
				break;

			case R.id.ll_sort_rqzg: //人气最高
				choose(ivSortRqzg, tvSortRqzg, 1008);
				nearFragment.refresh();

				nearFragment.setTvZnpx(R.string.rqzg);
				dismiss();
				break;

			case R.id.ll_sort_hzsj: //合作时间
				choose(ivSortHzsj, tvSortHzsj, 1009);
				nearFragment.setTvZnpx(R.string.hzsj);
				nearFragment.refresh();
				dismiss();
				break;

			case R.id.ll_sort_sksj: //收款时间
				choose(ivSortSksj, tvSortSksj, 1010);
				nearFragment.setTvZnpx(R.string.sksj);

				nearFragment.refresh();
				dismiss();
				break;

			case R.id.ll_address_business: //商圈
				viewAddressBusiness.setVisibility(View.VISIBLE);
				viewAddressStreet.setVisibility(View.INVISIBLE);
				break;

			case R.id.ll_address_subway: //地铁线
				viewAddressStreet.setVisibility(View.VISIBLE);
				viewAddressBusiness.setVisibility(View.INVISIBLE);
				break;
		}
	}


	/**
	 * The window is shown first, then the host activity's window alpha is lowered to 0.9; dismiss
	 * undoes this.
	 */
	public void showPopupWindow(View parent, int gravity, int x, int y) {
		showAtLocation(parent, gravity, x, y);

		//设置背景透明
		WindowManager.LayoutParams p = ((Activity)context).getWindow().getAttributes();
		p.alpha = 0.9f;
		((Activity)context).getWindow().setAttributes(p);

	}

	@Override
	public void dismiss() {
		super.dismiss();

		//设置背景透明
		WindowManager.LayoutParams p = ((Activity)context).getWindow().getAttributes();
		p.alpha = 1;
		((Activity)context).getWindow().setAttributes(p);
	}
}
