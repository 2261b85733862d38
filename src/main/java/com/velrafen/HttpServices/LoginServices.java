/*
 * Declares the account requests: SMS and picture codes, registration with or without a password,
 * password and mobile login, logout, password changes, user info, the lucky-draw count, mobile
 * rebinding and pay-password recovery. Most calls carry their arguments as URL query values and
 * return ResultData. The two login calls instead post form fields and parse a LoginResult body
 * directly.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.LoginResult;
import com.velrafen.entity.LuckyDrawNumber;
import com.velrafen.entity.RegisterApi;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginServices {

    @POST("user/getUrlUserNameOrShopName.do")
    Observable<ResultData<String>> testUrl(@Query("url") String url);

    @POST("user/getTokenByLoginUser.do")
    Observable<ResultData<String>> getTokenByToken();

    /**
     * The two getSmsCode overloads share one endpoint; this one sends only the mobile number.
     */
    @POST("user/getSmsCode.do")
    Observable<ResultData<String>> getSmsCode(@Query("mobile") String mobile);

    /**
     * This overload also sends the picture code and uuid in the query string alongside the mobile
     * number.
     */
    @POST("user/getSmsCode.do")
    Observable<ResultData<String>> getSmsCode(@Query("mobile") String mobile, @Query("picCode") String picCode, @Query("uuid") String uuid);
    /**
     * register sends a password, while registerLogin below omits it, adds token_type and returns a
     * RegisterApi instead of a plain String.
     */
    @POST("user/registerByMobile.do")
    Observable<ResultData<String>> register(@Query("mobile") String mobile,
                                            @Query("code") String smsCode,
                                            @Query("pwd") String pwd,
                                            @Query("url") String url,
                                            @Query("cityId") int cityId);

    /**
     * cityId is a primitive int, so it is always sent; an id of 0 still appears in the query
     * rather than being left out.
     */
    @POST("user/registerByMobileNoPwd.do")
    Observable<ResultData<RegisterApi>> registerLogin(@Query("mobile") String mobile,
                                            @Query("code") String smsCode,
                                            @Query("url") String url,
                                            @Query("cityId") int cityId,
                                            @Query("token_type") String token_type);

    /**
     * 手机快捷登录
     * @param mobile
     * @param smsCode
     * @param token_type
     * @return
     */
    @POST("user/mobileLogin.do?")
    @FormUrlEncoded
    Observable<LoginResult> loginByMobile(@Field("mobile") String mobile, @Field("code") String smsCode,
                                     @Field("token_type") String token_type);

    /**
     * Form-encoded like loginByMobile, but the Java parameter named mobile is posted under the
     * field name username.
     */
    @POST("user/appLogin.do")
    @FormUrlEncoded
    Observable<LoginResult> login(@Field("username") String mobile,
                                  @Field("pwd") String pwd,
                                  @Field("token_type") String tokenType
    );

    @POST("user/forgetByMobile.do")
    Observable<ResultData<String>> lookBackPwd(@Query("mobile") String mobile,
                                               @Query("newPwd") String newPwd,
                                               @Query("code") String smsCode);

    /**
     * logout is the only call here that passes the token explicitly as a query value.
     */
    @POST("user/loginOut.do")
    Observable<ResultData<String>> logout(@Query("token") String token);

    /**
     * The only GET in this interface; it takes no parameters.
     */
    @GET("user/getUser.do")
    Observable<ResultData<UserInfo>> getUserInfo();

    /**
     * addPwd sends just the new password, whereas changePwd below sends both the old and the new
     * one.
     */
    @POST("user/changePwdNew.do")
    Observable<ResultData<String>> addPwd(@Query("pwd") String pwd);

    @POST("user/changePwd.do")
    Observable<ResultData<String>> changePwd(@Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);

    @POST("luckyDraw/getUserLuckyDrawNumber.do")
    Observable<ResultData<LuckyDrawNumber>> getLuckyDrawNumber();

    /**
     * 验证现手机的验证码
     * @param code
     * @return
     */
    @POST("user/toChangeMobileBySms.do")
    Observable<ResultData<String>> checkCode(@Query("code") String code);

    /**
     * 验证现手机是否存在
     * @param mobile
     * @return
     */
    @POST("user/toChangeMobileByMobile.do")
    Observable<ResultData<String>> checkMobile(@Query("mobile") String mobile);

    /**
     * 绑定手机号
     * @param mobile
     * @param code
     * @return
     */
    @POST("user/userPhoneUpdate.do")
    Observable<ResultData<String>> userPhoneUpdate(@Query("mobile") String mobile, @Query("code") String code);




    /**
     * 找回支付密码
     *
     * @param code
     * @return
     */
    @POST("user/forgetPayPwdByMobile.do")
    Observable<ResultData<String>> validateSms(@Query("code") String code);


}
