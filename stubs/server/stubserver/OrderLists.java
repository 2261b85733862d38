// Stand-in of the app's server (REST api v2), for tests and the start: the order lists of the order
// tab, per user: goods orders of the mall and service orders (the group-buy orders are GroupOrders').
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderLists {

    static class Seed {
        List<Map<String, Object>> shopOrders, serviceOrders;
    }

    static List<Map<String, Object>> shopOrders, serviceOrders;

    static void routes() {
        StubServer.onReset(() -> {
            Seed seed = StubServer.read("orderlists.json", new TypeToken<Seed>() {}.getType());
            shopOrders = seed.shopOrders;
            serviceOrders = seed.serviceOrders;
        });
        StubServer.api("shop-order/list", r -> r.user == null ? StubServer.apiNotLoggedIn()
                : StubServer.apiOk(page(shopOrders, r)));
        StubServer.api("clean-order/list", r -> r.user == null ? StubServer.apiNotLoggedIn()
                : StubServer.apiOk(page(serviceOrders, r)));
    }

    /** The user's orders, newest first, at most per_page of them. */
    private static Map<String, Object> page(List<Map<String, Object>> orders, StubServer.Request r) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (((Number) o.get("uid")).longValue() == r.user.uid) items.add(0, o);
        }
        int perPage = Merchants.num(r, "per_page") > 0 ? Merchants.num(r, "per_page") : 20;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", items.subList(0, Math.min(perPage, items.size())));
        return page;
    }
}
