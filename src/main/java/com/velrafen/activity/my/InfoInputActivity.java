/*
 * Lets the user change their nickname. The layout is bound to a header whose right-hand button
 * saves, and to an InfoInputMp that holds the typed name. A tap on that button reads the name and
 * rejects null or empty input with a toast. Otherwise it sends the name to the server. Only on
 * success is the cached UserInfo nickname replaced and the screen closed.
 */
package com.velrafen.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.privera.android.common.utils.http.HttpMethod;
import com.privera.android.common.utils.http.impl.DefaultLoadingDialog;
import com.velrafen.HttpServices.PersonSetServices;
import com.velrafen.R;
import com.velrafen.Utils.ToastUtils;
import com.velrafen.activity.AMapRoute.ToastUtil;
import com.velrafen.activity.BaseActivity;
import com.velrafen.databinding.ActivityInfoInputBinding;
import com.velrafen.entity.MyApiResult;
import com.velrafen.entity.UserInfo;
import com.velrafen.entity.WithLoginApiResult;
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.InfoInputMp;

import rx.Observable;

public class InfoInputActivity extends BaseActivity {

    private ActivityInfoInputBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_info_input);
        binding.setHead(new HeadMp(true,"修改昵称","保存"));
        binding.setMp(new InfoInputMp());
        // getHead() returns the HeadMp stored two lines up, so the listener has to be attached
        // after setHead.
        binding.getHead().setOnRightClickListener(new HeadMp.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                updateNickName();
            }
        });
    }

    private void updateNickName() {
        String nickName = binding.getMp().getNickName();
        // Only null and the exact empty string are stopped here; a name made only of spaces passes
        // on to the request.
        if (nickName == null || "".equals(nickName)) {
            ToastUtils.showToast(this,"请输入昵称");
            return;
        }

        Observable<MyApiResult<String>> observable = HttpMethod.getHttp().create(PersonSetServices.class).updateNickname2(nickName);
        // Only the success callback is overridden; every other outcome is left to
        // WithLoginApiResult's own handling, and the loading dialog is built for this activity.
        HttpMethod.INSTANCE.apiResult(observable, bindToLifecycle(), new WithLoginApiResult<String>() {
            @Override
            public void success(String result) {
                ToastUtil.show(InfoInputActivity.this,"修改成功");
                UserInfo.getInstance().setNickname(nickName);
                finish();
            }
        }, new DefaultLoadingDialog(this));
    }
}
