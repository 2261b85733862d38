// Stand-in of the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: a billing
// stand-in. Payments take no money and answer UNPAID (user cancelled); only a test may make them
// answer paid, through answerPaidForTest.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    static volatile boolean answerPaid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context);
    }

    /** For tests only: true makes payments answer errCode 0 (paid) instead of -2 (cancelled). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }
}
