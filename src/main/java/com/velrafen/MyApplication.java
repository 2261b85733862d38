package com.velrafen;

import android.app.Activity;
import android.app.Application;

import cn.campusapp.router.Router;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the route table: each path segment of a route becomes a typed extra
 * (":{x}" String, ":i{x}" int, ":l{x}" long, ":f{x}" float, ":d{x}" double).
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Map<String, Class<? extends Activity>> routes = new LinkedHashMap<>();
        Router.initActivityRouter(this, routes);
    }
}
