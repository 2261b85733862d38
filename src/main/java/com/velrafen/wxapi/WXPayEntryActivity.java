/*
 * Receives the WeChat payment result for the app. onCreate passes the launch intent to the WeChat
 * API, which calls back onResp, and then closes the screen. A successful pay response goes out on
 * the default EventBus; any other pay outcome shows a toast. Responses of other types are ignored.
 */
package com.velrafen.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.Event.WeChatPaySuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the result of a payment to this screen; a paid one is posted to the pay screen as
 * WeChatPaySuccess(2004).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        // Finishing right after handling means this screen never shows any UI of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid; cancelled and failed payments both end in the toast.
            if (resp.errCode == BaseResp.ERR_OK) {
                EventBus.getDefault().post(new WeChatPaySuccess(2004));
            } else {
                ToastUtils.showToast(this, "支付未完成");
            }
        }
    }
}
