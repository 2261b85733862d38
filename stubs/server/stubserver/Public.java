// Stand-in of the app's server (life API and REST api v2), for tests and the start: public data (areas and cities).
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

class Public {

    static class City {
        int id;
        String name;
        /** Full pinyin in lower case; the app sorts and indexes cities by its first letter. */
        String pinyin;
    }

    static class Province {
        int id;
        String name;
        List<City> children;
    }

    static List<Province> provinces;

    static void routes() {
        StubServer.onReset(() -> provinces = StubServer.read("areas.json", new TypeToken<List<Province>>() {}.getType()));
        StubServer.life("public/getArea.do", r -> StubServer.ok(provinces));
        StubServer.life("public/getAreaName.do", r -> {
            List<City> found = new ArrayList<>();
            for (Province p : provinces) {
                for (City c : p.children) {
                    if (r.get("name") != null && (c.name.contains(r.get("name")) || c.pinyin.startsWith(r.get("name").toLowerCase()))) {
                        found.add(c);
                    }
                }
            }
            return StubServer.ok(found);
        });
    }
}
