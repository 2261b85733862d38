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
     * The instance is kept while the same layout is passed. A call with a different layout
     * creates a new instance whose view is attached to that layout.
     */
    public static LoadingProgressUtil getIntance(Context context,ViewGroup layout){
        if(null == instance || instance.view.getParent() != layout){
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
