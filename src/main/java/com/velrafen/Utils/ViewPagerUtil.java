/*
 * Wires a ViewPager to a caller-supplied list of views and builds one indicator dot per view in
 * the given LinearLayout, with a listener that moves the highlighted dot to the selected page. The
 * adapter and the listener both index into viewList and pointList, so position i refers to the
 * same view and dot in both.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrafen.R;
import com.velrafen.Utils.PickImage.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerUtil {

    public static void initViewPager(ViewPager viewPager, final List<View> viewList, Context context, LinearLayout linearLayout) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is the supplied View itself, added on demand and removed in
                // destroyItem, so isViewFromObject can compare by identity.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // Dots are appended without clearing linearLayout, so a second call on the same layout
        // leaves the earlier dots in place.
        final List<ImageView> pointList = new ArrayList<>();
        for (int i = 0; i < viewList.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(CommonUtil.dip2px(context, 4), 0, CommonUtil.dip2px(context, 4), 0);
            imageView.setLayoutParams(layoutParams);
            // Dot 0 starts as chosen to match the pager's initial page 0.
            if (i == 0){
                imageView.setImageResource(R.drawable.home_point_choosed);
            }else {
                imageView.setImageResource(R.drawable.home_point_unchoose);
            }
            linearLayout.addView(imageView);
            pointList.add(imageView);
        }

        // addOnPageChangeListener adds to any listeners already on the pager rather than replacing
        // them.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 改变所有圆点的背景
                for (int j = 0; j < pointList.size(); j++) {
                    // Only the dot at the selected index is set to chosen; for example, moving to
                    // page 1 of 3 marks dot 1 and resets dots 0 and 2.
                    if (j == position) {
                        pointList.get(j).setImageResource(R.drawable.home_point_choosed);
                    } else {
                        pointList.get(j).setImageResource(R.drawable.home_point_unchoose);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
