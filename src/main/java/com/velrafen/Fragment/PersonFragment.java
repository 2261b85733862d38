/*
 * Shows the user's profile page: avatar, nickname, two balances, a level bar with points, and
 * entries that route to other screens. onCreateView binds the views, caches shared helpers and
 * renders from the shared UserInfo, then wires clicks and registers with EventBus. Resuming,
 * becoming visible or a "MyAccount" event all call getUserInfo. It fetches the profile off the
 * main thread, copies it into UserInfo and re-renders through setUserInfo. When points and level
 * are known, setUserInfo also calls selectThis, whose reply lets showView place the points label
 * along the bar. The isLogin flag, written only by setUserInfo, decides whether account entries
 * open their screen or the login route.
 */
package com.velrafen.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.warkiz.widget.IndicatorSeekBar;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.MyService;
import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.Event.UpdataPersonFragment;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.entity.entityEnum.OrderStatus;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的Fragment
 */

public class PersonFragment extends Fragment implements View.OnClickListener {
    @Bind(R.id.iv_person_avatar)
    CircleImageView ivPersonAvatar;
    @Bind(R.id.ll_person_my_shop_record)
    LinearLayout llPersonMyShopRecord;
    @Bind(R.id.ll_person_wait_pay)
    LinearLayout llPersonWaitPay;
    @Bind(R.id.ll_person_wait_user)
    LinearLayout llPersonWaitUser;
    @Bind(R.id.ll_person_wait_assess)
    LinearLayout llPersonWaitAssess;
    @Bind(R.id.ll_person_after_sales)
    LinearLayout llPersonAfterSales;
    @Bind(R.id.ll_person_my_collect)
    LinearLayout llPersonMyCollect;
    @Bind(R.id.ll_person_benefit_coupon)
    LinearLayout llPersonBenefitCoupon;
    @Bind(R.id.ll_person_feed_back)
    LinearLayout llPersonFeedBack;
    @Bind(R.id.ll_person_connect_us)
    LinearLayout llPersonConnectUs;
    @Bind(R.id.ll_person_set)
    LinearLayout llPersonSet;
    @Bind(R.id.ll_person_father)
    LinearLayout llPersonFather;
    @Bind(R.id.ll_pension_balance)
    LinearLayout llPensionBalance;
    @Bind(R.id.ll_now_balance)
    LinearLayout llNowBalance;
    @Bind(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @Bind(R.id.iv_my_right)
    ImageView ivMyRight;
    @Bind(R.id.rl_my_head)
    RelativeLayout rlMyHead;
    @Bind(R.id.ll_level)
    RelativeLayout llLevel;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.ll_address_manage)
    LinearLayout llAddressManage;
    @Bind(R.id.user_seek_bar)
    IndicatorSeekBar userSeekBar;
    @Bind(R.id.tv_level_left)
    TextView tvLevelLeft;
    @Bind(R.id.tv_level_right)
    TextView tvLevelRight;

