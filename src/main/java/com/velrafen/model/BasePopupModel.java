/*
 * Concrete AutoRefreshListMp that can also hold a PopupWindow. Its loadData and setOnItemClick
 * bodies are empty, so refresh, load-more and item clicks change nothing but the page counter.
 */
package com.velrafen.model;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.andview.refreshview.XRefreshView;
import com.trello.rxlifecycle.LifecycleProvider;

public class BasePopupModel<T> extends AutoRefreshListMp<T>{


    private PopupWindow popupWindow;
    public BasePopupModel() {
    }

    public BasePopupModel(LifecycleProvider provider) {
        super(provider);
    }

    public BasePopupModel(LifecycleProvider provider, XRefreshView xRefreshView) {
        super(provider, xRefreshView);
    }

    /**
     * This constructor registers no XRefreshView, so startRefresh needs setxRefreshView first.
     */
    public BasePopupModel(LifecycleProvider provider, PopupWindow popupWindow) {
        super(provider);
        this.popupWindow = popupWindow;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    protected void loadData(int no, boolean b) {

    }

    @Override
    public void setOnItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
