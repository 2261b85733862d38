/*
 * Binds a collection screen layout to two observable models: a MyAllCollectMp whose showNone flag
 * switches between an empty-state panel and the refreshable list, and a HeadMp handed down to an
 * included header binding. Setters and observable property changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose bits are set. Bit 1 marks a new collect object, bit 2 a new head object,
 * bit 4 a showNone change and bit 8 a full refresh. The included header binding shares this
 * binding's lifecycle owner and runs its own pending bindings at the end of each pass.
 */
package com.velrafen.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.MyAllCollectMp;

public class ActivityMyAllCollectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvCollect;
    @Nullable
    private final BasicHeadLayoutBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final XRefreshView xrvCollectList;
    @Nullable
    private MyAllCollectMp mCollect;
    @Nullable
    private HeadMp mHead;
    /**
     * Pending-update bit set, guarded by this object's lock because setters and change callbacks
     * add bits while executeBindings reads and clears it.
     */
    private long mDirtyFlags;

    public ActivityMyAllCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Scans the view tree into five slots: slot 3 from the included header layout, slot 4 by
        // the RecyclerView's id, and slots 0 to 2 by their binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 3 holds the binding of the included header layout, as set up by the static include
        // table.
        this.mboundView0 = (BasicHeadLayoutBinding) bindings[3];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Binding tags only serve the scan above, so they are cleared from each tagged view once
        // it is captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The RecyclerView is found through the id table, in slot 4, and needs no binding tag.
        this.rvCollect = (RecyclerView) bindings[4];
        this.xrvCollectList = (XRefreshView) bindings[2];
        this.xrvCollectList.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit 8, so the first pass binds
        // every view even before any model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone means full refresh, and every mask in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }

        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings runs it as part
        // of this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5: collect, 16: head
        if (5 == variableId) {
            this.setCollect((MyAllCollectMp) variable);
        } else {
            if (16 != variableId) {
                return false;
            }
            this.setHead((HeadMp) variable);
        }
        return true;
    }

    public void setCollect(@Nullable MyAllCollectMp Collect) {
        // Registers the model as local id 0, so its property changes reach onFieldChange case 0.
        super.updateRegistration(0, Collect);
        this.mCollect = Collect;
        synchronized (this) {
            // Bit 1 marks the collect object itself as replaced, which the 0xD mask picks up.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MyAllCollectMp getCollect() {
        return this.mCollect;
    }

    public void setHead(@Nullable HeadMp head) {
        // Registers the model as local id 1; bit 2 then marks it as replaced for the 0xA mask.
        super.updateRegistration(1, head);
        this.mHead = head;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public HeadMp getHead() {
        return this.mHead;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for collect, 1 for head.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCollect((MyAllCollectMp) object, fieldId);
            }
            case 1: {
                return this.onChangeHead((HeadMp) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCollect(final MyAllCollectMp Collect, final int fieldId) {
        // Field id 0 means all properties changed, so it is treated like a new collect object.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showNone changed
        if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHead(final HeadMp head, final int fieldId) {
        // Only a whole-object change is handled here; the header binding registers the same head
        // model itself and watches its single properties.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyAllCollectMp collect = this.mCollect;
        final HeadMp head = this.mHead;
        int isShowNoneViewVISIBLEViewGONE = 0;
        int isShowNoneViewGONEViewVISIBLE = 0;
        boolean isShowNone = false;
        boolean notIsShowNone = false;
        // Mask 0xD covers bits 1, 4 and 8: a new collect object, a showNone change or a full
        // refresh.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // With a null collect, isShowNone stays false, so the list is shown and the empty
            // panel is hidden.
            if (collect != null) {
                isShowNone = collect.isShowNone();
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (isShowNone) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; for example showNone false gives
            // mboundView1 8 and xrvCollectList 0, and showNone true reverses both.
            isShowNoneViewVISIBLEViewGONE = (isShowNone ? 0 : 8);
            isShowNoneViewGONEViewVISIBLE = (isShowNone ? 8 : 0);
            notIsShowNone = !isShowNone;
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (notIsShowNone) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xA covers bits 2 and 8: a new head object or a full refresh.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.mboundView0.setHead(head);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.mboundView1.setVisibility(isShowNoneViewVISIBLEViewGONE);
            this.xrvCollectList.setVisibility(isShowNoneViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings after its head was updated above, so both change in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityMyAllCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot) {
        return ActivityMyAllCollectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAllCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding class that matches this
        // layout resource.
        return (ActivityMyAllCollectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_all_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyAllCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMyAllCollectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAllCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root view.
        return ActivityMyAllCollectBinding.bind(inflater.inflate(R.layout.activity_my_all_collect, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyAllCollectBinding bind(@NonNull View view) {
        return ActivityMyAllCollectBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAllCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies the layout it came from; a view from any other layout is
        // rejected.
        if ("layout/activity_my_all_collect_0".equals(view.getTag())) {
            return new ActivityMyAllCollectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "basic_head_layout" }, new int[] { 3 }, new int[] { R.layout.basic_head_layout });
        (sViewsWithIds = new SparseIntArray()).put(R.id.rv_collect, 4);
    }
}
