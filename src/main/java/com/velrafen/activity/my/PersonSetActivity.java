/*
 * Shows and edits the user's profile: avatar, nickname, city, phone, password status and logout.
 * onCreate sets the layout and binds views with ButterKnife, then initView creates the helpers and
 * initEvent fills the screen from the shared UserInfo and makes this activity the click listener
 * for seven rows and buttons. onResume fills the screen again, so edits made in screens opened
 * through Router show on return. Avatar and city choices come back through onActivityResult. A new
 * avatar is compressed and uploaded, and the returned URL is then set in a second request. Logout
 * calls the server and, on status 200, clears the stored login flag and closes.
 */
package com.velrafen.activity.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.HttpServices.PersonSetServices;
import com.velrafen.R;
import com.velrafen.Utils.BitmapUtils;
import com.velrafen.Utils.CityUtil.CityUtil;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.Utils.LoadingProgressUtil;
import com.velrafen.Utils.LogUtils;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.SharedPreferenceUtil;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.Utils.StringUtils;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.Utils.baseNetwork;
import com.velrafen.activity.BaseActivity;
import com.velrafen.entity.ResultData;
import com.velrafen.entity.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人信息
 */
public class PersonSetActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_personset_title_name)
    TextView tvPersonsetTitleName;
    @Bind(R.id.rl_personset_set)
    RelativeLayout rlPersonsetSet;
    @Bind(R.id.rl_personset_set_avatar)
    RelativeLayout rlPersonsetSetAvatar;
    @Bind(R.id.civ_person_set_avatar)
    CircleImageView civPersonSetAvatar;
    @Bind(R.id.btn_person_quit)
    Button btnPersonQuit;
    @Bind(R.id.tv_personset_username)
    TextView tvPersonsetUsername;
    @Bind(R.id.tv_personset_city)
    TextView tvPersonsetCity;
    @Bind(R.id.ll_person_set_view)
    LinearLayout llPersonSetView;
    @Bind(R.id.fl_person_set_view)
    FrameLayout flPersonSetView;
    @Bind(R.id.iv_person_username_enter)
    ImageView ivPersonUsernameEnter;
    @Bind(R.id.rl_personset_set_username)
    RelativeLayout rlPersonsetSetUsername;
    @Bind(R.id.iv_person_city_enter)
    ImageView ivPersonCityEnter;
    @Bind(R.id.rl_personset_set_city)
    RelativeLayout rlPersonsetSetCity;
    @Bind(R.id.tv_personset_bind_phone)
    TextView tvPersonsetBindPhone;
    @Bind(R.id.tv_personset_phone)
    TextView tvPersonsetPhone;
    @Bind(R.id.iv_person_phone_enter)
    ImageView ivPersonPhoneEnter;
    @Bind(R.id.rl_personset_set_phone)
    RelativeLayout rlPersonsetSetPhone;
    @Bind(R.id.iv_person_password_enter)
    ImageView ivPersonPasswordEnter;
    @Bind(R.id.rl_personset_set_password)
    RelativeLayout rlPersonsetSetPassword;
    @Bind(R.id.tv_personset_city_name)
    TextView tvPersonsetCityName;
    @Bind(R.id.rl_personsert_city_overall)
    RelativeLayout rlPersonsertCityOverall;
    @Bind(R.id.tv_personset_login_pwd)
    TextView tvPersonsetLoginPwd;
    /**
     * 用户头像修改
     */
    private final static int CHANGE_AVATAR = 200;
    /**
     * Request code for the city picker. It differs from CHANGE_AVATAR so onActivityResult can tell
     * the two results apart.
     */
    private final static int CHOOSE_CITY = 201;
    /**
     * This is the app's Utils HttpMethod instance. logout also uses the common library's
     * HttpMethod, named in full, for its token.
     */
    private HttpMethod httpMethod;
    private UserInfo userInfo;
    private CityUtil cityUtil;
    private SharedPreferenceUtil sharedPreferenceUtil;
    private ImagePicasso imagePicasso;
    private LoadingProgressUtil loadingProgressUtil;
    private SnappyDBUtil snappyDBUtil;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_set);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set; every bound field is null before this line.
        ButterKnife.bind(this);

        // initView must run first: the helpers it creates (userInfo, imagePicasso, cityUtil,
        // snappyDBUtil) are read by changeMyInfo and setCity inside initEvent.
        initView();
        initEvent();
    }

    /**
     * 初始化标题和工具类
     */
    private void initView() {
        snappyDBUtil = new SnappyDBUtil(this);
        tvPersonsetTitleName.setText("个人信息");
        cityUtil = CityUtil.getIntance(this);
        imagePicasso = ImagePicasso.getInstance();
        httpMethod = HttpMethod.getInstance(this);
        sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this);
        userInfo = UserInfo.getInstance();
        // The loading helper is given the bound frame layout as its container, so this relies on
        // ButterKnife.bind having already run.
        loadingProgressUtil = LoadingProgressUtil.getIntance(this, flPersonSetView);
    }


    private void initEvent() {
        changeMyInfo();
        setCity();
        // Seven views share this activity as listener; onClick tells them apart by view id.
        rlPersonsetSetAvatar.setOnClickListener(this);
        rlPersonsetSet.setOnClickListener(this);
        btnPersonQuit.setOnClickListener(this);
        rlPersonsetSetUsername.setOnClickListener(this);
        rlPersonsetSetCity.setOnClickListener(this);
        rlPersonsetSetPhone.setOnClickListener(this);
        rlPersonsetSetPassword.setOnClickListener(this);
    }

    private void setCity() {
        // A stored city id that no stored city has (0 when none has been chosen) hides the whole
        // city row.
        if (CityUtil.getIntance(this).getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")) != null){
            tvPersonsetCityName.setText(CityUtil.getIntance(this).
                    getCityWithId(snappyDBUtil.getDbInteger("choose_city_id")).getName());
            rlPersonsertCityOverall.setVisibility(View.VISIBLE);
        }else {
            rlPersonsertCityOverall.setVisibility(View.GONE);
        }

    }

    /**
     * Nickname and avatar are written only when UserInfo has a value, so a null leaves whatever
     * the views already show. This runs from initEvent and again from every onResume.
     */
    private void changeMyInfo() {
        if (userInfo.getHeadUrl() != null)
            imagePicasso.loadWithError(civPersonSetAvatar, this, userInfo.getHeadUrl());
        if (userInfo.getNickname() != null)
            tvPersonsetUsername.setText(userInfo.getNickname());

        // The quit button is shown only while UserInfo reports a login, and is removed from layout
        // (GONE) otherwise.
        btnPersonQuit.setVisibility(userInfo.isLogin() ? View.VISIBLE : View.GONE);

        // The user's city label comes from UserInfo's city id. This differs from setCity, which
        // reads the id stored under choose_city_id.
        tvPersonsetCity.setText(cityUtil.getCityWithId(userInfo.getCityId()).getName());
        // The phone is passed through StringUtils.showPhone only when it is non-empty; null or
        // empty leaves the label as it was.
        if (!TextUtils.isEmpty(userInfo.getMobile()))
            tvPersonsetPhone.setText(StringUtils.showPhone(userInfo.getMobile()));

        // A null or empty stored password shows the first label in red; any password shows the
        // second label in gray.
        if (TextUtils.isEmpty(userInfo.getPwd())) {
            tvPersonsetLoginPwd.setText("未设置");
            tvPersonsetLoginPwd.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvPersonsetLoginPwd.setText("修改");
            tvPersonsetLoginPwd.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeMyInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_personset_set:
                Router.open("activity://setting");
                break;
            case R.id.rl_personset_set_avatar:
                // Without camera permission it asks for it with request code 30 and returns.
                // Nothing here reopens the picker after a grant, so the user must tap the row
                // again.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 30);
                    return;
                }
                //选择或拍摄图片
                ((ActivityRoute) Router.getRoute("activity://pickOrTaskImage/1")).
                        withOpenMethodStartForResult(this, CHANGE_AVATAR).open();
                break;
            case R.id.btn_person_quit:
                //退出登录
                logout();
                break;
            case R.id.rl_personset_set_username:
                // The nickname screen writes the new name into UserInfo, and onResume then shows
                // it here.
                Router.open("activity://InfoInputActivity");
                break;
            case R.id.rl_personset_set_city:
                //选择城市
                ((ActivityRoute) Router.getRoute("activity://chooseCity/"))
                        .withOpenMethodStartForResult(this, CHOOSE_CITY)
                        .open();
                break;
            case R.id.rl_personset_set_phone:

                Router.open("activity://changePhone");
                break;
            case R.id.rl_personset_set_password:
                Router.open("activity://changePassword");
                break;
        }
    }

    //退出登录
    private void logout() {
        // loadTaransparentPopup comes from BaseActivity; it is shown over the decor view and
        // handed to baseNetwork with the request.
        loadTaransparentPopup.showPopup(getWindow().getDecorView());
        httpMethod.getServices(LoginServices.class)
                .logout(com.privera.android.common.utils.http.HttpMethod.urlParams.get("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this, loadTaransparentPopup) {
                    @Override
                    public void onNext(ResultData<String> resultData) {
                        // Only status 200 logs out locally: it saves 0 under isLogin, marks
                        // UserInfo as logged out and finishes. Any other status leaves the state
                        // as is, and super.onNext runs in both cases.
                        if (resultData.getStatusCode() == 200) {
                            sharedPreferenceUtil.saveInt("isLogin", 0);
                            ToastUtils.showToast(PersonSetActivity.this, "您已退出");
                            userInfo.setLogin(false);
                            finish();
                        }
                        super.onNext(resultData);
                    }

                    // Load errors are given an empty handler here, so this callback adds nothing
                    // to baseNetwork's own handling.
                    @Override
                    public void onLoadError() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers in two shapes. RESULT_OK carries a list under data, and only its
        // first path is used. Result code 1000 carries a single path under img.
        if (requestCode == CHANGE_AVATAR && resultCode == RESULT_OK) {
            uploadAvatar(data.getStringArrayListExtra("data").get(0));
        } else if (requestCode == CHANGE_AVATAR && resultCode == 1000) {
            uploadAvatar(data.getStringExtra("img"));
        }

        // The city result is checked on its own, not as part of the avatar branch above.
        if (requestCode == CHOOSE_CITY && resultCode == RESULT_OK) {
            changeCity(data.getStringExtra("cityName"));
        }
    }

    //提交头像
    private void uploadAvatar(String path) {
        // The loader is shown before compression, which runs right here on the thread that
        // delivered the activity result.
        loadingProgressUtil.showView();
        File imgFile = new File(path);
        String uploadPath = BitmapUtils.compressImageUpload(path);
        // The File first built from the picked path is replaced, so only the compressed copy
        // returned by compressImageUpload is uploaded.
        imgFile = new File(uploadPath);

        List<RequestBody> fileList = new ArrayList<>();
        // The one compressed file is wrapped as a multipart/form-data body and sent as a
        // one-element list.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        fileList.add(requestFile);
        httpMethod.getServices(PersonSetServices.class).uploadImages(fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<List<String>>>(this) {
                    @Override
                    public void onLoadError() {
                        loadingProgressUtil.dismiss();
                    }

                    @Override
                    public void onNext(ResultData<List<String>> listResultData) {
                        // On 200 the loader stays up, and updateAvatar dismisses it when its own
                        // request ends. Any other status shows the server message and dismisses it
                        // now.
                        if (listResultData.getStatusCode() == 200) {
                            updateAvatar(listResultData.getData());
                        } else {
                            ToastUtils.showToast(PersonSetActivity.this, listResultData.getMessage());
                            loadingProgressUtil.dismiss();
                        }
                        super.onNext(listResultData);
                    }
                });
    }

    private void updateAvatar(List<String> list) {
        // Only the first URL in the upload response is sent as the new avatar.
        httpMethod.getServices(PersonSetServices.class)
                .updateAvatar(list.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new baseNetwork<ResultData<String>>(this) {
                    @Override
                    public void onLoadError() {
                        loadingProgressUtil.dismiss();
                    }

                    @Override
                    public void onNext(ResultData<String> resultData) {
                        // On 200 the returned URL is stored in UserInfo and loaded into the avatar
                        // view. On 301 the user is told they are not logged in and the login route
                        // opens. Otherwise the server message is shown. The loader is dismissed in
                        // every branch.
                        if (resultData.getStatusCode() == 200) {
                            LogUtils.i(resultData.getData());
                            userInfo.setHeadUrl(resultData.getData());
                            imagePicasso.loadWithError(civPersonSetAvatar, PersonSetActivity.this, resultData.getData());
                        } else if (resultData.getStatusCode() == 301) {
                            ToastUtils.showToast(PersonSetActivity.this, "您还没有登录");
                            Router.open("activity://login/");
                        } else {
                            ToastUtils.showToast(PersonSetActivity.this, resultData.getMessage());
                        }
                        loadingProgressUtil.dismiss();
                        super.onNext(resultData);
                    }
                });

    }

    /**
     * The picked city name is looked up to get its id, which goes into UserInfo; the label shows
     * the name as received. The choose_city_id value read by setCity is not changed here.
     */
    private void changeCity(String cityName) {
        userInfo.setCityId(cityUtil.searchwCityBySeach(cityName).getId());
        tvPersonsetCity.setText(cityName);
    }
}
