/*
 * Hosts the app's main screen: a ViewPager of five fragments under a five-item bottom bar. A tap
 * on a bar item, a GoNearEvent, a WebViewGoAppEvent, setNear or goMenu only sets the pager's page;
 * the resulting onPageSelected call then repaints the bar through chooseTable, and for the order
 * page also reloads it. onCreate builds views and fragments in initView, wires them in initEvent,
 * starts an update check and requests a popup ad. Each onResume copies the stored token into
 * HttpMethod's shared parameters and reloads the order fragment, and a back press only closes the
 * screen when it is repeated within two seconds.
 */
package com.velrafen.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privera.android.common.utils.http.HttpMethod;
import com.privera.android.common.utils.popupwindow.PopupUtil;
import com.velrafen.Adapter.MyFragmentPagerAdapter;
import com.velrafen.Fragment.ClassificationFragment;
import com.velrafen.Fragment.NearFragment;
import com.velrafen.Fragment.OrderFragment;
import com.velrafen.Fragment.PersonFragment;
import com.velrafen.Fragment.ShopHomeFragment;
import com.velrafen.HttpServices.home.HomeService;
import com.velrafen.R;
import com.velrafen.Utils.CheckUp.UpdateManager;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.StatusBarColorUtil;
import com.velrafen.entity.Event.GoNearEvent;
import com.velrafen.entity.Event.WebViewGoAppEvent;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.NoLoginApiResult;
import com.velrafen.model.home.home.PopupWindowAdvMp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;

public class MainActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener,View.OnClickListener{

    private static final String TAG = "MainActivity";
    /**
     * True for each new instance; onCreate clears it right after the one popup request it makes.
     */
    private boolean canShowPopup = true;
    private RelativeLayout overAll;
    private LinearLayout  llTableHome,llTableNear,llTablePerson,llTableClass,llTableOrder;
    private ImageView ivTableHome,ivTableNear,ivTablePerson,ivTableClass,ivTableOrder;
    private TextView tvTableHome,tvTableNear,tvTablePerson,tvTableClass,tvTableOrder;
    private ViewPager mPager;
    private ShopHomeFragment homeFragment;
    /**
     * Created in initView and again in each onResume, where the token is read through it.
     */
    private SnappyDBUtil snappyDBUtil;
    /**
     * Holds the intent read in initView; onNewIntent replaces the activity's intent with setIntent
     * but does not touch this field.
     */
    private Intent intent;
    /**
     * Filled in initEvent and handed to MyFragmentPagerAdapter, which serves the pages from it.
     */
    private List<Fragment> fragmentList;
    private NearFragment nearFragment;
    private PersonFragment personFragment;
    private ClassificationFragment classificationFragment;
    private OrderFragment orderFragment;
    /**
     * Time of the last back press that showed the toast. It starts at zero, so the first back
     * press always shows the toast.
     */
    private long exitTime;

    private UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events only during this activity's lifetime.
        EventBus.getDefault().register(this);
        exitTime = 0;
        initView();
        initEvent();
        //修改通知栏颜色
        StatusBarColorUtil.setTitleColor(MainActivity.this,R.color.statusTitle);

