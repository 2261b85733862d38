// Stand-in of the app's server (life API and REST api v2), for tests and the start: the user's account.
package stubserver;

import com.google.gson.JsonObject;

class Account {

    static void routes() {
        StubServer.life("user/getUser.do", r -> r.user == null ? StubServer.notLoggedIn() : StubServer.ok(view(r.user)));
    }

    /** The user as the app's UserInfo reads it: pwd only tells whether a login password is set. */
    static JsonObject view(User u) {
        JsonObject o = StubServer.GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.addProperty("pwd", u.password == null || u.password.isEmpty() ? "" : "******");
        return o;
    }
}
