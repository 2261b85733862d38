// Stand-in of the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: the command
// type of a payment request and answer.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
