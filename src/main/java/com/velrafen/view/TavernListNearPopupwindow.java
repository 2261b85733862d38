/*
 * Builds a two-column popup that filters the tavern list by a city's district and then by business
 * circle, keeping its lists and selections in fields of TavernListActivity so they last between
 * popups. Construction inflates the layout and calls getAreaByCity. That method either reuses the
 * activity's cached district list or loads one from ShopStoreListServices for the city found by
 * name, then fills the business column through getStreet. Tapping a district reloads its business
 * circles. Tapping a business circle, or the 全部 district, writes the chosen ids and label back to
 * the activity, calls its refresh and closes the popup. Network results are delivered on the main
 * thread through RxJava subscribers.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velrafen.Adapter.AddressListAdapter;
import com.velrafen.Adapter.BusinessListAdapter;
import com.velrafen.HttpServices.ShopStoreListServices;
import com.velrafen.R;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.TavernListActivity;
import com.velrafen.entity.Business;
import com.velrafen.entity.City;
import com.velrafen.entity.ResultData;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TavernListNearPopupwindow extends PopupWindow {

    private ListView lvTavernListDistrict;
    private ListView lvTavernListBusinessCircles;
    private Activity mActivity;
    private AddressListAdapter addressListAdapter;
    private BusinessListAdapter businessListAdapter;
    private HttpMethod httpMethod;
    private CityUtil cityUtil;
    /**
     * City name given by the caller, used to look up the city id for the district request and as
     * the label when a 全部 entry is chosen.
     */
    private String cityName;

    /**
     * Root of the inflated layout, assigned in initPopup before the constructor passes it to
     * setContentView.
     */
    private View view;
    /**
     * Holds the shared filter state: the cached cityList and businessList, the selected indexes
     * and ids, and the label set through setTvNear.
     */
    private TavernListActivity tavernListActivity;

    /**
     * initPopup must run before setContentView because it creates view, and it also starts loading
     * data, so the columns may fill before the popup is shown.
     */
    public TavernListNearPopupwindow(Activity mActivity,TavernListActivity tavernListActivity, String cityName) {
        this.mActivity = mActivity;
        this.cityName = cityName;
        this.tavernListActivity = tavernListActivity;
        httpMethod = HttpMethod.getInstance(mActivity);
        cityUtil = CityUtil.getIntance(mActivity);
        initPopup();
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.update();
        // An empty ColorDrawable gives the window a transparent background.
        ColorDrawable drawable = new ColorDrawable();
        this.setBackgroundDrawable(drawable);
    }

    private void initPopup() {
        view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_address_choose,null);
        lvTavernListDistrict = (ListView) view.findViewById(R.id.lv_area_list);
        lvTavernListBusinessCircles = (ListView) view.findViewById(R.id.lv_street_list);
        // Fills the district column at once; the business column follows from whichever district
        // is selected.
        getAreaByCity();
    }

    /**
     * With a cached non-empty district list, binds it at the remembered districtIndex and shows
     * that district's cached business circles with needfresh false. Otherwise it requests the
     * districts of the city looked up by cityName.
     */
    public void getAreaByCity() {
        if (tavernListActivity.cityList != null && tavernListActivity.cityList.size() != 0) {
            // The first call creates the adapter; later calls only swap new data into it.
            if (addressListAdapter == null) {
                addressListAdapter = new AddressListAdapter(mActivity, tavernListActivity.cityList,TavernListActivity.districtIndex);
                lvTavernListDistrict.setAdapter(addressListAdapter);
                lvTavernListDistrict.setOnItemClickListener(cityListListener);
                addressListAdapter.setSelectPosition(TavernListActivity.districtIndex);
                getStreet(addressListAdapter.getItem(TavernListActivity.districtIndex).getId(), false);
            } else {
                addressListAdapter.refreshData(tavernListActivity.cityList,TavernListActivity.districtIndex);
                lvTavernListDistrict.setOnItemClickListener(cityListListener);
                addressListAdapter.setSelectPosition(TavernListActivity.districtIndex);
                getStreet(addressListAdapter.getItem(TavernListActivity.districtIndex).getId(), false);
            }

        } else {
            // Cache miss: the city's id comes from the local city lookup by name.
            City localCity = cityUtil.searchwCityBySeach(cityName);
            httpMethod.getServices(ShopStoreListServices.class).getAreaByCity(localCity.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<City>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mActivity, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<City>> listResultData) {
                        // Only status code 200 updates the column; other codes leave it as it was,
                        // and request failures only show a toast.
                        if (listResultData.getStatusCode() == 200) {

                            List<City> cityList = listResultData.getData();
                            // The 全部 entry, id 0, is appended last, so with n districts returned
                            // it sits at index n.
                            cityList.add(new City(0,"全部"));
                            // Cached on the activity so later popups skip this request until a 全部
                            // district tap clears it.
                            tavernListActivity.cityList = cityList;
                            addressListAdapter = new AddressListAdapter(mActivity, cityList,TavernListActivity.districtIndex);
                            lvTavernListDistrict.setAdapter(addressListAdapter);
                            lvTavernListDistrict.setOnItemClickListener(cityListListener);
                            City selectedDistrict = addressListAdapter.getItem(TavernListActivity.districtIndex);
                            // A freshly loaded district list always refetches business circles
                            // rather than reusing the activity's cached businessList.
                            getStreet(selectedDistrict.getId(), true);
                            // Example: if districtIndex points at 全部 (id 0) the label becomes
                            // cityName, otherwise it is the district's own name.
                            TavernListActivity.popupCityName = selectedDistrict.getId() == 0 ? cityName : selectedDistrict.getName();
                        }
                    }
                });
        }

    }

    /**
     * Handles a district tap. It highlights the row and resets businessIndex to 0 (the 全部 business
     * entry) before loading that district's circles, so the new adapter highlights 全部. It then
     * stores the district's id, index and name on the activity.
     */
    private AdapterView.OnItemClickListener cityListListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            addressListAdapter.setSelectPosition(position);
            tavernListActivity.businessIndex = 0;
            getStreet(addressListAdapter.getItem(position).getId(), true);
            TavernListActivity.districtId = addressListAdapter.getItem(position).getId();
            tavernListActivity.districtIndex = position;
            TavernListActivity.popupCityName = addressListAdapter.getItem(position).getName();
            // Choosing 全部 (id 0) removes the district filter. The cached district list is dropped
            // so the next getAreaByCity refetches it, both ids go to 0, the label returns to the
            // city name, and the list is refreshed and the popup closed.
            if(addressListAdapter.getItem(position).getId() == 0 ){
                tavernListActivity.cityList = null ;
                TavernListActivity.businessCirclesId = 0;
                TavernListActivity.districtId = 0;
                tavernListActivity.setTvNear(cityName);
                TavernListActivity.popupCityName = cityName;
                tavernListActivity.refresh();
                dismiss();
            }
        }
    };

    /**
     * Loads the business circles for district id. When needfresh is true or nothing is cached, it
     * requests them and builds a new adapter. Otherwise it binds the activity's cached
     * businessList at the remembered businessIndex.
     */
    private void getStreet(int id, boolean needfresh) {
        if(tavernListActivity.businessList == null || needfresh){

            httpMethod.getServices(ShopStoreListServices.class).getBusinessByArea(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<List<Business>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(mActivity,"世界上最遥远的距离就是没有网,请检查您的网络");
                            LogUtils.e("错误",e);
                        }

                        @Override
                        public void onNext(ResultData<List<Business>> listResultData) {
                            if(listResultData.getStatusCode() == 200){
                                List<Business> businessList = listResultData.getData();
                                // Unlike the districts, the 全部 business entry (id 0) is inserted
                                // first, so index 0 means no business filter, matching the reset
                                // in cityListListener.
                                businessList.add(0,new Business("全部",0));
                                tavernListActivity.businessList = businessList;

                                // Each fetch builds a new adapter over the new list instead of
                                // refreshing the old one.
                                businessListAdapter = new BusinessListAdapter(mActivity, businessList,TavernListActivity.businessIndex);
                                lvTavernListBusinessCircles.setAdapter(businessListAdapter);
                                lvTavernListBusinessCircles.setOnItemClickListener(businessListener);
                            }
                        }
                    });
        }else {
            if (businessListAdapter == null) {
                businessListAdapter = new BusinessListAdapter(mActivity, tavernListActivity.businessList,TavernListActivity.businessIndex);
                lvTavernListBusinessCircles.setAdapter(businessListAdapter);
                lvTavernListBusinessCircles.setOnItemClickListener(businessListener);
            } else {
                businessListAdapter.refreshData(tavernListActivity.businessList,TavernListActivity.businessIndex);
                lvTavernListBusinessCircles.setOnItemClickListener(businessListener);
            }
        }
    }

    /**
     * Applies a business circle choice: it stores the index and id, labels the filter with the
     * circle's name, then refreshes the activity's list and closes the popup.
     */
    private AdapterView.OnItemClickListener businessListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            tavernListActivity.businessIndex = position;
            TavernListActivity.businessCirclesId = businessListAdapter.getItem(position).getId();
            tavernListActivity.setTvNear(businessListAdapter.getItem(position).getBusinessName());

          // For 全部 (id 0) the label falls back to popupCityName, which is the selected district's
          // name or the city name.
          if(businessListAdapter.getItem(position).getId() == 0 ){
              TavernListActivity.businessCirclesId = 0;
              tavernListActivity.setTvNear(TavernListActivity.popupCityName);
          }

            tavernListActivity.refresh();
            dismiss();
        }
    };


    /**
     * Shows the popup through showAtLocation with the same arguments.
     */
    public void showPopup(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void dismissPopup() {
        this.dismiss();
    }
}
