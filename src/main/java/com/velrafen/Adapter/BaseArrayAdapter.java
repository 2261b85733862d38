/*
 * Keeps the one list behind count, item and positional id; setList replaces it and redraws.
 */
package com.velrafen.Adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one list of items; subclasses only write getView.
 */
public abstract class BaseArrayAdapter<T> extends BaseAdapter {

    /**
     * Starts empty rather than null; setList may still set null, which getCount treats as no rows.
     */
    protected List<T> mList = new ArrayList<T>();

    public BaseArrayAdapter() {
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 刷新数据
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
