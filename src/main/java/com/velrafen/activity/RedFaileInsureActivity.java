/*
 * Collects a person's name and identity-card number, checks both, and passes them to the amount
 * screen. onCreate binds the views before initEvent because initEvent uses the bound fields. The
 * confirm button starts disabled and faded, and the first edit of the card-number field enables
 * it. A confirm click checks the name and then the card number, and only when both pass does it
 * open the amount screen through Router and close this one.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.velrafen.R;
import com.velrafen.Utils.HttpMethod;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.view.NumkeyboardPopupWindow;

public class RedFaileInsureActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_redfiale_insure_back)
    LinearLayout llRedfialeInsureBack;
    @Bind(R.id.tv_redfaile_insure_name)
    EditText tvRedfaileInsureName;
    @Bind(R.id.tv_redfaile_insure_cardnum)
    EditText tvRedfaileInsureCardnum;
    @Bind(R.id.btn_redfaile_insure_OK)
    Button btnRedfaileInsureOK;
    private HttpMethod httpMethod;
    @Bind(R.id.ll_redfile_insure_father)
    LinearLayout llRedfileInsureFather;
    private NumkeyboardPopupWindow numkeyboardPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redfaile_insure);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        httpMethod = HttpMethod.getInstance(this);
    }

    private void initEvent() {
        llRedfialeInsureBack.setOnClickListener(this);
        btnRedfaileInsureOK.setOnClickListener(this);
        btnRedfaileInsureOK.setBackgroundColor(getResources().getColor(R.color.new_theme_color30));
        btnRedfaileInsureOK.setEnabled(false);
        // Any change to the card number enables the button and gives it the full theme colour,
        // even one that empties the field. The button is never disabled again, so the click
        // handler must repeat the checks.
        tvRedfaileInsureCardnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnRedfaileInsureOK.setBackgroundColor(getResources().getColor(R.color.new_theme_color));
                btnRedfaileInsureOK.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_redfiale_insure_back:
                finish();
                break;
            case R.id.btn_redfaile_insure_OK:            //确认
                // The name is trimmed before the emptiness test, so a name of only spaces is
                // rejected. The trimmed name is what goes into the route.
                if (tvRedfaileInsureName.getText() == null || tvRedfaileInsureName.getText().toString().trim().equals("")) {
                    ToastUtil.show(this, "输入用户名不正确");
                } else {
                    if (!personIdValidation(tvRedfaileInsureCardnum.getText().toString())) {
                        ToastUtil.show(this, "输入的身份证不正确");
                    } else {
                        // The name and card number become the last two path segments of the route
                        // string. finish() follows, so this form is closed once the amount screen
                        // opens.
                        Router.open("activity://redFaileInsureMoneyAcivity/" + tvRedfaileInsureName.getText().toString().trim() + "/" + tvRedfaileInsureCardnum.getText().toString());
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Accepts exactly 15 digits, exactly 18 digits, or 17 digits followed by a lowercase x. Each
     * matches() call tests the whole string, so surrounding spaces or an uppercase X make the
     * method return false.
     */
    public boolean personIdValidation(String text) {//验证身份证号格式（15位、18位或17位加x）
        return text.matches("[0-9]{17}x") || text.matches("[0-9]{15}") || text.matches("[0-9]{18}");
    }
}
