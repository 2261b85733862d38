/*
 * Binds one grid cell layout to a GoodGirdItem. The constructor maps three views, creates one
 * click listener and requests a full rebind. setItem, or an observed change on the item, then sets
 * bits in mDirtyFlags. executeBindings consumes those bits to set the cell's name text and to show
 * or hide a second text from showTag, attaching the listener only on a full pass. A click on the
 * name text calls the item's goGoods when an item is set.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemGridGoodBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.velrafen.model.home.classpg.GoodGirdItem mItem;

    /**
     * Bits: 0x1 item replaced or changed as a whole, 0x2 field id 38, 0x4 field id 63, 0x8 full
     * rebind. The value -1 marks everything until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemGridGoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, filled by updateRegistration(0, ...) in setItem.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is part of every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 28 returns false, telling the caller this layout has no such variable.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.classpg.GoodGirdItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velrafen.model.home.classpg.GoodGirdItem Item) {
        // Observes the new item at slot 0 in place of the old one, so its property changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.velrafen.model.home.classpg.GoodGirdItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.velrafen.model.home.classpg.GoodGirdItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.velrafen.model.home.classpg.GoodGirdItem Item, int fieldId) {
        // Field id 0 shares bit 0x1 with replacing the item, while 38 and 63 get their own bits.
        // Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowTag = false;
        java.lang.String itemName = null;
        int itemShowTagMboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = 0;
        com.velrafen.model.home.classpg.GoodGirdItem item = mItem;

        // 0xf is the union of all four bits. 0xd (full, field 63, item) drives showTag, and 0xb
        // (full, field 38, item) drives the name.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves showTag false, so mboundView2 becomes GONE. A change to field
                // 38 alone (0x2) skips this block and leaves the visibility as it was.
                if (item != null) {
                    // read item.showTag
                    itemShowTag = item.isShowTag();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemShowTag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read item.showTag ? View.VISIBLE : View.GONE
                    itemShowTagMboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = ((itemShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null item or name sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(itemShowTagMboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velrafen.model.home.classpg.GoodGirdItem item = mItem;


                // mItem is read once into a local, so the null check and the goGoods call see the
                // same object.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.goGoods(callbackArg_0);
                }
    }
    @NonNull
    public static ItemGridGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGridGoodBinding)android.databinding.DataBindingUtil.<ItemGridGoodBinding>inflate(inflater, com.velrafen.R.layout.item_grid_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridGoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no parent layout params, then binds it.
        return bind(inflater.inflate(com.velrafen.R.layout.item_grid_good, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGridGoodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ItemGridGoodBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/item_grid_good_0 with RuntimeException before
        // any casting.
        if (!"layout/item_grid_good_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridGoodBinding(bindingComponent, view);
    }
    
}
