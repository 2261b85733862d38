/*
 * Shows a pageable list of merchants for the chosen city. onCreateView wires the three filter
 * bars, the list and the pull-to-refresh view, whose listener, like the first location fix and the
 * list's locate row, calls refresh. Every load goes through getShopStoreList, which reads the
 * chosen city, the static filters and the location stored in UserInfo; page 1 replaces the rows
 * and later pages append. A click on a filter bar opens AllCategoryPopupWindow under the title
 * bar, and the popup is handed this fragment.
 */
package com.velrafen.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.campusapp.router.Router;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.ShopStoreListAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.AllCategory;
import com.velrafen.entity.Business;
import com.velrafen.entity.ChildrenCategory;
import com.velrafen.entity.City;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;
import com.velrafen.entity.ShopStoreList;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.AllCategoryPopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 附近: merchants of the chosen city, filtered by category and area and sorted through
 * AllCategoryPopupWindow. The filters are static, the popups' cached lists and positions are
 * kept here.
 */
public class NearFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Sort chosen in the popup, 1005 to 1010. As in ShopStoreListListActivity only 1009 (合作时间)
     * and 1010 (收款时间) change the request.
     */
    public static int type = 1005;
    /**
     * The filter ids, like type, are static, so they outlast any one instance of this fragment and
     * are sent with every request. Until set they are 0, and 0 is sent as is.
     */
    public static int category;
    public static int categorySub;
    public static int districtId;
    public static int businessCirclesId;
    /**
     * These labels are held statically beside the filter ids; this class never reads them.
     */
    public static String partentCategoryName;
    public static String popupCityName;

    /**
     * The cached lists and the selected position in each are public but not static, so they last
     * only as long as this fragment object.
     */
    public List<AllCategory> allCategories;
    public int allCategoryIndex;
    public List<ChildrenCategory> categoryList;
    public int categoryIndex;
    public List<City> cityList;
    public int cityIndex;
    public List<Business> businessList;
    public int businessIndex;

    private LinearLayout llNearTitle;
    private TextView tvNearAll, tvNearArea, tvNearSort;
    private XRefreshView xRefreshView;
    private ShopStoreListAdapter shopStoreListAdapter;
    private List<ShopStore> shopStoreList = new ArrayList<>();
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    private AMapLocationUtil aMapLocationUtil;
    private String cityName = "苏州";
    /**
     * pageCurrent is the last page asked for, and pageCount is the page total from the latest
     * successful answer.
     */
    private int pageCurrent = 1;
    private int pageCount;
    private int pageSize = 20;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_near, container, false);
        llNearTitle = (LinearLayout) rootView.findViewById(R.id.ll_near_title);
        tvNearAll = (TextView) rootView.findViewById(R.id.tv_near_all);
        tvNearArea = (TextView) rootView.findViewById(R.id.tv_near_area);
        tvNearSort = (TextView) rootView.findViewById(R.id.tv_near_sort);
        xRefreshView = (XRefreshView) rootView.findViewById(R.id.xrv_near);
        ListView lvNear = (ListView) rootView.findViewById(R.id.lv_near);
        rootView.findViewById(R.id.ll_near_all).setOnClickListener(this);
        rootView.findViewById(R.id.ll_near_area).setOnClickListener(this);
        rootView.findViewById(R.id.ll_near_sort).setOnClickListener(this);
        httpMethod = HttpMethod.getInstance(getContext());
        userInfo = UserInfo.getInstance();
        // The location client reports to locationListener, and it is stopped on the first good fix
        // and in onDestroy.
        aMapLocationUtil = new AMapLocationUtil(getActivity(), locationListener);

        shopStoreListAdapter = new ShopStoreListAdapter(getContext(), shopStoreList);
        shopStoreListAdapter.setOnCityClickListener(new ShopStoreListAdapter.OnShopStoreClickListener() {
            @Override
            public void onShopStoreClick(int id) {
                // The store id fills the int segment of the shopStore route.
                Router.open("activity://shopStore/" + id);
            }

            @Override
            public void onLocateClick() {
                // The locate row loads page 1 again with whatever location is now stored.
                refresh();
            }
        });
        lvNear.setAdapter(shopStoreListAdapter);

        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                refresh();
                // Load more is switched back on, since reaching the last page turns it off.
                xRefreshView.setPullLoadEnable(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The page is raised before the check. For example, pageCount 3 and pageCurrent 3
                // give 4 > 3, so a toast shows, load more turns off and no request is sent; the
                // next refresh sets the page back to 1.
                pageCurrent++;
                if (pageCurrent > pageCount) {
                    ToastUtils.showToast(getContext(), "没有数据了");
                    xRefreshView.stopLoadMore();
                    xRefreshView.setPullLoadEnable(false);
                    return;
                }
                getShopStoreList(pageCurrent);
            }
        });
        return rootView;
    }

    /**
     * The first fix is kept in UserInfo, which the list request and the distances read, and the
     * list is loaded again with it.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // Only a fix with error code 0 is used. Stopping at once means later fixes never
                // arrive here.
                aMapLocationUtil.stopLocation();
                userInfo.setLautide(aMapLocation.getLatitude());
                userInfo.setLongtide(aMapLocation.getLongitude());
                refresh();
            }
        }
    };

    /**
     * Loads page 1 again with the current filters.
     */
    public void refresh() {
        pageCurrent = 1;
        getShopStoreList(pageCurrent);
    }

    /**
     * The city is the one chosen in the city list ("choose_city_id"), else 苏州.
     */
    private void getShopStoreList(final int page) {
        CityUtil cityUtil = CityUtil.getIntance(getContext());
        City city = cityUtil.getCityWithId(new SnappyDBUtil(getContext()).getDbInteger("choose_city_id"));
        if (city == null) {
            city = cityUtil.searchwCityBySeach("苏州");
        }
        // With no city there is nothing to ask for, so the refresh spinner stops and no request is
        // sent.
        if (city == null) {
            xRefreshView.stopRefresh();
            return;
        }
        // Kept for the popup and for the adapter's location row.
        cityName = city.getName();
        httpMethod.getServices(ShopStoreListServices.class)
                .getShopStoreList(city.getId(), businessCirclesId, category, "", categorySub, "", userInfo.getLautide(), userInfo.getLongtide(),
                        districtId, pageSize, page, type == 1009, type == 1010)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ShopStoreList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is taken back. For example, a load-more of page 3 that
                        // fails leaves pageCurrent at 2, so the next load more asks for 3 again;
                        // page 1 stays 1.
                        if (pageCurrent > 1) {
                            pageCurrent--;
                        }
                        ToastUtils.showToast(getContext(), "世界上最遥远的距离就是没有网,请检查您的网络");
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }

                    @Override
                    public void onNext(ResultData<ShopStoreList> resultData) {
                        // Rows are cleared when page 1's answer arrives, not when it is asked for.
                        // The old rows stay visible meanwhile, and they are cleared even when the
                        // status is not 200.
                        if (page == 1) {
                            shopStoreList.clear();
                        }
                        if (resultData.getStatusCode() == 200) {
                            pageCount = resultData.getData().getPageCount();
                            shopStoreList.addAll(resultData.getData().getRows());
                            // The adapter is given the location and city after the new rows are
                            // added.
                            shopStoreListAdapter.setHomeLocation(userInfo.getLautide(), userInfo.getLongtide());
                            shopStoreListAdapter.setLocationCity(112, cityName);
                        } else {
                            // A status other than 200 takes the page back as onError does, then
                            // shows the server's message and redraws the list, which may now be
                            // empty after a page-1 clear.
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            ToastUtils.showToast(getContext(), resultData.getMessage());
                            shopStoreListAdapter.notifyDataSetChanged();
                        }
                        // Both spinners stop on every answer, whichever one started the request.
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int popupType;
        // ll_near_all gives 1001, ll_near_area gives 1002, and any other id, ll_near_sort
        // included, gives 1003.
        switch (v.getId()) {
            case R.id.ll_near_all:
                popupType = 1001;
                break;
            case R.id.ll_near_area:
                popupType = 1002;
                break;
            default:
                popupType = 1003;
                break;
        }
        // The districts are fetched again for the city chosen now.
        if (cityList != null) {
            cityList.clear();
        }
        int[] location = new int[2];
        // The popup's y is the title bar's top on screen plus its height, so it opens just under
        // the bar. For example, a top of 200 px and a height of 120 px give 320.
        llNearTitle.getLocationOnScreen(location);
        new AllCategoryPopupWindow(getActivity(), popupType, cityName, this)
                .showPopupWindow(llNearTitle, 0, 0, location[1] + llNearTitle.getHeight());
    }

    /**
     * These setters put a chosen label into the matching filter bar.
     */
    public void setTvAll(String str) {
        tvNearAll.setText(str);
    }

    public void setTvNear(String str) {
        tvNearArea.setText(str);
    }

    /**
     * str is a string resource id.
     */
    public void setTvZnpx(int str) {
        tvNearSort.setText(str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location client in case no fix arrived while the fragment lived.
        aMapLocationUtil.stopLocation();
    }
}
