/*
 * Shows one shop's detail page and drives its actions. onCreate binds the views, initView creates
 * the helpers, and initEvent starts the detail request. Its reply goes through showShopStoreInfo,
 * which fills the header and body views, stores the shop's id, phone, coordinates and pricing
 * fields, then starts the favourite check and the review request. onClick reads those stored
 * fields to open the buy, review, navigation and dialer screens, so they hold their defaults until
 * the detail reply arrives. setFavourite and checkfavourite share isLike and idStr to toggle the
 * favourite, and onResume shows the lucky draw popup once each time a stored flag is set.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.Adapter.AssessListAdapter;
import com.velrafen.Adapter.BenefitListAdapter;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.MyCollectServices;
import com.velrafen.HttpServices.ShopStoreServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.AssessList;
import com.velrafen.entity.LuckyDrawNumber;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.ShopStore;
import com.velrafen.view.LuckDrawPopup;
import com.velrafen.view.ObservableScrollView;
import com.velrafen.view.SharePopupWindow;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopStoreActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.iv_shopstore_image)
    ImageView ivShopstoreImage;
    @Bind(R.id.tv_shopstore_name)
    TextView tvShopstoreName;
    @Bind(R.id.rb_shopstore_assess)
    RatingBar rbShopstoreAssess;
    @Bind(R.id.tv_shopstore_score)
    TextView tvShopstoreScore;
    @Bind(R.id.tv_shopstore_per_capita)
    TextView tvShopstorePerCapita;
    @Bind(R.id.tv_shopstore_person_price)
    TextView tvShopstorePersonPrice;
    @Bind(R.id.btn_shopstore_benefit_buy)
    Button btnShopstoreBenefitBuy;
    @Bind(R.id.tv_shopstore_address)
    TextView tvShopstoreAddress;
    @Bind(R.id.iv_shopstore_call)
    ImageView ivShopstoreCall;
    @Bind(R.id.rl_shopstore_name)
    LinearLayout rlShopstoreName;
    @Bind(R.id.lv_shopstore_benefit)
    ListView lvShopstoreBenefit;
    @Bind(R.id.iv_gooddetail_assess)
    ImageView ivGooddetailAssess;
    @Bind(R.id.tv_gooddetail_assess)
    TextView tvGooddetailAssess;
    @Bind(R.id.rb_shopstore_consume_assess)
    RatingBar rbShopstoreConsumeAssess;
    @Bind(R.id.tv_shopstore_consume_score)
    TextView tvShopstoreConsumeScore;
    @Bind(R.id.tv_shopstore_assess_num)
    TextView tvShopstoreAssessNum;
    @Bind(R.id.lv_shopstore_assess)
    ListView lvShopstoreAssess;
    @Bind(R.id.tv_gooddetail_moreassess)
    TextView tvGooddetailMoreassess;
    @Bind(R.id.scorll_shopstore)
    ObservableScrollView scorllShopstore;
    @Bind(R.id.tv_title_shopstore_name)
    TextView tvTitleShopstoreName;
    @Bind(R.id.rb_title_shopstore_assess)
    RatingBar rbTitleShopstoreAssess;
    @Bind(R.id.tv_title_shopstore_score)
    TextView tvTitleShopstoreScore;
    @Bind(R.id.tv_title_shopstore_per_capita)
    TextView tvTitleShopstorePerCapita;
    @Bind(R.id.tv_title_shopstore_person_price)
    TextView tvTitleShopstorePersonPrice;
    @Bind(R.id.btn_title_shopstore_benefit_buy)
    Button btnTitleShopstoreBenefitBuy;
    @Bind(R.id.rl_shopstore_title)
    RelativeLayout rlGooddetailTitle;
    @Bind(R.id.ll_benefit_buy_title_back)
    LinearLayout llBenefitBuyTitleBack;
    @Bind(R.id.tv_my_tuancoupon_title_name)
    TextView tvMyTuancouponTitleName;
    @Bind(R.id.iv_gooddetail_collect)
    ImageView ivGooddetailCollect;
    @Bind(R.id.iv_gooddetail_share)
    ImageView ivGooddetailShare;
    @Bind(R.id.rl_shopstore_title_bar)
    RelativeLayout rlShopstoreTitleBar;
    @Bind(R.id.fl_shopstore_view)
    FrameLayout flShopstoreView;
    @Bind(R.id.ll_shopstore_moreassess)
    RelativeLayout llGooddetailMoreassess;
    @Bind(R.id.iv_shopstore_name_yellow_icon)
    ImageView ivShopstoreNameYellowIcon;
    @Bind(R.id.ll_shopstore_overall)
    LinearLayout llShopstoreOverall;
    @Bind(R.id.tv_gooddetail_child_name)
    TextView tvGooddetailChildName;

    private ImagePicasso imagePicasso;
    private Intent intent;
    private HttpMethod httpMethod;
    private BenefitListAdapter benefitListAdapter;
    private AssessListAdapter assessListAdapter;
    private boolean isFix = false;
    private boolean isShow = false;
    /**
     * Stays 0 when the shop reports no discount. The main buy button sends it as the "discount"
     * route parameter.
     */
    private float discount;
    /**
     * Phone number from the detail reply, used to build the tel: URI for both the dialer and the
     * direct call.
     */
    private String mobileNum;
    private SharedPreferenceUtil sharedPreferenceUtil;
    private SharePopupWindow sharePopupWindow;
    /**
     * Local copy of the favourite state. It is set from checkfavourite replies and after each
     * successful add or delete, and setFavourite reads it to choose between the two.
     */
    private boolean isLike;
    /**
     * Shop id from the detail reply, sent with the favourite check and add requests. The detail,
     * review and buy requests use the intent's "id" extra instead.
     */
    private long shopStoreId;
    private String shopStoreName;
    /**
     * Selects the full-reduction pricing mode. It decides which visibility rule the main buy
     * button follows and which parameters the buy route receives.
     */
    private boolean manLiReduction;
    /**
     * Boxed so it can stay null. It is set only when the reply carries both exceedMoney and
     * reduceMoney.
     */
    private Float exceedMoney;
    private Float reduceMoney;
    /**
     * Favourite record id that checkFavourite returns as a string. setFavourite parses it with
     * Integer.valueOf to delete that record.
     */
    private String idStr;
    /**
     * Coordinates copied from the detail reply and written into the navigation route. They are 0.0
     * until that reply arrives.
     */
    private double lautide;
    private double longtide;
    private LuckDrawPopup luckDrawPopup;

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in that layout.
     * initView must come before initEvent, because getShopStoreInfo uses httpMethod and intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopstore);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        sharedPreferenceUtil=SharedPreferenceUtil.getInstance(ShopStoreActivity.this);
        sharePopupWindow=new SharePopupWindow(this);
        httpMethod=new HttpMethod(ShopStoreActivity.this);
        imagePicasso=ImagePicasso.getInstance();
        intent=getIntent();
        lvShopstoreBenefit.setFocusable(false);
        luckDrawPopup=LuckDrawPopup.getSingle(this);
    }

    private void initEvent() {
           // The request starts before the click listeners are set, but its reply is delivered on
           // the main thread, so it cannot land before this method returns.
           tvMyTuancouponTitleName.setText("商家详情");
           getShopStoreInfo();
        /**点击购买*/
        btnShopstoreBenefitBuy.setOnClickListener(this);
        /**单击电话*/
        ivShopstoreCall.setOnClickListener(this);
        /**点击title购买*/
        btnTitleShopstoreBenefitBuy.setOnClickListener(this);
        /**点击查看更多评论*/
        llGooddetailMoreassess.setOnClickListener(this);
        /**点击收藏*/
        ivGooddetailCollect.setOnClickListener(this);
        /**点击进行地图导航*/
        tvShopstoreAddress.setOnClickListener(this);
        // Every listener here points to onClick, which dispatches on the view id.
        ivGooddetailShare.setOnClickListener(this);
    }

    /**
     *  获取商家详情
     */
    private void getShopStoreInfo() {
        // Asks ShopStoreServices for the shop whose id is the intent's "id" extra, or 0 when the
        // extra is missing. The work runs on the io scheduler and results return on the main
        // thread, so onNext can touch views. A reply whose status is not 200 is dropped without
        // any message; only a failed request shows the network toast.
        httpMethod.getServices(ShopStoreServices.class)
                .getShopStore(intent.getIntExtra("id",0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ShopStore>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("错误信息", e);
                        ToastUtils.showToast(ShopStoreActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }
                    @Override
                    public void onNext(ResultData<ShopStore> shopStoreResultData) {
                        if(shopStoreResultData.getStatusCode()==200){
                            showShopStoreInfo(shopStoreResultData.getData());
                        }
                    }
                });
    }

    /**
     *  将商家详情显示
     */
    private void showShopStoreInfo(ShopStore models) {
        // Copies the reply into fields first, because shopStoreId must be set before
        // checkfavourite is called below.
        shopStoreId=models.getId();
        shopStoreName=models.getName();
        tvGooddetailChildName.setText(shopStoreName);
        // A null discount leaves the previous value, which is 0 on first load.
        if(models.getDiscount()!=null) {
            discount = models.getDiscount();
        }
        mobileNum=models.getMobile();
        checkfavourite();
        manLiReduction=models.isManLiReduction();
        // Both amounts must be present. If either is null, neither field changes, so both stay
        // null for the buy route.
        if(models.getExceedMoney()!=null&&models.getReduceMoney()!=null){
            exceedMoney=models.getExceedMoney();
            reduceMoney=models.getReduceMoney();
        }
        if(models.isYellowDiamond()){
            ivShopstoreNameYellowIcon.setVisibility(View.VISIBLE);
        }else{
            ivShopstoreNameYellowIcon.setVisibility(View.GONE);
        }
        lautide=models.getLautide();
        longtide=models.getLongtide();
        tvTitleShopstoreName.setText(models.getName());
        if(models.getScore()!=null) {
            rbTitleShopstoreAssess.setRating(models.getScore());
            tvTitleShopstoreScore.setText(models.getScore() + "");
        }
        tvTitleShopstorePerCapita.setVisibility(View.GONE);
        tvTitleShopstorePersonPrice.setVisibility(View.GONE);
        // The title buy button depends only on the discount, not on manLiReduction. For example, a
        // discount of 8.5 shows it, while null or 0 hides it.
        if(models.getDiscount()!=null&&models.getDiscount()!=0) {
            btnTitleShopstoreBenefitBuy.setVisibility(View.VISIBLE);
        }else{
            btnTitleShopstoreBenefitBuy.setVisibility(View.GONE);
        }
        ivShopstoreImage.setVisibility(View.VISIBLE);
           // The image URL is the shop's imgs value with "w750" appended to the string.
           imagePicasso.loadWithScaleZoom(ivShopstoreImage, ShopStoreActivity.this,
                models.getImgs() + "w750");
        tvShopstoreName.setText(models.getName());
        if(models.getScore()!=null) {
            rbShopstoreAssess.setRating(models.getScore());
            tvShopstoreScore.setText(models.getScore() + "");
        }
        tvShopstorePerCapita.setVisibility(View.GONE);
        tvShopstorePersonPrice.setVisibility(View.GONE);
        // The main buy button follows one rule per mode. Without full reduction it needs a
        // non-null, non-zero discount; with it, both exceedMoney and reduceMoney must be non-null
        // and non-zero. For example, manLiReduction true with exceed 100 and reduce 0 hides the
        // button.
        if(!manLiReduction){
            if(models.getDiscount()!=null&&models.getDiscount()!=0) {
                btnShopstoreBenefitBuy.setVisibility(View.VISIBLE);
            }else{
                btnShopstoreBenefitBuy.setVisibility(View.GONE);
            }
        }else  if(manLiReduction){
            if(models.getExceedMoney()!=null&&models.getExceedMoney()!=0
                    && models.getReduceMoney()!=null&&models.getReduceMoney()!=0){
                btnShopstoreBenefitBuy.setVisibility(View.VISIBLE);
            }else{
                btnShopstoreBenefitBuy.setVisibility(View.GONE);
            }
        }
        tvShopstoreAddress.setText(models.getAddress());

        // The adapter is kept in a field because the item click below reads rows from it by
        // position.
        benefitListAdapter=new BenefitListAdapter(ShopStoreActivity.this, models.getTuanGoodsShopStore());
        lvShopstoreBenefit.setAdapter(benefitListAdapter);
        // Runs after setAdapter because it measures the adapter's rows to size the list.
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvShopstoreBenefit);
        /**点击团购产品item进行跳转并且传值*/
        lvShopstoreBenefit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's goodId becomes the last segment of the goodDetail route.
                Router.open("activity://goodDetail/" + benefitListAdapter.getItem(position).getGoodId());
            }
        });
        getAssessList();
    }

    /**
     * 查看商家是否收藏
     */
    private void checkfavourite() {
        // Sends shopStoreId together with 0L; the reply's data is a string holding a record id. A
        // non-null value that parses to a nonzero int marks the shop as liked and stores that id
        // in idStr. Null, or a value parsing to 0, marks it not liked but leaves any earlier idStr
        // in place. Errors show the network toast, and replies with other statuses change nothing.
        httpMethod.getServices(MyCollectServices.class).
                checkFavourite(shopStoreId, 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ShopStoreActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        LogUtils.i(e.toString());
                    }

                    @Override
                    public void onNext(ResultData<String> booleanResultData) {
                        if(booleanResultData.getStatusCode()==200){
                            if(booleanResultData.getData()!=null&&Integer.valueOf(booleanResultData.getData())!=0){
                                isLike=true;
                                ivGooddetailCollect.setImageResource(R.drawable.collect2);
                                idStr=booleanResultData.getData();
                            }else{
                                isLike=false;
                                 ivGooddetailCollect.setImageResource(R.drawable.collect);
                            }
                        }
                    }
                });
    }

    /**
     * 获取商家的评论
     */
    private void getAssessList() {
        // Uses the same intent id as the detail request. Each successful reply replaces the review
        // list adapter.
        httpMethod.getServices(ShopStoreServices.class)
                .getAssessList(intent.getIntExtra("id",0), 0, 0, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<AssessList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(e.toString());
                        ToastUtils.showToast(ShopStoreActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<AssessList> listResultData) {
                        if (listResultData.getStatusCode() == 200) {
                            // Only the rows are null-checked. The average score and the total
                            // below are set even when rows is null.
                            if(listResultData.getData().getRows()!=null) {
                                assessListAdapter = new AssessListAdapter(ShopStoreActivity.this,
                                        listResultData.getData().getRows());
                                lvShopstoreAssess.setAdapter(assessListAdapter);
                            }
                            rbShopstoreConsumeAssess.setRating((float) listResultData.getData().getAvgScore());
                            // Rounds the average to two decimals: 4.256 becomes 425.6, rounds to
                            // 426, and 426 / 100f gives 4.26.
                            tvShopstoreConsumeScore.setText(Math.round(listResultData.getData().getAvgScore() * 100) / 100f + "");
                            // Shows the total count followed by a fixed text suffix.
                            tvShopstoreAssessNum.setText(listResultData.getData().getTotal() + "条评论");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches each click registered in initEvent by view id; an id without a case does
        // nothing.
        switch (v.getId()){
            /**进行在线买单*/
            case R.id.btn_shopstore_benefit_buy:
                // Both branches open the same benefitBuy route, built from shopStoreName and the
                // intent id, and differ only in their extras. Without full reduction the discount
                // is sent; with it, the threshold and reduction amounts are sent.
                if(!manLiReduction){
                    ActivityRoute benefitBuy= (ActivityRoute) Router.
                            getRoute("activity://benefitBuy/"+shopStoreName+"/"+intent.getIntExtra("id",0));
                    benefitBuy.withParams("manLiReduction",manLiReduction);
                    benefitBuy.withParams("discount",discount).open();
                }else if(manLiReduction){
                    ActivityRoute benefitBuy= (ActivityRoute) Router.
                            getRoute("activity://benefitBuy/"+shopStoreName+"/"+intent.getIntExtra("id",0));
                    benefitBuy.withParams("manLiReduction",manLiReduction);
                    benefitBuy.withParams("exceedMoney",exceedMoney);
                    benefitBuy.withParams("reduceMoney",reduceMoney).open();
                }
                break;
            /**进行title在线买单*/
            case R.id.btn_title_shopstore_benefit_buy:
                // Opens the buy route as the main buy button does.
                onClick(btnShopstoreBenefitBuy);
                break;
            /**点击进行收藏*/
            case R.id.iv_gooddetail_collect:
                setFavourite();
                break;
            /**点击分享*/
            case R.id.iv_gooddetail_share:
                sharePopupWindow.showAtLocation(ivGooddetailShare, Gravity.CENTER, 0, 0);
                break;
            /**单击电话*/
            case R.id.iv_shopstore_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent dialIntent = new Intent("android.intent.action.DIAL",Uri.parse("tel:"+ mobileNum));
                startActivity(dialIntent);
                break;
            /**查看更多评论*/
            case R.id.ll_shopstore_moreassess:
                Router.open("activity://assessList/" + intent.getIntExtra("id", 0)+"/0");
                break;
            /**进行地图导航*/
            case R.id.tv_shopstore_address:
                // Uses the stored coordinates, so before the detail reply the route carries 0.0
                // for both.
                Router.open("activity://gpsNavi/"+lautide+"/"+longtide);
                break;
        }
    }

    /**检测动态权限*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts only for request code 10 when the first permission was granted, and then places the
        // call directly with ACTION_CALL. The CALL_PHONE check is repeated before startActivity,
        // and the method returns without calling if that check fails.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED && requestCode==10){
            Intent intent = new Intent("android.intent.action.CALL",Uri.parse("tel:"+ mobileNum));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * 收藏或取消收藏商家
     */
    private void setFavourite() {
        // Chooses delete or add from isLike. When the shop is liked but idStr is still null, it
        // only re-runs checkfavourite and returns, so the user must tap again once the record id
        // has arrived.
        if(isLike){
            if(idStr==null){
                checkfavourite();
                return;
            }
            httpMethod.getServices(MyCollectServices.class)
                    .deleteMyCollect(Integer.valueOf(idStr))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(ShopStoreActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> booleanResultData) {
                            if (booleanResultData.getStatusCode() == 200) {
                                LogUtils.i(booleanResultData.getData());
                                ToastUtils.showToast(ShopStoreActivity.this, "取消收藏成功");
                                isLike=false;
                                ivGooddetailCollect.setImageResource(R.drawable.collect);
                            } else if (booleanResultData.getStatusCode() == 301) {
                                Router.open("activity://login/");
                            } else {
                                ToastUtils.showToast(ShopStoreActivity.this, booleanResultData.getMessage());
                            }
                        }
                    });

        }else{
        httpMethod.getServices(MyCollectServices.class)
                .addMyCollect(0L, shopStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ShopStoreActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> booleanResultData) {
                        if (booleanResultData.getStatusCode() == 200) {
                            // checkfavourite runs again to fetch the new record's id into idStr,
                            // which a later delete needs. The local isLike and icon update at
                            // once, and the asynchronous check sets them again when its reply
                            // lands.
                            checkfavourite();
                            LogUtils.i(booleanResultData.getData());
                            ToastUtils.showToast(ShopStoreActivity.this, "收藏成功");
                            isLike=true;
                            ivGooddetailCollect.setImageResource(R.drawable.collect2);
                        } else if (booleanResultData.getStatusCode() == 301) {
                            Router.open("activity://login/");
                        } else {
                            ToastUtils.showToast(ShopStoreActivity.this, booleanResultData.getMessage());
                        }
                    }
                });
      }
    }
    /*
    * 获取抽奖次数，有次数时弹出抽奖窗口
    * */
    public void getLuckDraw() {
        // Requests the user's remaining draws. The popup, anchored on llShopstoreOverall, shows
        // only for status 200 with a count above 0; errors and other statuses show nothing.
        httpMethod.getServices(LoginServices.class)
                .getLuckyDrawNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<LuckyDrawNumber>>() {
                    @Override
                    public void onNext(ResultData<LuckyDrawNumber> luckDrawNumber) {
                        if (luckDrawNumber.getStatusCode() == 200&&luckDrawNumber.getData().getLuckDrawNumber()>0) {
                         luckDrawPopup.show(llShopstoreOverall,0,0,0);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The "luckDraw" flag is cleared right after the request starts, not when it succeeds.
        // Each time the flag is set, the check therefore runs on at most one resume.
        if(sharedPreferenceUtil.getBoolean("luckDraw")){
            getLuckDraw();
            sharedPreferenceUtil.saveBoolean("luckDraw", false);
        }
    }
}
