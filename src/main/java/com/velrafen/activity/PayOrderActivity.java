/*
 * Runs payment for a single order: it shows the order image, price and name from the launching
 * intent, lets the user pick one of three methods, and on confirm runs the matching flow. The YUE
 * path checks the cached money-account amount and password, collects a PIN in a numeric keyboard
 * popup and routes it through mHandler to a server call. The ZHIFUBAO path fetches a sign from the
 * server and runs the Alipay PayTask on a worker thread, which reports back through mHandler. The
 * WECHAT path fetches prepay data and hands a PayReq to the WeChat API, and success reaches this
 * screen later as an EventBus event. payType is the shared state that choose sets and pay reads,
 * and each success path opens the paySuccess route with orderId and the intent's type, then
 * finishes. The UserInfo singleton is refreshed from the server when the screen is built and on
 * every resume.
 */
package com.velrafen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.iwgang.countdownview.CountdownView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.OrderServices;
import com.velrafen.R;
import com.velrafen.Utils.AlertDialogUtil;
import com.velrafen.Utils.FloatUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.entity.AliPayAndWx;
import com.velrafen.entity.Event.WeChatPaySuccess;
import com.velrafen.entity.PayResult;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;
import com.velrafen.view.NumkeyboardPopupWindow;
import com.velrafen.view.ProgressStateLayout;
import com.velrafen.view.RedfaileInputPwdPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付订单
 */

