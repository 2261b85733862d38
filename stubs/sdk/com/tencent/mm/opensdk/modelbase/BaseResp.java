// Stand-in of the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: WeChat's
// answer to a request (errCode 0 = done, -2 = user cancelled).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;

    public abstract int getType();
}
