/*
 * Binds an order row: a root row and two text views, one showing a fixed prefix joined with the
 * item's order number and one showing the item's time. setItem and change callbacks from the
 * observed item only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies
 * and clears those bits under the lock and updates just the views whose bits were set. Instances
 * come from the static inflate and bind methods, and bind first checks the root view's tag.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.model.home.order.ItemOrderNoMp;

public class ItemOrderNoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ItemOrderNoMp mItem;
    /**
     * Bit set of pending updates: 1 means the item reference changed, 2 and 4 mean the item
     * reported field 44 or 68, and 8 means refresh everything. Read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOrderNoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setItem uses slot 0 for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects the three views of the layout by index: 0 is the root row, 1 the order number
        // text and 2 the time text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills both text views even
        // before any item is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 is in every mask tested in executeBindings and
            // other bits would add nothing.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 28 is accepted and is cast to the item type. A value of another type under that id
     * throws ClassCastException; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 28:
                this.setItem((ItemOrderNoMp) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable ItemOrderNoMp Item) {
        // Moves the change listener from the old item to the new one, so the new item's field
        // changes reach onFieldChange as slot 0.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Bit 1 is in both masks of executeBindings, so a new item, or null, refreshes both text
        // views.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public ItemOrderNoMp getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((ItemOrderNoMp) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole item changed and is treated like a new item. Ids 44 and 68 mark
     * only one view stale. Any other id returns false and nothing is rebound.
     */
    private boolean onChangeItem(ItemOrderNoMp Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one lock means a change that arrives while views are being
            // set marks the flags again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemOrderNoMp Item = this.mItem;
        String time = null;
        String buyerOrderNo = null;
        // 15 covers every bit, so this guard skips all reads when nothing is pending.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 = 8|4|1, so the time is read on a full refresh, a new item or field 68. Example:
            // flags 4 gives 4&13=4, so the time is read, while 4&11=0 leaves the order number
            // untouched.
            if ((dirtyFlags & 13L) != 0L) {
                if (Item != null) {
                    time = Item.getTime();
                }
            }

            // 11 = 8|2|1, so the order number is read on a full refresh, a new item or field 44.
            if ((dirtyFlags & 11L) != 0L) {
                if (Item != null) {
                    buyerOrderNo = Item.getOrderNo();
                }

                // The prefix is added even when the item is null.
                buyerOrderNo = "订单号：" + buyerOrderNo;
            }
        }

        // Uses the same mask as the read above, so a view is only set when its value was just
        // recomputed.
        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, buyerOrderNo);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, time);
        }

    }

    @NonNull
    public static ItemOrderNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_no, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_order_no, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderNoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry this exact tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/item_order_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemOrderNoBinding(bindingComponent, view);
        }
    }
}
