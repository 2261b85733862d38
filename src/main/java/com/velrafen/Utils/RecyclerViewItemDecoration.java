package com.velrafen.Utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Adds horizontal gaps between RecyclerView items based on adapter position. The values 12 and 25
 * in getItemOffsets are applied as raw pixel offsets.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;
    public RecyclerViewItemDecoration(int space) {
        DisplayMetrics dm = AppUtils.getAppContext().getResources().getDisplayMetrics();
        mSpace = (int) (space / dm.density);
    }

    /**
     * @param outRect 边界
     * @param view    recyclerView ItemView
     * @param parent  recyclerView
     * @param state   recycler 内部数据管理
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //第一个不设间距，最后一个设右边距，其余设左边距
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        if (itemPosition == 0) {
            outRect.left = 0;
        } else {
            // Example with 4 items: position 0 gets no offset, positions 1 and 2 get left 12, and
            // position 3 gets right 25 with left 0. With a single item, the position-0 branch
            // wins, so that item gets no right gap.
            if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                outRect.right = 25;
            } else {
                outRect.left = 12;
            }

        }

    }
}
