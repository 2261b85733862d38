/*
 * Lays a state panel over a screen's content. The panel is built by the first loading, empty or
 * error call and is reused after that. Each of those calls sets the spinner, the text and the
 * reload button, while showContent only hides the panel. Until a state call has run there is no
 * panel, so showContent does nothing before then.
 */
package com.velrafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrafen.R;

/**
 * Wraps a screen's content and lays a loading, empty or error panel over it. A null text shows
 * the default words of that state.
 */
public class ProgressStateLayout extends FrameLayout {

    /**
     * Marks the handler for the reload button; it is set as the button's click listener, so
     * onClick receives the button view.
     */
    public interface ReloadListener extends View.OnClickListener {
    }

    private LinearLayout stateView;
    private ProgressBar progressBar;
    private TextView tvState;
    private Button btnReload;

    public ProgressStateLayout(Context context) {
        super(context);
    }

    public ProgressStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading(String text) {
        showState(true, text == null ? "加载中..." : text, null);
    }

    public void showContent() {
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    public void showEmpty(String text) {
        showState(false, text == null ? "暂无数据" : text, null);
    }

    public void showError(String text, ReloadListener reloadListener) {
        showState(false, text == null ? "加载失败,请检查您的网络" : text, reloadListener);
    }

    private void showState(boolean loading, String text, ReloadListener reloadListener) {
        if (stateView == null) {
            // The panel is the last child, so it covers the content; being clickable, it also
            // keeps taps from reaching the content below.
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            stateView.setBackgroundColor(getResources().getColor(R.color.background));
            stateView.setClickable(true);
            progressBar = new ProgressBar(getContext());
            tvState = new TextView(getContext());
            tvState.setTextColor(getResources().getColor(R.color.six));
            tvState.setPadding(0, 24, 0, 24);
            btnReload = new Button(getContext());
            btnReload.setText("重新加载");
            stateView.addView(progressBar);
            stateView.addView(tvState);
            stateView.addView(btnReload);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Only the loading state shows the spinner, and the same TextView carries the text of
        // whichever state was last shown.
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        tvState.setText(text);
        // The button shows only when an error call passes a listener. The listener is replaced on
        // every call, so a later loading or empty state also clears the earlier reload handler.
        btnReload.setVisibility(reloadListener == null ? GONE : VISIBLE);
        btnReload.setOnClickListener(reloadListener);
        stateView.setVisibility(VISIBLE);
        // Moves the panel to the end of the children, so it stays above content views added after
        // it was first created.
        stateView.bringToFront();
    }
}
