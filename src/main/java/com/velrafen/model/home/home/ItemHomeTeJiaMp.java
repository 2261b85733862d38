/*
 * Holds two images with their own links for a home special-offer block, plus header and sale
 * flags. Images and flags are bindable, and their setters notify the layout. The two links are
 * plain fields read only by click1 and click2.
 */
package com.velrafen.model.home.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.BR;
import com.velrafen.activity.AMapRoute.ToastUtil;

/**
 * 首页特价模块
 */
public class ItemHomeTeJiaMp extends BaseObservable {

    @Bindable
    private boolean miaoSha;

    @Bindable
    private String image1;

    @Bindable
    private String image2;

    private String url1;

    private String url2;

    @Bindable
    private boolean showHead;

    public ItemHomeTeJiaMp() {
    }

    /**
     * The argument order is showHead, image1, image2, url1, url2 and then miaoSha, with the flag
     * last even though it is a field first. No notifications fire here.
     */
    public ItemHomeTeJiaMp(boolean showHead,String image1, String image2,String url1,String url2,boolean miaoSha) {
        this.showHead = showHead;;
        this.image1 = image1;
        this.image2 = image2;
        this.url1 = url1;
        this.url2 = url2;
        this.miaoSha = miaoSha;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
        notifyPropertyChanged(BR.image1);
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
        notifyPropertyChanged(BR.image2);
    }

    public boolean isShowHead() {
        return showHead;
    }

    public void setShowHead(boolean showHead) {
        this.showHead = showHead;
        notifyPropertyChanged(BR.showHead);
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }


    public boolean isMiaoSha() {
        return miaoSha;
    }

    public void setMiaoSha(boolean miaoSha) {
        this.miaoSha = miaoSha;
        notifyPropertyChanged(BR.miaoSha);
    }


    public void click1(View view){
        if (url1!=null&&!"".equals(url1)) {
            if (url1.startsWith("http://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url1);
                route.withParams("title","");
                route.withParams("token", HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(url1);
            }
        }else{
            // A null or empty url1 shows the in-development toast instead of navigating.
            ToastUtil.show(view.getContext(),"正在开发中...");
        }
    }

    public void click2(View view){
        if (url2!=null&&!"".equals(url2)) {
            // click2 follows the same routing as click1 but uses url2, so each image leads to its
            // own link.
            if (url2.startsWith("http://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url2);
                route.withParams("title","");
                route.withParams("token", HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(url2);
            }
        }else{
            ToastUtil.show(view.getContext(),"正在开发中...");
        }
    }
}