    @Bind(R.id.tv_person_click_login)
    TextView tvPersonClickLogin;
    @Bind(R.id.tv_money_account)
    TextView tvMoneyAccount;
    @Bind(R.id.tv_pension_account)
    TextView tvPensionAccount;
    /**
     * Points to the same TextView as tvPersonClickLogin, found again in initView. refreshView
     * treats it being set as the sign that initView has run.
     */
    private TextView tvClickLogin;
    private Activity activity;
    private View rootView;
    private SharedPreferenceUtil sharedPreferenceUtil;
    /**
     * Mirrors the login state last rendered by setUserInfo. onClick reads it to choose between the
     * target screen and the login route.
     */
    private boolean isLogin;
    private HttpMethod httpMethod;
    private ImagePicasso imagePicasso;
    /**
     * Shared instance from UserInfo.getInstance(). getUserInfo writes server data into it and
     * setUserInfo renders from it.
     */
    private UserInfo userInfo;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_person, container, false);
        // Binding must come before initView and initEvent, because both read the bound fields and
        // would otherwise hit null views.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        initView();
        initEvent();
        // Registered once per view creation and unregistered in onDestroyView, so a recreated view
        // never registers the fragment twice.
        EventBus.getDefault().register(this);
        return rootView;
    }

    private void initView() {
        tvClickLogin = (TextView) rootView.findViewById(R.id.tv_person_click_login);
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(activity);
        imagePicasso = ImagePicasso.getInstance();
        userInfo = UserInfo.getInstance();
        // Renders from whatever UserInfo already holds before any request returns, so cached
        // values show at once.
        setUserInfo();
    }

    @SuppressLint("Range")
    private void initEvent() {
        ivPersonAvatar.setOnClickListener(this);
        tvClickLogin.setOnClickListener(this);
        llPersonWaitPay.setOnClickListener(this);
        llPersonWaitUser.setOnClickListener(this);
        llPersonWaitAssess.setOnClickListener(this);
        llPersonAfterSales.setOnClickListener(this);
        llPersonMyCollect.setOnClickListener(this);
        llPersonMyShopRecord.setOnClickListener(this);
        llPensionBalance.setOnClickListener(this);
        llNowBalance.setOnClickListener(this);
        llPersonSet.setOnClickListener(this);
        llShoppingCart.setOnClickListener(this);
        llPersonFeedBack.setOnClickListener(this);
        llPersonBenefitCoupon.setOnClickListener(this);
        llPersonConnectUs.setOnClickListener(this);
        llAddressManage.setOnClickListener(this);
        rlMyHead.setOnClickListener(this);
        ivMyRight.setOnClickListener(this);
        // The bar only displays the progress set by showView, so touch input is turned off.
        userSeekBar.setEnabled(false);


    }
    /**
     * Requests the user's level thresholds on an io thread and handles the reply on the main
     * thread. A 200 reply goes to showView. Any other status, or an error, is shown as a toast
     * carrying the server or exception message. A fresh HttpMethod is built on every call here,
     * unlike getUserInfo.
     */
    public void selectThis() {
        HttpMethod httpMethod = new HttpMethod(getContext());
        httpMethod.getServices(MyService.class)
                .getUserLevelScore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<List<Long>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getContext(), e.getMessage());
                    }

                    @Override
                    public void onNext(ResultData<List<Long>> result) {
                        if (result.getStatusCode() == 200) {
                            List<Long> list = result.getData();
                            showView(list);
                        } else {
                            ToastUtil.show(getContext(), result.getMessage());

                       }

                    }
                });
    }

    /**
     * Places the points label above the seek bar in proportion to the user's points, returning
     * early once the view is gone. Usable width is the bar width minus 16 dp on each side. The
     * label starts at 16 dp + 20 dp minus half its own width, then moves right by width * points /
     * range. Example at density 1: with a bar from 0 to 360 px and a 40 px label, width = 328 and
     * start = 16. With points 500 and thresholds [1000, 2000], the range is 1000 and marginLeft =
     * 16 + 164 = 180.
     */
    private void showView(List<Long> list) {
        if (userSeekBar == null) {
            return;
        }
       int padding = CommonUtil.dip2px(getContext(), 16.0F);
        int seekBarLeft = userSeekBar.getLeft();
        int seekBarRight = userSeekBar.getRight();
        int seekBarWidth = seekBarRight - seekBarLeft - padding * 2;
        int textViewLeft = tvIntegral.getLeft();
        int textViewRight = tvIntegral.getRight();
        int textWidth = textViewRight - textViewLeft;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvIntegral.getLayoutParams();

        int marginAymode = CommonUtil.dip2px(getContext(), 20.0F);
        int marginLeft = padding + marginAymode - textWidth / 2;

        double progress;
        // With two or more entries, the range is the difference of the first two. With fewer
        // entries, including an empty list, a fixed range of 10000 is used.
        if (list.size() > 1){
            progress = list.get(1).longValue() - list.get(0).longValue();
        } else{
            progress = 10000;
        }
        // The double product is added to an int, so the compound assignment truncates it. For
        // example, 328 * 0.37 = 121.36 adds 121.
        marginLeft += seekBarWidth * (userInfo.getAccumulativeIntegral().doubleValue() / progress);

       // The bar gets the raw point total, not the fraction used to place the label.
       userSeekBar.setProgress(userInfo.getAccumulativeIntegral().floatValue());
       layoutParams.setMargins(marginLeft, 0, 0, 0);
       tvIntegral.setLayoutParams(layoutParams);
    }

    /**
     * Re-renders from the cached UserInfo without making a request. It does this only after
     * initView has set both fields; before that it does nothing.
     */
    public void refreshView() {
        if (sharedPreferenceUtil != null && tvClickLogin != null) {
            setUserInfo();
        }
    }


    /**
     * Fetches fresh user data each time the fragment resumes, such as after returning from the
     * login or settings screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        LogUtils.i("onResume");
    }

    /**
     * Also fetches whenever the fragment becomes visible, as in a pager, so a single appearance
     * can start two requests.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getUserInfo();
            LogUtils.i("重复请求-----------------", "PersonFragment");
            System.out.println("重复请求-----------------PersonFragment");
        }
    }
    @Subscribe
    public void onEventMainThread(UpdataPersonFragment event) {

        if (event.getIsMyAccountFromPerson().equals("MyAccount")) {
            getUserInfo();
            LogUtils.i("重复请求-----------------", "PersonFragment");
            System.out.println("重复请求----------------PersonFragment");

        }
    }

    /**
     * Returns early when the views are not bound, that is before onCreateView or after
     * onDestroyView. This can happen when a request completes late.
     */
    private void setUserInfo() {
        if (ivPersonAvatar == null) {
            return;
        }
        // Logged out: resets the name, avatar and both balances to their defaults and hides the
        // level row.
        if (!userInfo.isLogin()) {
            tvClickLogin.setText("登录/注册");
            ivPersonAvatar.setImageResource(R.drawable.ic_person_defate_avatar);
            tvMoneyAccount.setText("￥0");
            tvPensionAccount.setText("￥0");
            llLevel.setVisibility(View.GONE);
            isLogin = false;
        } else {
            llLevel.setVisibility(View.VISIBLE);
            // The level row needs both points and level. If either is missing, the row is hidden
            // again and selectThis is not called.
            if (userInfo.getAccumulativeIntegral() == null || userInfo.getUserLevel() == null) {
                llLevel.setVisibility(View.GONE);
            } else {
                tvIntegral.setText("" + userInfo.getAccumulativeIntegral());
                tvLevelLeft.setText("Lv" + userInfo.getUserLevel());
                // Shows the current and next level; for example, level 3 gives Lv3 on the left and
                // Lv4 on the right.
                tvLevelRight.setText("Lv" + (userInfo.getUserLevel().intValue() + 1));
                selectThis();
            }

            if (userInfo.getNickname() == null) {
                tvClickLogin.setText("");
            } else {
                tvClickLogin.setText(userInfo.getNickname());
            }


            // The avatar and balances are only overwritten when present, so a null value leaves
            // the previous image or text in place.
            if (userInfo.getHeadUrl() != null) {
                imagePicasso.loadWithError(ivPersonAvatar, activity, userInfo.getHeadUrl());
            }
            if (userInfo.getMoneyAccount() != null) {
                tvMoneyAccount.setText("￥" + userInfo.getMoneyAccount().getMoney());
            }
            if (userInfo.getPensionMoneyAccount() != null) {
                tvPensionAccount.setText("￥" + userInfo.getPensionMoneyAccount().getMoney());
            }
            isLogin = true;
        }
    }

    /**
     * Fetches the profile and copies its fields into the shared UserInfo before re-rendering.
     * Status 200 marks the user logged in and status 301 marks them logged out. Any other status
     * changes nothing, and a transport error shows a fixed network message.
     */
    private void getUserInfo() {

        httpMethod = HttpMethod.getInstance(activity);
        httpMethod.getServices(LoginServices.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<UserInfo>>() {
                    @Override

                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> result) {
                        if (result.getStatusCode() == 200) {
                            // Fields are copied one by one into the shared instance rather than
                            // replacing it, so every holder of UserInfo.getInstance() sees the new
                            // values.
                            userInfo.setLogin(true);
                            result.getData().getUid();
                            userInfo.setMoneyAccount(result.getData().getMoneyAccount());
                            userInfo.setPensionMoneyAccount(result.getData().getPensionMoneyAccount());
                            userInfo.setNickname(result.getData().getNickname());
                            userInfo.setUsername(result.getData().getUsername());
                            userInfo.setHeadUrl(result.getData().getHeadUrl());
                            userInfo.setMobile(result.getData().getMobile());
                            userInfo.setAccumulativeIntegral(result.getData().getAccumulativeIntegral());
                            userInfo.setUserLevel(result.getData().getUserLevel());
                            setUserInfo();
                        } else if (result.getStatusCode() == 301) {
                            userInfo.setLogin(false);
                            setUserInfo();
                        }
                    }
                });
    }


    /**
     * Dispatches clicks from every view wired in initEvent, by view id. Order, balance, collection
     * and profile entries open the login route while isLogin is false. Settings, feedback, contact
     * and the three web pages open regardless of login.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_address_manage:  // 地址管理
                // Web entries open WebActivity with a page url, an empty title, and the token
                // taken from the urlParams map of the common HttpMethod class. The coupon and
                // shopping cart entries follow the same pattern.
                ActivityRoute addressRoute = (ActivityRoute) Router.getRoute("activity://WebActivity");
                addressRoute.withParams("url", "https://www.mall.example/wx/personal-center/my-address-list.html");
                addressRoute.withParams("title", "");
                addressRoute.withParams("token", com.privera.android.common.utils.http.HttpMethod.urlParams.get("token")).open();
                break;
            case R.id.ll_person_after_sales:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    // Order entries append an OrderStatus value to the route so the order screen
                    // opens on that status. The shop record entry passes a single space instead.
                    Router.open("activity://myOrder/" + OrderStatus.waitClose);
                }
                break;
            case R.id.ll_person_benefit_coupon:
                ActivityRoute conponRoute = (ActivityRoute) Router.getRoute("activity://WebActivity");
                conponRoute.withParams("url", "https://www.mall.example/wx/personal-center/my-coupon.html");
                conponRoute.withParams("title", "");
                conponRoute.withParams("token", com.privera.android.common.utils.http.HttpMethod.urlParams.get("token")).open();
                break;
            case R.id.ll_person_connect_us:
                Router.open("activity://ContactUsActivity");
                break;
            case R.id.ll_person_feed_back:
                Router.open("activity://SuggestCallBackActivity");
                break;


            case R.id.ll_person_my_collect:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://MyAllCollectActivity");
                }

                break;

            case R.id.ll_person_my_shop_record:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://myOrder/ ");
                }

                break;

            case R.id.ll_now_balance:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://myAccountActivity");
                }
                break;
            case R.id.ll_pension_balance:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://redFaileBalanceActivity");
                }
                break;
            case R.id.ll_person_set:
                Router.open("activity://setting");
                break;
            case R.id.ll_person_wait_assess:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://myOrder/" + OrderStatus.finish);
                }

                break;
            case R.id.ll_person_wait_pay:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://myOrder/" + OrderStatus.waitPay);
                }

                break;
            case R.id.ll_person_wait_user:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://myOrder/" + OrderStatus.payFinish);
                }

                break;
            // The avatar, header row, arrow and name label share one case: profile settings when
            // logged in, the login route otherwise.
            case R.id.iv_person_avatar:
            case R.id.rl_my_head:
            case R.id.iv_my_right:
            case R.id.tv_person_click_login:
                if (!isLogin) {
                    Router.open("activity://login/");
                } else {
                    Router.open("activity://personSet");
                }
                break;
            case R.id.ll_shopping_cart:
                ActivityRoute shoppingRoute = (ActivityRoute) Router.getRoute("activity://WebActivity");
                shoppingRoute.withParams("url", "https://www.mall.example/wx/goods-shop/shopping-cart.html");
                shoppingRoute.withParams("title", "");
                shoppingRoute.withParams("token", com.privera.android.common.utils.http.HttpMethod.urlParams.get("token")).open();
                break;
            default:
                break;
        }
    }


    /**
     * Unbinding nulls the view fields, so late network callbacks fall into the null guards in
     * setUserInfo and showView. Unregistering balances the register call in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