public class PayOrderActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.civ_pryorder_order_image)
    CircleImageView civPryorderOrderImage;
    @Bind(R.id.tv_payorder_order_price)
    TextView tvPayorderOrderPrice;
    @Bind(R.id.tv_payorder_order_info)
    TextView tvPayorderOrderInfo;
    @Bind(R.id.iv_payorder_zhifubao)
    ImageView ivPayorderZhifubao;
    @Bind(R.id.tv_payorder_zhifubao_pay)
    TextView tvPayorderZhifubaoPay;
    @Bind(R.id.iv_payorder_choose_zhifubao)
    ImageView ivPayorderChooseZhifubao;
    @Bind(R.id.iv_payorder_wechat)
    ImageView ivPayorderWechat;
    @Bind(R.id.tv_payorder_wechat_pay)
    TextView tvPayorderWechatPay;
    @Bind(R.id.iv_payorder_choose_wechat)
    ImageView ivPayorderChooseWechat;
    @Bind(R.id.btn_pay_order_pay)
    Button btnPayOrderPay;
    @Bind(R.id.iv_payorder_choose_yue)
    ImageView ivPayorderChooseYue;
    @Bind(R.id.rl_payorder_yuepay)
    RelativeLayout rlPayorderYuepay;
    @Bind(R.id.rl_payorder_zhifbpay)
    RelativeLayout rlPayorderZhifbpay;
    @Bind(R.id.rl_payorder_weixbpay)
    RelativeLayout rlPayorderWeixbpay;
    @Bind(R.id.tv_payorder_yue_pay_money)
    TextView tvPayorderYuePayMoney;//余额
    @Bind(R.id.cv_payorder_time)
    CountdownView cvPayorderTime;
    @Bind(R.id.ll_pay_order_down_time)
    LinearLayout llPayOrderDownTime;
    @Bind(R.id.psl_pay_order)
    ProgressStateLayout pslPayOrder;//正在加载界面
    @Bind(R.id.ll_pay_order_father)
    LinearLayout llPayOrderFather;//整个布局

    private HttpMethod httpMethod;
    private String orderNo;//订单编号
    /**
     * Sent with every payment request and placed in the paySuccess route; it is 0 when the intent
     * carries no orderId extra.
     */
    private long orderId;
    private ImagePicasso imagePicasso;
    /**
     * Read from the 'imgs' extra in initView and loaded in initEvent, so initView must run first.
     */
    private String img;
    /**
     * Kept because the price, type and goodName extras are read again at click and success time,
     * not only in onCreate.
     */
    private Intent intent;
    private NumkeyboardPopupWindow numkeyboardPopupWindow;
    /**
     * Message code for the Alipay result; the PIN message uses 0, so the two codes must differ.
     */
    private static final int SDK_PAY_FLAG = 1;
    private AlertDialogUtil alertDialog;
    private UserInfo userInfo;//用户信息
    private RedfaileInputPwdPopupWindow redfaileInputPwdPopupWindow;


    private static final int DEFAULT_PAY_YUE = 0;
    /**
     * DEFAULT means no method is picked yet and blocks the confirm button; YUE, ZHIFUBAO and
     * WECHAT are the values choose stores.
     */
    private static final int DEFAULT = 99;
    private static final int YUE = 100;
    private static final int ZHIFUBAO = 101;
    private static final int WECHAT = 102;


    /**
     * Assigned only in choose and read in pay; once a method is picked it never goes back to
     * DEFAULT.
     */
    private int payType = DEFAULT;//默认未选择支付方式


    /**
     * Created on the main thread, so both messages run there: what 0 carries the PIN string from
     * the keyboard popup, and SDK_PAY_FLAG carries the raw result string from the Alipay worker
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://余额支付
                    String password = (String) msg.obj;
                    withdrawDepositSuccess(password);
                    break;
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw SDK string; only its status code decides the
                    // outcome below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PayOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Router.open("activity://paySuccess/" + orderId + "/" + intent.getIntExtra("type", 0));
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PayOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Any other status leaves the screen open with no message and payType
                    // unchanged, so confirm can be pressed again.
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        // Created with no app id; wxPay registers the id supplied by the server just before each
        // request.
        api = WXAPIFactory.createWXAPI(PayOrderActivity.this, null);
        // intent must be set before initView and initEvent, both of which read its extras.
        intent = getIntent();
        userInfo = UserInfo.getInstance();
        orderNo = intent.getStringExtra("no");
        orderId = intent.getLongExtra("orderId", 0);

        initView();
        initEvent();
        EventBus.getDefault().register(this);//方法注册，才能接受通知的消息

    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate, so a WeChatPaySuccess posted
        // after destruction does not reach this instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);//方法退出 也需要注册
        // Cancelling drops a pending jump to the success route if the screen is destroyed within
        // the one-second delay after a YUE payment.
        timer.cancel();

        // The result popup exists only after a YUE payment response, hence the null check.
        if (redfaileInputPwdPopupWindow != null) {
            redfaileInputPwdPopupWindow.disMiss();
        }

    }

    private IWXAPI api;

    /**
     * Sets up helpers and title, then decides whether the ten-minute countdown row is shown.
     */
    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
        imagePicasso = ImagePicasso.getInstance();
        tvPersonsetTitleName.setText("支付订单");
        img = (String) intent.getSerializableExtra("imgs");
        alertDialog = new AlertDialogUtil(this);


        // Only type 2001 shows the countdown, and then the 'time' extra must be a decimal
        // millisecond string, or Long.valueOf throws.
        if (intent.getIntExtra("type", 0) == 2001) {
            llPayOrderDownTime.setVisibility(View.VISIBLE);
            cvPayorderTime.customTimeShow(false, false, true, true, false);
            intent.getStringExtra("time");
            Long time = Long.valueOf(intent.getStringExtra("time"));
            // The deadline is 1000*60*10 = 600000 ms after time; with time 1000000 and now
            // 1300000, endtime is 1600000 and the countdown starts at 300000 ms.
            Long endtime = time + 1000 * 60 * 10;
            if (endtime - System.currentTimeMillis() > 0) {
                cvPayorderTime.start(endtime - System.currentTimeMillis());
                // When the countdown reaches zero, the same timeout dialog as the else branch
                // appears and its button closes the screen.
                cvPayorderTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {

                    @Override
                    public void onEnd(CountdownView cv) {

                        alertDialog.set1DialogStype("提示", "支付超时", "我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismissDialog();
                                finish();
                            }
                        });
                        alertDialog.showDialog();
                    }
                });
            } else {

                // The deadline has already passed (difference zero or below), so the timeout
                // dialog shows at once and the countdown never starts.
                alertDialog.set1DialogStype("提示", "支付超时", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismissDialog();
                        finish();
                    }
                });
                alertDialog.showDialog();
            }

        } else {
            llPayOrderDownTime.setVisibility(View.GONE);
        }


    }


    /**
     * Wires the nine clickable views to onClick, fills the order details, then starts two
     * requests: the allowed methods and the user info.
     */
    private void initEvent() {
        ivPayorderChooseWechat.setOnClickListener(this);
        ivPayorderChooseZhifubao.setOnClickListener(this);
        ivPayorderChooseYue.setOnClickListener(this);
        ivPayorderZhifubao.setOnClickListener(this);
        ivPayorderWechat.setOnClickListener(this);
        btnPayOrderPay.setOnClickListener(this);
        rlPayorderYuepay.setOnClickListener(this);
        rlPayorderZhifbpay.setOnClickListener(this);
        rlPayorderWeixbpay.setOnClickListener(this);
        // Needs img from initView and imagePicasso set there, which is why initEvent runs after
        // initView.
        imagePicasso.loadWithError(civPryorderOrderImage, this, img);

        // Price is 0 when the 'price' extra is missing; the same extra is re-read in each YUE
        // check.
        tvPayorderOrderPrice.setText("￥" + FloatUtil.setFloatDigit(intent.getFloatExtra("price", 0)));
        tvPayorderOrderInfo.setText((String) intent.getSerializableExtra("goodName"));
        btnPayOrderPay.setText("确认支付：￥" + FloatUtil.setFloatDigit(intent.getFloatExtra("price", 0)));

        // Shows only the method rows whose keys the server lists.
        getShowPayWay();

        getUserInfo();

        // Created once and reused by each yuePay call. Only ValidateNum acts: it dismisses the
        // popup and posts the PIN as message 0, so the payment request starts from mHandler.
        numkeyboardPopupWindow = new NumkeyboardPopupWindow(PayOrderActivity.this);
        numkeyboardPopupWindow.setEditTextClickListener(new NumkeyboardPopupWindow.EditTextClickListener() {


            @Override
            public void InputValidateNum(StringBuffer number) {

            }

            @Override
            public void ValidateNum(StringBuffer value) {
                numkeyboardPopupWindow.disMiss();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = value.toString();
                mHandler.sendMessage(msg);


            }

            @Override
            public void ClearPwd(StringBuffer number) {

            }

            @Override
            public void DeletePwd(StringBuffer number) {

            }
        });


    }


    @Subscribe
    public void onEventMainThread(WeChatPaySuccess event) {
        if (event.getMsg() == 2004) {
            LogUtils.i("微信支付成功...");
            Router.open("activity://paySuccess/" + orderId + "/" + intent.getIntExtra("type", 0));
            finish();
        }
    }

    /**
     * Submits the YUE payment with the PIN as password and the literal way 'pay'. On status 200 it
     * shows the success popup and schedules tast one second later; any other status shows the
     * failure popup plus the server message and leaves the screen open.
     */
    private void withdrawDepositSuccess(String password) {
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        Observable<ResultData<String>> observable = httpMethod.getServices(OrderServices.class).submitPayYueE(orderId, password.toString(), "pay");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<String>>(this, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<String> data) {
                        if (data.getStatusCode() == 200) {
                            redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(PayOrderActivity.this, true);
                            redfaileInputPwdPopupWindow.show(llPayOrderFather);

                            try {
                                // Timer.schedule throws IllegalStateException once the timer is
                                // cancelled or tast has already been scheduled, as on a second
                                // successful submit; the catch only logs it.
                                timer.schedule(tast, 1000);
                            } catch (IllegalStateException e) {
                                LogUtils.i("timer cancelled");
                            }

                        } else {
                            redfaileInputPwdPopupWindow = new RedfaileInputPwdPopupWindow(PayOrderActivity.this, false);
                            redfaileInputPwdPopupWindow.show(llPayOrderFather);
                            ToastUtils.showToast(PayOrderActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }

                    @Override
                    public void onLoadError() {

                    }
                });

    }

    /**
     * Single-use timer and task: tast runs on the Timer's own thread one second after a YUE
     * success and opens the success route.
     */
    Timer timer = new Timer();//实例化Timer类
    TimerTask tast = new TimerTask() {
        @Override
        public void run() {
            Router.open("activity://paySuccess/" + orderId + "/" + intent.getIntExtra("type", 0));
            finish();
        }
    };

    /**
     * Resets all three check icons before marking one, so at most one shows as chosen. An id other
     * than YUE, ZHIFUBAO or WECHAT clears the icons but leaves payType as it was.
     */
    private void choose(int id) {
        ivPayorderChooseWechat.setImageResource(R.drawable.ic_pay_order_unchose);
        ivPayorderChooseZhifubao.setImageResource(R.drawable.ic_pay_order_unchose);
        ivPayorderChooseYue.setImageResource(R.drawable.ic_pay_order_unchose);
        switch (id) {
            case YUE:
                ivPayorderChooseYue.setImageResource(R.drawable.ic_pay_order_choose);
                payType = YUE;
                break;
            case ZHIFUBAO:
                ivPayorderChooseZhifubao.setImageResource(R.drawable.ic_pay_order_choose);
                payType = ZHIFUBAO;
                break;
            case WECHAT:
                ivPayorderChooseWechat.setImageResource(R.drawable.ic_pay_order_choose);
                payType = WECHAT;
                break;

            default:
                break;
        }
    }


    /**
     * Each method's check icon and row do the same thing. Choosing YUE is refused with a toast
     * when the price exceeds the cached money-account amount: with price 12.5 and money 10.0,
     * choose is not called and payType keeps its earlier value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_payorder_choose_wechat:
                choose(WECHAT);
                break;
            case R.id.iv_payorder_choose_zhifubao:
                choose(ZHIFUBAO);
                break;
            case R.id.iv_payorder_choose_yue:
                if (FloatUtil.setFloatDigit(intent.getFloatExtra("price", 0)) > userInfo.getMoneyAccount().getMoney()) {
                    ToastUtils.showToast(this, "余额不足");
                    return;
                }
                choose(YUE);
                break;
            case R.id.rl_payorder_weixbpay:
                choose(WECHAT);
                break;
            case R.id.rl_payorder_zhifbpay:
                choose(ZHIFUBAO);
                break;
            case R.id.rl_payorder_yuepay:
                if (FloatUtil.setFloatDigit(intent.getFloatExtra("price", 0)) > userInfo.getMoneyAccount().getMoney()) {
                    ToastUtils.showToast(this, "余额不足");
                    return;
                }
                choose(YUE);
                break;
            // Confirm only shows a toast until a method has been picked.
            case R.id.btn_pay_order_pay:
                if (payType == DEFAULT) {
                    ToastUtils.showToast(PayOrderActivity.this, "请选择支付方式");
                    return;
                }
                pay();
                break;
        }
    }


    /**
     * Dispatches on payType. YUE opens the PIN keyboard; the other two first ask the server for
     * signed data.
     */
    private void pay() {

        switch (payType) {
            case YUE:
                yuePay();
                break;
            case ZHIFUBAO:
                getAlipaySign("alipay", orderId);
                break;
            case WECHAT:
                // WeChat pay goes ahead only when the installed app's supported API level is at
                // least PAY_SUPPORTED_SDK_INT; otherwise it shows a toast and sends no request.
                boolean isPaySupported = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
                if (isPaySupported) {
                    weiChatPay("wxpay", orderId);
                } else {
                    Toast.makeText(PayOrderActivity.this, "当前微信版本暂不支持支付", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }

    }

    //余额支付
    private void yuePay() {
        // Rechecked at confirm time, since getUserInfo may have replaced the cached amount after
        // the method was chosen.
        if (FloatUtil.setFloatDigit(intent.getFloatExtra("price", 0)) > userInfo.getMoneyAccount().getMoney()) {
            ToastUtils.showToast(PayOrderActivity.this, "余额不足");
            return;
        }
        // With no password stored, the setup route opens instead of the keyboard; onResume
        // refetches user info when the user comes back.
        if (TextUtils.isEmpty(userInfo.getMoneyAccount().getPwd())) {
            //请先设置密码
            ToastUtil.show(PayOrderActivity.this, "请设置密码");
            Router.open("activity://pwdManagerSetPassworActivity");

            return;
        }
        // The PIN typed here arrives in ValidateNum, which hands it to withdrawDepositSuccess
        // through mHandler.
        numkeyboardPopupWindow.show(llPayOrderFather);
    }


    /**
     * PayTask.pay blocks until the user finishes, so it runs on a new thread and its result string
     * returns to the main thread as an SDK_PAY_FLAG message.
     */
    private void zhiFuBaoPay(final String info) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);

                // In this branch the route opens and finish runs from the worker thread, not
                // through mHandler.
                if (info.equals("")) {//无签名时直接进入支付成功页
                    Router.open("activity://paySuccess/" + orderId + "/" + intent.getIntExtra("type", 0));
                    finish();
                } else {//发起支付

                    String result = alipay.pay(info, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);


                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * Copies the server's prepay fields into a PayReq one to one and sends it. This screen learns
     * of success only from a WeChatPaySuccess event, and a null payload shows a request-failed
     * toast.
     */
    private void wxPay(AliPayAndWx aliPayAndWx) {
        if (aliPayAndWx != null) {
            PayReq request = new PayReq();

            request.appId = aliPayAndWx.getAppid();
            request.partnerId = aliPayAndWx.getPartnerid();
            request.prepayId = aliPayAndWx.getPrepayId();
            request.nonceStr = aliPayAndWx.getNonceStr();
            request.timeStamp = aliPayAndWx.getTimeStamp();
            request.packageValue = aliPayAndWx.getPackageValue();
            request.sign = aliPayAndWx.getSign();

            // The app id is registered right before sendReq, since the API was created without
            // one.
            api.registerApp(aliPayAndWx.getAppid());
            api.sendReq(request);
        } else {
            ToastUtil.show(PayOrderActivity.this, "请求服务器失败");
        }
    }


    /**
     * 微信支付
     *
     * @param orderId 订单id
     */
    private void weiChatPay(String way, long orderId) {
        // Requests prepay data for the given way and order. Status 200 passes the payload to
        // wxPay; any other status shows the server message, and onLoadError is left empty.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        Observable<ResultData<AliPayAndWx>> observable = httpMethod.getServices(OrderServices.class).getWxPaySign(way, orderId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<AliPayAndWx>>(PayOrderActivity.this, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<AliPayAndWx> data) {
                        if (data.getStatusCode() == 200) {
                            wxPay(data.getData());
                        } else {
                            ToastUtils.showToast(PayOrderActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }

                    @Override
                    public void onLoadError() {


                    }
                });

    }

    /**
     * Same request shape as weiChatPay but for the Alipay sign; only the sign string of the
     * payload is used, and it goes to zhiFuBaoPay.
     */
    private void getAlipaySign(String way, long orderId) {
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        Observable<ResultData<AliPayAndWx>> observable = httpMethod.getServices(OrderServices.class).getAliPaySign(way, orderId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<AliPayAndWx>>(PayOrderActivity.this, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<AliPayAndWx> data) {
                        if (data.getStatusCode() == 200) {
                            zhiFuBaoPay(data.getData().getSign());

                        } else {
                            ToastUtils.showToast(PayOrderActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }

                    @Override
                    public void onLoadError() {

                    }
                });

    }


    /**
     * Refetches every time the screen returns, for example after the password setup route opened
     * from yuePay, so the new password and amount are seen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * Shows the loading state on pslPayOrder while it fetches user info. On a load error it simply
     * calls itself again, so failures keep retrying until a request gets through; status 301 only
     * shows the server message.
     */
    private void getUserInfo() {
        pslPayOrder.showLoading(null);
        Observable<ResultData<UserInfo>> observable = httpMethod.getServices(LoginServices.class).getUserInfo();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<UserInfo>>(this, pslPayOrder) {
                    @Override
                    public void onLoadError() {
                        getUserInfo();
                    }

                    @Override
                    public void onNext(ResultData<UserInfo> data) {
                        if (data.getStatusCode() == 200) {
                            // Copies money and password for both accounts into the singleton, so
                            // later YUE checks read server values; the label shows the
                            // money-account amount.
                            userInfo.getPensionMoneyAccount().setMoney(data.getData().getPensionMoneyAccount().getMoney());
                            userInfo.getMoneyAccount().setMoney(data.getData().getMoneyAccount().getMoney());
                            userInfo.getMoneyAccount().setPwd(data.getData().getMoneyAccount().getPwd());
                            userInfo.getPensionMoneyAccount().setPwd(data.getData().getPensionMoneyAccount().getPwd());
                            tvPayorderYuePayMoney.setText(data.getData().getMoneyAccount().getMoney() + "");

                        } else if (data.getStatusCode() == 301) {

                            ToastUtils.showToast(PayOrderActivity.this, data.getMessage());

                        }
                        super.onNext(data);

                    }
                });
    }


    /**
     * Only ever turns rows visible, for the keys 'pay', 'alipay' and 'wxpay', which match the way
     * strings the payment requests send; other keys are ignored.
     */
    public void getShowPayWay() {
        Observable<ResultData<List<String>>> observable = httpMethod.getServices(OrderServices.class).getShowPayWay();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new baseNetwork<ResultData<List<String>>>(this) {
                    @Override
                    public void onNext(ResultData<List<String>> data) {
                        if (data.getStatusCode() == 200) {
                            for (String temp : data.getData()) {

                                if (temp.equals("pay")) {

                                    rlPayorderYuepay.setVisibility(View.VISIBLE);
                                }
                                if (temp.equals("alipay")) {
                                    rlPayorderZhifbpay.setVisibility(View.VISIBLE);
                                }
                                if (temp.equals("wxpay")) {
                                    rlPayorderWeixbpay.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            ToastUtils.showToast(PayOrderActivity.this, data.getMessage());
                        }
                        super.onNext(data);
                    }

                    @Override
                    public void onLoadError() {

                    }
                });
    }
}
