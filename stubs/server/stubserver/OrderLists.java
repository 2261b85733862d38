// Stand-in of the app's server (REST api v2 and life API), for tests and the start: the order lists of
// the order tab, per user: goods orders of the mall, service orders, and the group-buy orders of the
// order registry (Orders) with the merchant and deal each was bought at.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderLists {

    /** What a group-buy order of the registry was bought: the deal, at which merchant, how many; and whether it was reviewed. */
    static class Bought {
        int shopStoreId;
        long goodId;
        int num;
        boolean comment;
    }

    static class GroupSeed extends Bought {
        long uid;
        int type;
        String status;
    }

    static class Seed {
        List<Map<String, Object>> shopOrders, serviceOrders;
        List<GroupSeed> groupOrders;
    }

    static List<Map<String, Object>> shopOrders, serviceOrders;
    /** By order id. */
    static Map<Long, Bought> bought = new HashMap<>();

    static void routes() {
        StubServer.onReset(() -> {
            Seed seed = StubServer.read("orderlists.json", new TypeToken<Seed>() {}.getType());
            shopOrders = seed.shopOrders;
            serviceOrders = seed.serviceOrders;
            bought.clear();
            for (GroupSeed g : seed.groupOrders) {
                User u = null;
                for (User each : StubServer.users.values()) {
                    if (each.uid == g.uid) u = each;
                }
                Merchants.Deal deal = deal(g);
                Orders.Order o = Orders.create(u, g.type, deal.nowPrice * g.num);
                o.status = g.status;
                bought.put(o.id, g);
            }
        });
        StubServer.api("shop-order/list", r -> r.user == null ? StubServer.apiFail(301, "未登录")
                : StubServer.apiOk(page(shopOrders, r)));
        StubServer.api("clean-order/list", r -> r.user == null ? StubServer.apiFail(301, "未登录")
                : StubServer.apiOk(page(serviceOrders, r)));
        // types: the order states asked for, comma-separated; none = all.
        StubServer.life("tuanOrder/getAppOrderLists.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            String types = r.get("types") == null ? "" : r.get("types").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.Order o : Orders.of(r.user, 1001, 1002)) {
                if (types.isEmpty() || Arrays.asList(types.split(",")).contains(o.status)) rows.add(row(o));
            }
            int size = Merchants.num(r, "pageSize") > 0 ? Merchants.num(r, "pageSize") : 10;
            int page = Math.max(1, Merchants.num(r, "pageCurrent"));
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("rows", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
            list.put("pageCount", (rows.size() + size - 1) / size);
            return StubServer.ok(list);
        });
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

    private static Merchants.Deal deal(Bought b) {
        for (Merchants.Deal d : Merchants.stores.get(b.shopStoreId).tuanGoodsShopStore) {
            if (d.goodId == b.goodId) return d;
        }
        throw new IllegalStateException("no deal " + b.goodId);
    }

    /** A group-buy order as entity/Order.java reads it. */
    private static Map<String, Object> row(Orders.Order o) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", o.id);
        row.put("no", o.no);
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.createTime)));
        row.put("price", o.price);
        row.put("type", o.type);
        row.put("status", o.status);
        Bought b = bought.get(o.id);
        if (b != null) {
            row.put("headImg", deal(b).tuanGoodsImg);
            row.put("shopStoreName", Merchants.stores.get(b.shopStoreId).name);
            row.put("num", b.num);
            row.put("comment", b.comment);
        }
        return row;
    }
}
