// Stand-in of the app's server (life API and REST api v2), for tests and the start: the wallet (pay
// password, withdrawal) and the red-packet balance (User.pensionMoneyAccount: moving it into the
// balance, insuring from it, and the insurance records).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Wallet {

    static class Insured {
        long id;
        long uid;
        String insName;
        String insCardNum;
        double insMoney;
        String createTime;
    }

    static List<Insured> insured = new ArrayList<>();

    static void routes() {
        StubServer.onReset(() -> insured = new ArrayList<>());
        StubServer.life("public/savePayPassword.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (r.get("pwd") == null || !r.get("pwd").matches("[0-9]{6}")) return StubServer.fail(300, "支付密码须为6位数字");
            r.user.moneyAccount.pwd = r.get("pwd");
            r.user.pensionMoneyAccount.pwd = r.get("pwd");
            return StubServer.ok("设置成功");
        });
        StubServer.life("user/forgetPayPwdByMobile.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            return StubServer.checkSms(r.user.mobile, r.get("code")) ? StubServer.ok("验证成功") : StubServer.fail(300, "验证码错误");
        });
        StubServer.life("kiting/save.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (!StubServer.checkSms(r.user.mobile, r.get("smsCode"))) return StubServer.fail(300, "验证码错误");
            if (empty(r.get("realName")) || empty(r.get("bankName")) || empty(r.get("cardNum"))) return StubServer.fail(300, "收款账户不完整");
            StubServer.Life failed = take(r, r.user.moneyAccount, r.get("money"), "余额不足");
            return failed != null ? failed : StubServer.ok("提现申请已提交");
        });
        StubServer.life("insured/toBalance.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            StubServer.Life failed = take(r, r.user.pensionMoneyAccount, r.get("money"), "红包余额不足");
            if (failed != null) return failed;
            r.user.moneyAccount.money += Float.parseFloat(r.get("money"));
            return StubServer.ok(r.get("money"));
        });
        StubServer.life("insured/add.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (empty(r.get("insName")) || empty(r.get("insCardNum"))) return StubServer.fail(300, "请填写投保人信息");
            StubServer.Life failed = take(r, r.user.pensionMoneyAccount, r.get("insMoney"), "红包余额不足");
            if (failed != null) return failed;
            Insured i = new Insured();
            i.id = insured.size() + 1;
            i.uid = r.user.uid;
            i.insName = r.get("insName");
            i.insCardNum = r.get("insCardNum");
            i.insMoney = Double.parseDouble(r.get("insMoney"));
            i.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            insured.add(i);
            return StubServer.ok("投保成功");
        });
        StubServer.life("insured/list.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<Insured> mine = new ArrayList<>();
            for (Insured i : insured) if (i.uid == r.user.uid) mine.add(0, i);
            return StubServer.ok(mine);
        });
        StubServer.life("insured/get.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            for (Insured i : insured) if (i.uid == r.user.uid && String.valueOf(i.id).equals(r.get("id"))) return StubServer.ok(i);
            return StubServer.fail(300, "记录不存在");
        });
    }

    /** Checks the pay password of the account and takes the amount from it; null when done, else the failure to answer. */
    private static StubServer.Life take(StubServer.Request r, User.Wallet account, String amount, String tooMuch) {
        if (empty(account.pwd)) return StubServer.fail(300, "您未设置支付密码");
        if (!account.pwd.equals(r.get("pwd"))) return StubServer.fail(300, "支付密码错误");
        float money;
        try {
            money = Float.parseFloat(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return StubServer.fail(300, "金额不正确");
        }
        if (!(money > 0)) return StubServer.fail(300, "金额不正确");
        if (money > account.money) return StubServer.fail(300, tooMuch);
        account.money -= money;
        return null;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
