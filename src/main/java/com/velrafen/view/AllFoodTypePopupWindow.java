/*
 * Builds the dropdown panels for a shop-list screen and writes each choice back into the host
 * ShopStoreListListActivity. The panel can be an area list with its business circles, a sort menu,
 * a filter layout, or a sub-category list. The area, business and category lists are fetched with
 * RxJava (on the io scheduler, delivered on the main thread) and cached on the activity, so
 * reopening the popup rebuilds from the cache instead of the network. The selection indexes are
 * kept on the activity, and the chosen ids, sort type and city label go into static fields of the
 * activity. A click then calls the activity's refresh() and dismisses the window. Showing the
 * popup dims the activity window, and dismissing it restores full opacity.
 */
package com.velrafen.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.velrafen.Adapter.BusinessListAdapter;
import com.velrafen.Adapter.FoodTypeListAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.ShopStoreListListActivity;
import com.velrafen.entity.AllCategory;
import com.velrafen.entity.Business;
import com.velrafen.entity.ChildrenCategory;
import com.velrafen.entity.City;
import com.velrafen.entity.ResultData;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The context passed in must be a ShopStoreListListActivity, because nearly every method casts it
 * to that class to read and write the cached lists and indexes.
 */
public class AllFoodTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    /**
     * The launching intent supplies the "cityName" extra, used for the area lookup and the "whole
     * city" label, and the "id" extra, used as the parent category id.
     */
    private Intent intent;
    /**
     * Inflated by setViewGroup according to the type; the view fields below are only filled for
     * the layout that type selects.
     */
    private View contentView;
    private AddressListAdapter addressListAdapter;
    private BusinessListAdapter businessListAdapter;
    private FoodTypeListAdapter foodTypeListAdapter;
    private ListView lvAddressList;
    private ListView lvStreetList;
    private LinearLayout llAddressBusiness;
    private LinearLayout llAddressSubway;
    private View viewAddressBusiness;
    private View viewAddressStreet;
    private LinearLayout llSortHpyx;
    private LinearLayout llSortLwzj;
    private LinearLayout llSortRqzg;
    private LinearLayout llSortZnpx;
    private LinearLayout llSortHzsj;
    private LinearLayout llSortSksj;
    private ImageView ivSortHpyx;
    private ImageView ivSortLwzj;
    private ImageView ivSortRqzg;
    private ImageView ivSortZnpx;
    private ImageView ivSortHzsj;
    private ImageView ivSortSksj;
    private TextView tvSortHpyx;
    private TextView tvSortLwzj;
    private TextView tvSortRqzg;
    private TextView tvSortZnpx;
    private TextView tvSortHzsj;
    private TextView tvSortSksj;
    private ListView lvFoodTypeList;
    private HttpMethod httpMethod;
    private String defaCity;
    private CityUtil cityUtil;

    /**
     * Passes null attributes so that construction reaches the three-argument PopupWindow
     * constructor with a zero default style.
     */
    public AllFoodTypePopupWindow(Context context, int type, Intent intent) {
        this(context, null,type , intent);
    }

    public AllFoodTypePopupWindow(Context context, AttributeSet attrs, int type, Intent intent) {
        this(context, attrs, 0, type, intent);
    }

    public AllFoodTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr,int type, Intent intent) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.intent = intent;
        // One HttpMethod per popup instance supplies the Retrofit-style service that every network
        // call here goes through.
        httpMethod=new HttpMethod(context);
        cityUtil=CityUtil.getIntance(context);

        intent.getStringExtra("cityName");
        // setViewGroup has to run before setContentView, because it is what assigns contentView; a
        // type matching no case leaves it null.
        setViewGroup(type);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the panel close it, which goes
        // through the overridden dismiss() and so restores the window alpha.
        setOutsideTouchable(true);
        update();
        // Semi-transparent black background; PopupWindow needs a non-null background for outside
        // touches and the back key to dismiss it on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x77000000));
    }

    /**
     * Chooses one of four layouts by type and looks up only that layout's views. The area and
     * category branches start loading their lists right away, so those lists fill in
     * asynchronously after construction.
     */
    private void setViewGroup(int type) {
        switch (type){
            // 区域选择
            case ShopStoreListListActivity.ShopStoreList_NEAR:
                contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_address_choose, null);
                lvStreetList = (ListView) contentView.findViewById(R.id.lv_street_list);
                lvAddressList = (ListView) contentView.findViewById(R.id.lv_area_list);
                llAddressBusiness = (LinearLayout) contentView.findViewById(R.id.ll_address_business);
                llAddressSubway = (LinearLayout) contentView.findViewById(R.id.ll_address_subway);
                viewAddressBusiness=contentView.findViewById(R.id.view_address_business);
                viewAddressStreet=contentView.findViewById(R.id.view_address_street);
                // Loading starts before the tab listeners are attached; the adapters and item
                // listeners are attached inside getAreaByCity or its network callback.
                getAreaByCity();
                llAddressBusiness.setOnClickListener(this);
                llAddressSubway.setOnClickListener(this);
                break;
            // 排序方式
            case ShopStoreListListActivity.ShopStoreList_ZNPX:
                contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_inteligent_sort, null);
                llSortHpyx=(LinearLayout)contentView.findViewById(R.id.ll_sort_hpyx);
                llSortLwzj=(LinearLayout)contentView.findViewById(R.id.ll_sort_lwzj);
                llSortRqzg=(LinearLayout)contentView.findViewById(R.id.ll_sort_rqzg);
                llSortZnpx=(LinearLayout)contentView.findViewById(R.id.ll_sort_znpx);
                llSortHzsj=(LinearLayout)contentView.findViewById(R.id.ll_sort_hzsj);
                llSortSksj=(LinearLayout)contentView.findViewById(R.id.ll_sort_sksj);

                ivSortHpyx=(ImageView) contentView.findViewById(R.id.iv_sort_hpyx);
                ivSortLwzj=(ImageView) contentView.findViewById(R.id.iv_sort_lwzj);
                ivSortRqzg=(ImageView) contentView.findViewById(R.id.iv_sort_rqzg);
                ivSortZnpx=(ImageView) contentView.findViewById(R.id.iv_sort_znpx);
                ivSortHzsj=(ImageView) contentView.findViewById(R.id.iv_sort_hzsj);
                ivSortSksj=(ImageView) contentView.findViewById(R.id.iv_sort_sksj);

                tvSortHpyx=(TextView) contentView.findViewById(R.id.tv_sort_hpyx);
                tvSortLwzj=(TextView) contentView.findViewById(R.id.tv_sort_lwzj);
                tvSortRqzg=(TextView) contentView.findViewById(R.id.tv_sort_rqzg);
                tvSortZnpx=(TextView) contentView.findViewById(R.id.tv_sort_znpx);
                tvSortHzsj=(TextView) contentView.findViewById(R.id.tv_sort_hzsj);
                tvSortSksj=(TextView) contentView.findViewById(R.id.tv_sort_sksj);

                // 标记当前的排序方式
                switch (ShopStoreListListActivity.type){
                    // Highlights the row matching the static sort type that choose() stored last
                    // time, so a reopened sort menu shows the current choice; a stored value
                    // matching none of these cases leaves every row unhighlighted.
                    case ShopStoreListListActivity.ShopStoreList_ZNPX_ZNPX:
                        choose(ivSortZnpx,tvSortZnpx,ShopStoreListListActivity.ShopStoreList_ZNPX_ZNPX);
                        break;
                    case ShopStoreListListActivity.ShopStoreList_ZNPX_LWZJ:
                        choose(ivSortLwzj,tvSortLwzj,ShopStoreListListActivity.ShopStoreList_ZNPX_LWZJ);
                        break;
                    case ShopStoreListListActivity.ShopStoreList_ZNPX_HPYX:
                        choose(ivSortHpyx,tvSortHpyx,ShopStoreListListActivity.ShopStoreList_ZNPX_HPYX);
                        break;
                    case ShopStoreListListActivity.ShopStoreList_ZNPX_RQZG:
                        choose(ivSortRqzg,tvSortRqzg,ShopStoreListListActivity.ShopStoreList_ZNPX_RQZG);
                        break;
                    case ShopStoreListListActivity.ShopStoreList_ZNPX_HZSJ:
                        choose(ivSortHzsj,tvSortHzsj,ShopStoreListListActivity.ShopStoreList_ZNPX_HZSJ);
                        break;
                    case ShopStoreListListActivity.ShopStoreList_ZNPX_SKSJ:
                        choose(ivSortSksj,tvSortSksj,ShopStoreListListActivity.ShopStoreList_ZNPX_SKSJ);
                        break;
                }

                // All six rows share onClick, which tells them apart by view id.
                llSortHpyx.setOnClickListener(this);
                llSortLwzj.setOnClickListener(this);
                llSortRqzg.setOnClickListener(this);
                llSortZnpx.setOnClickListener(this);
                llSortHzsj.setOnClickListener(this);
                llSortSksj.setOnClickListener(this);
                break;
            // 筛选
            case ShopStoreListListActivity.ShopStoreList_FILTER:
                // The filter layout is inflated without any lookups or listeners, so it has no
                // behavior in this class.
                contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_filter, null);
                break;
            // 品类选择
            case ShopStoreListListActivity.ShopStoreList_ALL:
                // The category list view must be looked up before getAllCategory, whose adapter
                // setup writes to it.
                contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_foodtype, null);
                lvFoodTypeList=(ListView)contentView.findViewById(R.id.lv_popup_foodtype);
                getAllCategory();
                break;
        }

    }

    private void getAreaByCity() {
        // A null or empty cached area list means a network fetch. Otherwise the activity's cached
        // list is reused together with its saved cityIndex.
        if(((ShopStoreListListActivity)context).cityList==null||((ShopStoreListListActivity)context).cityList.size()==0){
            // Resolves the City record from the intent's city name through CityUtil; its id is the
            // parameter of the area request.
            City city=cityUtil.searchwCityBySeach(intent.getStringExtra("cityName"));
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
                            // Network or parsing failures only show a toast, so the area list
                            // stays empty until the popup is built again.
                            ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<List<City>> resultData) {

                            // Any status other than 200 is ignored silently, and nothing is
                            // cached.
                            if (resultData.getStatusCode() == 200) {
                                List<City> cityList = resultData.getData();
                                // "全部" (id 0) is appended at the end. The saved area's business list
                                // and name are loaded just below; "全部" takes the city name.
                                cityList.add(new City(0,"全部"));
                                ((ShopStoreListListActivity)context).cityList=cityList;
                                // cityIndex indexes the list after "全部" has been appended. For
                                // example, 3 areas from the server give a 4-item list with "全部" at
                                // index 3.
                                addressListAdapter = new AddressListAdapter(context, cityList, ((ShopStoreListListActivity) context).cityIndex);
                                lvAddressList.setAdapter(addressListAdapter);
                                lvAddressList.setOnItemClickListener(cityListListener);
                                // isChangeCity=true makes getStreet fetch the business list for
                                // the selected area from the network rather than reuse the
                                // activity cache. popupCityName uses the intent's city name when
                                // that row is the id-0 "全部" entry.
                                City selectedArea = addressListAdapter.getItem(((ShopStoreListListActivity) context).cityIndex);
                                getStreet(selectedArea.getId(),true);
                                ShopStoreListListActivity.popupCityName=selectedArea.getId()==0?intent.getStringExtra("cityName"):selectedArea.getName();
                            }

                        }

                    });
        }else{
            // The cached path reuses or refreshes the adapter and calls getStreet with false, so
            // an existing cached business list is shown without a request.
            if(addressListAdapter==null){
                addressListAdapter = new AddressListAdapter(context, ((ShopStoreListListActivity)context).cityList, ((ShopStoreListListActivity) context).cityIndex);
                lvAddressList.setAdapter(addressListAdapter);
                lvAddressList.setOnItemClickListener(cityListListener);
                addressListAdapter.setSelectPosition(((ShopStoreListListActivity)context).cityIndex);
                getStreet(addressListAdapter.getItem(((ShopStoreListListActivity)context).cityIndex).getId(),false);
            }else{
                addressListAdapter.refreshData(((ShopStoreListListActivity)context).cityList,((ShopStoreListListActivity)context).cityIndex);
                lvAddressList.setOnItemClickListener(cityListListener);
                addressListAdapter.setSelectPosition(((ShopStoreListListActivity)context).cityIndex);
                getStreet(addressListAdapter.getItem(((ShopStoreListListActivity)context).cityIndex).getId(),false);
            }


        }

    }

    /**
     * Picking an area resets businessIndex to 0 before loading that area's businesses, so the new
     * list opens with its leading "全部" row selected. For a real area the popup stays open so a
     * business circle can be chosen.
     */
    private AdapterView.OnItemClickListener cityListListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            defaCity = addressListAdapter.getItem(i).getName();
            addressListAdapter.setSelectPosition(i);
            // setSelectPosition alone does not redraw the rows, so notifyDataSetChanged is needed
            // to move the highlight.
            addressListAdapter.notifyDataSetChanged();
            ((ShopStoreListListActivity)context).businessIndex=0;
            getStreet(addressListAdapter.getItem(i).getId(),true);
            ShopStoreListListActivity.districtId=addressListAdapter.getItem(i).getId();
            ((ShopStoreListListActivity) context).cityIndex=i;
            ShopStoreListListActivity.popupCityName=addressListAdapter.getItem(i).getName();
            // Choosing "全部" (id 0) clears both the district and circle filters and labels the tab
            // with the intent's city name. It also nulls the cached area list, so the next open
            // fetches again, and cityIndex still points at the appended "全部" if the server returns
            // the same number of areas.
            if(addressListAdapter.getItem(i).getId()==0){
                ((ShopStoreListListActivity)context).cityList =null;
                ShopStoreListListActivity.businessCirclesId=0;
                ShopStoreListListActivity.districtId=0;
                ((ShopStoreListListActivity)context).setTvNear(intent.getStringExtra("cityName"));
                ShopStoreListListActivity.popupCityName=intent.getStringExtra("cityName");
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
            }
        }
    };

    /**
     * Fills the business-circle list for areaId, either from the activity cache (when isChangeCity
     * is false and a cache exists) or from the network.
     */
    private void getStreet(int areaId,boolean isChangeCity) {

        if (((ShopStoreListListActivity)(context)).businessList!=null&&!isChangeCity) {
            if(businessListAdapter==null){
                businessListAdapter = new BusinessListAdapter(context, ((ShopStoreListListActivity)context).businessList, ((ShopStoreListListActivity)context).businessIndex);
                lvStreetList.setAdapter(businessListAdapter);
                lvStreetList.setOnItemClickListener(businessListener);
            }else{
                businessListAdapter.refreshData(((ShopStoreListListActivity)context).businessList,((ShopStoreListListActivity)context).businessIndex);
                lvStreetList.setOnItemClickListener(businessListener);
            }
        }else{
            // Network path, used whenever the area changed or nothing is cached yet.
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
                            LogUtils.e("错误",e);
                        }

                        @Override
                        public void onNext(ResultData<List<Business>> businessResultData) {
                            if (businessResultData.getStatusCode() == 200) {
                                List<Business> businessList = businessResultData.getData();
                                // "全部" with id 0 goes at index 0 here, unlike the area list, which
                                // appends it at the end; businessIndex 0 therefore means "all
                                // circles".
                                businessList.add(0,new Business("全部",0));
                                ((ShopStoreListListActivity)context).businessList=businessList;
                                // A new adapter replaces any existing one, so the list starts
                                // highlighted at the stored businessIndex.
                                businessListAdapter = new BusinessListAdapter(context,businessList , ((ShopStoreListListActivity)context).businessIndex);
                                lvStreetList.setAdapter(businessListAdapter);
                                lvStreetList.setOnItemClickListener(businessListener);

                            }
                        }
                    });
        }

    }

    /**
     * Picking a business circle stores its index and id, sets the tab label, reloads the activity
     * and closes the popup.
     */
    private AdapterView.OnItemClickListener businessListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            ((ShopStoreListListActivity)context).businessIndex=i;
            ShopStoreListListActivity.businessCirclesId=businessListAdapter.getItem(i).getId();
            ((ShopStoreListListActivity)context).setTvNear(businessListAdapter.getItem(i).getBusinessName());
            // The id-0 "全部" row resets the circle filter and labels the tab with popupCityName,
            // which holds the selected area name or, for "全部", the city name.
            if(businessListAdapter.getItem(i).getId()==0){
                ShopStoreListListActivity.businessCirclesId=0;
                ((ShopStoreListListActivity)context).setTvNear(ShopStoreListListActivity.popupCityName);
            }

            ((ShopStoreListListActivity)context).refresh();
            // Goes through the overridden dismiss(), which also restores the activity window's
            // alpha.
            dismiss();
        }
    };

    /**
     * 获取所有的二级品类
     *
     */
    private void getAllCategory(){
        // Only a null cache triggers a request; unlike the area cache, an empty cached list is
        // reused as is. The request uses the intent's "id" extra, defaulting to 0, as the parent
        // category.
        if(((ShopStoreListListActivity) context).categoryList==null){
            httpMethod.getServices(ShopStoreListServices.class)
                    .getChirlernCategory(intent.getIntExtra("id",0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<AllCategory>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only a toast appears, and categoryList stays null, so the
                            // next popup will try the request again.
                            ToastUtils.showToast(context, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<AllCategory> categoryList) {
                            if (categoryList.getStatusCode() == 200) {
                                //获取所有品类
                                List<ChildrenCategory> list = categoryList.getData().getChildren();

                                // Puts the "全部" row with id 0 first, so categoryIndex 0 means no
                                // sub-category filter; the list is then cached on the activity.
                                list.add(0,new ChildrenCategory("全部",0));
                                foodTypeListAdapter=new FoodTypeListAdapter(context,
                                        list,((ShopStoreListListActivity) context).categoryIndex);
                                lvFoodTypeList.setAdapter(foodTypeListAdapter);
                                ((ShopStoreListListActivity) context).categoryList=list;

                                lvFoodTypeList.setOnItemClickListener(foodTypeListener);

                            }
                        }

                    });
        }else{
            // The cached path reuses or refreshes the adapter with the saved categoryIndex, so no
            // request is made.
            if(foodTypeListAdapter==null){
                foodTypeListAdapter=new FoodTypeListAdapter(context,
                        ((ShopStoreListListActivity) context).categoryList,((ShopStoreListListActivity) context).categoryIndex);
                lvFoodTypeList.setAdapter(foodTypeListAdapter);
                lvFoodTypeList.setOnItemClickListener(foodTypeListener);
            }else{
                foodTypeListAdapter.refreshData(
                        ((ShopStoreListListActivity) context).categoryList,((ShopStoreListListActivity) context).categoryIndex);
                lvFoodTypeList.setOnItemClickListener(foodTypeListener);
            }

        }
    }

    /**
     * Picking a category writes the id to the static categorySub, triggers the activity reload,
     * and records the index and label.
     */
    private AdapterView.OnItemClickListener foodTypeListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // categorySub is assigned before refresh() runs. categoryIndex is only read when the
            // list adapter is built or refreshed, so it decides which row is highlighted the next
            // time the popup opens.
            ShopStoreListListActivity.categorySub =
                    foodTypeListAdapter.getItem(i).getId();
            ((ShopStoreListListActivity) context).refresh();
            ((ShopStoreListListActivity) context).categoryIndex = i;
            ((ShopStoreListListActivity)context).setTvAll(foodTypeListAdapter.getItem(i).getName());

            dismiss();

        }
    };
    @Override
    public void onClick(View view) {
        // Handles both the area layout's two tabs and the sort layout's six rows; only the views
        // of the inflated layout have this listener attached.
        switch (view.getId()) {
            // The two tabs only swap which indicator view is visible; neither one reloads or
            // changes the list contents.
            case R.id.ll_address_business:
                viewAddressBusiness.setVisibility(View.VISIBLE);
                viewAddressStreet.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_address_subway:
                viewAddressStreet.setVisibility(View.VISIBLE);
                viewAddressBusiness.setVisibility(View.INVISIBLE);
                break;
            // Each sort row follows the same sequence: mark it with choose(), which also stores
            // the static sort type, set the tab label from a string resource, reload, and dismiss.
            case R.id.ll_sort_hpyx:
                choose(ivSortHpyx,tvSortHpyx,ShopStoreListListActivity.ShopStoreList_ZNPX_HPYX);
                ((ShopStoreListListActivity)context).setTvZnpx(R.string.hpyx);
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
                break;

            case R.id.ll_sort_lwzj:
                choose(ivSortLwzj,tvSortLwzj,ShopStoreListListActivity.ShopStoreList_ZNPX_LWZJ);
                ((ShopStoreListListActivity)context).setTvZnpx(R.string.lwzj);
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
                break;

            case R.id.ll_sort_rqzg:
                choose(ivSortRqzg,tvSortRqzg,ShopStoreListListActivity.ShopStoreList_ZNPX_RQZG);
                ((ShopStoreListListActivity)context).setTvZnpx(R.string.rqzg);
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
                break;

            case R.id.ll_sort_znpx:
                choose(ivSortZnpx,tvSortZnpx,ShopStoreListListActivity.ShopStoreList_ZNPX_ZNPX);
                ((ShopStoreListListActivity)context).setTvZnpx(R.string.znpx);
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
                break;

            case R.id.ll_sort_hzsj:
                choose(ivSortHzsj,tvSortHzsj,ShopStoreListListActivity.ShopStoreList_ZNPX_HZSJ);
                ((ShopStoreListListActivity)context).setTvZnpx(R.string.hzsj);
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
                break;

            case R.id.ll_sort_sksj:
                choose(ivSortSksj,tvSortSksj,ShopStoreListListActivity.ShopStoreList_ZNPX_SKSJ);
                ((ShopStoreListListActivity)context).setTvZnpx(R.string.sksj);
                ((ShopStoreListListActivity)context).refresh();
                dismiss();
                break;

        }
    }

    /**
     *选择后只显示所选排序方式的图片并高亮其文字，其他排序方式的图片设置为不可见
     * @param iv 所选排序方式的图片
     * @param tv 所选排序方式的文字
     * @param type 所选排序方式
     */
    private void choose(ImageView iv,TextView tv,int type){
        // Requires the six sort views, which are only looked up in the ZNPX branch of
        // setViewGroup; every row is reset first so exactly one ends up highlighted.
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
        iv.setVisibility(View.VISIBLE);
        tv.setTextColor(context.getResources().getColor(R.color.theme_color));
        // Persisting the type statically is what lets the next sort popup, in the constructor's
        // inner switch, highlight the same row.
        ShopStoreListListActivity.type=type;
    }

    /**
     * Shows the panel at the given gravity and offset on the parent's window, then dims the
     * activity window to 0.9 alpha; the context must therefore also be an Activity.
     */
    public void showPopupWindow(View parent,int viewType,int xoff,int yoff) {
        showAtLocation(parent, viewType, xoff, yoff);
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 0.9f;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * Every close that passes through dismiss(), whether from a selection or from an outside
     * touch, brings the activity window back to full opacity after the popup is removed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(params);
    }


}
