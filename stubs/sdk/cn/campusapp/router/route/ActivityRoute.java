// Stand-in of the AndRouter library (cn.campusapp.router): a route to an activity, with the extras
// taken from the URL's path segments and query, plus those given by withParams.
package cn.campusapp.router.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.List;

/**
 * Builds an Intent for a target activity from a URL matched against a pattern, then starts it.
 * match needs the same scheme, host and segment count and equal literal segments; each placeholder
 * segment becomes an extra typed by its second character, and a number that fails to parse returns
 * null. Query parameters become String extras. open starts for result through a stored activity or
 * fragment, else starts from the context as a new task.
 */
public class ActivityRoute implements IRoute {
    private final Context context;
    private final Intent intent;
    private Activity activity;
    private Fragment fragment;
    private int requestCode;

    private ActivityRoute(Context context, Class<? extends Activity> target) {
        this.context = context;
        this.intent = new Intent(context, target);
    }

    /** The route when the URL fits the pattern (same scheme, name and number of segments), else null. */
    public static ActivityRoute match(Context context, String pattern, Class<? extends Activity> target, String url) {
        Uri p = Uri.parse(pattern);
        Uri u = Uri.parse(url);
        if (!p.getScheme().equals(u.getScheme()) || !p.getHost().equals(u.getHost())) {
            return null;
        }
        List<String> keys = p.getPathSegments();
        List<String> values = u.getPathSegments();
        if (keys.size() != values.size()) {
            return null;
        }
        ActivityRoute route = new ActivityRoute(context, target);
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = values.get(i);
            if (!key.startsWith(":")) {
                if (!key.equals(value)) {
                    return null;
                }
                continue;
            }
            String name = key.substring(key.indexOf('{') + 1, key.length() - 1);
            try {
                switch (key.charAt(1)) {
                    case 'i': route.intent.putExtra(name, Integer.parseInt(value)); break;
                    case 'l': route.intent.putExtra(name, Long.parseLong(value)); break;
                    case 'f': route.intent.putExtra(name, Float.parseFloat(value)); break;
                    case 'd': route.intent.putExtra(name, Double.parseDouble(value)); break;
                    default: route.intent.putExtra(name, value);
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (String name : u.getQueryParameterNames()) {
            route.intent.putExtra(name, u.getQueryParameter(name));
        }
        return route;
    }

    public ActivityRoute withParams(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityRoute withOpenMethodStartForResult(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        return this;
    }

    public ActivityRoute withOpenMethodStartForResult(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public void open() {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
