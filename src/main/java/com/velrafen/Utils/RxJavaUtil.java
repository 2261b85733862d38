/*
 * Runs an Observable.OnSubscribe on RxJava's io scheduler and delivers its events to the given
 * Subscriber on the Android main thread. The work starts as soon as observabl is called.
 */
package com.velrafen.Utils;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxJavaUtil<T> {
    private Context context;

    public RxJavaUtil(Context context){
        this.context = context;
    }

    public void observabl(Observable.OnSubscribe<T> onSubscribe, Subscriber<T> subscriber){
        Observable.create(onSubscribe)
                .subscribeOn(Schedulers.io())//在工作线程中执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程中回调
                .subscribe(subscriber);
    }
}
