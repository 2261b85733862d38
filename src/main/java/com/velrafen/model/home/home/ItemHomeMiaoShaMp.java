/*
 * Bindable model for one home sale block, made of a sale flag, an image, a title-visibility flag
 * and a target URL. The constructor sets all four without notifications, and the setters notify
 * the layout through their BR ids. Tapping routes to the URL or shows a toast when it is empty.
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

public class ItemHomeMiaoShaMp extends BaseObservable {

    @Bindable
    private boolean miaoSha;

    @Bindable
    private String contextImage;

    @Bindable
    private boolean showTitle;

    @Bindable
    private String url;

    public ItemHomeMiaoShaMp() {
    }

    /**
     * Fields are assigned directly here, so no change events fire; this suits values set before
     * the object is bound.
     */
    public ItemHomeMiaoShaMp(boolean miaoSha, String contextImage, boolean showTitle,String url) {
        this.miaoSha = miaoSha;
        this.contextImage = contextImage;
        this.showTitle = showTitle;
        this.url = url;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    public boolean isMiaoSha() {
        return miaoSha;
    }

    public void setMiaoSha(boolean miaoSha) {
        this.miaoSha = miaoSha;
        notifyPropertyChanged(BR.miaoSha);
    }

    public String getContextImage() {
        return contextImage;
    }

    public void setContextImage(String contextImage) {
        this.contextImage = contextImage;
        notifyPropertyChanged(BR.contextImage);
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        notifyPropertyChanged(BR.showTitle);
    }

    /**
     * http and https addresses open in WebActivity with the session token. Any other non-empty
     * string goes to Router.open.
     */
    public void secKillClick(View view){
        if (url!=null&&!"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url);
                route.withParams("title","");
                route.withParams("token", HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(url);
            }
        }else{
            // Both null and empty URLs reach this branch and show the in-development toast, built
            // from the tapped view's context.
            ToastUtil.show(view.getContext(),"正在开发中...");
        }

    }
}
