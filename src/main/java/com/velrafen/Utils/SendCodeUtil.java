/*
 * Requests an SMS verification code for a phone number and locks the send button for 60 s. The
 * button is disabled immediately and the request runs on an io thread. A CountDownTimer rewrites
 * the button text every second and re-enables it with the send_code text when time runs out.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.entity.ResultData;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 使用sendCode方法发送验证码并且设置倒计时
 */

public class SendCodeUtil {
    public static void sendCode(final Context context, Button btnSendCode, String phone) {
        // Counts down 60000 ms, ticking every 1000 ms.
        MyCount myCount = new MyCount(60000, 1000,btnSendCode);
        HttpMethod httpMethod = HttpMethod.getInstance(context);
        btnSendCode.setEnabled(false);
        httpMethod.getServices(LoginServices.class).getSmsCode(phone).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(context,"世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        // A status code of 200 shows nothing; any other code shows the server's
                        // message, while network errors reach onError instead.
                        if(stringResultData.getStatusCode() !=200){
                            ToastUtils.showToast(context,stringResultData.getMessage());
                        }
                    }
                });
        // The countdown starts whatever the request's outcome, so the button stays locked for the
        // full 60 s even after a failed request.
        myCount.start();
    }

    static class MyCount extends CountDownTimer{
        private Button btnSendCode;

        public MyCount(long millisInFuture, long countDownInterval,Button button) {
            super(millisInFuture, countDownInterval);
            btnSendCode = button;
        }

        @Override
        public void onFinish() {
            LogUtils.i("完成");
            btnSendCode.setEnabled(true);
            btnSendCode.setText(R.string.send_code);
        }

        @Override
        public void onTick(long l) {
            // Integer division drops the fraction: 45300 ms remaining shows 重新发送45.
            btnSendCode.setText("重新发送"+l/1000);
        }
    }
}
