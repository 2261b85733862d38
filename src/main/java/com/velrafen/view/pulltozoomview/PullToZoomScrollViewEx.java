/*
 * Builds a fixed hierarchy in the constructor: a ScrollView fills this frame and holds a vertical
 * column whose first child is the header frame. Setting the zoom view or the header view rebuilds
 * the header frame from both. Setting the content replaces the view that follows the header. The
 * inner ScrollView's scroll callback drives the header's parallax shift and passes the scroll to
 * an optional listener.
 */
package com.velrafen.view.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Scrolling page with a header on top of the content: the zoom view (e.g. an image pager) fills
 * the header, the header view sits at its bottom edge. With parallax on, the header scrolls at
 * half speed; there is no zoom animation.
 */
public class PullToZoomScrollViewEx extends FrameLayout {

    public interface OnScrollViewChangedListener {
        void onInternalScrollChanged(int l, int t, int oldl, int oldt);
    }

    private InternalScrollView scrollView;
    private LinearLayout rootContainer;
    private FrameLayout headerContainer;
    private View headerView, zoomView, contentView;
    private boolean parallax = true;

    public PullToZoomScrollViewEx(Context context) {
        // Delegates so that both constructors build the hierarchy the same way.
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new InternalScrollView(context);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        rootContainer.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(rootContainer, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        updateHeader();
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        updateHeader();
    }

    public void setScrollContentView(View contentView) {
        // The old content is removed first, so the column holds at most one content view after the
        // header.
        if (this.contentView != null) {
            rootContainer.removeView(this.contentView);
        }
        this.contentView = contentView;
        rootContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setParallax(boolean parallax) {
        this.parallax = parallax;
        // Resets the shift so that turning parallax off does not leave the header at its last
        // offset.
        headerContainer.setTranslationY(0);
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        headerContainer.setLayoutParams(layoutParams);
    }

    public View getPullRootView() {
        return scrollView;
    }

    private void updateHeader() {
        // Clearing first lets either setter be called in any order and more than once. The zoom
        // view is added before the header view, so the header view draws on top of it.
        headerContainer.removeAllViews();
        if (zoomView != null) {
            headerContainer.addView(zoomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (headerView != null) {
            headerContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /**
     * A non-static inner class, so its scroll callback can read parallax and move the outer view's
     * headerContainer.
     */
    public class InternalScrollView extends ScrollView {
        private OnScrollViewChangedListener onScrollViewChangedListener;

        public InternalScrollView(Context context) {
            super(context);
        }

        public void setOnScrollViewChangedListener(OnScrollViewChangedListener onScrollViewChangedListener) {
            this.onScrollViewChangedListener = onScrollViewChangedListener;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (parallax) {
                // Pushing the header down by half the scroll makes it rise at half the content's
                // speed. At t = 200 the header has scrolled up 200px and is moved back down 100px.
                headerContainer.setTranslationY(t / 2f);
            }
            if (onScrollViewChangedListener != null) {
                onScrollViewChangedListener.onInternalScrollChanged(l, t, oldl, oldt);
            }
        }
    }
}
