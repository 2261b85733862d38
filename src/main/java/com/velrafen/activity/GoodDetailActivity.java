/*
 * Shows one product's detail page from the intent's "id" extra. When the reply arrives it fills a
 * main block and a mirrored title block, builds an image pager with page dots, tag chips, buy-info
 * rows and a list whose items open other goods' pages, then checks the favourite state and loads
 * reviews. Click handling reads fields captured from that reply, so it relies on the detail having
 * loaded. A main-thread Handler ticks a one-second countdown for quota goods until onDestroy
 * cancels it, and a shared-preference flag triggers a lucky-draw check on resume.
 */
package com.velrafen.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.velrafen.HttpServices.GooddetailServices;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.MyCollectServices;
import com.velrafen.HttpServices.ShopStoreServices;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.ListViewResrtUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.ShowMealUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.TimerDownUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.entity.AssessList;
import com.velrafen.entity.Gooddetail;
import com.velrafen.entity.LimitScareBuying;
import com.velrafen.entity.LuckyDrawNumber;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.Tags;
import com.velrafen.view.LuckDrawPopup;
import com.velrafen.view.ObservableScrollView;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles its own view clicks through onClick, so every listener registered in initEvent is this
 * activity.
 */
public class GoodDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_shopstore_image)
    ImageView ivShopstoreImage;
    @Bind(R.id.tv_gooddetail_goodname)
    TextView tvGooddetailGoodname;
    @Bind(R.id.tv_gooddetail_goodinfo)
    TextView tvGooddetailGoodinfo;
    @Bind(R.id.tv_my_collect_moneysign)
    TextView tvMyCollectMoneysign;
    @Bind(R.id.tv_gooddetail_goodmoney)
    TextView tvGooddetailGoodmoney;
    @Bind(R.id.tv_gooddetail_goodprice)
    TextView tvGooddetailGoodprice;
    @Bind(R.id.btn_gooddetail_buynow)
    Button btnGooddetailBuynow;
    @Bind(R.id.tv_gooddetail_sale_num)
    TextView tvGooddetailSaleNum;
    @Bind(R.id.rl_gooddetail_name)
    RelativeLayout rlGooddetailName;
    @Bind(R.id.ll_gooddetail_tags)
    LinearLayout llGooddetailTags;
    @Bind(R.id.lv_gooddetail_benefit)
    ListView lvGooddetailBenefit;
    @Bind(R.id.tv_gooddetail_address)
    TextView tvGooddetailAddress;
    @Bind(R.id.iv_gooddetail_assess)
    ImageView ivGooddetailAssess;
    @Bind(R.id.tv_gooddetail_assess)
    TextView tvGooddetailAssess;
    @Bind(R.id.rb_gooddetail_assess)
    RatingBar rbGooddetailAssess;
    @Bind(R.id.lv_gooddetail_assess)
    ListView lvGooddetailAssess;
    @Bind(R.id.tv_gooddetail_moreassess)
    TextView tvGooddetailMoreassess;
    @Bind(R.id.scorll_gooddetail)
    ObservableScrollView scorllGooddetail;
    @Bind(R.id.tv_title_gooddetail_goodname)
    TextView tvTitleGooddetailGoodname;
    @Bind(R.id.tv_title_gooddetail_goodinfo)
    TextView tvTitleGooddetailGoodinfo;
    @Bind(R.id.tv_title_my_collect_moneysign)
    TextView tvTitleMyCollectMoneysign;
    @Bind(R.id.tv_title_gooddetail_goodmoney)
    TextView tvTitleGooddetailGoodmoney;
    @Bind(R.id.tv_title_gooddetail_goodprice)
    TextView tvTitleGooddetailGoodprice;
    @Bind(R.id.btn_title_gooddetail_buynow)
    Button btnTitleGooddetailBuynow;
    @Bind(R.id.tv_title_gooddetail_sale_num)
    TextView tvTitleGooddetailSaleNum;
    @Bind(R.id.rl_title_gooddetail_name)
    RelativeLayout rlTitleGooddetailName;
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
    /**
     * Cached in onCreate before initView; initView, getGooddetail, getAssessList and onClick all
     * read extras from it.
     */
    private Intent intent;
    @Bind(R.id.fl_gooddetail_view)
    FrameLayout flGooddetailView;
    @Bind(R.id.ll_gooddetail_buy_info_parent)
    LinearLayout llGooddetailBuyInfoParent;
    @Bind(R.id.ll_gooddetail_meal_parent)
    LinearLayout llGooddetailMealParent;
    @Bind(R.id.tvgooddetail_assess_num)
    TextView tvgooddetailAssessNum;
    @Bind(R.id.tvgooddetail_assess_score)
    TextView tvgooddetailAssessScore;
    @Bind(R.id.rl_gooddetail_moreassess)
    RelativeLayout rlGooddetailMoreassess;
    @Bind(R.id.iv_gooddetail_call)
    ImageView ivGooddetailCall;
    @Bind(R.id.vp_gooddetail_image)
    ViewPager vpGooddetailImage;
    @Bind(R.id.tv_gooddetail_pricename)
    TextView tvGooddetailPricename;
    @Bind(R.id.tv_title_gooddetail_pricename)
    TextView tvTitleGooddetailPricename;
    @Bind(R.id.ll_gooddetail_point_parent)
    LinearLayout llGooddetailPointParent;
    @Bind(R.id.tv_gooddetail_Graphic_details)
    TextView tvGooddetailGraphicDetails;
    @Bind(R.id.ll_gooddetail_father)
    LinearLayout llGooddetailFather;
    private HttpMethod httpMethod;
    /**
     * The Handler's message code for one countdown tick; no other message codes are sent.
     */
    private static final int LIMIT_SEARCH_TIME=0;
    @Bind(R.id.tv_gooddetail_endtime)
    TextView tvGooddetailEndtime;
    @Bind(R.id.ll_gooddetail_time)
    LinearLayout llGooddetailTime;
    @Bind(R.id.rl_gooddetail_Graphic_details)
    RelativeLayout rlGooddetailGraphicDetails;
    @Bind(R.id.tv_gooddetail_child_name)
    TextView tvGooddetailChildName;
    @Bind(R.id.psl_good_detaile)
    ProgressStateLayout pslGoodDetaile;
    private BenefitListAdapter benefitListAdapter;
    private int goodId;
    private AssessListAdapter assessListAdapter;
    private ImagePicasso imagePicasso;
    /**
     * Created as an activity field, so it is tied to the main thread's looper and its messages run
     * only after the current main-thread callback returns. Each tick subtracts
     * TimerDownUtil.getSystemTimer() from the parsed end time, then either stops or shows the
     * remainder and requeues itself. It reads goodDetailData, which must be set before the first
     * message is handled.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==LIMIT_SEARCH_TIME){
                if (Long.parseLong(goodDetailData.getEndTime())-TimerDownUtil.getSystemTimer()<=0){
                    // At or past zero the display freezes at 00:00:00 and the title buy button is disabled
                    // and recoloured. No further message is queued, which ends the loop.
                    tvGooddetailEndtime.setText("00:00:00");
                    btnTitleGooddetailBuynow.setEnabled(false);
                    btnTitleGooddetailBuynow.setBackgroundColor(getResources().getColor(R.color.coupon_pink));
                }else {
                    // The remainder is recomputed from the clock on every tick rather than
                    // decremented, so a late message still shows the true time left; the
                    // one-second resend below is what keeps the loop going.
                    tvGooddetailEndtime.setText(TimerDownUtil.getSecondFormart(Long.parseLong(goodDetailData.getEndTime())-TimerDownUtil.getSystemTimer()));
                    handler.sendEmptyMessageDelayed(LIMIT_SEARCH_TIME,1000);
                }
            }
        }
    };
    private LimitScareBuying limitGoodDetail;
    private int limitScarebuy;
    private SharedPreferenceUtil sharedPreferenceUtil;
    private LuckDrawPopup luckDrawPopup;
    private boolean isFix = false;
    private Gooddetail goodDetailData;
    /**
     * Tag chip background colours, picked by tag index modulo the array length: with four entries,
     * tag 5 gets entry 1 and tag 4 wraps to entry 0.
     */
    private int[] colorGroup={R.color.tv_tag_bule,R.color.tv_tag_green,R.color.tv_tag_orange,R.color.tv_tag_bu};
    /**
     * One pager page per image URL; a page's position in this list is its ViewPager position, and
     * the list is filled once by setViewPagerImage.
     */
    private List<View> viewList=new ArrayList<View>();
    private String goodName;
    private double shopLaudite;
    private double shopLongdite;
    private String mobileNum;
    private String GrapHicDetailsUrl;
    /**
     * Favourite state as last confirmed by the server; setFavourite branches on it to decide
     * between delete and add.
     */
    private boolean isLike;
    /**
     * Id string of the favourite record returned by checkfavourite; setFavourite parses it to
     * delete the favourite, so it must be numeric.
     */
    private String idStr;
    private float price;
    /**
     * Page-indicator dots, parallel to viewList: dot i belongs to page i.
     */
    private List<ImageView> pointList = new ArrayList<ImageView>();
    /**
     * Stays null unless the detail reply carries a quota id; onClick passes it as "limitNum" and
     * the buy path for quota goods needs it.
     */
    private Integer quotaUId;

    /**
     * setContentView must come before ButterKnife.bind so the views exist, and bind and the intent
     * assignment must come before initView, which reads both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gooddetail);
        ButterKnife.bind(this);
        intent=getIntent();
        initView();
        initEvent();
    }

    /**
     * Sets up the helpers later calls depend on; httpMethod must exist before initEvent starts the
     * first request.
     */
    private void initView() {
        httpMethod=new HttpMethod(this);
        imagePicasso=ImagePicasso.getInstance();
        limitScarebuy=intent.getIntExtra("limitScarebuy",0);
        lvGooddetailBenefit.setFocusable(false);//不能获取焦点
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
        luckDrawPopup = LuckDrawPopup.getSingle(this);
    }

    /**
     * Starts the detail request, which completes asynchronously, then registers click listeners at
     * once; the handlers read fields that showInView fills from the reply.
     */
    private void initEvent() {

        getGooddetail();

        //解决ListView高度不能动态加载问题
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvGooddetailAssess);

        rlGooddetailGraphicDetails.setOnClickListener(this);
        btnGooddetailBuynow.setOnClickListener(this);
        btnTitleGooddetailBuynow.setOnClickListener(this);
        rlGooddetailMoreassess.setOnClickListener(this);
        ivGooddetailCall.setOnClickListener(this);
        ivGooddetailCollect.setOnClickListener(this);
        tvGooddetailAddress.setOnClickListener(this);

    }

    /**
     * Shows the loading state, then requests the detail for the intent's "id" extra (0 when
     * absent); the call runs on an IO thread and its result is delivered on the main thread, so
     * the callbacks can touch views.
     */
    private void getGooddetail() {
        pslGoodDetaile.showLoading(null);
        httpMethod.getServices(GooddetailServices.class)
                .getGooddetail(intent.getIntExtra("id",0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<Gooddetail>>(this,pslGoodDetaile) {

                    // Each load error calls getGooddetail again, which shows loading and sends a
                    // fresh request.
                    @Override
                    public void onLoadError() {
                        getGooddetail();
                    }

                    @Override
                    public void onNext(ResultData<Gooddetail> gooddetailResultData) {
                        // Only status 200 fills the page; any other code shows the server message
                        // as a toast and leaves the views unfilled.
                        if (gooddetailResultData.getStatusCode()==200){
                            if (gooddetailResultData.getData().isQuotaGoods()){//判断为限时抢购数据
                                llGooddetailTime.setVisibility(View.VISIBLE);
                                handler.sendEmptyMessage(LIMIT_SEARCH_TIME);//发送倒计时消息
                            }else {
                                llGooddetailTime.setVisibility(View.GONE);
                            }
                            // showInView runs before goodDetailData is assigned, yet the countdown
                            // queued above is not affected: the Handler processes it only after
                            // this main-thread callback returns, by which time the assignment
                            // below has run.
                            showInView(gooddetailResultData.getData());
                            goodDetailData = gooddetailResultData.getData();//商品信息
                        }else {
                            ToastUtils.showToast(GoodDetailActivity.this,gooddetailResultData.getMessage());
                        }
                        // Hands the reply on to baseNetwork's own handling after the page is
                        // filled.
                        super.onNext(gooddetailResultData);
                    }
                });
    }

    /**
     * Copies the reply into the fields onClick uses (goodId, goodName, price, phone, coordinates,
     * details URL), writes the same values into the main and title blocks, then builds the dynamic
     * sections. Each call adds views without clearing old ones, and it runs once per successful
     * load.
     */
    private void showInView(Gooddetail data) {
        GrapHicDetailsUrl = data.getGoodDetialUrl();
        tvMyTuancouponTitleName.setText("商品详情");
        tvMyTuancouponTitleName.getPaint().setFakeBoldText(true);
        goodId=data.getId();
        goodName=data.getGoodName();
        tvGooddetailChildName.setText(goodName);
        price=data.getPrice();
        mobileNum = data.getMobile();
        // A missing quota id leaves quotaUId at its current value instead of overwriting it with
        // null.
        if (data.getQuotaUId() != null) {
            quotaUId = data.getQuotaUId();
        }
        // Must follow the goodId assignment, because the favourite check sends goodId.
        checkfavourite();
        shopLaudite=data.getLaudite();
        shopLongdite=data.getLongdite();
        tvTitleGooddetailGoodname.setText(data.getGoodName());
        tvTitleGooddetailGoodinfo.setText(data.getSubName());
        tvTitleGooddetailGoodmoney.setText(data.getPrice() + "");
        tvTitleGooddetailGoodprice.setText("￥" + data.getOriginalPrice());
        tvTitleGooddetailSaleNum.setText("已售：" + data.getSalesNum());
        // Only a non-empty image list builds the pager, since setViewPagerImage highlights the
        // first dot and needs at least one image.
        if (data.getImgs().size() != 0) {//商品图片赋值
            setViewPagerImage(data.getImgs());
        }
        tvGooddetailGoodname.setText(data.getGoodName());
        tvGooddetailGoodinfo.setText(data.getSubName());
        tvGooddetailGoodmoney.setText(data.getPrice() + "");
        tvGooddetailGoodprice.setText("￥" + data.getOriginalPrice());
        tvGooddetailSaleNum.setText("已售：" + data.getSalesNum());

        showTags(data.getTags());//商品的标签
        benefitListAdapter = new BenefitListAdapter(this,data.getTuanGoods());
        lvGooddetailBenefit.setAdapter(benefitListAdapter);
        // Recomputed after the adapter is set so the list's height fits all its rows.
        ListViewResrtUtil.setListViewHeightBasedOnChildren(lvGooddetailBenefit);
        lvGooddetailBenefit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                benefitListAdapter.getItem(position).getGoodId();
                // Opens the chosen item's own detail page and finishes this one, so hopping
                // between goods replaces this screen instead of stacking another copy of it.
                Router.open("activity://goodDetail/" + benefitListAdapter.getItem(position).getGoodId());
                finish();
            }
        });
        tvGooddetailAddress.setText(data.getAddress());

        showBuyInfo(data.getUseInfo());//拼好购买须知

        ShowMealUtil.showMeal(this,data.getMeal(),llGooddetailMealParent);//套餐展示
        getAssessList();//获取评论


    }

    /**
     * Asks the server whether goodId is a favourite; the reply data is a string holding the
     * favourite record id. Errors show a network toast and leave isLike and the icon unchanged.
     */
    private void checkfavourite() {

        httpMethod.getServices(MyCollectServices.class)
                .checkFavourite(0l, goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(GoodDetailActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        LogUtils.i(e.toString());

                    }

                    @Override
                    public void onNext(ResultData<String> longResultData) {
                        if (longResultData.getStatusCode() == 200) {
                            // Example: data "37" sets isLike, shows the filled icon and stores
                            // "37" for a later delete; null or "0" shows the empty icon. A non-200
                            // status only logs the message.
                            if (longResultData.getData() !=null && Integer.valueOf(longResultData.getData())!=0) {
                                isLike = true;
                                ivGooddetailCollect.setImageResource(R.drawable.collect2);
                                idStr=longResultData.getData();
                            } else {
                                isLike = false;
                                ivGooddetailCollect.setImageResource(R.drawable.collect);
                            }
                        } else {
                            LogUtils.i(longResultData.getMessage());
                        }
                    }
                });
    }

    /**
     * For each URL it builds a page wrapping a full-size image and a matching dot, so viewList and
     * pointList grow in step. The "w750" suffix is appended to the URL with no separator. The
     * pager adapter then serves these prebuilt pages.
     */
    private void setViewPagerImage(List<String> data) {

        for (String s : data) {
            LinearLayout linearLayout = new LinearLayout(this);
            ImageView ivgood = new ImageView(this);
            ivgood.setScaleType(ImageView.ScaleType.FIT_XY);
            imagePicasso.loadWithErrorAndHolder(ivgood,this,s + "w750");
            ivgood.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.addView(ivgood);
            viewList.add(linearLayout);

            /************滑动小点初始化*****************/
            ImageView point = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dot spacing is 4 dp on the left and bottom, converted to pixels for this screen.
            params.setMargins(CommonUtil.dip2px(this, 4), 0, 0, CommonUtil.dip2px(this, 4));
            point.setLayoutParams(params);
            point.setImageResource(R.drawable.drop);
            llGooddetailPointParent.addView(point);
            pointList.add(point);

        }

        // Page 0 is shown first, so its dot starts highlighted; this throws on an empty list,
        // which the caller prevents.
        pointList.get(0).setImageResource(R.drawable.drop2);

        // Pages are never recreated: instantiateItem re-adds the cached view and returns that view
        // itself, which is why isViewFromObject can compare by identity, and destroyItem only
        // detaches it.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        vpGooddetailImage.setAdapter(pagerAdapter);
        vpGooddetailImage.setOnPageChangeListener(pageChangeListener);

    }

    /**
     * Loads reviews for the same "id" extra; the leading 0 matches the 0 segment in the assessList
     * route opened from onClick. Errors are logged and shown as a network toast.
     */
    private void getAssessList() {

        httpMethod.getServices(ShopStoreServices.class)
                .getAssessList(0,intent.getIntExtra("id",0),1,3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<AssessList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(e.toString());
                        ToastUtils.showToast(GoodDetailActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<AssessList> assessListResultData) {
                        if(assessListResultData.getStatusCode()==200){
                            // Null rows leave the review list without an adapter, but the score
                            // and count below are still shown.
                            if(assessListResultData.getData().getRows()!=null){
                                assessListAdapter=new AssessListAdapter(GoodDetailActivity.this,assessListResultData.getData().getRows());
                                lvGooddetailAssess.setAdapter(assessListAdapter);
                                ListViewResrtUtil.setListViewHeightBasedOnChildren(lvGooddetailAssess);
                            }
                            rbGooddetailAssess.setRating((float) assessListResultData.getData().getAvgScore());
                            // Rounds to two decimals: 4.456 × 100 = 445.6, Math.round gives 446,
                            // and 446.0f / 100 gives 4.46; a score of 4 shows as "4.0".
                            tvgooddetailAssessScore.setText(""+(float)Math.round(assessListResultData.getData().getAvgScore()*100)/100);
                            tvgooddetailAssessNum.setText(assessListResultData.getData().getTotal()+"条评论");
                        }
                    }
                });
    }

    /**
     * Adds one horizontal row per entry, with the name given layout weight 3 and the value weight
     * 1, using fixed pixel margins. An empty list adds nothing and leaves the container as it was.
     */
    private void showBuyInfo(List<Tags> tagses) {
        if (tagses.size() != 0) {
            for (int i = 0; i < tagses.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                TextView tv3 = new TextView(this);
                TextView tv4 = new TextView(this);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,3);
                params.setMargins(36,12,0,12);
                tv3.setLayoutParams(params);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
                params2.setMargins(36,12,0,12);
                tv4.setLayoutParams(params2);

                tv3.setText(tagses.get(i).getName());
                tv4.setText(tagses.get(i).getVal());
                tv3.setGravity(Gravity.LEFT);
                tv4.setGravity(Gravity.LEFT);
                linearLayout.addView(tv3);
                linearLayout.addView(tv4);
                llGooddetailBuyInfoParent.addView(linearLayout);
            }
        }

    }

    /**
     * Shows the tag strip only when there are tags and adds one white-text chip per tag. The first
     * chip gets a 34 px left margin and the others 12 px, so the chips start indented and then sit
     * closer together.
     */
    private void showTags(List<String> tagses) {

        if (tagses.size() != 0) {
            llGooddetailTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < tagses.size(); i++) {
                TextView textView = new TextView(this);
                if (i == 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(34, 0, 0, 0);
                    textView.setPadding(5, 0, 5, 0);
                    textView.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(12, 0, 0, 0);
                    textView.setPadding(5, 0, 5, 0);
                    textView.setLayoutParams(params);
                }
                llGooddetailTags.setGravity(Gravity.CENTER_VERTICAL);
                textView.setBackgroundColor(getResources().getColor(colorGroup[i % colorGroup.length]));

                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setText(tagses.get(i) + "");
                llGooddetailTags.addView(textView);
            }
        }else{
            llGooddetailTags.setVisibility(View.GONE);
        }

    }

    /**
     * Dispatches by view id; every branch except the phone dial reads values set from the detail
     * reply.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_gooddetail_Graphic_details:
                // The route path carries goodId, original price and price; the URL, the
                // URL-encoded name and the possibly null quota id go as extra params.
                ActivityRoute routeTreatDetail = (ActivityRoute) Router.getRoute("activity://PhotoWordDetailWebViewActivity/" + goodId+ "/" + goodDetailData.getOriginalPrice() + "/" + goodDetailData.getPrice());
                routeTreatDetail.withParams("url", GrapHicDetailsUrl);
                routeTreatDetail.withParams("goodName", StringUtils.toURLEncoded(goodName));
                routeTreatDetail.withParams("limitNum", quotaUId).open();
                break;
               case R.id.btn_gooddetail_buynow:
                // Quota goods go to the buy page with the quota id and a limit-activity flag; the
                // route opens only when the quota id is present, otherwise the tap does nothing.
                // Other goods open the plain buy route.
                if(goodDetailData.isQuotaGoods()){//立即购买区分此商品是否是限时抢购
                    ActivityRoute route=(ActivityRoute)Router.getRoute("activity://buyGood/"+goodId+"/"+price+"/"+StringUtils.toURLEncoded(goodName));
                    if (goodDetailData.getQuotaUId() != null) {
                        route.withParams("limitNum", goodDetailData.getQuotaUId());
                        route.withParams("isLimitActivity", "LimitActivity").open();
                    }
                }else{
                    Router.open("activity://buyGood/" + goodId + "/" + price+"/"+StringUtils.toURLEncoded(goodName));
                }

                break;
            case R.id.btn_title_gooddetail_buynow:
                // The title button reuses the main buy button's branch so both follow the same buy
                // rules.
                onClick(btnGooddetailBuynow);
                break;
            case R.id.rl_gooddetail_moreassess:
                Router.open("activity://assessList/0/" + intent.getIntExtra("id", 0));
                break;
            case R.id.iv_gooddetail_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mobileNum));
                startActivity(phoneIntent);
                break;

            case R.id.iv_gooddetail_collect:
                setFavourite();
                break;
            case R.id.tv_gooddetail_address:
                Router.open("activity://gpsNavi/" + shopLaudite + "/" + shopLongdite);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 10) {
                Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + mobileNum));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(phoneIntent);
            }
        }
    }

    /**
     * Toggles the favourite. The icon flips before the server answers and flips back on an error or
     * a non-200 reply; isLike changes only on a 200 response.
     */
    private void setFavourite() {
        if (isLike) {//true为取消收藏
            ivGooddetailCollect.setImageResource(R.drawable.collect);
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
                            ivGooddetailCollect.setImageResource(R.drawable.collect2);
                            ToastUtils.showToast(GoodDetailActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> longResultData) {
                            if(longResultData.getStatusCode()==200){
                                LogUtils.i(longResultData.getData());
                                ToastUtils.showToast(GoodDetailActivity.this, "取消收藏成功");
                                isLike=false;
                            }else{
                                ivGooddetailCollect.setImageResource(R.drawable.collect2);
                                ToastUtils.showToast(GoodDetailActivity.this,longResultData.getMessage());
                            }
                        }
                    });


        } else {//false为添加收藏
            ivGooddetailCollect.setImageResource(R.drawable.collect2);
            httpMethod.getServices(MyCollectServices.class)
                    .addMyCollect(goodId,0L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ivGooddetailCollect.setImageResource(R.drawable.collect);
                            ToastUtils.showToast(GoodDetailActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<String> longResultData) {
                            if(longResultData.getStatusCode()==200){
                                // A successful add returns no record id that this code uses, so it
                                // re-runs checkfavourite to fetch the new idStr that a later
                                // delete needs.
                                checkfavourite();
                                LogUtils.i(longResultData.getData());
                                ToastUtils.showToast(GoodDetailActivity.this, "收藏成功");
                                isLike=true;
                            }else{
                                ivGooddetailCollect.setImageResource(R.drawable.collect);
                                ToastUtils.showToast(GoodDetailActivity.this,longResultData.getMessage());
                            }
                        }
                    });

        }
    }


    /**
     * Highlights only the dot at the selected position. Example with three images: selecting page
     * 2 sets dots 0 and 1 to the plain drawable and dot 2 to the highlighted one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < pointList.size(); i++) {
                if (i == position) {
                    pointList.get(i).setImageResource(R.drawable.drop2);
                } else {
                    pointList.get(i).setImageResource(R.drawable.drop);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Asks how many lucky draws remain and shows the popup over the root layout only when the
     * count is above zero; a load error repeats the request.
     */
    public void getLuckDraw() {
        httpMethod.getServices(LoginServices.class)
                .getLuckyDrawNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<LuckyDrawNumber>>(this,pslGoodDetaile) {
                    @Override
                    public void onLoadError() {
                        getLuckDraw();
                    }

                    @Override
                    public void onNext(ResultData<LuckyDrawNumber> ld) {
                        if (ld.getStatusCode() == 200) {
                            if(ld.getData().getLuckDrawNumber()>0){
                                luckDrawPopup.show(llGooddetailFather,0,0,0);
                            }
                            }
                        super.onNext(ld);
                    }
                });
    }

    /**
     * The "luckDraw" preference is a one-shot flag: when true it triggers one lucky-draw check and
     * is saved back as false, so later resumes skip the check until it is set again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sharedPreferenceUtil.getBoolean("luckDraw")) {
            getLuckDraw();
            sharedPreferenceUtil.saveBoolean("luckDraw", false);


        }
    }

    @Override
    protected void onDestroy() {
        // Clears any queued countdown tick so the Handler stops requeuing itself and no longer
        // updates views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
