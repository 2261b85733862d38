// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). The body of a request: a number and a text.
package cn.jpush.b.a.b;

public class p {
    public final long number;
    public final String text;

    public p(long number, String text) {
        this.number = number;
        this.text = text;
    }
}
