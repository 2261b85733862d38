/*
 * Backs the header of the home list: it keeps the flash-sale entry as a bindable property and
 * sends the view to wherever that entry points when it is tapped. Building it with a binding and
 * context starts the HomeService flash-sale request right away. The click handler reads only the
 * flash-sale entry, which setSecKillApi replaces, and each replacement refreshes the layout
 * through BR.secKillApi.
 */
package com.velrafen.model.home.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.BR;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.databinding.RvHomeHeadBinding;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;
import com.velrafen.entity.SecKillApi;
import com.velrafen.entity.TeJiaApi;

import java.util.List;

import rx.Observable;

public class HomeHeadModel extends BaseObservable{
    private RvHomeHeadBinding binding;

    /**
     * Bindable, so layout expressions that read it update when setSecKillApi fires
     * notifyPropertyChanged.
     */
    @Bindable
    private SecKillApi secKillApi;

    private Context context;

    public HomeHeadModel() {
    }

    public HomeHeadModel(RvHomeHeadBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // The request starts during construction, so it is sent once for each header model created
        // with a binding.
        getSecKillData();
    }

    public SecKillApi getSecKillApi() {
        return secKillApi;
    }

    public void setSecKillApi(SecKillApi secKillApi) {
        this.secKillApi = secKillApi;
        notifyPropertyChanged(BR.secKillApi);
    }

    private void getSecKillData() {
        Observable<MyApiResult<List<TeJiaApi>>> observable = HttpMethod.getHttp().create(HomeService.class).getSecKillData();
        HttpMethod.INSTANCE.apiResult(observable, null , new NoLoginApiResult<List<TeJiaApi>>() {
            @Override
            public void success(List<TeJiaApi> result) {

            }
        });
    }

    public void secKillClick(View view){
        // A missing entry or a null URL ends the click silently, while an empty URL falls through
        // to the toast below.
        if (getSecKillApi()==null||getSecKillApi().getSeckillUrl()==null){
            return;
        }
        if (getSecKillApi().getSeckillUrl()!=null&&!"".equals(getSecKillApi().getSeckillUrl())) {
            if (getSecKillApi().getSeckillUrl().startsWith("http://") || getSecKillApi().getSeckillUrl().startsWith("https://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", getSecKillApi().getSeckillUrl());
                route.withParams("title","");
                route.withParams("token", HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(getSecKillApi().getSeckillUrl());
            }
        }else{
            ToastUtil.show(view.getContext(),"正在开发中...");
        }
    }
}
