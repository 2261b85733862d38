// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). What the kinds of the server's JSON messages share: the body is
// the number and the text as given.
package cn.jpush.b.a.b;

abstract class t extends q {
    @Override
    p a(long value, String str) {
        return new p(value, str);
    }
}
