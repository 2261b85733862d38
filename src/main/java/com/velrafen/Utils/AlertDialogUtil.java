/*
 * Builds one non-cancelable dialog from the dialog_hotel layout and lets the caller fill in its
 * title, message and one or two buttons before showing it. The inflated view and the dialog are
 * created once in the constructor and reused, so each set call overwrites the texts and listeners
 * of the one before.
 */
package com.velrafen.Utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrafen.R;

public class AlertDialogUtil {
    private android.support.v7.app.AlertDialog builder;
    private TextView dialogTitle,dialogMessage;
    private Button dialogFirst,dialogSecond;
    private View view;
    private Activity mActivity;

    public AlertDialogUtil(Activity mActivity) {
        this.mActivity = mActivity;
        view = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_hotel,null);
        dialogTitle = (TextView) view.findViewById(R.id.tv_dialog_tile);
        dialogMessage = (TextView) view.findViewById(R.id.tv_dialog_message);
        dialogFirst = (Button) view.findViewById(R.id.btn_dialog_first);
        dialogSecond = (Button) view.findViewById(R.id.btn_dialog_second);
        builder = new android.support.v7.app.AlertDialog.Builder(this.mActivity).create();
        // With cancel disabled the back key does not close the dialog, so a button listener has to
        // call dismissDialog.
        builder.setCancelable(false);
    }
    public void set2DialogStype(String title,String message, String buttonLeft,String buttonRight,
                                View.OnClickListener onClickLeft,View.OnClickListener onClickRight){
        dialogTitle.setText(title);
        dialogMessage.setText(message);
        dialogFirst.setText(buttonLeft);
        dialogSecond.setText(buttonRight);
        dialogSecond.setVisibility(View.VISIBLE);
        dialogFirst.setOnClickListener(onClickLeft);
        dialogSecond.setOnClickListener(onClickRight);
        // The view is attached here, so one of the set methods must run before showDialog, or the
        // dialog shows without this content.
        builder.setView(view);
    }
    public void set1DialogStype(String title,String message, String buttonLeft,
                                View.OnClickListener onClickLeft){
        // set2DialogStype makes the second button visible again, so it stays hidden only until
        // set2DialogStype runs on this instance.
        dialogSecond.setVisibility(View.GONE);
        dialogTitle.setText(title);
        dialogMessage.setText(message);
        dialogFirst.setText(buttonLeft);
        dialogFirst.setOnClickListener(onClickLeft);
        builder.setView(view);
    }
    public void showDialog(){
        builder.show();
    }
    public void dismissDialog(){
        builder.dismiss();
    }
}
