// Stand-in of the MZBannerView library (com.zhouwei.mzbanner), which no registry serves: a small
// working banner on a ViewPager; start() turns to the next page every three seconds, pause() stops.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends ViewPager {
    private static final long DELAY_MS = 3000;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // After the last page this goes back to page 0, scrolling across every page, where
                // the library's banner by default loops on forward.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
                postDelayed(this, DELAY_MS);
            }
        }
    };

    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPages(final List<T> pages, final MZHolderCreator<? extends MZViewHolder<T>> creator) {
        final List<T> data = new ArrayList<>(pages);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, data.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        removeCallbacks(next);
        running = true;
        postDelayed(next, DELAY_MS);
    }

    public void pause() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
