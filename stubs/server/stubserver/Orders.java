// Stand-in of the app's server (life API and REST api v2), for tests and the start: the orders of
// every kind (1001 group deal, 1002 bill paid at a merchant, 2001 hotel room), which payment and the
// order lists share. Each area keeps its own details of an order under the order's id.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {

    static class Order {
        long id;
        String no;
        int type;
        long uid;
        float price;
        /** waitPay, payFinish, finish, waitClose (refund asked), refundFinish, close, ... */
        String status;
        long createTime;
    }

    static Map<Long, Order> all = new LinkedHashMap<>();
    private static long nextId;

    static void routes() {
        StubServer.onReset(() -> {
            all = new LinkedHashMap<>();
            nextId = 1000;
        });
    }

    /** A new unpaid order of the user. */
    static Order create(User u, int type, float price) {
        Order o = new Order();
        o.id = ++nextId;
        o.no = String.valueOf(System.currentTimeMillis()) + o.id;
        o.type = type;
        o.uid = u.uid;
        o.price = price;
        o.status = "waitPay";
        o.createTime = System.currentTimeMillis();
        all.put(o.id, o);
        return o;
    }

    /** The request's user's order that the parameter names, or null (a parameter that is no number throws). */
    static Order mine(StubServer.Request r, String param) {
        Order o = r.user == null || r.get(param) == null ? null : all.get(Long.valueOf(r.get(param)));
        return o != null && o.uid == r.user.uid ? o : null;
    }

    /** The answer when the request names no order of its user. */
    static StubServer.Life notFound(StubServer.Request r) {
        return r.user == null ? StubServer.notLoggedIn() : StubServer.fail(300, "订单不存在");
    }

    /** The user's orders of these types, newest first. */
    static List<Order> of(User u, int... types) {
        List<Order> out = new ArrayList<>();
        for (Order o : all.values()) {
            for (int t : types) {
                if (o.uid == u.uid && o.type == t) out.add(0, o);
            }
        }
        return out;
    }
}
