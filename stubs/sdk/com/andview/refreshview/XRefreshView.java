// Stand-in of the XRefreshView library (com.andview.refreshview), which no registry serves: a small
// working pull-to-refresh / load-more container around one content child (a list, grid, recycler
// or any other view), written from the app's calls.
package com.andview.refreshview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class XRefreshView extends FrameLayout {
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean pinnedContent;
    private boolean autoRefreshPending;
    private boolean refreshing;
    private boolean loadingMore;
    private XRefreshViewListener listener;
    private AbsListView.OnScrollListener absListScrollListener;
    private View content;
    private float downX, downY, offsetY;
    private int dragDirection; // 1 pull down, -1 pull up, 0 none
    private final int touchSlop;
    private final float threshold;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** true: one refresh starts as soon as the view has been laid out (or now, if it already is). */
    public void setAutoRefresh(boolean autoRefresh) {
        autoRefreshPending = autoRefresh;
        if (autoRefresh && isLaidOut()) {
            postAutoRefresh();
        }
    }

    /** true: load more when the content is scrolled to its end; false: only on a pull-up. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** true: the content stays in place while it is pulled. */
    public void setPinnedContent(boolean pinned) {
        pinnedContent = pinned;
    }

    /** Horizontal moves always go to the content here; only vertical pulls are taken. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setOnAbsListViewScrollListener(AbsListView.OnScrollListener listener) {
        absListScrollListener = listener;
    }

    public void startRefresh() {
        if (refreshing || !pullRefreshEnable || listener == null) {
            return;
        }
        refreshing = true;
        invalidate();
        listener.onRefresh();
    }

    public void stopRefresh() {
        refreshing = false;
        invalidate();
    }

    public void stopLoadMore() {
        loadingMore = false;
        invalidate();
    }

    private void startLoadMore() {
        if (loadingMore || refreshing || !pullLoadEnable || listener == null) {
            return;
        }
        loadingMore = true;
        invalidate();
        listener.onLoadMore(false);
    }

    private void postAutoRefresh() {
        autoRefreshPending = false;
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (autoRefreshPending) {
            postAutoRefresh();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null) {
            return;
        }
        content = child;
        if (child instanceof AbsListView) {
            ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (absListScrollListener != null) {
                        absListScrollListener.onScrollStateChanged(view, scrollState);
                    }
                    if (scrollState == SCROLL_STATE_IDLE) {
                        loadMoreAtEnd();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (absListScrollListener != null) {
                        absListScrollListener.onScroll(view, first, visible, total);
                    }
                }
            });
        } else if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreAtEnd();
                    }
                }
            });
        }
    }

    /** Called when a scroll of the content has come to rest. */
    private void loadMoreAtEnd() {
        if (autoLoadMore && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && content != null && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    if (dy > 0 && pullRefreshEnable && !refreshing && !content.canScrollVertically(-1)) {
                        dragDirection = 1;
                    } else if (dy < 0 && pullLoadEnable && !loadingMore && !content.canScrollVertically(1)) {
                        dragDirection = -1;
                    }
                }
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !onInterceptTouchEvent(ev)) {
                    return true;
                }
                offsetY = (ev.getY() - downY) / 2;
                offsetY = dragDirection > 0 ? Math.max(0, offsetY) : Math.min(0, offsetY);
                if (!pinnedContent && content != null) {
                    content.setTranslationY(offsetY);
                }
                if (dragDirection > 0 && listener != null) {
                    listener.onHeaderMove(Math.min(1.0, offsetY / threshold), (int) offsetY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    if (listener != null) {
                        listener.onRelease(offsetY);
                    }
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offsetY) >= threshold) {
                        if (dragDirection > 0) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                }
                dragDirection = 0;
                offsetY = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = getWidth() / 2f;
        // The real XRefreshView shows header and footer views while it refreshes or loads more;
        // this stub only paints a grey line of text near the top or bottom edge.
        if (refreshing) {
            canvas.drawText("正在刷新…", x, textPaint.getTextSize() * 1.5f, textPaint);
        }
        if (loadingMore) {
            canvas.drawText("正在加载…", x, getHeight() - textPaint.getTextSize(), textPaint);
        }
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);

        /** direction > 0: released after a pull down; < 0: after a pull up. */
        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }
}
