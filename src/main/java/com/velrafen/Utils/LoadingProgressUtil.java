package com.velrafen.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.R;

/**
 * 用于处理加载数据时的等待框
 */

public class LoadingProgressUtil {
    private static LoadingProgressUtil instance;
    private Context context;
    private View view;
    /**
     * Inflates the waiting layout into viewGroup and hides it until showView.
     */
    public LoadingProgressUtil(Context context,ViewGroup viewGroup){
        this.context = context;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.progrossbar_waiting,null);
        }
        viewGroup.addView(view);
        view.setVisibility(View.GONE);
    }

    /**
     * The first context and layout are kept. Later calls return the view attached to that first
     * layout.
     */
    public static LoadingProgressUtil getIntance(Context context,ViewGroup layout){
        if(null == instance){
            instance = new LoadingProgressUtil(context,layout);
        }
        return instance;
    }

    public void showView(){
        view.setVisibility(View.VISIBLE);
    }
    public void dismiss(){
        view.setVisibility(View.GONE);
    }

}
