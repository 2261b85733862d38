/*
 * Plain LinearLayout subclass: all three constructors pass their arguments straight to
 * LinearLayout and add no behaviour, so it lays out children exactly as LinearLayout does.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CountDownView extends LinearLayout {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
