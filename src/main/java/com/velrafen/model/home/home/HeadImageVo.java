/*
 * Holds an image address and a target string, and click() opens that target. A web address goes to
 * the WebActivity route along with the token from HttpMethod.urlParams, and any other non-empty
 * string is handed to Router.open.
 */
package com.velrafen.model.home.home;

import android.databinding.BaseObservable;
import android.view.View;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.privera.android.common.utils.http.HttpMethod;

/**
 * An advertising picture: its image address and the page it opens.
 */
public class HeadImageVo extends BaseObservable {

    private String src;

    private String url;

    public HeadImageVo(String src, String url) {
        this.src = src;
        this.url = url;
    }

    public String getSrc() {
        return src;
    }

    public void click(View view) {
        // A null or empty url makes the click do nothing.
        if (url != null && !"".equals(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ActivityRoute route = (ActivityRoute) Router.getRoute("activity://WebActivity");
                route.withParams("url", url);
                route.withParams("title","");
                route.withParams("token", HttpMethod.urlParams.get("token")).open();
            } else {
                Router.open(url);
            }
        }
    }
}
