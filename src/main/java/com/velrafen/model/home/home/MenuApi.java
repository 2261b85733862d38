/*
 * One home menu entry, with a sort id, a name, an icon image and a link, received as a list from
 * the menu request and shown in pages of ten. Each setter notifies its BR id, so a bound menu cell
 * refreshes when a value changes. Tapping the entry routes by link type.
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

public class MenuApi extends BaseObservable{

    /**
     * sort_id is a boxed Long and can be null when the value is not supplied.
     */
    @Bindable
    private Long sort_id;

    @Bindable
    private String name;

    @Bindable
    private String image;

    @Bindable
    private String url;

    public Long getSort_id() {
        return sort_id;
    }

    public void setSort_id(Long sort_id) {
        this.sort_id = sort_id;
        notifyPropertyChanged(BR.sort_id);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }
    /**
     * Web links open WebActivity with the session token and an empty title, any other non-empty
     * link is opened as a router URI, and a null or empty link shows the in-development toast.
     */
    public void click(View view) {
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
            ToastUtil.show(view.getContext(),"正在开发中...");
        }
    }
}
