/*
 * Holds a single bindable activity image, made of picture, link and sort key, and opens its link
 * when tapped.
 */
package com.velrafen.model.home.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.BR;

public class ItemActivityImage extends BaseObservable {

    @Bindable
    private String img;

    @Bindable
    private String url;

    @Bindable
    private String sort;


    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    /**
     * A web address opens WebActivity with the stored token and an empty title, and any other
     * non-empty value is passed to Router.open. A null or empty URL does nothing here and shows no
     * toast, which differs from the other home items.
     */
    public void goDetail(View view) {
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url);
                route.withParams("title","");
                route.withParams("token",HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(url);
            }
        }

    }

}
