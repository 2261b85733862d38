// Stand-in of the IndicatorSeekBar library (com.warkiz.widget), which no registry serves: a plain
// seek bar View that shows a progress between 0 and 100.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's seek bar, this one takes no touch input, so a user can't drag it, and its
 * range is fixed at 0 to 100 instead of being settable.
 */
public class IndicatorSeekBar extends View {
    private static final float MAX = 100;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + paint.getStrokeWidth();
        float right = getWidth() - getPaddingRight() - paint.getStrokeWidth();
        float y = getHeight() / 2f;
        float x = left + (right - left) * progress / MAX;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(isEnabled() ? 0xFFFF8800 : 0xFFCC9955);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, paint.getStrokeWidth() * 2, paint);
    }
}
