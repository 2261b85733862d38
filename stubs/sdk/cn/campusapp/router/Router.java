// Stand-in of the AndRouter library (cn.campusapp.router), which no registry serves: a small working
// router. The app's Application registers its route table; a route looks like
// "activity://name/:i{id}/:{title}" and each path segment of a URL becomes a typed extra
// (":{x}" String, ":i{x}" int, ":l{x}" long, ":f{x}" float, ":d{x}" double).
package cn.campusapp.router;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.campusapp.router.route.ActivityRoute;
import cn.campusapp.router.route.IRoute;

import java.util.LinkedHashMap;
import java.util.Map;

public class Router {
    private static final String TAG = "Router";
    private static Context context;
    private static final Map<String, Class<? extends Activity>> table = new LinkedHashMap<>();

    public static void initActivityRouter(Context appContext, Map<String, Class<? extends Activity>> routes) {
        context = appContext.getApplicationContext();
        table.putAll(routes);
    }

    /** The route for the URL, or null (with a log line) when no pattern of the table matches it. */
    public static IRoute getRoute(String url) {
        for (Map.Entry<String, Class<? extends Activity>> entry : table.entrySet()) {
            ActivityRoute route = ActivityRoute.match(context, entry.getKey(), entry.getValue(), url);
            if (route != null) {
                return route;
            }
        }
        Log.w(TAG, "unknown route: " + url);
        return null;
    }

    /** Opens the URL; false when no route matches it. */
    public static boolean open(String url) {
        IRoute route = getRoute(url);
        if (route == null) {
            return false;
        }
        route.open();
        return true;
    }
}
