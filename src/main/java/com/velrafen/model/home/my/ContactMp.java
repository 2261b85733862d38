/*
 * Click handlers for contact actions, each starting an activity from the clicked view's context:
 * an email composer opened through a chooser, the website in a viewer, and the dialer with a fixed
 * number.
 */
package com.velrafen.model.home.my;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrafen.model.RxLifecycleObservable;

public class ContactMp extends RxLifecycleObservable {

    public ContactMp() {
    }

    public void goSendEmail(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"service@shop.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "您的建议");
        intent.putExtra(Intent.EXTRA_TEXT, "我们很希望能得到您的建议！！！");
        view.getContext().startActivity(Intent.createChooser(intent, "Select email application."));
    }

    public void goWeb(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://www.shop.example");
        intent.setData(content_url);
        view.getContext().startActivity(intent);
    }

    public void phone(View view) {
        String phone = "400-000-0000";
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + phone));
        // NEW_TASK lets the dialer start even when the view's context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }

}
