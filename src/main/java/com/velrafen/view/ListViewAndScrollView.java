/*
 * ListView that measures itself as tall as all of its rows so it can sit inside a scrolling
 * parent.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 在ScrollView中完整显示全部条目的ListView
 */
public class ListViewAndScrollView extends ListView {
	public ListViewAndScrollView(Context context) {
		super(context);
	}

	public ListViewAndScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewAndScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in its top two bits, so MAX_VALUE >> 2 is the largest size it
		// can carry; with AT_MOST the ListView sums every row's height.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
