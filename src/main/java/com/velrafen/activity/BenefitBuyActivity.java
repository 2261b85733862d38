/*
 * Runs an in-store payment screen where the user types a spend total, optionally an amount
 * excluded from the shop's offer, and optionally picks a coupon, then places an order. Intent
 * extras decide whether the offer is a percentage discount or a spend-threshold reduction. The
 * shared TextWatcher and the coupon result feed showMoney, which recomputes the discount and
 * payable totals into etMoney, noBenefitMoney and selectCouponMoney. goodCouponId and couponMoney
 * hold the chosen coupon, are dropped when an amount is edited, and select which order endpoint
 * submitBenefit calls; success routes to payment and finishes.
 */
package com.velrafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.OrderServices;
import com.velrafen.HttpServices.TuanCouponServices;
import com.velrafen.R;
import com.velrafen.Utils.AlertDialogUtil;
import com.velrafen.Utils.BigDecimalUtil;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.BenefitSubmit;
import com.velrafen.entity.Coupon;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.ProgressStateLayout;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BenefitBuyActivity extends BaseActivity implements View.OnClickListener{


	/**
	 * Sent as the second argument of getManLiConpon when fetching this shop's coupons.
	 */
	private String NOTUSE = "notUse";
	@Bind(R.id.ll_benefit_buy_title_back)
	LinearLayout llBenefitBuyTitleBack;
	@Bind(R.id.tv_benefit_buy_title_name)
	TextView tvBenefitBuyTitleName;
	@Bind(R.id.tv_benefit_buy_title_info)
	TextView tvBenefitBuyTitleInfo;
	@Bind(R.id.et_benefit_buy_input)
	EditText etBenefitBuyInput;
	@Bind(R.id.tv_benefit_buy_benefit)
	TextView tvBenefitBuyBenefit;
	@Bind(R.id.tv_benefit_buy_info)
	TextView tvBenefitBuyInfo;
	@Bind(R.id.tv_benefit_buy_pay)
	TextView tvBenefitBuyPay;
	@Bind(R.id.btn_benefit_buy_confirm)
	Button btnBenefitBuyConfirm;
	@Bind(R.id.tv_benefit_benefit_num)
	TextView tvBenefitBenefitNum;
	@Bind(R.id.et_benefit_buy_input_no_benefit)
	EditText etBenefitBuyInputNoBenefit;
	@Bind(R.id.tv_benefit_coupon_monry)
	TextView tvBenefitCouponMonry;
	@Bind(R.id.rl_benefitBuy_coupon)
	RelativeLayout rlBenefitBuyCoupon;
	@Bind(R.id.iv_benefit_buy)
	ImageView ivBenefitBuy;
	@Bind(R.id.ll_benefit_buy_click_not_benefit)
	LinearLayout llBenefitBuyClickNotBenefit;
	@Bind(R.id.ll_benefit_buy_not_benefit_money)
	LinearLayout  llBenefitBuyNotBenefitMoney;
	@Bind(R.id.tv_benefit_buy_input_no_benefit_child)
	TextView tvBenefitBuyInputNoBenefitChild;

	@Bind(R.id.psl_benefit)
	ProgressStateLayout pslBenefit;

	/**
	 * Count of coupons returned by getBenefitBuyCoupon; it restores the coupon label after a
	 * selection is dropped, and 0 selects the no-coupon text.
	 */
	private  int  benefitBuyNum=0;

	private Button btnMyClear,btnMyChange;

	private AlertDialogUtil alertDialogUtil;
	private HttpMethod httpMethod;

	/**
	 * Values last computed by showMoney: etMoney is the parsed total, noBenefitMoney the parsed
	 * excluded amount (0 when that field is empty or a lone "."), and selectCouponMoney the
	 * payable amount after the shop offer but before any coupon. etMoney and noBenefitMoney are
	 * what both order requests send.
	 */
	private float  etMoney,selectCouponMoney,noBenefitMoney;

	/**
	 * 0 means no coupon is selected; any other value is the id returned by the coupon picker and
	 * makes submitBenefit use the coupon endpoint.
	 */
	private long  goodCouponId=0;
	/**
	 * Amount of the selected coupon, subtracted from selectCouponMoney for the displayed payable
	 * total; showMoney resets it to 0 whenever goodCouponId is 0.
	 */
	private float couponMoney;

	private SharedPreferenceUtil sharedPreferenceUtil;

	private View dialogView;
	private DialogUtil dialogUtil;


	private Intent  intent;

	/**
	 * true while a tap on the excluded-amount row will reveal it; each tap flips it, so false
	 * means the excluded-amount input is showing.
	 */
	private boolean  isShowInputBenefitMoney=true;

	private  UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_benefit_buy);
		// Binding must come before initView and initEvent, which call methods on the bound views;
		// intent is saved first because initEvent reads its extras.
		ButterKnife.bind(this);
		intent=getIntent();
		initView();
		initEvent();

	}



	private void initView(){
		// Confirm starts disabled; only mWatcher or showMoney enable it, once the total field
		// holds something other than empty or a lone ".".
		btnBenefitBuyConfirm.setEnabled(false);
		httpMethod=HttpMethod.getInstance(this);
		userInfo=UserInfo.getInstance();
		// The dialog layout is inflated here to reach its two buttons, whose clicks onClick
		// handles by id.
		dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success,null);
		btnMyClear= (Button) dialogView.findViewById(R.id.btn_my_clear);
		btnMyChange= (Button) dialogView.findViewById(R.id.btn_my_change);
		sharedPreferenceUtil=SharedPreferenceUtil.getInstance(this);
		dialogUtil=new DialogUtil(this,dialogView);//DialogUtil(Context,View)
		alertDialogUtil=new AlertDialogUtil(this);//AlertDialogUtil(Context)

	}

	private  void  initEvent(){

		llBenefitBuyTitleBack.setOnClickListener(this);
		// Both amount fields share mWatcher, so editing either one recomputes the totals and drops
		// any chosen coupon.
		etBenefitBuyInput.addTextChangedListener(mWatcher);
		etBenefitBuyInputNoBenefit.addTextChangedListener(mWatcher);

		btnBenefitBuyConfirm.setOnClickListener(this);
		rlBenefitBuyCoupon.setOnClickListener(this);
		btnMyClear.setOnClickListener(this);
		btnMyChange.setOnClickListener(this);

		//接收  Activity  传递过来的  当前页面的数据标识

		tvBenefitBuyTitleName.setText(intent.getStringExtra("shopStoreName"));
		// manLiReduction defaults to true, so an intent without it is treated as the threshold
		// offer. In discount mode the discount extra is multiplied by 10 for display, so 0.85 is
		// passed to setFloatDigit as 8.5, and the extra info text is hidden.
		if(!intent.getBooleanExtra("manLiReduction",true)){
			tvBenefitBuyBenefit.setText("本店"+ FloatUtil.setFloatDigit(intent.getFloatExtra("discount",0)*10)+"折");
			tvBenefitBuyInfo.setVisibility(View.GONE);
		}else {
			// The threshold text casts both extras to int, so exceedMoney 100 and reduceMoney 15.5
			// display as 100 and 15.
			tvBenefitBuyBenefit.setText("每满"+(int)intent.getFloatExtra("exceedMoney",0)+"减"+(int)intent.getFloatExtra("reduceMoney",0)+"元");
		}

		llBenefitBuyClickNotBenefit.setOnClickListener(this);

		// Fetches the coupon count once at startup to fill benefitBuyNum.
		getBenefitBuyCoupon();

	}
	public void onClick(View v) {
		switch (v.getId()){
			//标题返回
			case R.id.ll_benefit_buy_title_back:
				finish();
				break;
			case R.id.btn_benefit_buy_confirm:
				// Inputs such as "0" or "0.00" parse to 0 and are rejected with a toast before the
				// login check.
				if (Float.parseFloat(etBenefitBuyInput.getText().toString())==0){

					ToastUtils.showToast(this,"输入金额不能为 0");
					break;
				}
				// A logged-in user submits; otherwise a toast shows, the login screen opens and no
				// order is sent.
				if(userInfo.isLogin()){
					submitBenefit();
				}else{
					ToastUtils.showToast(this,"未登录");
					Router.open("activity://login/");

				}
				break;

			case R.id.btn_my_clear:
				dialogUtil.dismissDialog();
				break;
			case R.id.btn_my_change:
				Router.open("activity://luckyDrawActivity/"+ StringUtils.toURLEncoded("http://wap.shop.example/wap/luck_draw/draw_condition_setting.html"));
				dialogUtil.dismissDialog();
				break;

			case R.id.ll_benefit_buy_click_not_benefit:

				// The first tap reveals the excluded-amount row with its child hint and a checked
				// icon. The next tap hides it, clears the excluded amount and recomputes through
				// showMoney, so a hidden value no longer shrinks the discounted part.
				if(isShowInputBenefitMoney){
					//当前是选中状态
					llBenefitBuyNotBenefitMoney.setVisibility(View.VISIBLE);
					tvBenefitBuyInputNoBenefitChild.setVisibility(View.VISIBLE);
					//修改选中当前状态
					ivBenefitBuy.setImageResource(R.drawable.pitchon);
					isShowInputBenefitMoney=!isShowInputBenefitMoney;
				}else{
					//当前是非选中状态
					llBenefitBuyNotBenefitMoney.setVisibility(View.GONE);
					tvBenefitBuyInputNoBenefitChild.setVisibility(View.GONE);
					//修改当前选中状态
					ivBenefitBuy.setImageResource(R.drawable.unchecked);
					isShowInputBenefitMoney=!isShowInputBenefitMoney;
					if(!TextUtils.isEmpty(etBenefitBuyInputNoBenefit.getText())){
						etBenefitBuyInputNoBenefit.setText("");
					}
					//重新计算消费

					showMoney(etBenefitBuyInput.getText().toString());
				}
				break;
			case R.id.rl_benefitBuy_coupon:
				//跳转到选择优惠券页

				ActivityRoute activityRoute= (ActivityRoute) Router.getRoute("activity://BuyGoodCouponActivity/"+(long)intent.getIntExtra("shopStoreId",0)+"/"+selectCouponMoney);
				activityRoute.withParams("state","shopStore");
				activityRoute.withOpenMethodStartForResult(this,200).open();
				break;
			default:

				break;
		}
	}

	/**
	 * 每满减 规则的   商品 下单
	 */
	private   void    submitBenefit(){
		// The transparent loading popup is shown here; both submit paths hand it to their
		// subscriber.
		loadTaransparentPopup.showPopup(getWindow().getDecorView());
		if (goodCouponId==0){
			//没有选中优惠券
			submitBenefitIsCouponNo();
		}else{
			//选中的优惠券
			submitBenefitIsCouponYes();
		}

	}
	/**
	 * 每满减 规则的   商品 下单没有选中优惠券
	 */

	public void submitBenefitIsCouponNo(){

		// Places the order without a coupon, sending the shop id, total and excluded amount; the
		// response is observed on the main thread.
		httpMethod.getServices(OrderServices.class).benefitBuy(intent.getIntExtra("shopStoreId", 0), etMoney, noBenefitMoney)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new baseNetwork<ResultData<BenefitSubmit>>(this,pslBenefit,loadTaransparentPopup) {
					@Override
					public void onNext(ResultData<BenefitSubmit> benefitSubmitResultData) {
					// 200 opens the payment route built from the returned order number, price and
					// order id plus the fixed segment 1002, then closes this screen. 301 shows the
					// server message and opens login. Any other code only shows the message.
					if(benefitSubmitResultData.getStatusCode()==200){

						BenefitSubmit benefitSubmit= benefitSubmitResultData.getData();
						//商品名称 price
						ActivityRoute activityRoute=(ActivityRoute)Router.getRoute("activity://payOrder/"+benefitSubmit.getOrderNo()+"/"+benefitSubmit.getPrice()+"/"+benefitSubmit.getOrderId()+"/1002");

						activityRoute.withParams("goodName",benefitSubmit.getShopStoreNmae());
						activityRoute.withParams("imgs",benefitSubmit.getShopStoreImgs())
								.open();
						finish();
					}else if(benefitSubmitResultData.getStatusCode()==301){
						//重新登录
						ToastUtils.showToast(BenefitBuyActivity.this,benefitSubmitResultData.getMessage());
						Router.open("activity://login/");
					}else{
						ToastUtils.showToast(BenefitBuyActivity.this,benefitSubmitResultData.getMessage());
					}
					// The base subscriber's onNext runs after the branch, whatever the status
					// code.
					super.onNext(benefitSubmitResultData);
					}

					@Override
					public void onLoadError() {
						// On a load error the request is sent again through whichever endpoint the
						// current goodCouponId selects.
						if(goodCouponId==0){
							submitBenefitIsCouponNo();
						}else {
							submitBenefitIsCouponYes();
						}
					}
				});
	}

	/**
	 *
	 * @Title: BenefitBuyActivity.java
	 * @Package com.velrafen.activity
	 * @Description: 每满减 规则的   商品 下单选中了优惠券
	 */
	public void submitBenefitIsCouponYes(){

		// Same flow as submitBenefitIsCouponNo, but goodCouponId is also sent to benefitBuyYes.
		httpMethod.getServices(OrderServices.class).benefitBuyYes(intent.getIntExtra("shopStoreId", 0), etMoney, noBenefitMoney, goodCouponId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new baseNetwork<ResultData<BenefitSubmit>>(this,pslBenefit,loadTaransparentPopup) {
					@Override
					public void onLoadError() {
						// Dismisses the loading popup before re-sending through the endpoint
						// chosen by goodCouponId.
						loadTaransparentPopup.dismissPopup();
						if(goodCouponId==0){
							submitBenefitIsCouponNo();
						}else {
							submitBenefitIsCouponYes();
						}
					}

					@Override
					public void onNext(ResultData<BenefitSubmit> benefitSubmitResultData) {
					    if(benefitSubmitResultData.getStatusCode()==200){
							BenefitSubmit benefitSubmit= benefitSubmitResultData.getData();
							//商品名称 price
							ActivityRoute activityRoute= (ActivityRoute) Router.getRoute("activity://payOrder/"+benefitSubmit.getOrderNo()+"/"+benefitSubmit.getPrice()+"/"+benefitSubmit.getOrderId()+"/1002");
							activityRoute.withParams("goodName",benefitSubmit.getShopStoreNmae());
							activityRoute.withParams("imgs",benefitSubmit.getShopStoreImgs())
									.open();
							finish();
						}else if(benefitSubmitResultData.getStatusCode()==301){
							//重新登录
							ToastUtils.showToast(BenefitBuyActivity.this,benefitSubmitResultData.getMessage());
							Router.open("activity://login/");
						}else{
							ToastUtils.showToast(BenefitBuyActivity.this,benefitSubmitResultData.getMessage());
						}
						super.onNext(benefitSubmitResultData);
					}

				});
	}

	/**
	 * @Title: BenefitBuyActivity.java
	 * @Package com.velrafen.activity
	 * @Description: 线下购买时得到优惠券数量
	 */
	public void getBenefitBuyCoupon(){
		// Requests this shop's coupons with NOTUSE and an amount of 0f; only the list size is
		// kept, not the coupons.
		httpMethod.getServices(TuanCouponServices.class).getManLiConpon(intent.getIntExtra("shopStoreId",0),NOTUSE,0f)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ResultData<List<Coupon>>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// A failed request only shows a toast; benefitBuyNum stays 0 and the label
						// keeps its layout text.
						ToastUtils.showToast(BenefitBuyActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
					}

					@Override
					public void onNext(ResultData<List<Coupon>> couponResultData) {

						// On 200 the label shows the count; any other status disables the coupon
						// row, so the picker cannot be opened.
						if(couponResultData.getStatusCode()==200){
							//有优惠券
							benefitBuyNum =couponResultData.getData().size();
							tvBenefitCouponMonry.setText("您共有"+couponResultData.getData().size()+"张优惠券");
							tvBenefitCouponMonry.setEnabled(true);
						}else{
							//没有优惠券
							tvBenefitCouponMonry.setText("暂无优惠券");
							rlBenefitBuyCoupon.setEnabled(false);
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results for request code 200 with RESULT_OK are handled; a cancelled picker leaves
		// the current coupon untouched.
		if(requestCode==200&&resultCode== Activity.RESULT_OK){
			goodCouponId=data.getLongExtra("couponId", 0);
			couponMoney=data.getFloatExtra("couponMoney",0);
			// A coupon counts only when both its id and amount are nonzero; otherwise both are
			// reset and the label returns to the count in benefitBuyNum. Either way the totals are
			// recomputed.
			if(goodCouponId!=0&&couponMoney!=0){
				tvBenefitCouponMonry.setText("-￥"+couponMoney+"元");
				showMoney(etBenefitBuyInput.getText().toString());
			}else{
				couponMoney=0;
				goodCouponId=0;
				if(benefitBuyNum==0){
					tvBenefitCouponMonry.setText("您暂无优惠券");
					tvBenefitCouponMonry.setEnabled(false);
				}else{
					tvBenefitCouponMonry.setText("您共有"+benefitBuyNum+"张优惠券");
				}
				showMoney(etBenefitBuyInput.getText().toString());
			}

		}
	}


	TextWatcher mWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// A lone "." is treated like an empty field, since Float.parseFloat cannot parse it.
			if(etBenefitBuyInput.getText().length()>0&&!etBenefitBuyInput.getText().toString().equals(".")){
				btnBenefitBuyConfirm.setEnabled(true);

				 	// Editing an amount drops any chosen coupon, because the picker was opened
				 	// with the payable amount from before the edit.
				 	if(goodCouponId!=0){
						couponMoney=0;
						goodCouponId=0;
						if(benefitBuyNum==0){
							tvBenefitCouponMonry.setText("您暂无优惠券");
							tvBenefitCouponMonry.setEnabled(false);
						}else{
							tvBenefitCouponMonry.setText("您共有"+benefitBuyNum+"张优惠券");
						}
					}


				showMoney(etBenefitBuyInput.getText().toString());
			}else{
				// With no usable total, the payable base, the excluded amount and both displayed
				// totals go back to zero, and any coupon is dropped.
				selectCouponMoney=0;
				btnBenefitBuyConfirm.setEnabled(false);
				if(!TextUtils.isEmpty(etBenefitBuyInputNoBenefit.getText())){
					etBenefitBuyInputNoBenefit.setText("");
				}
				tvBenefitBenefitNum.setText("-￥0");
				tvBenefitBuyPay.setText("￥0");
				if(goodCouponId!=0){
					couponMoney=0;
					goodCouponId=0;
					if(benefitBuyNum==0){
						tvBenefitCouponMonry.setText("您暂无优惠券");
						tvBenefitCouponMonry.setEnabled(false);
					}else{
						tvBenefitCouponMonry.setText("您共有"+benefitBuyNum+"张优惠券");
						tvBenefitCouponMonry.setEnabled(true);
					}
				}
			}
		}
	};

	/**
	 * Recomputes the totals from the two fields; s is only tested for emptiness, and the values
	 * are reread from the fields themselves.
	 */
	public void showMoney(String s){

		if(!TextUtils.isEmpty(s)){
			if(etBenefitBuyInput.getText().length()>0&&!etBenefitBuyInput.getText().toString().equals(".")){
				btnBenefitBuyConfirm.setEnabled(true);
				//传入的金额格式转换判断
				etMoney= Float.parseFloat(etBenefitBuyInput.getText().toString());
				if(etBenefitBuyInputNoBenefit.getText().length()>0&&!etBenefitBuyInputNoBenefit.getText().toString().equals(".")){
					noBenefitMoney=Float.parseFloat(etBenefitBuyInputNoBenefit.getText().toString());
				}else{
					noBenefitMoney=0;
				}
				// The excluded amount may not exceed the total; otherwise the else branch resets
				// it.
				if(etMoney>=noBenefitMoney){
					if(!intent.getBooleanExtra("manLiReduction",true)){
						// Discount mode discounts only the part above the excluded amount.
						// Example: total 100, excluded 20, discount 0.8 gives (100 - 20) * 0.8 +
						// 20 = 84.
						selectCouponMoney = (etMoney-noBenefitMoney)*intent.getFloatExtra("discount",0)+noBenefitMoney;
						// A positive result below 0.01 is raised to 0.01, so a nonzero order shows
						// at least one cent; exactly 0 stays 0.
						if(selectCouponMoney<0.01&&selectCouponMoney!=0){
							selectCouponMoney=(float)0.01;
						}
						//优惠金额
						tvBenefitBenefitNum.setText("-￥"+ BigDecimalUtil.floatSub2(BigDecimalUtil.precisionHiatus(Float.valueOf(etMoney),Float.valueOf(selectCouponMoney), false)));
						if(goodCouponId==0){
							couponMoney=0;
						}
						tvBenefitBuyPay.setText("￥"+ BigDecimalUtil.floatSub2(selectCouponMoney- couponMoney));
					}else if(intent.getBooleanExtra("manLiReduction",true)){

						float exceedMoney=intent.getFloatExtra("exceedMoney",0);
						float reduceMoney=intent.getFloatExtra("reduceMoney",0);
						// Threshold mode takes reduceMoney off for each full exceedMoney of the
						// non-excluded part. Example: total 120, excluded 20, exceedMoney 50,
						// reduceMoney 10 gives 100 / 50 = 2 steps, 20 off and selectCouponMoney
						// 100.
						if((int)((etMoney-noBenefitMoney)/exceedMoney)>0){
							tvBenefitBenefitNum.setText("-￥"+(int)((etMoney-noBenefitMoney)/exceedMoney)*reduceMoney+"");
							selectCouponMoney= etMoney-(int)((etMoney-noBenefitMoney)/exceedMoney)*reduceMoney;
							selectCouponMoney= BigDecimalUtil.floatSub2(selectCouponMoney);
						}else{
							selectCouponMoney=etMoney;
							tvBenefitBenefitNum.setText("-￥"+0.0);
						}
						if(selectCouponMoney<0.01&&selectCouponMoney!=0){
							selectCouponMoney=(float)0.01;
						}
						if(goodCouponId==0){
							couponMoney=0;
						}
						// The displayed payable is the offer price minus couponMoney; with the
						// example above and a 5 coupon it shows 95.
						tvBenefitBuyPay.setText("￥"+BigDecimalUtil.floatSub2(FloatUtil.setFloatDigit(selectCouponMoney)-couponMoney));
					}
				}else{
					// Clearing the excluded field fires mWatcher, and the recursive call then
					// recomputes with noBenefitMoney back at 0.
					ToastUtils.showToast(this,"不享受优惠金额不能大于消费总额");
					etBenefitBuyInputNoBenefit.setText("");
					showMoney(etBenefitBuyInput.getText().toString());
				}




			}else{
				btnBenefitBuyConfirm.setEnabled(false);

			}
		}

	}

	public void clearCoupon(){
		ToastUtils.showToast(this,"我接到了");
	}
}
