/*
 * Lets the user pick a city and hands it back to the calling activity as a result. On create,
 * cities stored locally under the key "city" are loaded, sorted by the first letter of their
 * pinyin, and shown in a list with a side letter bar that jumps to each letter's section. Each
 * edit in the search box queries the server, and the matches appear in a separate list. Picking
 * from either list, a hot city or the located city ends in finishActivity, which sets the result
 * extras and stores the name in shared preferences. Tapping locate starts location updates, which
 * the listener stops on success or after repeated failures.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velrafen.Adapter.LvAllCityAdapter;
import com.velrafen.Adapter.ResultListAdapter;
import com.velrafen.HttpServices.ChooseCitServices;
import com.velrafen.R;
import com.velrafen.Utils.AMapLocationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.InputUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.City;
import com.velrafen.entity.ResultData;
import com.velrafen.view.SideLetterBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseCityActivity extends BaseActivity implements View.OnClickListener {

	private TextView tvTitleName;
	private SideLetterBar mBar;
	private ListView lvAllCity;
	private EditText etSearch;
	private ImageView ivClear;
	private ViewGroup emptyView;
	private ListView mResultListView;
	private HttpMethod httpMethod;
	private SharedPreferenceUtil sharedPreferenceUtil;

	private ResultListAdapter mResultAdapter;

	/**
	 * Local city list, replaced in initData. Every name lookup in this activity searches it, so a
	 * city picked from the server results is returned with this list's id.
	 */
	private List<City> cityList = new ArrayList<City>();
	/**
	 * City matched to the last location fix, or to a fixed default name before any fix.
	 */
	private City city;
	private LvAllCityAdapter cityAdapter;

	private SnappyDBUtil snappyDbUtil;
	private static final String TAG = ChooseCityActivity.class.getSimpleName();

	private AMapLocationUtil aMapLocationUtil;

	private int isLocation = 1;

	/**
	 * Held only so updateCity can unsubscribe the running search. It is null until the first
	 * non-empty edit.
	 */
	private Subscription searchSubscription;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_city);
		initView();
		initEvent();
	}

	@Override
	protected void onDestroy() {
		// Stops any location request started by a locate tap before the activity is torn down.
		aMapLocationUtil.stopLocation();
		super.onDestroy();
	}

	private void initView() {
		tvTitleName = (TextView) findViewById(R.id.tv_title_name);
		mBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
		lvAllCity = (ListView) findViewById(R.id.lv_all_city);
		etSearch = (EditText) findViewById(R.id.et_search);
		ivClear = (ImageView) findViewById(R.id.iv_search_clear);
		emptyView = (ViewGroup) findViewById(R.id.empty_view);
		mResultListView = (ListView) findViewById(R.id.lv_search_result);
		sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
		mResultAdapter = new ResultListAdapter(this, null);
		// locationListener is already assigned here, because field initializers run before
		// onCreate.
		aMapLocationUtil = new AMapLocationUtil(this, locationListener);
		snappyDbUtil = new SnappyDBUtil(this);

	}

	private void initEvent() {
		tvTitleName.setText(R.string.select_city);
		TextView dialog = (TextView) findViewById(R.id.tv_letter_overlay);
		mBar.setOverlay(dialog);
		mBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {

			@Override
			public void onLetterChanged(String letter) {
				// The adapter's index for the touched letter becomes the list selection.
				int position = cityAdapter.getLetterPosition(letter);
				lvAllCity.setSelection(position);
			}
		});
		// initData must run before the click listener is set below, because it creates
		// cityAdapter. Swapping these lines would call a method on null.
		initData();
		cityAdapter.setOnCityClickListener(new LvAllCityAdapter.OnCityClickListener() {

			@Override
			public void onCityClick(City city) {
				finishActivity(city);
			}

			@Override
			public void onHotCityClick(String name) {
				// Hot cities arrive as names only, so the local entry is looked up by name to get
				// its id. An unmatched name finishes without a result.
				finishActivity(CityUtil.searchwCityBySeach(name, cityList));
			}

			@Override
			public void onCityClick(String city) {
				// The name is saved before the lookup, so it stays stored even when no local city
				// matches and finishActivity sets no result.
				sharedPreferenceUtil.saveString("currentSelectCityName", city);
				finishActivity(CityUtil.searchCityByLocation(city, cityList));
			}

			@Override
			public void onLocateClick() {
				// 110: locating
				cityAdapter.updateLocateState(110, null);
				// Resetting the failure counter lets a new round of up to five failures run before
				// locating stops.
				isLocation = 1;
				aMapLocationUtil.startLocation();
			}
		});

		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text hides the clear button and both result views, and sends no query.
				if (TextUtils.isEmpty(s.toString())) {
					ivClear.setVisibility(View.GONE);
					emptyView.setVisibility(View.GONE);
					mResultListView.setVisibility(View.GONE);
				} else {
					ivClear.setVisibility(View.VISIBLE);
					mResultListView.setVisibility(View.VISIBLE);
					// Each non-empty edit sends one server query. The previous query is
					// cancelled.
					updateCity(etSearch.getText().toString());
				}
			}
		});

		mResultListView.setAdapter(mResultAdapter);

		mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped row's name is matched against the local list rather than returning
				// the server object. finish() does not end this method, so the log and
				// hideKeyBoard still run.
				City selected = CityUtil.searchwCityBySeach(mResultAdapter.getItem(position).getName(), cityList);
				finishActivity(selected);
				if (selected != null) {
					LogUtils.i(selected.getName());
				}
				InputUtil.hideKeyBoard(view);
			}
		});

		ivClear.setOnClickListener(this);
	}

	private void updateCity(String text) {
		// A new HttpMethod is built on every call. The request runs on the io scheduler, and its
		// callbacks run on the main thread, where the views are touched.
		httpMethod = new HttpMethod(this);
		if (searchSubscription != null) {
			searchSubscription.unsubscribe();
		}
		searchSubscription = httpMethod.getServices(ChooseCitServices.class).getCityWithName(text).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResultData<List<City>>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// On failure only a network toast is shown. The result list and empty view
						// keep their previous state.
						ToastUtils.showToast(ChooseCityActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
					}

					@Override
					public void onNext(ResultData<List<City>> listResultData) {
						// A null or empty list shows the empty view and leaves the adapter's
						// earlier rows in place; otherwise the rows are replaced.
						if (listResultData.getData() == null || listResultData.getData().size() == 0) {
							emptyView.setVisibility(View.VISIBLE);
						} else {
							emptyView.setVisibility(View.GONE);
							mResultAdapter.changeData(listResultData.getData());
						}
					}
				});

	}

	private void initData() {
		// A null read leaves the list empty, so the adapter and letter bar work on zero cities.
		City[] list = snappyDbUtil.getDbObjectList("city", City.class);
		cityList = new ArrayList<>();
		if (list != null) {
			for (City city : list) {
				cityList.add(city);
			}
		}
		// Sorting compares only the first pinyin letter. Collections.sort is stable, so cities
		// sharing a letter keep their stored order; for example, two cities starting with S stay
		// as read from the database.
		Collections.sort(cityList, new CityComparator());
		this.city = CityUtil.searchCityByLocation("苏州", cityList);
		cityAdapter = new LvAllCityAdapter(this, cityList);
		lvAllCity.setAdapter(cityAdapter);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clearing the text also fires afterTextChanged with empty text, which hides the same
		// views.
		if (id == R.id.iv_search_clear) {
			etSearch.setText("");
			ivClear.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			mResultListView.setVisibility(View.GONE);
		}
	}

	private void finishActivity(City city) {
		// With a null city no result is set, so the caller receives RESULT_CANCELED. The activity
		// finishes either way.
		if (city != null) {
			setResult(RESULT_OK,
					new Intent().putExtra("cityName", city.getName()).putExtra("cityId", city.getId()));
			sharedPreferenceUtil.saveString("currentSelectCityName", city.getName());
		}

		finish();
	}

	/**
	 * 拼音比较器
	 */
	private class CityComparator implements Comparator<City> {

		@Override
		public int compare(City p1, City p2) {
			// Pinyin must be non-empty on both sides, because substring(0, 1) throws on an empty
			// string.
			return p1.getPinyin().substring(0, 1).compareTo(p2.getPinyin().substring(0, 1));
		}
	}

	/**
	 * 声明定位回调监听器
	 */
	AMapLocationListener locationListener = new AMapLocationListener() {

		@Override
		public void onLocationChanged(AMapLocation amapLocation) {

			// A null callback is ignored without changing the locate state.
			if (amapLocation != null) {
				if (amapLocation.getErrorCode() == 0) {
					// 定位成功回调信息，设置相关消息
					amapLocation.getLocationType();// 获取当前定位结果来源
					amapLocation.getLatitude();// 获取纬度
					amapLocation.getLongitude();// 获取经度
					amapLocation.getAccuracy();// 获取精度信息
					amapLocation.getCountry();// 国家信息
					amapLocation.getProvince();// 省信息
					amapLocation.getCity();// 城市信息
					amapLocation.getDistrict();// 城区信息
					amapLocation.getStreet();// 街道信息
					amapLocation.getStreetNum();// 街道门牌号信息
					amapLocation.getCityCode();// 城市编码
					amapLocation.getAdCode();// 地区编码
					// Updates stop after the first successful fix, and only its city name is
					// passed on to the adapter and the lookup.
					aMapLocationUtil.stopLocation();
					// 112: located successfully
					cityAdapter.updateLocateState(112, amapLocation.getCity());
					// city becomes null when the located name has no local match.
					city = CityUtil.searchCityByLocation(amapLocation.getCity(), cityList);
				} else {
					// isLocation starts at 1. Locating stops on the fifth failed callback, after
					// which the counter stays at 6 until the next locate tap resets it.
					if (isLocation <= 5) {
						if (isLocation == 5) {
							aMapLocationUtil.stopLocation();
						}
						isLocation++;
					}
					// Every failed callback is logged and reported as failed, including those
					// after the counter stops increasing.
					Log.e("AmapError",
							"location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
					// 111: location failed
					cityAdapter.updateLocateState(111, null);
				}
			}
		}
	};
}
