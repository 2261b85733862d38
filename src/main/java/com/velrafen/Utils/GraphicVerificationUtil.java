/*
 * Runs a picture-captcha dialog that has to be passed before an SMS code is requested for a phone
 * number. show stores the phone and uuid, builds the dialog and loads the captcha image for that
 * uuid; taps then arrive in onClick. Tapping the image reloads it, OK submits the typed text with
 * the phone and uuid, and Cancel closes the dialog. The dialog closes on a 200 reply and otherwise
 * stays open showing the server's message, so the user can try again.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.velrafen.HttpServices.LoginServices;
import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.entity.ResultData;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图形验证码验证
 */
public class GraphicVerificationUtil implements View.OnClickListener {
    private static GraphicVerificationUtil INSTANCE;
    public Activity activity;
    private HttpMethod httpMethod;
    /**
     * Holds the last text submitted with OK. It is kept even when the server rejects that text.
     */
    public String iconNumber = "";
    private ImagePicasso imagePicasso;
    private DialogUtil dialogUtil;
    private View view;
    private ImageView ivIcon;
    private EditText etInput;
    private Button btnOk;
    private Button btnNo;
    private String phone;
    private String uuid;
    public String IMAGEVIEW_URL = "http://life.example/api/v2/user/getPicVerificationCode.do?uuid=";

    /**
     * The view inflated here is replaced in show, which inflates it again.
     */
    public GraphicVerificationUtil(Activity activity) {
        this.activity = activity;
        httpMethod = HttpMethod.getInstance(activity);
        imagePicasso = ImagePicasso.getInstance();
        initView();
    }


    public void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_graphic_verification, null);
        ivIcon = (ImageView) view.findViewById(R.id.iv_graphicVierification_icon);
        etInput = (EditText) view.findViewById(R.id.et_input_graphicVierification);
        btnOk = (Button) view.findViewById(R.id.btn_ok);
        btnNo = (Button) view.findViewById(R.id.btn_no);
        ivIcon.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }

    public void show(String phone, String uuid) {
        this.phone = phone;
        this.uuid = uuid;
        // Re-inflating gives each shown dialog new widgets, and the fields point at those instead
        // of at a view used by an earlier dialog.
        initView();
        dialogUtil = new DialogUtil(activity, view);
        dialogUtil.showDialog();
        imagePicasso.loadWithErrorAndHolder(ivIcon, activity, IMAGEVIEW_URL + uuid);
    }

    /**
     * Appends the current time so every tap asks for a new address. A loader keyed on the URL then
     * fetches a fresh image instead of reusing the one already shown.
     */
    private void showIcon() {
        imagePicasso.loadWithErrorAndHolder(ivIcon,
                activity, IMAGEVIEW_URL + uuid + "&time=" + System.currentTimeMillis());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_graphicVierification_icon:
                showIcon();
                break;
            case R.id.btn_ok:
                // Empty input is refused with a toast, and no request is sent.
                if (!TextUtils.isEmpty(etInput.getText())) {
                    iconNumber = etInput.getText().toString();
                    sendSMS(phone, etInput.getText().toString(), uuid);
                } else {
                    ToastUtils.showToast(activity, "请输入验证码");
                }
                break;
            case R.id.btn_no:
                // dialogUtil is assigned only in show, so this relies on show having run.
                dialogUtil.dismissDialog();
                break;
            default:
        }
    }

    private void sendSMS(String mobile, String code, String uuid) {
        // Sends the phone, the typed captcha and the same uuid that was used to load the captcha
        // image.
        Observable<ResultData<String>> resultDataObservable = httpMethod.getServices(LoginServices.class).getSmsCode(mobile, code, uuid);
        resultDataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activity, "世界上最遥远的距离就是没有网,请检查您的网络");

                    }

                    @Override
                    public void onNext(ResultData<String> data) {
                        if (data.getStatusCode() == 200) {
                            dialogUtil.dismissDialog();
                        } else {
                            ToastUtils.showToast(activity, data.getMessage());
                        }

                    }

                });
    }

    /**
     * Maps null to an empty string, since iconNumber is public and can be set to null from
     * outside.
     */
    public String getIconNumber() {
        return TextUtils.isEmpty(iconNumber) ? "" : iconNumber;
    }
}
