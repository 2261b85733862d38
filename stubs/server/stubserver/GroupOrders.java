// Stand-in of the app's server (life API), for tests and the start: group-buy orders of the registry
// (Orders: 1001 a deal, 1002 a bill paid at a merchant) with this area's details of each, the user's
// coupon (Account's) that an order uses up, the group-buy coupon codes that a paid deal order gets,
// refunds and reviews. What the merchant (taking a code) and the platform's staff (granting a refund)
// do outside the app is done here by use() and refunded().
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GroupOrders {

    /** A group-buy coupon code, as the app's TuanCoupon reads it; status as its TuanCouponStatus. */
    static class Code {
        long orderId;
        String orderNo;
        String tuanCouponName;
        String tuancouponCode;
        String endTime;
        String status;
    }

    /** What this area keeps of an order of the registry. */
    static class Detail {
        long goodId;
        int shopStoreId;
        /** The deal's name, or the merchant's for a bill. */
        String name;
        String shopName;
        String subName;
        String img;
        String address;
        int num;
        float unitPrice;
        float oriPrice;
        float total;
        Account.Coupon coupon;
        List<String> tags = new ArrayList<>();
        List<Map<String, Object>> meal = new ArrayList<>();
        /** The last day the codes can be used. */
        String endTime;
        String payTime;
        String cancelTime;
        boolean comment;
        List<Code> codes = new ArrayList<>();
    }

    /** A paid order of the seed. */
    static class Paid {
        long uid;
        long goodId;
        int num;
    }

    static Map<Long, Detail> details;
    private static final Random RANDOM = new Random();

    static void routes() {
        StubServer.onReset(() -> {
            details = new HashMap<>();
            for (Paid p : StubServer.<List<Paid>>read("grouporders.json", new TypeToken<List<Paid>>() {}.getType())) {
                Pay.paid(order(Account.byUid(p.uid), 1001, deal(GroupBuy.storeOf(p.goodId), p.goodId, p.num)));
            }
        });
        Pay.onPaid(1001, o -> {
            Detail d = details.get(o.id);
            d.payTime = now();
            d.endTime = Account.DAY.format(new Date(System.currentTimeMillis() + 90 * 86400000L));
            for (int i = 0; i < d.num; i++) {
                Code c = new Code();
                c.orderId = o.id;
                c.orderNo = o.no;
                c.tuanCouponName = d.name;
                c.tuancouponCode = String.format("%012d", (long) (RANDOM.nextDouble() * 1e12));
                c.endTime = d.endTime;
                c.status = "notUse";
                d.codes.add(c);
            }
        });
        Pay.onPaid(1002, o -> {
            details.get(o.id).payTime = now();
            o.status = "finish";
        });
        StubServer.life("tuanOrder/placeAnOrder.do", r -> place(r, false));
        StubServer.life("tuanOrder/placeAnQuotaOrder.do", r -> place(r, true));
        StubServer.life("tuanOrder/preBuyOrder.do", GroupOrders::billOrder);
        StubServer.life("tuanOrder/getAppOrderLists.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            // types: the order states asked for, comma-separated; none = all.
            String types = r.get("types") == null ? "" : r.get("types").trim();
            List<Orders.Order> mine = new ArrayList<>();
            for (Orders.Order o : Orders.of(r.user, 1001, 1002)) {
                if (types.isEmpty() || Arrays.asList(types.split(",")).contains(o.status)) mine.add(o);
            }
            int size = Integer.parseInt(r.get("pageSize"));
            int from = (Integer.parseInt(r.get("pageCurrent")) - 1) * size;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.Order o : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
                Detail d = details.get(o.id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.id);
                row.put("no", o.no);
                row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.createTime)));
                row.put("headImg", d.img);
                row.put("shopStoreName", d.shopName);
                row.put("num", d.num);
                row.put("price", o.price);
                row.put("type", o.type);
                row.put("comment", d.comment);
                row.put("status", o.status);
                rows.add(row);
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("rows", rows);
            list.put("pageCount", (mine.size() + size - 1) / size);
            return StubServer.ok(list);
        });
        StubServer.life("tuanOrder/delOrderId.do", r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            if (!"waitPay".equals(o.status)) return StubServer.fail(300, "只能取消待付款的订单");
            Account.Coupon c = details.remove(o.id).coupon;
            if (c != null) Account.coupons.add(c);
            Orders.all.remove(o.id);
            return StubServer.ok("订单已取消");
        });
        StubServer.Handler getApp = r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            Detail d = details.get(o.id);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("goodId", d.goodId);
            v.put("shopStoreName", d.shopName);
            v.put("shopStoreAdress", d.address);
            v.put("subName", d.subName);
            v.put("goodImgs", d.img);
            v.put("setMeal", d.meal);
            v.put("tagsList", Collections.singletonList(d.tags));
            v.put("orderNo", o.no);
            v.put("mobile", r.user.mobile);
            v.put("payTime", d.payTime);
            v.put("cancelTime", d.cancelTime);
            v.put("price", d.unitPrice);
            v.put("oriPrice", d.oriPrice);
            v.put("allPrice", o.price);
            v.put("buyNum", d.num);
            v.put("orderStatus", o.status);
            v.put("tuanCouponEndTime", d.endTime);
            StringBuilder numbers = new StringBuilder();
            for (Code c : d.codes) numbers.append(numbers.length() == 0 ? "" : " ").append(c.tuancouponCode);
            v.put("couponNum", numbers.toString());
            if (!d.codes.isEmpty()) v.put("status", d.codes.get(0).status);
            return StubServer.ok(v);
        };
        StubServer.life("tuanOrder/getApp.do", getApp);
        // The old detail call (TestActivity): the details of the user's order, none for another's, without an envelope.
        StubServer.life("order/getDetail.do", r -> {
            StubServer.Life l = (StubServer.Life) getApp.handle(r);
            return l.statusCode == 200 ? Collections.singletonList(l.data) : new ArrayList<>();
        });
        StubServer.life("tuanOrder/refund.do", r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            Detail d = details.get(o.id);
            if (!"payFinish".equals(o.status) || !(d.tags.contains("随时退") || d.tags.contains("过期退"))) {
                return StubServer.fail(300, "该订单不能退款");
            }
            o.status = "waitClose";
            d.cancelTime = now();
            for (Code c : d.codes) c.status = "waitClose";
            return StubServer.ok("申请退款成功");
        });
        StubServer.life("tuanOrder/getBuyGoods.do", r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            Detail d = details.get(o.id);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("orderNo", o.no);
            v.put("payTime", d.payTime);
            v.put("shopStoreName", d.shopName);
            v.put("price", o.price);
            v.put("mobile", r.user.mobile);
            v.put("goodId", d.shopStoreId);
            return StubServer.ok(v);
        });
        StubServer.life("tuancoupon/getTuanCouponList.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<Code> out = new ArrayList<>();
            for (Orders.Order o : Orders.of(r.user, 1001)) out.addAll(details.get(o.id).codes);
            return StubServer.ok(out);
        });
        StubServer.life("tuancoupon/getTuanCouponDetail.do", r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            List<Code> codes = details.get(o.id).codes;
            return codes.isEmpty() ? StubServer.fail(300, "该订单还没有团购券") : StubServer.ok(codes.get(0));
        });
        StubServer.life("tuancoupon/v2/getTuanCouponDetail.do", r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            return StubServer.ok(details.get(o.id).codes);
        });
        StubServer.life("userEvaluate/addUserEvaluate.do", r -> {
            Orders.Order o = mine(r);
            if (o == null) return Orders.notFound(r);
            Detail d = details.get(o.id);
            if (!"finish".equals(o.status) || d.comment) return StubServer.fail(300, "该订单不能评价");
            d.comment = true;
            o.status = "commented";
            GroupBuy.Review review = new GroupBuy.Review();
            review.shopStoreId = d.shopStoreId;
            review.goodsId = d.goodId;
            review.nickname = r.user.nickname;
            review.evaluateInfoScore = Double.parseDouble(r.get("evaluateInfoScore"));
            review.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            review.comment = r.get("comment");
            GroupBuy.reviews.add(0, review);
            return StubServer.ok("评价成功");
        });
    }

    /** The merchant takes every code of the order: the order is finished (and can be reviewed). */
    public static void use(long orderId) {
        synchronized (StubServer.class) {
            for (Code c : details.get(orderId).codes) c.status = "used";
            Orders.all.get(orderId).status = "finish";
        }
    }

    /** The platform's staff grant the refund asked for: the money goes back to the balance. */
    public static void refunded(long orderId) {
        synchronized (StubServer.class) {
            Orders.Order o = Orders.all.get(orderId);
            for (Code c : details.get(orderId).codes) c.status = "refundFinish";
            o.status = "refundFinish";
            User.Wallet wallet = Account.byUid(o.uid).moneyAccount;
            wallet.money = cents(wallet.money + o.price);
        }
    }

    private static Object place(StubServer.Request r, boolean quota) {
        if (r.user == null) return StubServer.notLoggedIn();
        long goodId = Long.parseLong(r.get("goodsId"));
        int num = Integer.parseInt(r.get("goodsNum"));
        Merchants.Store store = GroupBuy.storeOf(goodId);
        if (store == null) return StubServer.fail(300, "商品不存在");
        if (num < 1) return StubServer.fail(300, "购买数量有误");
        Integer limit = GroupBuy.deals.get(goodId).quotaUId;
        if (quota && limit != null) {
            int bought = num;
            for (Orders.Order o : Orders.of(r.user, 1001)) {
                if (details.get(o.id).goodId == goodId) bought += details.get(o.id).num;
            }
            if (bought > limit) return StubServer.fail(300, "您购买的数量已达到上限");
        }
        Detail d = deal(store, goodId, num);
        Object refused = useCoupon(r, d);
        if (refused != null) return refused;
        Orders.Order o = order(r.user, 1001, d);
        Map<String, Object> v = new LinkedHashMap<>();
        if (quota) {
            v.put("quotaOrderId", o.id);
            v.put("quotaOrderNo", o.no);
            v.put("payPrice", o.price);
            v.put("quotaGoodsId", goodId);
            v.put("quotaOrderImg", d.img);
            v.put("quotaOrderName", d.name);
            v.put("subName", d.subName);
        } else {
            v.put("orderId", o.id);
            v.put("no", o.no);
            v.put("payPrice", o.price);
            v.put("img", d.img);
            v.put("name", d.name);
        }
        return StubServer.ok(v);
    }

    /** This area's details of num of the store's deal. */
    private static Detail deal(Merchants.Store store, long goodId, int num) {
        Detail d = new Detail();
        Merchants.Deal row = GroupBuy.row(store, goodId);
        d.name = row.tuanGoodsName;
        d.img = row.tuanGoodsImg;
        d.unitPrice = row.nowPrice;
        d.oriPrice = row.originalPrice;
        GroupBuy.Deal more = GroupBuy.deals.get(goodId);
        d.goodId = goodId;
        d.shopStoreId = store.id;
        d.shopName = store.name;
        d.address = store.address;
        d.subName = more.subName;
        d.tags = more.tags;
        d.meal = more.meal;
        d.num = num;
        d.total = cents(d.unitPrice * num);
        return d;
    }

    /** A new order of the user for these details, less the coupon they took. */
    private static Orders.Order order(User u, int type, Detail d) {
        Orders.Order o = Orders.create(u, type, d.coupon == null ? d.total : Math.max(0.01f, cents(d.total - d.coupon.counponPirce)));
        details.put(o.id, d);
        return o;
    }

    private static Object billOrder(StubServer.Request r) {
        if (r.user == null) return StubServer.notLoggedIn();
        Merchants.Store shop = Merchants.stores.get(Integer.parseInt(r.get("shopStoreId")));
        float money = Float.parseFloat(r.get("money"));
        float other = Float.parseFloat(r.get("otherAmount"));
        if (shop == null) return StubServer.fail(300, "商家不存在");
        if (money <= 0 || other < 0 || other > money) return StubServer.fail(300, "金额有误");
        Detail d = new Detail();
        if (shop.manLiReduction) {
            d.total = money - (int) ((money - other) / shop.exceedMoney) * shop.reduceMoney;
        } else {
            d.total = (money - other) * (shop.discount == null ? 1 : shop.discount) + other;
        }
        d.total = Math.max(0.01f, cents(d.total));
        Object refused = useCoupon(r, d);
        if (refused != null) return refused;
        d.shopStoreId = shop.id;
        d.name = shop.name;
        d.shopName = shop.name;
        d.img = shop.imgs;
        d.address = shop.address;
        d.num = 1;
        d.unitPrice = money;
        d.oriPrice = money;
        Orders.Order o = order(r.user, 1002, d);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("orderId", o.id);
        v.put("orderNo", o.no);
        v.put("price", o.price);
        v.put("shopStoreNmae", shop.name);
        v.put("shopStoreImgs", shop.imgs);
        return StubServer.ok(v);
    }

    /** Takes the user's coupon that the request names (it leaves the user's coupons), for the order's total; the refusal, if it can't be used. */
    private static Object useCoupon(StubServer.Request r, Detail d) {
        if (r.get("userCouponId") == null) return null;
        for (Account.Coupon c : Account.coupons) {
            if (String.valueOf(c.userCouponId).equals(r.get("userCouponId")) && c.uid == r.user.uid && !Account.expired(c)) {
                if (c.beginPrice != null && d.total < c.beginPrice) return StubServer.fail(300, "金额不足,无法使用");
                Account.coupons.remove(c);
                d.coupon = c;
                return null;
            }
        }
        return StubServer.fail(300, "优惠券不可用");
    }

    /** The request's order when it is a group-buy order of the request's user, else null. */
    private static Orders.Order mine(StubServer.Request r) {
        Orders.Order o = Orders.mine(r, "orderId");
        return o != null && details.containsKey(o.id) ? o : null;
    }

    static float cents(float money) {
        return Math.round(money * 100) / 100f;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
