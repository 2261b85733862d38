/*
 * Draws a fixed column of index labels, each in an equal slice of the view's height, and maps
 * touches to the slice under the finger. A touch reports a label to the listener and shows it in
 * the overlay only when the slice changes. Lifting or cancelling clears the highlight and hides
 * the overlay. The listener and the overlay are both optional.
 */
package com.velrafen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velrafen.R;

/**
 * Letter index beside the city list: touching or sliding over a letter reports it and shows it
 * in the overlay until the finger lifts. The first two entries match the list's located and hot
 * sections (see PinyinUtils.getFirstLetter).
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    /**
     * Index into LETTERS of the highlighted entry, or -1 for none; onDraw colours that entry with
     * the theme colour.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float singleHeight = (float) getHeight() / LETTERS.length;
        paint.setAntiAlias(true);
        // Text size is the smaller of 70% of a slice and 45% of the width. For example, a 560px
        // bar has 20px slices and gets 14px text if it is at least about 32px wide.
        paint.setTextSize(Math.min(singleHeight * 0.7f, width * 0.45f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.theme_color : R.color.six));
            float x = (width - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits three quarters of the way down each slice, so entry 2 with 20px
            // slices is drawn at 55px.
            float y = singleHeight * i + singleHeight * 0.75f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y = 55 in a 560px bar gives 55 / 560 * 28 = 2.75, truncated to 2 ("A").
        // Truncation goes toward zero, so a touch just above the top maps to entry 0; only indexes
        // outside 0..27 are skipped below.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
        } else if (c != choose && c >= 0 && c < LETTERS.length) {
            choose = c;
            if (onLetterChangedListener != null) {
                onLetterChangedListener.onLetterChanged(LETTERS[c]);
            }
            if (overlay != null) {
                overlay.setVisibility(VISIBLE);
                overlay.setText(LETTERS[c]);
            }
        }
        invalidate();
        // Consuming every event keeps the move, up and cancel events of the gesture coming to this
        // view.
        return true;
    }
}
