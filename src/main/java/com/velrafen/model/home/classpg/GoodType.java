/*
 * Selectable top-level category tab with a name, a choose flag and a coupon tag. Clicking it posts
 * a ClassTypeEvent carrying its id on the default EventBus, then marks the tab as chosen.
 */
package com.velrafen.model.home.classpg;

import android.databinding.Bindable;
import android.view.View;

import com.velrafen.BR;
import com.velrafen.entity.Event.ClassTypeEvent;
import com.velrafen.model.RxLifecycleObservable;

import org.greenrobot.eventbus.EventBus;

public class GoodType extends RxLifecycleObservable {
    @Bindable
    private String name;

    /**
     * 是否选中
     */
    @Bindable
    private boolean choose;
    private String id;


    @Bindable
    private boolean showTag = false;

    public GoodType() {

    }

    /**
     * Sets the fields without notifying the binding, which fits building tabs before the list is
     * handed to the layout.
     */
    public GoodType(String id, String name, boolean choose, boolean showTag) {
        this.id = id;
        this.name = name;
        this.choose = choose;
        this.showTag = showTag;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        notifyPropertyChanged(BR.choose);
    }

    /**
     * Other tabs keep their flags when this one is clicked. clearGoodType in the category model
     * can reset all of them.
     */
    public void clickItem(View view) {
        EventBus.getDefault().post(new ClassTypeEvent(id));
        setChoose(true);
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        notifyPropertyChanged(BR.showTag);
    }
}
