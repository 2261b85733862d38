// Stand-in of the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: the API level
// the stand-in WeChat reports, and the lowest one that can pay.
package com.tencent.mm.opensdk.constants;

public final class Build {
    public static final int PAY_SUPPORTED_SDK_INT = 0x22000001;

    private Build() {
    }
}
