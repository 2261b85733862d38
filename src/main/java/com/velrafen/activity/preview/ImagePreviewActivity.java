/*
 * Shows a list of hotel images full-screen in a ViewPager, starting at the index passed in the
 * intent. The adapter creates one ImageView per page and loads its URL; a tap on any image
 * finishes the activity. A label shows the image's tag and position; page selection updates it,
 * and onCreate also sets it once for the starting page. A missing image list becomes an empty one,
 * so the pager has no pages and the label is never set.
 */
package com.velrafen.activity.preview;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.Picasso.ImagePicasso;
import com.velrafen.activity.BaseActivity;
import com.velrafen.entity.HotelGridViewInfor;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the images of IMAGE_INFO, opened at CURRENT_ITEM; a tap on an image
 * closes it.
 */
public class ImagePreviewActivity extends BaseActivity {

    private List<HotelGridViewInfor> imageInfo;
    private TextView tvImagePreviewIndex;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        imageInfo = (List<HotelGridViewInfor>) getIntent().getSerializableExtra("IMAGE_INFO");
        // Both the adapter's count and showIndex read imageInfo, so it must not stay null.
        if (imageInfo == null) {
            imageInfo = new ArrayList<>();
        }
        int currentItem = getIntent().getIntExtra("CURRENT_ITEM", 0);
        tvImagePreviewIndex = (TextView) findViewById(R.id.tv_image_preview_index);
        ViewPager vpImagePreview = (ViewPager) findViewById(R.id.vp_image_preview);
        vpImagePreview.setAdapter(new ImagePreviewAdapter());
        vpImagePreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        vpImagePreview.setCurrentItem(currentItem);
        // Set directly because selecting the page that is already current, such as index 0, raises
        // no page-selection event.
        showIndex(currentItem);
    }

    /**
     * e.g. "外景 2/5": the image's tag, if any, and its place in the list.
     */
    private void showIndex(int position) {
        // Guards an out-of-range index, such as CURRENT_ITEM 7 with 5 images, or any index when
        // the list is empty; the label is then left as it was.
        if (position < 0 || position >= imageInfo.size()) {
            return;
        }
        String tag = imageInfo.get(position).getTagName();
        // The tag and a space are added only when the tag is non-empty; with no tag at position 1
        // of 5, the label reads "2/5".
        tvImagePreviewIndex.setText((TextUtils.isEmpty(tag) ? "" : tag + " ") + (position + 1) + "/" + imageInfo.size());
    }

    private class ImagePreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageInfo.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView, returned by instantiateItem, so a page
            // matches only its own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImagePicasso.getInstance().loadWithErrorAndHolder(imageView, ImagePreviewActivity.this, imageInfo.get(position).getImgUrl());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The view must be in the container before it is returned; destroyItem removes that
            // same view.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
