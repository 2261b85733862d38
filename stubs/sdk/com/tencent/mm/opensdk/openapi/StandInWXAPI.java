// Stand-in of the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: the stand-in
// WeChat. sendReq(PayReq) takes no money; like WeChat it answers through the app's
// <package>.wxapi.WXPayEntryActivity (if the app declares one), with errCode -2 (user cancelled),
// or 0 only when a test called WXAPIFactory.answerPaidForTest(true); handleIntent hands that answer
// on once (an intent without the token of the pending answer is not one).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

class StandInWXAPI implements IWXAPI {
    private static final String TAG = "WXAPI";
    private static final String EXTRA_TOKEN = "wxapi_stand_in_token";
    private static String pendingToken;
    private static PayResp pending;
    private final Context context;

    StandInWXAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return Build.PAY_SUPPORTED_SDK_INT;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
            Log.i(TAG, "WeChat stand-in: request type " + req.getType() + " ignored");
            return true;
        }
        boolean paid = WXAPIFactory.answerPaid;
        Log.i(TAG, "WeChat stand-in: no payment made for prepay " + ((PayReq) req).prepayId
                + (paid ? ", answering paid (set by a test)" : ", answering cancelled"));
        PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ERR_OK : BaseResp.ERR_USER_CANCEL;
        resp.prepayId = ((PayReq) req).prepayId;
        String token = UUID.randomUUID().toString();
        Intent answer = new Intent()
                .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra(EXTRA_TOKEN, token)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().resolveActivity(answer, 0) == null) {
            Log.w(TAG, "WeChat stand-in: the app declares no WXPayEntryActivity, no answer sent");
            return true;
        }
        synchronized (StandInWXAPI.class) {
            pendingToken = token;
            pending = resp;
        }
        context.startActivity(answer);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        PayResp resp;
        synchronized (StandInWXAPI.class) {
            if (intent == null || pendingToken == null || !pendingToken.equals(intent.getStringExtra(EXTRA_TOKEN))) {
                return false;
            }
            resp = pending;
            pendingToken = null;
            pending = null;
        }
        handler.onResp(resp);
        return true;
    }
}
