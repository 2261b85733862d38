/*
 * Advertisement page that stacks ten bundled images vertically in a LinearLayout. After setting
 * the layout and binding views, onCreate creates one ImageView per resource. Each image spans the
 * full width, with its height wrapping the content.
 */
package com.velrafen.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * 广告页
 */

public class AdvDetailActivity extends BaseActivity {

    @Bind(R.id.ll_adv_detail)
    LinearLayout llAdvDetail;

    /**
     * Holds exactly ten entries, matching the loop's fixed bound of 10 below, so the array and the
     * bound must change together.
     */
    private int[] imageList = {R.mipmap.ic_adv_detail1, R.mipmap.ic_adv_detail2, R.mipmap.ic_adv_detail3,
            R.mipmap.ic_adv_detail4, R.mipmap.ic_adv_detail5, R.mipmap.ic_adv_detail6, R.mipmap.ic_adv_detail7,
            R.mipmap.ic_adv_detail8, R.mipmap.ic_adv_detail9, R.mipmap.ic_adv_detail10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_detail);
        ButterKnife.bind(this);

        for (int i = 0; i < 10; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            imageView.setImageResource(imageList[i]);
            // FIT_XY scales the image to fill its bounds exactly, ignoring aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(layoutParams);
            llAdvDetail.addView(imageView);
        }
    }
}
