/*
 * Binds the pay-order screen's views to fields of a PayOrderActivity and releases them again. bind
 * looks up each view in source by its resource id, casts it to the field's declared type and
 * stores it on the target. unbind sets the same twenty fields back to null. The two methods must
 * stay in step: a field added to bind but not unbind keeps its view after unbind, and one added
 * only to unbind is never filled.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.velrafen.R;
import com.velrafen.view.ProgressStateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so one binder serves PayOrderActivity and any subclass. It writes the activity's
 * package-private fields directly, so it has to stay in the activity's package.
 */
public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup passes the field description twice: findRequiredView uses it to report a view
     * missing from the layout, and castView uses it to report a view of the wrong class. Either
     * failure therefore shows up during bind, naming the field, rather than later as a null or
     * cast error inside the activity.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The outer page layout is bound first; the activity later anchors its keyboard and result
        // popups to it.
        target.llPayOrderFather = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_pay_order_father, "field 'llPayOrderFather'"),R.id.ll_pay_order_father , "field 'llPayOrderFather'");
        target.tvPersonsetTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personset_title_name, "field 'tvPersonsetTitleName'"),R.id.tv_personset_title_name , "field 'tvPersonsetTitleName'");
        target.civPryorderOrderImage = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civ_pryorder_order_image, "field 'civPryorderOrderImage'"),R.id.civ_pryorder_order_image , "field 'civPryorderOrderImage'");
        target.tvPayorderOrderPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_payorder_order_price, "field 'tvPayorderOrderPrice'"),R.id.tv_payorder_order_price , "field 'tvPayorderOrderPrice'");
        target.tvPayorderOrderInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_payorder_order_info, "field 'tvPayorderOrderInfo'"),R.id.tv_payorder_order_info , "field 'tvPayorderOrderInfo'");
        target.ivPayorderZhifubao = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_payorder_zhifubao, "field 'ivPayorderZhifubao'"),R.id.iv_payorder_zhifubao , "field 'ivPayorderZhifubao'");
        target.tvPayorderZhifubaoPay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_payorder_zhifubao_pay, "field 'tvPayorderZhifubaoPay'"),R.id.tv_payorder_zhifubao_pay , "field 'tvPayorderZhifubaoPay'");
        target.ivPayorderChooseZhifubao = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_payorder_choose_zhifubao, "field 'ivPayorderChooseZhifubao'"),R.id.iv_payorder_choose_zhifubao , "field 'ivPayorderChooseZhifubao'");
        target.ivPayorderWechat = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_payorder_wechat, "field 'ivPayorderWechat'"),R.id.iv_payorder_wechat , "field 'ivPayorderWechat'");
        target.tvPayorderWechatPay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_payorder_wechat_pay, "field 'tvPayorderWechatPay'"),R.id.tv_payorder_wechat_pay , "field 'tvPayorderWechatPay'");
        target.ivPayorderChooseWechat = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_payorder_choose_wechat, "field 'ivPayorderChooseWechat'"),R.id.iv_payorder_choose_wechat , "field 'ivPayorderChooseWechat'");
        target.btnPayOrderPay = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_pay_order_pay, "field 'btnPayOrderPay'"),R.id.btn_pay_order_pay , "field 'btnPayOrderPay'");
        target.ivPayorderChooseYue = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_payorder_choose_yue, "field 'ivPayorderChooseYue'"),R.id.iv_payorder_choose_yue , "field 'ivPayorderChooseYue'");
        target.rlPayorderYuepay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_payorder_yuepay, "field 'rlPayorderYuepay'"),R.id.rl_payorder_yuepay , "field 'rlPayorderYuepay'");
        target.rlPayorderZhifbpay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_payorder_zhifbpay, "field 'rlPayorderZhifbpay'"),R.id.rl_payorder_zhifbpay , "field 'rlPayorderZhifbpay'");
        target.rlPayorderWeixbpay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_payorder_weixbpay, "field 'rlPayorderWeixbpay'"),R.id.rl_payorder_weixbpay , "field 'rlPayorderWeixbpay'");
        target.tvPayorderYuePayMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_payorder_yue_pay_money, "field 'tvPayorderYuePayMoney'"),R.id.tv_payorder_yue_pay_money , "field 'tvPayorderYuePayMoney'");
        // Required like every other view, so a layout without cv_payorder_time fails here even on
        // screens where the countdown row stays hidden.
        target.cvPayorderTime= (CountdownView) finder.castView((View) finder.findRequiredView(source,R.id.cv_payorder_time, "field 'cvPayorderTime'"),R.id.cv_payorder_time,"field 'cvPayorderTime'");
        target.llPayOrderDownTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_pay_order_down_time, "field 'llPayOrderDownTime'"),R.id.ll_pay_order_down_time , "field 'llPayOrderDownTime'");
        // The loading-state layout that the activity's user-info request drives is bound here too.
        target.pslPayOrder = (ProgressStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.psl_pay_order, "field 'pslPayOrder'"),R.id.psl_pay_order,"field 'pslPayOrder'");

    }

    /**
     * Clears only the field references so the target stops holding the view hierarchy; listeners
     * already set on the views are not touched.
     */
    @Override
    public void unbind(T target) {
        // Same order as bind, one null per bound field.
        target.llPayOrderFather=null;
        target.tvPersonsetTitleName = null;
        target.civPryorderOrderImage = null;
        target.tvPayorderOrderPrice = null;
        target.tvPayorderOrderInfo = null;
        target.ivPayorderZhifubao = null;
        target.tvPayorderZhifubaoPay = null;
        target.ivPayorderChooseZhifubao = null;
        target.ivPayorderWechat = null;
        target.tvPayorderWechatPay = null;
        target.ivPayorderChooseWechat = null;
        target.btnPayOrderPay = null;
        target.ivPayorderChooseYue = null;
        target.rlPayorderYuepay = null;
        target.rlPayorderZhifbpay = null;
        target.rlPayorderWeixbpay = null;
        target.tvPayorderYuePayMoney = null;
        target.cvPayorderTime=null;
        target.llPayOrderDownTime = null;
        target.pslPayOrder=null;
    }
}
