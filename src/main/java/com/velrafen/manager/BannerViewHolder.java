/*
 * Banner page holder for MZBanner: createView inflates the head-image layout and keeps its data
 * binding, and onBind pushes the HeadImageVo into that binding under variable id 28.
 */
package com.velrafen.manager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.velrafen.R;
import com.velrafen.model.home.home.HeadImageVo;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerViewHolder implements MZViewHolder<HeadImageVo> {
    private ViewDataBinding bind;
    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.home_head_image_item, null);
        // The binding is kept for onBind, so createView must run first; a later createView
        // replaces it with the newest view's binding.
        bind= DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HeadImageVo data) {
        // 数据绑定
        bind.setVariable(28,data);
    }
}
