// Stand-in of the GridPasswordView library (com.jungly.gridpasswordview), which no registry serves:
// a small working View that holds up to six digits, shows each as a dot in its own cell, and takes
// digits and deletes from the soft keyboard or key events.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class GridPasswordView extends View {
    private static final int MAX_LENGTH = 6;
    private String password = "";
    private OnPasswordChangedListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        // The attributes only go to View. The library's GridPasswordView reads its own XML
        // attributes, such as the password length, but this stub reads none of them, so the length
        // always stays six digits.
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        dotPaint.setColor(Color.BLACK);
    }

    /** Keeps the digits of the text, at most six, and tells the listener. */
    public void setPassword(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; text != null && i < text.length() && digits.length() < MAX_LENGTH; i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        password = digits.toString();
        invalidate();
        if (listener != null) {
            listener.onChanged(password);
            if (password.length() == MAX_LENGTH) {
                listener.onMaxLength(password);
            }
        }
    }

    public void clearPassword() {
        setPassword("");
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    private void type(CharSequence text) {
        if (password.length() < MAX_LENGTH) {
            setPassword(password + text);
        }
    }

    private void deleteLast() {
        if (password.length() > 0) {
            setPassword(password.substring(0, password.length() - 1));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            type(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                type(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                deleteLast();
                return true;
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / MAX_LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / MAX_LENGTH;
        float half = linePaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, linePaint);
        for (int i = 1; i < MAX_LENGTH; i++) {
            canvas.drawLine(i * cell, 0, i * cell, getHeight(), linePaint);
        }
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < password.length(); i++) {
            canvas.drawCircle(i * cell + cell / 2, getHeight() / 2f, radius, dotPaint);
        }
    }

    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        void onMaxLength(String psw);
    }
}
