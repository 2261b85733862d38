/*
 * Base view model for a paged list driven by an XRefreshView. A pull-to-refresh calls loadFirst,
 * which resets to page 1, and a load-more calls loadMore, which advances the page. Both delegate
 * to the subclass's loadData with the page number and whether the call is a load-more. The list
 * lives in data, and every data mutator notifies binding observers with property id 10 so bound
 * views redraw.
 */
package com.velrafen.model;

import android.databinding.Bindable;

import com.andview.refreshview.XRefreshView;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class AutoRefreshListMp<T> extends RxLifecycleObservable{

    @Bindable
    protected List<T> data = new ArrayList<>(1);
    @Bindable
    protected int itemViewId;
    @Bindable
    protected int currentNo = 1;
    @Bindable
    private boolean isFooter;

    protected XRefreshView xRefreshView;

    public XRefreshView getxRefreshView() {
        return xRefreshView;
    }

    /**
     * Unlike the two-argument constructor, this registers the listener without calling
     * initXRefreshView.
     */
    public void setxRefreshView(XRefreshView xRefreshView) {
        xRefreshView.setXRefreshViewListener(xRefreshListener);
        this.xRefreshView = xRefreshView;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * two-argument constructor registers it.
     */
    protected XRefreshView.SimpleXRefreshListener xRefreshListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onRefresh() {
            loadFirst();
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            loadMore();
        }
    };

    /**
     * 无xRefreshView
     * Observable
     */
    public AutoRefreshListMp() {
    }

    /**
     * 有activity
     * 无xRefreshView
     */
    public AutoRefreshListMp(LifecycleProvider provider) {
        super(provider);

    }

    /**
     * 有activity
     * 有xRefreshView
     */
    public AutoRefreshListMp(LifecycleProvider provider, XRefreshView xRefreshView) {
        super(provider);
        this.xRefreshView = xRefreshView;
        xRefreshView.setXRefreshViewListener(xRefreshListener);
        initXRefreshView(xRefreshView);
    }

    protected void initXRefreshView(XRefreshView xRefreshView){
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedContent(true);
        xRefreshView.setMoveForHorizontal(true);
    }

    protected abstract void loadData(int no, boolean b);

    public void loadMore() {
            // The counter is incremented before loading, so from page 1 the first load-more
            // requests page 2; nothing here rolls it back if the load fails.
            currentNo++;
            loadData(currentNo, true);

    }

    public void loadFirst(){
        currentNo = 1;
        loadData(currentNo,false);
    }

    /**
     * Needs xRefreshView set, by the constructor or by setxRefreshView, or it throws
     * NullPointerException.
     */
    public void startRefresh(){
        xRefreshView.startRefresh();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * This replaces the list reference, so later addData and clearData act on the caller's list.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyPropertyChanged(10);
    }

    public void addData(T data) {
        this.data.add(data);
        notifyPropertyChanged(10);
    }

    public void addAllData(List<T> list) {
        this.data.addAll(list);
        notifyPropertyChanged(10);
    }

    public void clearData() {
        this.data.clear();
        notifyPropertyChanged(10);
    }

    public int getItemViewId() {
        return itemViewId;
    }

    public void setItemViewId(int itemViewId) {
        this.itemViewId = itemViewId;
        notifyPropertyChanged(30);
    }


    public int getCurrentNo() {
        return currentNo;
    }

    /**
     * Unlike the other setters, this one notifies no observers.
     */
    public void setCurrentNo(int currentNo) {
        this.currentNo = currentNo;
    }


    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
        notifyPropertyChanged(25);
    }
}
