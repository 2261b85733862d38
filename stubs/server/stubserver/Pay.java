// Stand-in of the app's server (life API), for tests and the start: paying an order of the registry
// (Orders), of any type: by the balance with the pay password, or the sign (Alipay) and prepay
// (WeChat) answers that the payment apps take. Those apps are billing stand-ins that never pay, so
// no payment notice comes back for them and their orders stay unpaid.
package stubserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

class Pay {

    /** What each area does when an order of its type is paid (after the status became payFinish). */
    private static final Map<Integer, Consumer<Orders.Order>> PAID = new HashMap<>();

    static void onPaid(int type, Consumer<Orders.Order> then) {
        PAID.put(type, then);
    }

    static void routes() {
        StubServer.life("pay/getPayType.do", r -> StubServer.ok(Arrays.asList("pay", "alipay", "wxpay")));
        StubServer.life("pay/pay.do", r -> {
            Orders.Order o = Orders.mine(r, "orderId");
            Object refused = refuse(r, o);
            if (refused != null) return refused;
            User.Wallet wallet = r.user.moneyAccount;
            if (wallet.pwd == null || wallet.pwd.isEmpty()) return StubServer.fail(300, "请先设置支付密码");
            if (!wallet.pwd.equals(r.get("pwd"))) return StubServer.fail(300, "支付密码错误");
            if (wallet.money < o.price) return StubServer.fail(300, "余额不足");
            wallet.money = GroupOrders.cents(wallet.money - o.price);
            paid(o);
            return StubServer.ok("支付成功");
        });
        StubServer.life("pay/app/v2/pay.do", r -> {
            Orders.Order o = Orders.mine(r, "orderId");
            Object refused = refuse(r, o);
            if (refused != null) return refused;
            String sign = UUID.randomUUID().toString().replace("-", "");
            Map<String, String> answer = new LinkedHashMap<>();
            if ("alipay".equals(r.get("type"))) {
                answer.put("sign", "out_trade_no=\"" + o.no + "\"&total_fee=\"" + o.price + "\"&sign=\"" + sign + "\"");
            } else if ("wxpay".equals(r.get("type"))) {
                answer.put("appid", "wx0000000000000000");
                answer.put("partnerid", "1000000000");
                answer.put("prepayId", "wx" + o.no);
                answer.put("nonceStr", sign.substring(0, 16));
                answer.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.put("packageValue", "Sign=WXPay");
                answer.put("sign", sign);
            } else {
                return StubServer.fail(300, "不支持的支付方式");
            }
            return StubServer.ok(answer);
        });
    }

    /** The answer refusing to pay the request's order o (Orders.mine), or null when it is the user's unpaid order. */
    private static Object refuse(StubServer.Request r, Orders.Order o) {
        if (o == null) return Orders.notFound(r);
        if (!"waitPay".equals(o.status)) return StubServer.fail(300, "订单已支付或已关闭");
        return null;
    }

    static void paid(Orders.Order o) {
        o.status = "payFinish";
        Consumer<Orders.Order> then = PAID.get(o.type);
        if (then != null) then.accept(o);
    }
}
