// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). A request to the push server: its id and body.
package cn.jpush.b.a.a;

public class c {
    public final long id;
    public final cn.jpush.b.a.b.p body;

    public c(long id, cn.jpush.b.a.b.p body) {
        this.id = id;
        this.body = body;
    }
}
