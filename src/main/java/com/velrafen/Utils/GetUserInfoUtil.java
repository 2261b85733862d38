/*
 * Fetches the logged-in user's profile from the server and mirrors it into the UserInfo singleton
 * and shared preferences. The request runs on the io scheduler, and the result is handled on the
 * Android main thread. A 200 status marks the user as logged in, copies the profile fields and
 * then persists them. A 301 status or any request error marks the user as logged out. Any other
 * status leaves the singleton unchanged.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.util.Log;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetUserInfoUtil {

    public static void getUserInfo(final Context context) {
        // The singleton is captured once, before the request, so the callbacks below update this
        // object.
        final UserInfo userinfo=UserInfo.getInstance();
        SharedPreferenceUtil.getInstance(context);
        Observable<ResultData<UserInfo>> resultDataObservable = HttpMethod.getInstance(context).getServices(LoginServices.class).getUserInfo();
        resultDataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag",e.toString());
                        // A failed request, such as one with no network, is treated as logged out.
                        userinfo.setLogin(false);

                    }

                    @Override
                    public void onNext(ResultData<UserInfo> data) {
                        if (data.getStatusCode() == 200) {
                            userinfo.setLogin(true);
                            userinfo.setMoneyAccount(data.getData().getMoneyAccount());

                            userinfo.setPensionMoneyAccount(data.getData().getPensionMoneyAccount());
                            userinfo.setNickname(data.getData().getNickname());
                            userinfo.setHeadUrl(data.getData().getHeadUrl());
                            userinfo.setMobile(data.getData().getMobile());
                            userinfo.setPwd(data.getData().getPwd());
                            userinfo.setAccumulativeIntegral(data.getData().getAccumulativeIntegral());
                            userinfo.setUserLevel(data.getData().getUserLevel());
                            userinfo.setCityId(data.getData().getCityId());
                            // Runs after the singleton is updated. username is read straight from
                            // the response here, because the lines above do not copy it into the
                            // singleton.
                            saveSP(context,data.getData());
                            
                        } else if (data.getStatusCode() == 301) {
                            // Only the login flag changes; the profile fields keep their earlier
                            // values.
                            userinfo.setLogin(false);

                        }

                    }

                });
    }

    /**
     * Writes the profile to preferences under fixed keys. The head image URL is stored as avatar,
     * and both account balances are stored as floats taken from their getMoney values.
     */
    private static void saveSP(Context context,UserInfo userInfo
    ) {
        SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance(context);
        sharedPreferenceUtil.saveString("username", userInfo.getUsername());
        sharedPreferenceUtil.saveString("nickname", userInfo.getNickname());
        sharedPreferenceUtil.saveString("mobile", userInfo.getMobile());
        sharedPreferenceUtil.saveString("avatar", userInfo.getHeadUrl());
        sharedPreferenceUtil.saveString("", String.valueOf(userInfo.getUid()));
        sharedPreferenceUtil.saveString("", userInfo.getPwd());
        sharedPreferenceUtil.saveFloat("moneyAccount",userInfo.getMoneyAccount().getMoney());
        sharedPreferenceUtil.saveFloat("pensionMoneyAccount",userInfo.getPensionMoneyAccount().getMoney());
    }
}
