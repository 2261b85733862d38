/*
 * Shows the contact-us screen: the layout is inflated through data binding, then given a new
 * ContactMp as its contact variable and a HeadMp header, so both binding variables are set once
 * onCreate returns.
 */
package com.velrafen.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velrafen.R;
import com.velrafen.activity.BaseActivity;
import com.velrafen.databinding.MyContactUsActivityBinding;
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.ContactMp;

public class ContactUsActivity extends BaseActivity {

    private MyContactUsActivityBinding myContactUsActivityBinding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myContactUsActivityBinding = DataBindingUtil.setContentView(this, R.layout.my_contact_us_activity);
        myContactUsActivityBinding.setContact(new ContactMp());
        initView();
    }

    private void initView() {
        // The header is set only after setContentView has created the binding that setHead is
        // called on.
        HeadMp mp = new HeadMp( true,"联系我们");
        myContactUsActivityBinding.setHead(mp);
    }
}
