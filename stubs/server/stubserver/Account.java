// Stand-in of the app's server (life API and REST api v2), for tests and the start: the user's account.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;

class Account {

    static void routes() {
        StubServer.life("user/getUser.do", r -> r.user == null ? StubServer.notLoggedIn() : StubServer.ok(view(r.user)));
        StubServer.life("user/appLogin.do", r -> {
            User u = StubServer.users.get(r.get("username"));
            if (u == null || !u.password.equals(r.get("pwd"))) {
                return StubServer.fail(300, "用户名或密码错误");
            }
            return StubServer.ok(Collections.singletonMap("token", newToken(u)));
        });
    }

    /** A new random token that names the user from now on. */
    static String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.tokens.put(token, u);
        return token;
    }

    /** The user as the app's UserInfo reads it: pwd only tells whether a login password is set. */
    static JsonObject view(User u) {
        JsonObject o = StubServer.GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.addProperty("pwd", u.password == null || u.password.isEmpty() ? "" : "******");
        return o;
    }
}
