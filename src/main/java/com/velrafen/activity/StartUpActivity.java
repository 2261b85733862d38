/*
 * Splash screen that prepares shared state and then hands off to the next screen. It copies a
 * stored token into the shared request parameters of the common HTTP helper, reads the launch
 * counter and starts a user-info fetch. It then posts a half-second delayed task that opens the
 * index or the main route and finishes this screen. In parallel it fetches the province list,
 * flattens every province's cities into one list and stores it in the local database under "city".
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.os.Handler;

import cn.campusapp.router.Router;

import com.velrafen.HttpServices.ChooseCitServices;
import com.velrafen.R;
import com.velrafen.Utils.GetUserInfoUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.City;
import com.velrafen.entity.ProvinceList;
import com.velrafen.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartUpActivity extends BaseActivity {
    private HttpMethod httpMethod;
    private SharedPreferenceUtil sharedPreferenceUtil;
    private int isFirst;
    private List<City> cityList=new ArrayList<>();
    private SnappyDBUtil snappyDBUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        httpMethod=HttpMethod.getInstance(this);
        sharedPreferenceUtil=SharedPreferenceUtil.getInstance(this);
        snappyDBUtil=new SnappyDBUtil(this);
        // The token is attached only when the database holds one, and it goes into both the query
        // and the form parameter maps.
        String token=snappyDBUtil.getDbString("token");
        if (token!=null){
            com.privera.android.common.utils.http.HttpMethod.urlParams.put("token",token);
            com.privera.android.common.utils.http.HttpMethod.formParams.put("token",token);
        }
        // Defaults to 0 when nothing was saved, which marks a first launch.
        isFirst=sharedPreferenceUtil.getInt("isFirst",0);
        GetUserInfoUtil.getUserInfo(this);
        LogUtils.i("重复请求-----------------","StartUpActivity");
        System.out.println("重复请求-----------------StartUpActivity");
        // 延迟0.5秒实现闪屏效果
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // A first launch (0) opens the index route and stores 1, so later launches take
                // the main route; a negative stored value matches neither branch and the screen
                // just closes.
                if(isFirst==0){
                    Router.open("activity://index/");
                    sharedPreferenceUtil.saveInt("isFirst",1);

                }else if(isFirst>=1){
                    Router.open("activity://main/");
                }
                StartUpActivity.this.finish();
            }
        }, 500);

        //获取所有城市列表
        httpMethod.getServices(ChooseCitServices.class).getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<ProvinceList>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(StartUpActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<List<ProvinceList>> resultData) {
                        // Only status 200 stores cities and other codes are dropped silently,
                        // while transport failures reach onError and show a network toast.
                        if(resultData.getStatusCode()==200){
                            // Example: two provinces with 3 and 5 children give an 8-entry list
                            // saved under "city".
                            for (ProvinceList provincedit:resultData.getData()){
                                for (City data:provincedit.getChildren()){
                                   cityList.add(data);
                                }
                            }
                            snappyDBUtil.putObjectList("city",cityList);
                        }
                    }
                });
        }
}
