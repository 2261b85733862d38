// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. The answer of a script run in a WebView.
package com.blueware.agent.android.util.performance;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
