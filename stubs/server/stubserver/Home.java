// Stand-in of the app's server (REST api v2 and life API), for tests and the start: what the main
// screen's tabs show besides merchants and orders: the advert popup, banners, icon menu, sec-kill and
// special offers, activity floors, the goods categories, the user's level thresholds, and the
// app's latest version for the update check.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;

class Home {

    static class AdInfo {
        String src, url;
    }

    static class Data {
        Map<String, Object> alert;
        Map<String, List<AdInfo>> banners;
        List<Object> menus, seckill, promotions, floors, types;
        Map<String, String> update;
        List<Long> levels;
    }

    static Data data;

    static void routes() {
        StubServer.onReset(() -> data = StubServer.read("home.json", new TypeToken<Data>() {}.getType()));
        StubServer.api("home-page/alert-info", r -> StubServer.apiOk(data.alert));
        StubServer.api("home-page/banner", r -> {
            List<AdInfo> values = data.banners.get(r.get("type"));
            return StubServer.apiOk(Collections.singletonMap("values", values == null ? Collections.emptyList() : values));
        });
        StubServer.api("app/app-menu", r -> StubServer.apiOk(data.menus));
        StubServer.api("home-page/seckill", r -> StubServer.apiOk(data.seckill));
        StubServer.api("home-page/shop-promotion", r -> StubServer.apiOk(data.promotions));
        StubServer.api("home-page/floor", r -> StubServer.apiOk(Collections.singletonMap("items", data.floors)));
        StubServer.api("shop-goods-type/all", r -> StubServer.apiOk(data.types));
        StubServer.life("android_update_shop.json", r -> data.update);
        // The package the update names: the stand-in has no build of the app, so it is not signed as the app.
        StubServer.life("/download/shop.apk", r -> "not a signed package");
        // The span of the user's level: the score it starts at and the score of the next level.
        StubServer.life("user/getUserLevelScore.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            int level = Math.max(1, Math.min(r.user.userLevel == null ? 1 : r.user.userLevel, data.levels.size() - 1));
            return StubServer.ok(data.levels.subList(level - 1, level + 1));
        });
    }
}
