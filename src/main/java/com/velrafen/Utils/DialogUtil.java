/*
 * Wraps a MaterialDialog so a caller can build a prompt, show it and dismiss it. The constructors
 * fill in a title, message and buttons, or a custom view. set2DialogStype and set1DialogStype
 * instead inflate the dialog_hotel layout and install it as the content view. The dialog must be
 * configured before showDialog, and the same dialog object stays in use until dismissDialog closes
 * it.
 */
package com.velrafen.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrafen.R;

import me.drakeet.materialdialog.MaterialDialog;

public class DialogUtil {
    private MaterialDialog mMaterialDialog;
    private Context context;

    /**
     * Creates an empty dialog. Content has to be added later through a set*DialogStype method or
     * getmMaterialDialog before it is shown.
     */
    public DialogUtil(Context context) {
        this.context = context;
        mMaterialDialog = new MaterialDialog(this.context);
    }

    public DialogUtil(Context context, String message) {
        // Uses the fixed 提示 title, so only the message varies.
        this(context, "提示", message);
    }

    public DialogUtil(String message) {
        // Takes its context from ContextUtils.getCurrentActivity() rather than from a parameter,
        // so it needs that call to return a usable activity at construction time.
        this(ContextUtils.getCurrentActivity(), "提示", message);
    }

    public DialogUtil(Context context, View dialogView) {
        this.context = context;
        mMaterialDialog = new MaterialDialog(context);
        // The caller's view becomes the dialog's content. No title or message is set by this
        // constructor.
        mMaterialDialog.setContentView(dialogView);
    }

    public DialogUtil(Context context, String title, String message) {
        this.context = context;
        mMaterialDialog = new MaterialDialog(context)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * The first button goes into the positive slot and the second into the negative slot.
     */
    public DialogUtil(Context context, String title, String message, String firstButtonText, View.OnClickListener firstOnClickListener, String nextButtonText, View.OnClickListener nextOnClickListener) {
        this.context = context;
        mMaterialDialog = new MaterialDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(firstButtonText, firstOnClickListener)
                .setNegativeButton(nextButtonText, nextOnClickListener);
    }

    /**
     * @param title                  标题
     * @param message                内容
     * @param firstButtonText        第一个按钮标题
     * @param nextButtonText         第二个按钮标题
     * @param firstButtonOnClickListener   第一个按钮点击事件
     * @param nextButtonOnClickListener    第二个按钮点击事件
     */
    public void set2DialogStype(String title, String message, String firstButtonText, String nextButtonText, View.OnClickListener firstButtonOnClickListener, View.OnClickListener nextButtonOnClickListener) {
        // Inflated with no parent, so each call creates a fresh view that is then filled from the
        // arguments.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hotel, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_tile);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_dialog_message);
        Button btn_first = (Button) view.findViewById(R.id.btn_dialog_first);
        Button btn_next = (Button) view.findViewById(R.id.btn_dialog_second);
        tv_title.setText(title);
        tv_message.setText(message);
        btn_first.setText(firstButtonText);
        btn_next.setText(nextButtonText);
        btn_first.setOnClickListener(firstButtonOnClickListener);
        btn_next.setOnClickListener(nextButtonOnClickListener);
        mMaterialDialog.setContentView(view);
    }

    /**
     * @param title                  标题
     * @param message                内容
     * @param firstButtonText        第一个按钮标题
     * @param firstButtonOnClickListener   第一个按钮点击事件
     */
    public void set1DialogStype(String title, String message, String firstButtonText, View.OnClickListener firstButtonOnClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hotel, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_tile);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_dialog_message);
        Button btn_first = (Button) view.findViewById(R.id.btn_dialog_first);
        Button btn_next = (Button) view.findViewById(R.id.btn_dialog_second);
        tv_title.setText(title);
        tv_message.setText(message);
        btn_first.setText(firstButtonText);
        // GONE rather than INVISIBLE, so the hidden second button takes no space and only the
        // first button appears.
        btn_next.setVisibility(View.GONE);
        btn_first.setOnClickListener(firstButtonOnClickListener);
        mMaterialDialog.setContentView(view);
    }
    /**
     * Exposes the wrapped dialog for settings this class does not cover.
     */
    public MaterialDialog getmMaterialDialog() {
        return mMaterialDialog;
    }

    /**
     * Calls show on the wrapped dialog. Configure it first, because the constructors and
     * set*DialogStype methods only build it.
     */
    public void showDialog() {
        mMaterialDialog.show();
    }

    public void dismissDialog() {
        mMaterialDialog.dismiss();
    }
}
