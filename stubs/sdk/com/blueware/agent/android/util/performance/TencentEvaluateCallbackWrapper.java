// Stand-in of the OneAPM (BlueWare) Android agent (com.blueware.agent.android), which no registry
// serves: a plain stand-in; nothing is measured or sent. Hands an X5 WebView's script answer to the agent's callback.
package com.blueware.agent.android.util.performance;

public class TencentEvaluateCallbackWrapper implements com.tencent.smtt.sdk.ValueCallback<String> {
    private final ValueCallback<String> callback;

    public TencentEvaluateCallbackWrapper(TencentWebViewAdapter adapter, ValueCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(String value) {
        if (callback != null) {
            callback.onReceiveValue(value);
        }
    }
}
