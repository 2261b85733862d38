// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). One kind of the server's JSON messages; it holds only the
// fields of q.
package cn.jpush.b.a.b;

final class w extends t {}
