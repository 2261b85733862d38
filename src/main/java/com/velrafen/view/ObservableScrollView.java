/*
 * A ScrollView that reports each change of scroll position to one optional listener, passing
 * itself along with the new and previous offsets.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

//自定义滚动类
public class ObservableScrollView extends ScrollView {

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	public interface OnScrollChangeListener {
		/**
		 * @param target 将滚动的scrollview
		 * @param l 新的水平滚动位置
		 * @param t 新的垂直滚动位置
		 * @param oldl 先前的水平滚动位置
		 * @param oldt 先前的垂直滚动位置
		 */
		void onScrollChanged(ObservableScrollView target, int l, int t, int oldl, int oldt);
	}

	private OnScrollChangeListener scrollViewListener = null;

	/**
	 * Holds only one listener: a later call replaces the earlier one, and null stops the
	 * notifications.
	 */
	public void setScrollViewListener(OnScrollChangeListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	/**
	 * The base implementation runs first, then the listener, if one is set, gets the same values;
	 * with none set, the view scrolls like a plain ScrollView.
	 */
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

}