        if(canShowPopup) {
            getPopupData();
            canShowPopup = false;
        }

    }

    private void initView() {
        snappyDBUtil = new SnappyDBUtil(MainActivity.this);
        intent = getIntent();
        overAll = (RelativeLayout) findViewById(R.id.rl_overall);
        //底部菜单
        llTableHome = (LinearLayout) findViewById(R.id.ll_table_home);
        llTableNear = (LinearLayout) findViewById(R.id.ll_table_near);
        llTablePerson = (LinearLayout) findViewById(R.id.ll_table_person);
        llTableClass = (LinearLayout) findViewById(R.id.ll_table_class);
        llTableOrder = (LinearLayout) findViewById(R.id.ll_table_order);
        ivTableHome = (ImageView) findViewById(R.id.iv_table_home);
        ivTableNear = (ImageView) findViewById(R.id.iv_table_near);
        ivTablePerson = (ImageView) findViewById(R.id.iv_table_person);
        ivTableClass = (ImageView) findViewById(R.id.iv_table_class);
        ivTableOrder = (ImageView) findViewById(R.id.iv_table_order);
        tvTableHome = (TextView) findViewById(R.id.tv_table_home);
        tvTableNear = (TextView) findViewById(R.id.tv_table_near);
        tvTablePerson = (TextView) findViewById(R.id.tv_table_person);
        tvTableClass = (TextView) findViewById(R.id.tv_table_class);
        tvTableOrder = (TextView) findViewById(R.id.tv_table_order);

        mPager = (ViewPager) findViewById(R.id.vp_main);
        /** 保存Fragment */
        fragmentList = new ArrayList<Fragment>();
        // The fragments are only created here; initEvent adds them to fragmentList and the
        // adapter, so initView has to run before initEvent.
        homeFragment = new ShopHomeFragment();
        nearFragment = new NearFragment();
        personFragment = new PersonFragment();
        classificationFragment = new ClassificationFragment();
        orderFragment = new OrderFragment();
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first launched the
        // activity.
        setIntent(intent);
    }

    /**
     * 初始化Event
     */
    private void initEvent() {
        /**自动检查更新*/
        updateManager = UpdateManager.getInstance(this);
        // Kept in a field because onRequestPermissionsResult must hand the permission answer to
        // this same instance.
        updateManager.checkUpdate();

        /** 添加五个Fragment */
        fragmentList.add(homeFragment);
        fragmentList.add(nearFragment);
        fragmentList.add(classificationFragment);
        fragmentList.add(orderFragment);
        fragmentList.add(personFragment);

        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // With five pages, a limit of 5 covers every other page on either side, so no page is torn
        // down when the user moves away from it.
        mPager.setOffscreenPageLimit(5);
        // setCurrentItem(0) runs before the listener is attached, so chooseTable is not called for
        // the first page; the bar's starting look is whatever the layout defines.
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(this);
        llTableHome.setOnClickListener(this);
        llTableNear.setOnClickListener(this);
        llTablePerson.setOnClickListener(this);
        llTableClass.setOnClickListener(this);
        llTableOrder.setOnClickListener(this);
    }

    /**
     * 去附近
     * @param event
     */
    @Subscribe
    public void onEventMainThread(GoNearEvent event) {
        LogUtils.i("onEventMainThread收到了消息："+event.getMsg());
        // Only message 2001 switches to the near page (index 1); any other value is just logged.
        if(event.getMsg()==2001){
            mPager.setCurrentItem(1);
        }
    }

    /**
     * 当窗口焦点改变时调用
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * 获取广告图
     */
    private void getPopupData(){
        // Fetches the popup ad through HomeService; the ad, if any, arrives in the success
        // callback below.
        Observable<MyApiResult<PopupWindowAdvMp>> call = HttpMethod.getHttp().create(HomeService.class).getPopupImage();
        HttpMethod.INSTANCE.apiResult(call, null, new NoLoginApiResult<PopupWindowAdvMp>() {
            @Override
            public void success(PopupWindowAdvMp mp) {
                // A popup needs a non-empty image and is skipped when the value stored under
                // popup_ plus the ad id equals hide; for an ad with id 12 the key checked is
                // popup_12.
                if(mp!=null && mp.getImage()!=null && !mp.getImage().equals("")){
                    if("hide".equals(snappyDBUtil.getDbString("popup_"+mp.getId()))){
                        return;
                    }
                    PopupUtil.showPopupWindow(llTableHome, R.layout.popup_window_adv, mp, true, 17, 47);
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reached both from swipes and from every setCurrentItem call that changes the page; the
        // order page is reloaded each time it becomes current, on top of the reload in onResume.
        switch (position){
            case 0: chooseTable(0);
                break;
            case 1: chooseTable(1);
                break;
            case 2: chooseTable(2);
                break;
            case 3: chooseTable(3);
                orderFragment.reload();
                break;
            case 4: chooseTable(4);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // Bar views map to pages in adapter order, not field order: class is 2, order 3 and person
        // 4.
        switch (view.getId()){
            case R.id.ll_table_home: mPager.setCurrentItem(0);
                break;
            case R.id.ll_table_near: mPager.setCurrentItem(1);
                break;
            case R.id.ll_table_class: mPager.setCurrentItem(2);
                break;
            case R.id.ll_table_order: mPager.setCurrentItem(3);
                break;
            case R.id.ll_table_person: mPager.setCurrentItem(4);
                break;
        }
    }

    /**
     * Same effect as a GoNearEvent with message 2001.
     */
    public void setNear(){
        mPager.setCurrentItem(1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        snappyDBUtil = new SnappyDBUtil(MainActivity.this);
        // Read on every resume, so a token stored since the last resume is picked up; when this
        // returns null, whatever token the shared maps already hold is left in place.
        String token = snappyDBUtil.getDbString("token");
        if(token!=null){
            HttpMethod.urlParams.put("token",token);
            HttpMethod.formParams.put("token",token);
        }

        // Reloads the order list on every return to this screen, whichever page is showing.
        if(orderFragment!=null){
            orderFragment.reload();
        }

    }

    /**
     * UpdateManager asks for the storage permission on this activity under code 30, so that
     * answer is handed on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 30) {
            updateManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Asks the system to kill background processes of this app's own package once the activity
        // is gone.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        am.killBackgroundProcesses(getApplication().getPackageName());
    }

    /**
     * Each branch marks one tab: its icon switches to the selected drawable and its label to
     * new_new_theme_color, while the other four get their normal icons and table_unfouce. A
     * position outside 0–4 changes nothing. Example: position 3 sets navigationbar_order_selected,
     * and selecting any other page later restores home_order_normal.
     */
    private void chooseTable(int position){
        if(position==0){
            ivTableHome.setImageResource(R.drawable.navigationbar_home_selected);
            ivTableNear.setImageResource(R.drawable.navigationbar_nearby_normal);
            ivTableClass.setImageResource(R.drawable.navigationbar_classification_normal);
            ivTableOrder.setImageResource(R.drawable.home_order_normal);
            ivTablePerson.setImageResource(R.drawable.navigationbar_my_normal);
            tvTableHome.setTextColor(getResources().getColor(R.color.new_new_theme_color));
            tvTableNear.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableClass.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableOrder.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTablePerson.setTextColor(getResources().getColor(R.color.table_unfouce));
        }
        if(position==1){
            ivTableHome.setImageResource(R.drawable.navigationbar_home_normal);
            ivTableNear.setImageResource(R.drawable.navigationbar_nearby_selected);
            ivTableClass.setImageResource(R.drawable.navigationbar_classification_normal);
            ivTableOrder.setImageResource(R.drawable.home_order_normal);
            ivTablePerson.setImageResource(R.drawable.navigationbar_my_normal);
            tvTableHome.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableNear.setTextColor(getResources().getColor(R.color.new_new_theme_color));
            tvTableClass.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableOrder.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTablePerson.setTextColor(getResources().getColor(R.color.table_unfouce));
        }
        if(position==2){
            ivTableHome.setImageResource(R.drawable.navigationbar_home_normal);
            ivTableNear.setImageResource(R.drawable.navigationbar_nearby_normal);
            ivTableClass.setImageResource(R.drawable.navigationbar_classification_selected);
            ivTableOrder.setImageResource(R.drawable.home_order_normal);
            ivTablePerson.setImageResource(R.drawable.navigationbar_my_normal);
            tvTableHome.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableNear.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableClass.setTextColor(getResources().getColor(R.color.new_new_theme_color));
            tvTableOrder.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTablePerson.setTextColor(getResources().getColor(R.color.table_unfouce));
        }
        if(position==3){
            ivTableHome.setImageResource(R.drawable.navigationbar_home_normal);
            ivTableNear.setImageResource(R.drawable.navigationbar_nearby_normal);
            ivTableClass.setImageResource(R.drawable.navigationbar_classification_normal);
            ivTableOrder.setImageResource(R.drawable.navigationbar_order_selected);
            ivTablePerson.setImageResource(R.drawable.navigationbar_my_normal);
            tvTableHome.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableNear.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableClass.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableOrder.setTextColor(getResources().getColor(R.color.new_new_theme_color));
            tvTablePerson.setTextColor(getResources().getColor(R.color.table_unfouce));
        }
        if(position==4){
            ivTableHome.setImageResource(R.drawable.navigationbar_home_normal);
            ivTableNear.setImageResource(R.drawable.navigationbar_nearby_normal);
            ivTableClass.setImageResource(R.drawable.navigationbar_classification_normal);
            ivTableOrder.setImageResource(R.drawable.home_order_normal);
            ivTablePerson.setImageResource(R.drawable.navigationbar_my_selected);
            tvTableHome.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableNear.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableClass.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTableOrder.setTextColor(getResources().getColor(R.color.table_unfouce));
            tvTablePerson.setTextColor(getResources().getColor(R.color.new_new_theme_color));
        }

    }


    /**
     * 我要逛逛
     */
    public void goMenu(){
        // Jumps to the classification page, index 2.
        mPager.setCurrentItem(2);
    }


    @Subscribe
    public void event(WebViewGoAppEvent event) {
        // home goes to page 0 and orderList to page 3; any other target leaves the page unchanged.
        if(event.getGoWhere().equals("home")){
            mPager.setCurrentItem(0);
        }
        if(event.getGoWhere().equals("orderList")){
            mPager.setCurrentItem(3);
        }
    }

    /** 描述：两次退出
     *
     **/
    @Override
    public void onBackPressed() {
        // Example: a first press at time t is more than 2000 ms after the zero start, so it shows
        // the toast and stores t; a press at t + 1500 falls within the window and finishes; a
        // press at t + 2500 would instead show the toast again and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(MainActivity.this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
           finish();
        }
    }

}
