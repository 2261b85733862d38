/*
 * Shows the user's collection list. The layout is bound with a header and a MyAllCollectMp, which
 * gets the activity (passed twice) and the binding's two list views, xrvCollectList and rvCollect.
 */
package com.velrafen.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.velrafen.R;
import com.velrafen.activity.BaseActivity;
import com.velrafen.databinding.ActivityMyAllCollectBinding;
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.MyAllCollectMp;

public class MyAllCollectActivity extends BaseActivity {

    private ActivityMyAllCollectBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_all_collect);
        binding.setHead(new HeadMp(true,"我的收藏"));
        binding.setCollect(new MyAllCollectMp(MyAllCollectActivity.this,binding.xrvCollectList,binding.rvCollect,this));

    }
}
