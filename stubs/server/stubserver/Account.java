// Stand-in of the app's server (life API and REST api v2), for tests and the start: the user's account
// (log-in, SMS and picture codes, register, passwords, mobile, profile, uploads, coupons, feedback).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

class Account {

    /** A coupon of a user, as the app's Coupon reads it; its status (notUse, timeOut) is worked out when asked. */
    static class Coupon {
        long userCouponId;
        long uid;
        int id;
        String couponName;
        float counponPirce;
        Float beginPrice;
        String fullReductionMoney;
        String userCouponInfo;
        String beginTimeStr;
        String endTimeStr;
        /** Days a coupon given on registering stays valid. */
        int days;
        String status;
    }

    static class Seed {
        List<Coupon> coupons;
        /** The coupons each new user gets on registering. */
        List<Coupon> welcome;
    }

    static final long SMS_INTERVAL = 60000;
    private static final Random RANDOM = new Random();
    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    static Seed seed;
    static List<Coupon> coupons;
    private static long nextCoupon;
    /** When each mobile was last sent a code; picture codes by uuid; users who proved their mobile. */
    static Map<String, Long> smsSent;
    static Map<String, String> picCodes;
    static Set<Long> mobileChecked;
    static List<Map<String, Object>> feedback;

    static void routes() {
        StubServer.onReset(() -> {
            seed = StubServer.read("account.json", new TypeToken<Seed>() {}.getType());
            coupons = new ArrayList<>(seed.coupons);
            nextCoupon = coupons.stream().mapToLong(c -> c.userCouponId).max().orElse(0);
            smsSent = new HashMap<>();
            picCodes = new HashMap<>();
            mobileChecked = new HashSet<>();
            feedback = new ArrayList<>();
        });
        StubServer.life("user/getUser.do", r -> r.user == null ? StubServer.notLoggedIn() : StubServer.ok(view(r.user)));
        StubServer.life("user/appLogin.do", r -> {
            User u = StubServer.users.get(r.get("username"));
            if (u == null) u = byMobile(r.get("username"));
            if (u == null || u.password == null || u.password.isEmpty() || !u.password.equals(r.get("pwd"))) {
                return StubServer.fail(300, "用户名或密码错误");
            }
            return StubServer.ok(Collections.singletonMap("token", newToken(u)));
        });
        StubServer.life("user/getSmsCode.do", r -> {
            String mobile = r.get("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return StubServer.fail(300, "请输入正确的手机号");
            if (r.get("uuid") != null) {
                String code = picCodes.get(r.get("uuid"));
                if (code == null || !code.equalsIgnoreCase(r.get("picCode"))) return StubServer.fail(300, "图形验证码错误");
                picCodes.remove(r.get("uuid"));
            } else if (smsSent.containsKey(mobile) && System.currentTimeMillis() - smsSent.get(mobile) < SMS_INTERVAL) {
                String uuid = UUID.randomUUID().toString();
                picCodes.put(uuid, String.format("%04d", RANDOM.nextInt(10000)));
                StubServer.record("picture code " + uuid + ": " + picCodes.get(uuid));
                return StubServer.fail(302, uuid);
            }
            smsSent.put(mobile, System.currentTimeMillis());
            StubServer.newSmsCode(mobile);
            return StubServer.ok("发送成功");
        });
        StubServer.life("user/getPicVerificationCode.do", r -> {
            String code = picCodes.get(r.get("uuid"));
            return code == null ? StubServer.fail(300, "验证码已过期") : new StubServer.Raw("image/png", picture(code));
        });
        StubServer.life("user/mobileLogin.do", r -> {
            User u = byMobile(r.get("mobile"));
            if (!StubServer.checkSms(r.get("mobile"), r.get("code"))) return StubServer.fail(300, "验证码错误");
            if (u == null) return StubServer.fail(300, "该手机号尚未注册");
            return StubServer.ok(Collections.singletonMap("token", newToken(u)));
        });
        StubServer.life("user/registerByMobileNoPwd.do", r -> {
            String mobile = r.get("mobile");
            if (!StubServer.checkSms(mobile, r.get("code"))) return StubServer.fail(300, "验证码错误");
            if (byMobile(mobile) != null || StubServer.users.containsKey(mobile)) return StubServer.fail(300, "该手机号已注册");
            User u = new User();
            u.uid = 10001;
            for (User other : StubServer.users.values()) u.uid = Math.max(u.uid, other.uid + 1);
            u.username = mobile;
            u.mobile = mobile;
            u.password = "";
            u.nickname = mobile;
            u.cityId = r.get("cityId") == null ? 2 : Integer.valueOf(r.get("cityId"));
            u.moneyAccount = new User.Wallet();
            u.moneyAccount.pwd = "";
            u.pensionMoneyAccount = new User.Wallet();
            u.pensionMoneyAccount.pwd = "";
            u.accumulativeIntegral = 0.0;
            u.userLevel = 1;
            StubServer.users.put(mobile, u);
            for (Coupon w : seed.welcome) {
                Coupon c = StubServer.GSON.fromJson(StubServer.GSON.toJson(w), Coupon.class);
                c.userCouponId = ++nextCoupon;
                c.uid = u.uid;
                c.beginTimeStr = DAY.format(new Date());
                c.endTimeStr = DAY.format(new Date(System.currentTimeMillis() + w.days * 86400000L));
                coupons.add(c);
            }
            StubServer.record("registered " + mobile + " in city " + u.cityId + (r.get("url") == null || r.get("url").isEmpty() ? "" : " from " + r.get("url")));
            return StubServer.ok(Collections.singletonMap("token", newToken(u)));
        });
        StubServer.life("user/forgetByMobile.do", r -> {
            User u = byMobile(r.get("mobile"));
            if (!StubServer.checkSms(r.get("mobile"), r.get("code"))) return StubServer.fail(300, "验证码错误");
            if (u == null) return StubServer.fail(300, "该手机号尚未注册");
            if (r.get("newPwd") == null || r.get("newPwd").length() < 6) return StubServer.fail(300, "密码至少6位");
            u.password = r.get("newPwd");
            return StubServer.ok("密码重置成功");
        });
        StubServer.life("user/changePwdNew.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (!r.user.password.isEmpty()) return StubServer.fail(300, "已设置过登录密码");
            r.user.password = r.get("pwd");
            return StubServer.ok("设置成功");
        });
        StubServer.life("user/changePwd.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (!r.user.password.equals(r.get("oldPwd"))) return StubServer.fail(300, "原密码错误");
            r.user.password = r.get("newPwd");
            return StubServer.ok("修改成功");
        });
        StubServer.life("user/toChangeMobileBySms.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (!StubServer.checkSms(r.user.mobile, r.get("code"))) return StubServer.fail(300, "验证码错误");
            mobileChecked.add(r.user.uid);
            return StubServer.ok("验证成功");
        });
        StubServer.life("user/toChangeMobileByMobile.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (!r.user.mobile.equals(r.get("mobile"))) return StubServer.fail(300, "手机号与绑定的不一致");
            mobileChecked.add(r.user.uid);
            return StubServer.ok("验证成功");
        });
        StubServer.life("user/userPhoneUpdate.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (!mobileChecked.contains(r.user.uid)) return StubServer.fail(300, "请先验证原手机号");
            if (!StubServer.checkSms(r.get("mobile"), r.get("code"))) return StubServer.fail(300, "验证码错误");
            if (byMobile(r.get("mobile")) != null) return StubServer.fail(300, "该手机号已被绑定");
            mobileChecked.remove(r.user.uid);
            r.user.mobile = r.get("mobile");
            return StubServer.ok("换绑成功");
        });
        StubServer.life("user/uploadPic.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<String> urls = new ArrayList<>();
            for (byte[] file : r.files.getOrDefault("files", Collections.<byte[]>emptyList())) {
                urls.add(store("life", "life.shop.example", file));
            }
            return urls.isEmpty() ? StubServer.fail(300, "请选择图片") : StubServer.ok(urls);
        });
        StubServer.life("user/savaHeadUrl.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            r.user.headUrl = r.get("imgs");
            return StubServer.ok(r.user.headUrl);
        });
        // Read as a MyApiResult (InfoInputActivity) and as a ResultData (ChangeUsernameActivity): both envelopes.
        StubServer.life("user/changeUserNickName.do", r -> {
            if (r.user == null) return both(StubServer.apiNotLoggedIn());
            String name = r.get("nickName");
            if (name == null || name.trim().isEmpty()) return both(StubServer.apiFail(300, "请输入昵称"));
            r.user.nickname = name;
            return both(StubServer.apiOk("修改成功"));
        });
        StubServer.life("user/loginOut.do", r -> {
            StubServer.tokens.remove(r.get("token"));
            return StubServer.ok("退出成功");
        });
        StubServer.life("kimCoupon/getAll.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<Coupon> list = new ArrayList<>();
            for (Coupon c : coupons) {
                c.status = expired(c) ? "timeOut" : "notUse";
                if (c.uid == r.user.uid && c.status.equals(r.get("status"))) list.add(c);
            }
            return StubServer.ok(list);
        });
        StubServer.api("upload/upload-photos", r -> {
            List<String> names = new ArrayList<>();
            for (byte[] file : r.files.getOrDefault("avatar[]", Collections.<byte[]>emptyList())) {
                names.add(store("api", "www.shop.example", file));
            }
            return names.isEmpty() ? StubServer.apiInvalid("avatar", "请选择图片") : StubServer.apiOk(Collections.singletonMap("filenames", names));
        });
        StubServer.api("basic/feedback", r -> {
            if (r.user == null) return StubServer.apiNotLoggedIn();
            if (r.get("content") == null || r.get("content").isEmpty()) return StubServer.apiInvalid("content", "反馈意见不能为空");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", feedback.size() + 1);
            f.put("uid", r.user.uid);
            f.put("content", r.get("content"));
            f.put("cellphone", r.get("cellphone"));
            f.put("photos", r.get("photos"));
            feedback.add(f);
            StubServer.record("feedback " + f.get("id") + " from " + r.user.uid + ": " + f.get("content") + " photos " + f.get("photos"));
            return StubServer.apiOk(f);
        });
    }

    /** A new random token that names the user from now on. */
    static String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.tokens.put(token, u);
        return token;
    }

    /** The user with this uid, or null. */
    static User byUid(long uid) {
        for (User u : StubServer.users.values()) {
            if (u.uid == uid) return u;
        }
        return null;
    }

    static User byMobile(String mobile) {
        for (User u : StubServer.users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    /** A coupon past its last day. */
    static boolean expired(Coupon c) {
        return c.endTimeStr.compareTo(DAY.format(new Date())) < 0;
    }

    /** Keeps an uploaded file and serves it back at the URL returned. */
    static String store(String service, String host, byte[] bytes) {
        String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + ".png";
        StubServer.Handler h = r -> new StubServer.Raw("image/png", bytes);
        if (service.equals("life")) StubServer.life(path, h);
        else StubServer.api(path, h);
        return "http://" + host + path;
    }

    /** The code drawn as seven-segment digits on a PNG (no fonts needed). */
    static byte[] picture(String code) throws IOException {
        int[][] segments = {{4, 0, 12, 4}, {16, 4, 4, 12}, {16, 20, 4, 12}, {4, 32, 12, 4}, {0, 20, 4, 12}, {0, 4, 4, 12}, {4, 16, 12, 4}};
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(20 + 28 * code.length(), 56, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xF5F0E6));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new java.awt.Color(RANDOM.nextInt(0x808080)));
            for (int s = 0; s < 7; s++) {
                if ((digits[code.charAt(i) - '0'] >> s & 1) == 1) {
                    g.fillRect(12 + 28 * i + segments[s][0], 10 + segments[s][1], segments[s][2], segments[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The user as the app's UserInfo reads it: pwd only tells whether a login password is set. */
    static JsonObject view(User u) {
        JsonObject o = StubServer.GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.addProperty("pwd", u.password == null || u.password.isEmpty() ? "" : "******");
        return o;
    }

    /** The api answer with the life envelope's statusCode beside its status. */
    private static JsonObject both(StubServer.Api a) {
        JsonObject o = StubServer.GSON.toJsonTree(a).getAsJsonObject();
        o.addProperty("statusCode", a.status);
        return o;
    }
}
