/*
 * Collects a new password twice as the third step of a registration flow and checks that both
 * entries agree. A shared text watcher enables the submit button only while both inputs hold at
 * least six characters. A click then compares the two texts and either goes on to register or
 * shows a dialog reporting the mismatch.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;
import com.velrafen.Utils.DialogUtil;
import com.velrafen.Utils.ToastUtils;

public class SetPasswrodActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_register_flow1)
    TextView tvRegisterFlow1;
    @Bind(R.id.tv_register_flow2)
    TextView tvRegisterFlow2;
    @Bind(R.id.tv_register_flow3)
    TextView tvRegisterFlow3;
    @Bind(R.id.et_input_password)
    EditText etInputPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @Bind(R.id.btn_set_password_register)
    Button btnSetPasswordRegister;
    private DialogUtil dialogUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        // Starts disabled because the watcher only runs after the first edit.
        btnSetPasswordRegister.setEnabled(false);
    }

    private void initEvent() {
        tvRegisterFlow1.setTextColor(getResources().getColor(R.color.three));
        tvRegisterFlow2.setTextColor(getResources().getColor(R.color.three));
        // The first two step labels get one color and the third gets the theme color, marking the
        // current step.
        tvRegisterFlow3.setTextColor(getResources().getColor(R.color.theme_color));


        // One watcher serves both inputs, so any edit rechecks both lengths.
        etInputPassword.addTextChangedListener(mWatcher);
        etConfirmPassword.addTextChangedListener(mWatcher);

        btnSetPasswordRegister.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_password_register:
                judgePassword();
                break;

            default:
                break;
        }
    }

    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: six characters and five characters keep the button disabled. Six and six
            // enable it even if the texts differ, which judgePassword then catches.
            if (etInputPassword.getText().length() >= 6 && etConfirmPassword.getText().length() >= 6) {
                btnSetPasswordRegister.setEnabled(true);
            } else {
                btnSetPasswordRegister.setEnabled(false);
            }
        }
    };

    private void judgePassword() {
        if (etInputPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            register();
        } else {
            // The dialog is kept in a field so the button's listener can dismiss the same
            // instance.
            dialogUtil = new DialogUtil(SetPasswrodActivity.this, "失败", "密码不一致");
            dialogUtil.getmMaterialDialog().setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogUtil.dismissDialog();
                }
            });
            dialogUtil.showDialog();
        }
    }

    private void register() {
        ToastUtils.showToast(SetPasswrodActivity.this,"注册中...");
    }
}
