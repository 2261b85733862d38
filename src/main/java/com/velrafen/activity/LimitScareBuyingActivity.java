/*
 * Shows a paged flash-sale list for the city id stored under choose_city_id, with an optional
 * banner image above it. onCreate binds the views, then initEvent wires the clicks and the
 * pull-to-refresh view. With auto refresh on, the first load comes through onRefresh, which resets
 * to page one and calls refresh and then getLimitScareBuyingData; load-more raises pageCurrent
 * until pageCount is passed. Each successful page is appended to limitScareBuyList and handed to
 * the adapter, and a handler message then makes the adapter redraw every second until onDestroy
 * clears the queue. Two header buttons open a sort popup or a category popup and rotate their
 * arrow icons.
 */
package com.velrafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.andview.refreshview.XRefreshView;
import com.velrafen.Adapter.LimitScareBuyingAdapter;
import com.velrafen.HttpServices.HomeServices;
import com.velrafen.HttpServices.LimitScareBuy;
import com.velrafen.R;
import com.velrafen.Utils.AnimationUtil;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.City;
import com.velrafen.entity.HomeCarouselFigure;
import com.velrafen.entity.LimitScareBuyEvent;
import com.velrafen.entity.ResultData;
import com.velrafen.view.LimitScareBuyingPopupWindow;
import com.velrafen.view.ProgressStateLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LimitScareBuyingActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ll_pwdmanager_balance_explain_black)
    LinearLayout llPwdmanagerBalanceExplainBlack;
    @Bind(R.id.tv_redfaile_from_balance_titlenaem)
    TextView tvRedfaileFromBalanceTitlenaem;
    @Bind(R.id.tv_limit_ZNPX)
    TextView tvLimitZNPX;
    @Bind(R.id.rl_limit_ZNPX)
    RelativeLayout rlLimitZNPX;
    @Bind(R.id.tv_limit_SPLX)
    TextView tvLimitSPLX;
    @Bind(R.id.rl_limit_SPLX)
    RelativeLayout rlLimitSPLX;
    @Bind(R.id.lv_limit_show)
    ListView lvLimitShow;
    @Bind(R.id.xr_listview)
    XRefreshView xrListview;
    @Bind(R.id.tv_limit_endtime)
    TextView tvLimitEndtime;
    @Bind(R.id.iv_limit_title)
    ImageView ivLimitTitle;
    @Bind(R.id.iv_limit_ZNPX_icon)
    ImageView ivLimitZNPXIcon;
    @Bind(R.id.iv_limit_SPFL_icon)
    ImageView ivLimitSPFLIcon;
    @Bind(R.id.rl_limit_title_icon)
    RelativeLayout rlLimitTitleIcon;
    @Bind(R.id.psl_limit)
    ProgressStateLayout pslLimit;

    /**
     * 1-based page index sent to the server: onRefresh resets it to 1, onLoadMore increments it,
     * and a non-200 reply for a later page steps it back one.
     */
    private int pageCurrent=1;//当前页
    private int pageSize=5;//每页显示条数
    /**
     * Set from each successful reply and 0 until the first one arrives, so a load-more before that
     * makes pageCurrent 2, which is above 0, and paging stops.
     */
    private int pageCount;//总页数

    /**
     * Popup kind codes: the same two values are passed to the popup, stored in type and switched
     * on in onDismiss.
     */
    public static final int shopStoreType_ZNPX = 1001;
    public static final int shopStoreType_SPFL =1002;

    //智能排序左侧数据源对应下标
    public static final int ShopStoreList_ZNPX_ZNPX = 1003;
    public static final int ShopStoreList_ZNPX_JGZD = 1004;
    public static final int ShopStoreList_ZNPX_XLZG = 1005;
    public static final int ShopStoreList_ZNPX_LWZJ = 1006;

    //商品分类左侧数据源对应下标
    public static final int ShopStoreList_SPFL_SPLX = 1007;
    public static final int ShopStoreList_SPFL_TZ = 1008;
    public static final int ShopStoreList_SPFL_DJQ = 1009;

    /**
     * Public and static, so these selections outlive one activity instance and any code can read
     * or reset them; each starts at the first entry of its list.
     */
    public static int shopStoreType_ZNPX_IndextOf = ShopStoreList_ZNPX_ZNPX;//默认排序对应的左侧值
    public static int shopStoreType_SPFL_IndextOf = ShopStoreList_SPFL_SPLX;//默认分类对应的左侧值

    private LimitScareBuyingPopupWindow limitScareBuyingPopupWindow;
    /**
     * Static and overwritten on every header click; onDismiss reads it only when the popup closes,
     * so the arrow turned back is the one for the most recent click.
     */
    public static int type=shopStoreType_ZNPX;
    private CityUtil cityUtil;
    private SnappyDBUtil snappyDBUtil;
    private City city;
    /**
     * Collects every loaded page in order; refresh clears it only for page 1, and the item click
     * listener indexes into it by position.
     */
    private List<LimitScareBuyEvent.RowsBean> limitScareBuyList=new ArrayList<>();
    private HttpMethod httpMethod;
    private ImagePicasso imagePicasso;
    private  LimitScareBuyingAdapter limitScareBuyingAdapter;
    private boolean  shopLimitListView=true;
    private String cityName;
    private Intent intent;
    private int LIMIT_SCARE_BUYING=1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_scare_buying);
        // Must run before initView, which writes to bound fields that are still null until this
        // call.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    /**
     * Sets the title and fetches the helpers; snappyDBUtil and httpMethod must exist before
     * initEvent, which reads the stored city and starts the banner request.
     */
    private void initView() {
        imagePicasso=ImagePicasso.getInstance();
        tvRedfaileFromBalanceTitlenaem.setText("限时抢购");
        cityUtil=CityUtil.getIntance(this);
        snappyDBUtil=new SnappyDBUtil(this);
        httpMethod=HttpMethod.getInstance(this);
        intent=getIntent();
    }
    private void initEvent() {
        llPwdmanagerBalanceExplainBlack.setOnClickListener(this);
        rlLimitZNPX.setOnClickListener(this);
        rlLimitSPLX.setOnClickListener(this);
        xrListview.setPullLoadEnable(true);
        xrListview.setPullRefreshEnable(true);
        // Auto refresh makes the view start a refresh itself, and that onRefresh is what loads the
        // first page.
        xrListview.setAutoRefresh(true);
        xrListview.setPinnedContent(false);
        // A stored id that no stored city has (0 when no city was chosen) leaves cityName null, and
        // it is passed to the popups as is.
        if(CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id"))!=null){
            cityName=CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName();
        }
        // The banner is requested once here and is not reloaded by later pull refreshes.
        requestServerLimitTitile();
        //下拉刷新以及加载更多
        xrListview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // Resets to the first page before refresh so the old rows get cleared, and turns
                // load-more back on in case the end-of-data branch switched it off.
                pageCurrent=1;
                refresh();
                xrListview.setPullLoadEnable(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Example: with pageCount 3 and pageCurrent 3 this makes 4, which exceeds 3, so no
                // request is sent, both pull gestures are disabled and pageCurrent stays at 4.
                pageCurrent++;
                if(pageCurrent>pageCount){
                    ToastUtils.showToast(LimitScareBuyingActivity.this,"没有数据了");
                    xrListview.setPullLoadEnable(false);
                    xrListview.setPullRefreshEnable(false);
                    xrListview.stopLoadMore();
                }else{
                    getLimitScareBuyingData();
                }
            }
        });

        xrListview.setOnAbsListViewScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void requestServerLimitTitile(){
        // The banner is requested only when the starting Intent carries a nonzero long id; without
        // one the banner view keeps the visibility set in the layout.
        if(intent.getLongExtra("id",0)!=0){
            httpMethod=HttpMethod.getInstance(this);
            httpMethod.getServices(HomeServices.class).getCarouselFigure(intent.getLongExtra("id",0),"app","限时抢购广告-列表")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultData<List<HomeCarouselFigure>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(LimitScareBuyingActivity.this,"世界上最遥远的距离就是没有网,请检查您的网络");
                        }

                        @Override
                        public void onNext(ResultData<List<HomeCarouselFigure>> listResultData) {
                            // Only the first figure is shown; its image address gets the w750
                            // suffix appended before loading, and an empty list hides the banner.
                            if(listResultData.getStatusCode()==200){
                                    if(listResultData.getData().size()!=0){
                                        ivLimitTitle.setVisibility(View.VISIBLE);
                                        imagePicasso.loadWithErrorAndHolder(ivLimitTitle,LimitScareBuyingActivity.this, listResultData.getData().get(0).getImgs()+"w750");
                                    }else{
                                        //banner没有数据
                                        ivLimitTitle.setVisibility(View.GONE);
                                    }
                            }else {
                                ToastUtil.show(LimitScareBuyingActivity.this,listResultData.getMessage());
                            }
                        }
                    });
        }
    }
    //下拉刷新数据
    public void refresh() {
        city = cityUtil.getCityWithId(snappyDBUtil.getDbInteger("choose_city_id"));
        // The clear runs only on page 1 with a non-empty list, so a refresh drops the old rows
        // before getLimitScareBuyingData appends the new first page.
        if(limitScareBuyList!=null&&pageCurrent==1&&limitScareBuyList.size()!=0){
            limitScareBuyList.clear();
        }
        //刷新动画
        getLimitScareBuyingData();
    }
    /**
     * 获取限时抢购列表
     */
    public void getLimitScareBuyingData() {
        pslLimit.showLoading(null);
        // The stored city id filters the request; page and size come from pageCurrent and pageSize
        // (5 rows).
        int chooseCityId=Integer.valueOf(snappyDBUtil.getDbInteger("choose_city_id"));
        httpMethod.getServices(LimitScareBuy.class).getLimitiBuy(chooseCityId,pageCurrent,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<LimitScareBuyEvent>>(LimitScareBuyingActivity.this,pslLimit) {
                    @Override
                    public void onLoadError() {
                        // Retries by sending the same request again with the current pageCurrent.
                        getLimitScareBuyingData();
                    }

                    @Override
                    public void onNext(ResultData<LimitScareBuyEvent> limitScareBuyEventResultData) {
                        if(limitScareBuyEventResultData.getStatusCode()==200){
                            // pageCount is updated from every successful reply, so onLoadMore
                            // compares against the latest total.
                            pageCount=limitScareBuyEventResultData.getData().getPageCount();
                            limitScareBuyList.addAll(limitScareBuyEventResultData.getData().getRows());
                            // On the first success the adapter is built from that reply's rows and
                            // attached; later replies pass it the whole accumulated list through
                            // freshen.
                            if(limitScareBuyingAdapter==null){
                                limitScareBuyingAdapter=new LimitScareBuyingAdapter(LimitScareBuyingActivity.this,limitScareBuyEventResultData.getData().getRows());
                                lvLimitShow.setAdapter(limitScareBuyingAdapter);
                            }else{
                                limitScareBuyingAdapter.freshen(limitScareBuyList);
                            }
                            // Posts message 1, which handler keeps re-posting every second until
                            // onDestroy removes it.
                            handler.sendEmptyMessageDelayed(1,1000);
                            xrListview.stopRefresh();
                            xrListview.stopLoadMore();
                        }else{
                            // Undoes the increment made by onLoadMore so the same page is asked
                            // for next time; page 1 is never lowered, e.g. a failed page 3 leaves
                            // pageCurrent at 2.
                            if (pageCurrent > 1) {
                                pageCurrent--;
                            }
                            xrListview.stopRefresh();
                            xrListview.stopLoadMore();
                        }
                        // The base subscriber's onNext runs after this handling, on both branches.
                        super.onNext(limitScareBuyEventResultData);
                    }
                });
    }
    /**
     * Created in a field initializer, so it is bound to the main thread's looper; message 1
     * redraws the adapter and schedules itself again one second later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                limitScareBuyingAdapter.adapterFreshen();
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback and message stops the once-per-second redraw, which would
        // otherwise keep posting after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        shopLimitListView=false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pwdmanager_balance_explain_black:
                finish();
                break;
            case R.id.rl_limit_ZNPX://智能排序
                // Turns the arrow from 0 to 180 degrees as the popup opens; onDismiss turns it
                // back from 180 to 0.
                AnimationUtil.RotateAnimation(ivLimitZNPXIcon,0,180);
                type = shopStoreType_ZNPX;
                // A new popup is built on every click with the current cityName, which may be null
                // (see initEvent).
                limitScareBuyingPopupWindow= new LimitScareBuyingPopupWindow(this,shopStoreType_ZNPX,cityName,this);
                limitScareBuyingPopupWindow.showPopupWindow(rlLimitZNPX, 0, 0, reSetPopupWindow(rlLimitZNPX)); //设置layout在PopupWindow中显示的位置
                break;
            case R.id.rl_limit_SPLX://商品分类
                AnimationUtil.RotateAnimation(ivLimitSPFLIcon,0,180);
                type = shopStoreType_SPFL;
                limitScareBuyingPopupWindow= new LimitScareBuyingPopupWindow(this,shopStoreType_SPFL,cityName,this);
                limitScareBuyingPopupWindow.showPopupWindow(rlLimitSPLX, 0, 0, reSetPopupWindow(rlLimitSPLX)); //设置layout在PopupWindow中显示的位置
                break;

        }
        // Stays null until the first header click; after that, the listener is attached again on
        // each click, using whichever popup was built last.
        if (limitScareBuyingPopupWindow != null) {
            limitScareBuyingPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    switch (type) {
                        case shopStoreType_ZNPX:
                            AnimationUtil.RotateAnimation(ivLimitZNPXIcon,180,0);
                            break;
                        case shopStoreType_SPFL:
                            AnimationUtil.RotateAnimation(ivLimitSPFLIcon,180,0);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Public setter for the sort header label; limit_SPFL does the same for the category header.
     */
    public void limit_ZNPX(String name){
        tvLimitZNPX.setText(name);
    }
    public void limit_SPFL(String name){
        tvLimitSPLX.setText(name);
    }

    /**
     * 重新设置popupWindow位置
     */
    private int reSetPopupWindow(ViewGroup menu){
        // Returns the screen y just below menu, its top on screen plus its height; e.g. a header
        // at y 300 that is 120 tall gives 420, the value passed to showPopupWindow.
        int[] location = new int[2];
        menu.getLocationOnScreen(location);
        int  y= location[1];  // 获取组件当前位置的纵坐标
        int temHeight = menu.getHeight();//只获取一级菜单的高度
        return y+temHeight;
    }
    private AdapterView.OnItemClickListener limitScareBuying=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Builds the goods detail route from the id of the row at position in the accumulated
            // list.
            Router.open("activity://goodDetail/" + limitScareBuyList.get(position).getId());
        }
    };
}
