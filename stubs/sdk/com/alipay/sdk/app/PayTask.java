// Stand-in of the Alipay SDK (com.alipay.sdk.app), which no registry serves: a billing stand-in
// that takes no money and answers UNPAID (resultStatus 6001, user cancelled). Only a test may make
// it answer paid (9000), through answerPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes pay() answer 9000 (paid) instead of 6001 (cancelled). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Blocks like the real call (the app runs it off the main thread) and returns the result string. */
    public String pay(String orderInfo, boolean showPayLoading) {
        if (answerPaid) {
            Log.i("PayTask", "Alipay stand-in: answering paid (set by a test)");
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        Log.i("PayTask", "Alipay stand-in: no payment made, answering 6001 (cancelled)");
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
