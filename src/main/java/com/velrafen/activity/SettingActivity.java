/*
 * Runs the settings screen. It shows the cache size and app version, clears cached data, starts an
 * upgrade check, opens the password change route, flips a switch image and logs the user out
 * through the server. onCreate binds the views; initView then fetches the shared helpers, and
 * initEvent wires every clickable view to the single onClick dispatcher and fills the labels.
 * Logout is asynchronous: only a reply with status 200 resets the push settings, clears the login
 * flag and closes the screen.
 */
package com.velrafen.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.beta.Beta;
import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.DataCleanManager;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.JPushSetUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.iv_setting_switch)
    ImageView ivSettingSwitch;
    @Bind(R.id.tv_set_cache)
    TextView tvSetCache;
    @Bind(R.id.rl_set_cache)
    RelativeLayout rlSetCache;
    @Bind(R.id.tv_version_info)
    TextView tvVersionInfo;
    @Bind(R.id.ll_set_check_update)
    LinearLayout llSetCheckUpdate;
    @Bind(R.id.ll_set_quit)
    LinearLayout llSetQuit;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.ll_version)
    LinearLayout llVersion;
    @Bind(R.id.ll_modify_psw)
    LinearLayout llModifyPsw;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.btn_logout)
    Button btnLogout;

    private UserInfo userInfo;
    private HttpMethod httpMethod;
    /**
     * Push helper used on logout to reset the alias and tag.
     */
    private JPushSetUtils jPushSetUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        userInfo = UserInfo.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        tvPersonsetTitleName.setText("设置");
        jPushSetUtils = JPushSetUtils.getInstance(this);
    }

    private void initEvent() {
        ivSettingSwitch.setOnClickListener(this);
        rlSetCache.setOnClickListener(this);
        llSetCheckUpdate.setOnClickListener(this);
        llSetQuit.setOnClickListener(this);
        llModifyPsw.setOnClickListener(this);
        btnLogout.setOnClickListener(this);

        // Both labels are filled once at startup. The cache label is read again after a clear.
        getCacheSize();
        getVersionCode();

        // The quit row only appears for a logged-in user, while the logout button is wired either
        // way.
        if (userInfo.isLogin()) {
            llSetQuit.setVisibility(View.VISIBLE);
        } else {
            llSetQuit.setVisibility(View.GONE);
        }

    }

    private void getCacheSize() {
        try {
            // Measures the external cache directory. Any failure is printed, and the label keeps
            // its previous text.
            tvSetCache.setText(DataCleanManager.getCacheSize(getExternalCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held only in memory, so every new instance starts with the switch off.
     */
    private boolean isSwitchOn = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_switch:
                isSwitchOn = !isSwitchOn;
                switchButton(isSwitchOn);
                break;
            case R.id.rl_set_cache:
                // The size is read again right after clearing so the label shows what remains.
                DataCleanManager.cleanApplicationData(this);
                getCacheSize();
                break;
            case R.id.ll_set_check_update:
                Beta.checkUpgrade(true, false);
                break;
            // The quit row and the logout button both lead to the same server logout.
            case R.id.ll_set_quit:
                logout();
                break;
            case R.id.ll_modify_psw:
                Router.open("activity://changePassword");
                break;
            case R.id.btn_logout:
                logout();
                break;
            default:
                break;
        }
    }

    private void logout() {
        // The token comes from the url parameter map of the common HttpMethod class, not from the
        // httpMethod field used to build the service.
        httpMethod.getServices(LoginServices.class).logout(com.privera.android.common.utils.http.HttpMethod.urlParams.get("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast. The login state and push settings
                        // stay as they were.
                        ToastUtils.showToast(SettingActivity.this, "世界上最遥远的距离就是没有网,请检查您的网络");
                    }

                    @Override
                    public void onNext(ResultData<String> stringResultData) {
                        // Any other status leaves the screen open without a message.
                        if (stringResultData.getStatusCode() == 200) {
                            jPushSetUtils.setAlias("");
                            jPushSetUtils.setTag("");
                            JPushInterface.clearAllNotifications(getApplicationContext());
                            ToastUtils.showToast(SettingActivity.this, "您已退出");
                            userInfo.setLogin(false);
                            finish();
                        }
                    }
                });
    }

    private void switchButton(boolean switchOn) {
        if (switchOn) {
            ivSettingSwitch.setImageResource(R.drawable.ic_setting_switch_on);
        } else {
            ivSettingSwitch.setImageResource(R.drawable.ic_setting_switch_off);
        }
    }

    public void getVersionCode() {
        try {
            PackageManager packageManager = getPackageManager();
            // Flag 0 asks for no extra package details; only versionName is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            tvVersion.setText("当前版本" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version label keeps its layout text.
            e.printStackTrace();
        }
    }

}
