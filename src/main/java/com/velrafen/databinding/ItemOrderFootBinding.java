/*
 * Shows the paid amount of an ItemOrderFootMp in one text view and refreshes it when the item or
 * its price changes. setItem registers for the item's change events and sets bit 0x1. onChangeItem
 * sets 0x1 or 0x2, and invalidateAll sets the full-rebind bit 0x4, and each of these paths
 * schedules a rebind. executeBindings takes and clears the bits under the lock. Because its single
 * view depends on all three bits, it rebuilds the text whenever any bit is set.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.R;
import com.velrafen.model.home.order.ItemOrderFootMp;

/**
 * Binds an ItemOrderFootMp to the last row of a goods order: the amount paid after a fixed
 * label.
 */
public class ItemOrderFootBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private ItemOrderFootMp mItem;

    public ItemOrderFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field, the item. mapBindings returns the root and the
        // price text view, and the binding tag of each is then cleared.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with 0x4, which alone passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only one routed to setItem; other ids return false.
        if (28 == variableId) {
            setItem((ItemOrderFootMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemOrderFootMp Item) {
        // Puts the slot-0 change listener on the new item, so price changes from it reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ItemOrderFootMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemOrderFootMp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemOrderFootMp Item, int fieldId) {
        // Field ids to dirty bits: 0 (all) 0x1, 48 (price) 0x2; 0x4 is the full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps bits that are set during the view update
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ItemOrderFootMp item = mItem;
        // item.price
        java.lang.String itemPrice = null;
        // ("合计：￥") + (item.price)
        java.lang.String javaLangStringItemPrice = null;

        // 0x7 covers all three bits, so a new item, a price change or a full rebind each recompute
        // the one text.
        if ((dirtyFlags & 0x7L) != 0) {



                // Java string concatenation writes a null price as the four letters null, so with
                // no item the view shows the label followed by null.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read ("合计：￥") + (item.price)
                javaLangStringItemPrice = ("合计：\uffe5") + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This test repeats the one above, so setText runs exactly on the passes that built
            // the string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemPrice);
        }
    }

    @NonNull
    public static ItemOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding itself and attaches to root only when
        // attachToRoot is true.
        return (ItemOrderFootBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, is rejected with a RuntimeException.
        if (!"layout/item_order_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderFootBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
