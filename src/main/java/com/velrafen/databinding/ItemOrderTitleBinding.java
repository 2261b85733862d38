/*
 * Binds an order title row: the item's name goes into a text view and a click on the root row is
 * passed to the item's click method. setItem and item change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits under the lock, sets the
 * name when needed and attaches the click listener only on a full refresh. The listener does not
 * hold the item; it reads mItem at the moment of the click, so swapping items never needs the
 * listener set again.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.model.home.order.ItemOrderTitleMp;

public class ItemOrderTitleBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ItemOrderTitleMp mItem;
    /**
     * Bits: 1 means the item reference changed, 2 means the item reported field 38, and 4 means
     * full refresh. Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Single click listener with source id 1; clicks come back to _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    private final View.OnClickListener mCallback33;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOrderTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        this.mCallback33 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit that attaches the click listener, so a full refresh must set it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 28 is accepted and is cast to the item type; a wrong type throws ClassCastException,
     * and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 28:
                this.setItem((ItemOrderTitleMp) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable ItemOrderTitleMp Item) {
        // Moves the change listener from the old item to the new one, so the new item's changes
        // reach onFieldChange as slot 0.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public ItemOrderTitleMp getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((ItemOrderTitleMp) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole item changed and sets the same bit as setItem; id 38 sets bit 2.
     * Any other id returns false and triggers no rebind.
     */
    private boolean onChangeItem(ItemOrderTitleMp Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemOrderTitleMp Item = this.mItem;
        String name = null;
        // 7 = 4|2|1, so any pending bit reloads the name. With a null item, name stays null and
        // the text view is set to null.
        if ((dirtyFlags & 7L) != 0L) {
            if (Item != null) {
                name = Item.getName();
            }
        }

        // Only a full refresh, such as the one from the constructor, attaches the listener. Item
        // changes (bits 1 and 2) skip this.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback33);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }

    }

    /**
     * sourceId is not checked because there is only one listener. A click while no item is set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemOrderTitleMp Item = this.mItem;
        boolean itemNotNull = Item != null;
        if (itemNotNull) {
            Item.click(callbackArg_0);
        }

    }

    @NonNull
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_order_title, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry this exact tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/item_order_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemOrderTitleBinding(bindingComponent, view);
        }
    }
}
