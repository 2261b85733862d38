/*
 * Keeps the six views of a goods row in step with an ItemOrderGoodItemMp and passes a tap on the
 * row to the item's goDetail. setItem and onChangeItem record what changed as one bit per source
 * in mDirtyFlags: 0x1 for a new item and 0x2 through 0x40 for single properties. invalidateAll
 * sets 0x80 for a full rebind. executeBindings snapshots and clears those bits, then tests one
 * mask per view update, each made of that view's own property bit plus 0x1 and 0x80. As a result,
 * a single property change touches only the view that shows it.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.R;
import com.velrafen.model.home.order.ItemOrderGoodItemMp;

/**
 * Binds an ItemOrderGoodItemMp to one goods line of an order: picture, name, status (shown
 * only with item.showStatus), price and quantity; a tap on the row calls goDetail.
 */
public class ItemOrderGoodItemBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private ItemOrderGoodItemMp mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemOrderGoodItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field, the item. mapBindings fills six slots: the root,
        // then the picture, name, status, price and quantity views, in the order executeBindings
        // uses them.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Only 0x80 is set, and every mask in executeBindings includes it, so the first pass fills
        // all six views and attaches the click listener created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 drops pending partial bits, which the full rebind already covers.
                mDirtyFlags = 0x80L;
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
        // Only id 28 is routed to setItem; other ids return false.
        if (28 == variableId) {
            setItem((ItemOrderGoodItemMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemOrderGoodItemMp Item) {
        // Moves the slot-0 listener onto the new item; after setItem(null), no further field
        // changes arrive.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ItemOrderGoodItemMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so change events from any other slot never cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemOrderGoodItemMp) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind, while an unlisted field id returns
     * false and leaves every view as it is.
     */
    private boolean onChangeItem(ItemOrderGoodItemMp Item, int fieldId) {
        // Field ids to dirty bits: 0 (all) 0x1, 20 (image) 0x2, 38 (name) 0x4, 67 (statusName) 0x8,
        // 62 (showStatus) 0x10, 48 (price) 0x20, 41 (number) 0x40; 0x80 is the full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a property change during the
            // updates below sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ItemOrderGoodItemMp item = mItem;
        // item.image
        java.lang.String itemImage = null;
        // item.name
        java.lang.String itemName = null;
        // item.statusName
        java.lang.String itemStatusName = null;
        // item.showStatus
        boolean itemShowStatus = false;
        // item.showStatus ? View.VISIBLE : View.GONE
        int itemShowStatusViewVISIBLEViewGONE = 0;
        // item.price
        java.lang.String itemPrice = null;
        // ("￥") + (item.price)
        java.lang.String javaLangStringItemPrice = null;
        // item.number
        java.lang.String itemNumber = null;
        // ("x") + (item.number)
        java.lang.String javaLangStringItemNumber = null;

        // 0xff holds every tracked bit, so this block is skipped only on a pass with no bits set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is a view's own bit plus 0x1 and 0x80: 0x83 adds image bit 0x2, 0x85 name
            // 0x4, 0x89 statusName 0x8, 0x91 showStatus 0x10, 0xa1 price 0x20 and 0xc1 number
            // 0x40.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.statusName
                        itemStatusName = item.getStatusName();
                    }
            }
            // Example: showStatus turning false sets 0x10. 0x10 & 0x91 is nonzero, so visibility
            // is recomputed as GONE, while 0x10 & 0x89 is 0, so the status text is left alone.
            if ((dirtyFlags & 0x91L) != 0) {

                    // With a null item itemShowStatus stays false, so the status view is hidden
                    // and takes no space.
                    if (item != null) {
                        // read item.showStatus
                        itemShowStatus = item.isShowStatus();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(itemShowStatus) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.showStatus ? View.VISIBLE : View.GONE
                    itemShowStatusViewVISIBLEViewGONE = ((itemShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // For price "12.50" the text is ￥12.50; concatenation turns a null item or
                    // price into ￥null.
                    if (item != null) {
                        // read item.price
                        itemPrice = item.getPrice();
                    }


                    // read ("￥") + (item.price)
                    javaLangStringItemPrice = ("\uffe5") + (itemPrice);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // Likewise a number of "3" shows as x3, and a missing number as xnull.
                    if (item != null) {
                        // read item.number
                        itemNumber = item.getNumber();
                    }


                    // read ("x") + (item.number)
                    javaLangStringItemNumber = ("x") + (itemNumber);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener reads mItem when tapped, so attaching it once on the full pass is
            // enough, and it follows later item changes without being reattached.
            this.mboundView0.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView1, itemImage);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStatusName);
        }
        // The status text and its visibility are set under separate masks, so either can change
        // without redoing the other.
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setVisibility(itemShowStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemNumber);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemOrderGoodItemMp item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A tap with no item set does nothing; sourceId is not checked since this binding owns one
        // listener.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.goDetail(callbackArg_0);
        }
    }

    @NonNull
    public static ItemOrderGoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderGoodItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_good_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_order_good_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderGoodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or an untagged one, raises a RuntimeException instead of
        // producing a binding.
        if (!"layout/item_order_good_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderGoodItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
