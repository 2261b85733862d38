/*
 * Builds an image carousel: fillViewPager turns a list of image URLs into full-width page views, a
 * row of indicator dots and a parallel list of preview records, then binds the pages through the
 * inner adapter. The page-change listener keeps one dot highlighted, and tapping a page walks
 * every page view to record its on-screen size and position before opening the preview activity
 * with all records. The lists list, vpList and imageInfo share indexes, so entry i of each
 * describes the same image, and fillViewPager must run before vpPhotoChange or any page event.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.Utils.PickImage.CommonUtil;
import com.velrafen.activity.preview.ImagePreviewActivity;
import com.velrafen.entity.HotelGridViewInfor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerFillInfoUtil {
    private ViewPager mViewPager;
    /**
     * list holds the indicator dots and vpList the page views, and both are rebuilt on each
     * fillViewPager call.
     */
    private List<ImageView> list, vpList;
    private Activity mActivity;
    private ImagePicasso imagePicasso;
    private List<HotelGridViewInfor> imageInfo = new ArrayList<>();

    public ViewPagerFillInfoUtil(Activity mActivity) {
        this.mActivity = mActivity;
    }

    //填充viewpager
    public void fillViewPager(ViewPager mViewPager, LinearLayout linearLayout, List<String> mList) {
        // Clearing the old dots and replacing all three lists lets the method be called again for
        // a new URL list without leftover pages or dots.
        linearLayout.removeAllViews();
        imageInfo = new ArrayList<>();
        this.mViewPager = mViewPager;
        imagePicasso = ImagePicasso.getInstance();
        list = new ArrayList<>();
        vpList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(CommonUtil.dip2px(mActivity,4), 0, CommonUtil.dip2px(mActivity,4), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.drop);
            linearLayout.addView(imageView);
            list.add(imageView);

            ImageView vp_ImageView = new ImageView(mActivity);
            vp_ImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The page loads the URL with "w750" appended, while the preview record below keeps
            // the bare URL.
            imagePicasso.loadWithErrorAndHolder(vp_ImageView,mActivity,mList.get(i)+"w750");
            vpList.add(vp_ImageView);

            HotelGridViewInfor hotelGridViewInfor = new HotelGridViewInfor();
            hotelGridViewInfor.setImgUrl(mList.get(i));
            imageInfo.add(hotelGridViewInfor);

        }

        // mList must hold at least one URL, since with an empty list this get(0) throws
        // IndexOutOfBoundsException. Dot 0 starts highlighted because the pager opens on page 0.
        list.get(0).setImageResource(R.drawable.drop2);
        mViewPager.setAdapter(new adapter());
        mViewPager.setOnPageChangeListener(onPageChangeListener);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Repaints every dot so only the one at the selected index uses drop2; for example,
        // selecting page 2 of 4 sets dots 0, 1 and 3 to drop.
        public void onPageSelected(int i) {
            // 改变所有圆点的背景
            for (int j = 0; j < list.size(); j++) {
                if (j == i) {
                    list.get(j).setImageResource(R.drawable.drop2);
                } else {
                    list.get(j).setImageResource(R.drawable.drop);
                }
            }
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }
    };

    class adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return vpList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The pages are the ImageViews themselves, so the key returned by instantiateItem is
            // compared by identity.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(vpList.get(position));
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            container.addView(vpList.get(position));
            // Every page's click listener is reset on each instantiation.
            for (final ImageView imageView : vpList) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        turnTOImagePreview(mActivity, container);
                    }
                });
            }
            return vpList.get(position);
        }
    }

    /**
     * Pairs imageInfo entry i with page view i and records its size and window
     * position, so the preview can start from where the image is drawn.
     */
    private void turnTOImagePreview(Context context, ViewGroup viewGroup) {
        for (int i = 0; i < imageInfo.size(); i++) {
            HotelGridViewInfor hotelGridViewInfor = imageInfo.get(i);
            View view = vpList.get(i);
            hotelGridViewInfor.imageViewWidth = view.getWidth();
            hotelGridViewInfor.imageViewHeight = view.getHeight();
            int[] points = new int[2];
            view.getLocationInWindow(points);
            hotelGridViewInfor.imageViewX = points[0];
            // Window coordinates include the status bar, so its height is removed; for example, a
            // y of 300 with a 72 px bar gives 228. If getStatusHeight fails it returns -1, which
            // gives 301.
            hotelGridViewInfor.imageViewY = points[1] - getStatusHeight(context);
        }
        Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        // The preview is told to start at item 0 whichever page was tapped.
        bundle.putInt("CURRENT_ITEM", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * viewpager滑动到指定位置
     */
    public void vpPhotoChange(int currentItem) {
        // Depends on fillViewPager having set mViewPager; before that call the field is null.
        mViewPager.setCurrentItem(currentItem);
    }

    /**
     * 获取状态栏的高度
     */
    public int getStatusHeight(Context context) {
        // -1 stays the result when any reflective step throws, because the exception is only
        // printed.
        int statusHeight = -1;
        try {
            // Reads the framework's internal status_bar_height dimension id by reflection, then
            // resolves it to pixels through the context's resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
}
