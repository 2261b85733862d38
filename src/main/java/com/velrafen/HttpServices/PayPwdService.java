/*
 * Declares pay-password, insurance and withdrawal requests: setting the pay password, adding
 * insurance info, submitting withdrawal details, listing and reading insurance records, and paying
 * an amount from balance. Every argument is sent as a URL query value, and each call that moves
 * money carries the pay password alongside the amount.
 */
package com.velrafen.HttpServices;

import com.velrafen.entity.InsureRecord;
import com.velrafen.entity.InsureRecordDetail;
import com.velrafen.entity.ResultData;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Amounts are doubles written with Double.toString, so 100 goes into the query string as 100.0 and
 * 10000000 as 1.0E7.
 */
public interface PayPwdService {

    /**
     * 设置或修改支付密码
     *
     * @param pwd
     * @return
     */
    @POST("public/savePayPassword.do")
    Observable<ResultData<String>> setPayPassword(@Query("pwd") String pwd);

    /**
     * 添加保险信息
     *
     * @param insName
     * @param insCardNum
     * @param insMoney
     * @return
     */
    @POST("insured/add.do")
    Observable<ResultData<String>> submitInsureInfo(@Query("insName") String insName, @Query("insCardNum") String insCardNum,
                                                    @Query("insMoney") double insMoney, @Query("pwd") String pwd);

    /**
     * 提交提现信息
     *
     * @param realName
     * @param bankName
     * @param cardNum
     * @return
     */
    @POST("kiting/save.do")
    Observable<ResultData<String>> withdrawDepositInfo(@Query("realName") String realName, @Query("bankName") String bankName,
                                                       @Query("cardNum") String cardNum, @Query("pwd") String pwd, @Query("money") double money, @Query("smsCode") String smsCode);

    /**
     * 保险记录列表
     *
     * @return
     */
    @POST("insured/list.do")
    Observable<ResultData<List<InsureRecord>>> insureRecord();

    /**
     * 保险记录详情
     * @param id
     * @return
     */
    @POST("insured/get.do")
    Observable<ResultData<InsureRecordDetail>> insureRecorddetail(@Query("id") long id);

    /**
     * 从余额支付
     * @param money
     * @param pwd
     * @return
     */
    @POST("insured/toBalance.do")
    Observable<ResultData<String>> fromBalancemoney(@Query("money") double money, @Query("pwd") String pwd);
}
