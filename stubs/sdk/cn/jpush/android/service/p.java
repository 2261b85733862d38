// Stand-in of the JPush SDK's internals, which no registry serves: a plain stand-in (no push
// server is reached). A request the push service waits on an answer for.
package cn.jpush.android.service;

final class p {
}
