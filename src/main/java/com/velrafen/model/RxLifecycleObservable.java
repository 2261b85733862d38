/*
 * Base for data-binding observables that may carry an RxLifecycle provider and pass its lifecycle
 * transformer on to subclasses.
 */
package com.velrafen.model;

import android.databinding.BaseObservable;
import android.view.View;
import android.widget.AdapterView;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;

public class RxLifecycleObservable extends BaseObservable {
    protected  LifecycleProvider lifecycleProvider;

    public RxLifecycleObservable() {
    }

    public RxLifecycleObservable(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * Returns null when the object was built with the no-argument constructor, so callers must
     * check before composing it into a stream.
     */
    public LifecycleTransformer bindToLifecycle() {
        if (lifecycleProvider == null) {
            return null;
        }
        return lifecycleProvider.bindToLifecycle();
    }
    /**
     * Empty hook that subclasses can override to react to an AdapterView item click.
     */
    public void setOnItemClick(AdapterView<?> parent, View view, int position,
                               long id) {

    }

}
