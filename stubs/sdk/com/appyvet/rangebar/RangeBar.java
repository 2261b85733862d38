// Stand-in of the RangeBar library (com.appyvet.rangebar), which no registry serves: a small
// working range bar with two thumbs over the ticks tickStart..tickEnd (step 1); dragging a thumb
// moves it to the nearest tick, shows its pin value above it and tells the change listener.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {
    private final float density;
    private float tickStart = 0;
    private float tickEnd = 5;
    private int leftIndex;
    private int rightIndex = 5;
    private int dragging = -1; // 0 left thumb, 1 right thumb
    private float lineWeight;
    private int tickColor = Color.GRAY;
    private int pinColor = 0xFFFF8800;
    private int selectorColor = 0xFFFF8800;
    private float pinRadius;
    private boolean drawTicks = true;
    private OnRangeBarTextListener textListener;
    private OnRangeBarChangeListener changeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        lineWeight = 2 * density;
        pinRadius = 14 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetThumbs();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetThumbs();
    }

    /** In dp. */
    public void setConnectingLineWeight(float weight) {
        lineWeight = weight * density;
        invalidate();
    }

    public void setTickColor(int color) {
        tickColor = color;
        invalidate();
    }

    public void setPinColor(int color) {
        pinColor = color;
        invalidate();
    }

    /** In dp. */
    public void setPinRadius(float radius) {
        pinRadius = radius * density;
        invalidate();
    }

    public void setDrawTicks(boolean drawTicks) {
        this.drawTicks = drawTicks;
        invalidate();
    }

    public void setSelectorColor(int color) {
        selectorColor = color;
        invalidate();
    }

    public void setPinTextListener(OnRangeBarTextListener listener) {
        textListener = listener;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Ticks are always one apart here, so the count is the whole span plus one, for example 0..5
     * gives 6; the real RangeBar spaces its ticks by a settable tick interval.
     */
    private int tickCount() {
        return Math.max(1, (int) (tickEnd - tickStart) + 1);
    }

    private String pinValue(int index) {
        return textListener != null ? textListener.getPinValue(this, index)
                : String.valueOf((int) (tickStart + index));
    }

    /** The thumbs go back to both ends when the ticks change. */
    private void resetThumbs() {
        setThumbs(0, tickCount() - 1);
    }

    private void setThumbs(int left, int right) {
        boolean changed = left != leftIndex || right != rightIndex;
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (changed && changeListener != null) {
            changeListener.onRangeChangeListener(this, leftIndex, rightIndex, pinValue(leftIndex), pinValue(rightIndex));
        }
    }

    private float barLeft() {
        return getPaddingLeft() + pinRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - pinRadius;
    }

    private float xOf(int index) {
        int last = tickCount() - 1;
        return last == 0 ? barLeft() : barLeft() + (barRight() - barLeft()) * index / last;
    }

    private int indexAt(float x) {
        float width = Math.max(1, barRight() - barLeft());
        int index = Math.round((x - barLeft()) / width * (tickCount() - 1));
        return Math.max(0, Math.min(tickCount() - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex)) ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    setThumbs(Math.min(index, rightIndex), rightIndex);
                } else if (dragging == 1) {
                    setThumbs(leftIndex, Math.max(index, leftIndex));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (pinRadius * 4 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - pinRadius;
        paint.setStrokeWidth(lineWeight);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(barLeft(), y, barRight(), y, paint);
        if (drawTicks && (barRight() - barLeft()) / tickCount() >= 4 * density) {
            paint.setColor(tickColor);
            for (int i = 0; i < tickCount(); i++) {
                canvas.drawCircle(xOf(i), y, 2 * density, paint);
            }
        }
        // The span between the thumbs is always drawn in this fixed orange; the real RangeBar lets
        // the connecting line's colour be set.
        paint.setColor(0xFFFF8800);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        for (int i = 0; i < 2; i++) {
            int index = i == 0 ? leftIndex : rightIndex;
            float x = xOf(index);
            paint.setColor(selectorColor);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setStyle(Paint.Style.FILL);
            if (dragging == i) {
                float pinY = y - pinRadius * 2;
                paint.setColor(pinColor);
                canvas.drawCircle(x, pinY, pinRadius, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(pinValue(index), x, pinY + paint.getTextSize() / 3, paint);
            }
        }
    }

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    public interface OnRangeBarTextListener {
        String getPinValue(RangeBar rangeBar, int tickIndex);
    }
}
