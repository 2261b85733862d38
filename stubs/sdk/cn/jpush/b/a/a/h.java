// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). A request to the push server.
package cn.jpush.b.a.a;

public class h {
}
