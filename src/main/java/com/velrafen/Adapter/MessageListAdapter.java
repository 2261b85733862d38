package com.velrafen.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 消息列表: the screen gives it no rows, so it shows none.
 */
public class MessageListAdapter extends BaseArrayAdapter<Object> {

    public MessageListAdapter(Activity activity) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
