/*
 * Binds one goods-category row layout to a GoodCategoriesItem and a row index. The constructor
 * maps eight views, creates four click listeners and calls invalidateAll. After that, each change
 * to the item, its observed fields or the index sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the instance lock and writes only the views
 * whose bits are set: the grid adapter, the name text, the tag visibility and the index label.
 * Clicks come back through _internalCallbackOnClick, which forwards each of the four sources to
 * the item's goDetail. Instances are made through the static inflate and bind methods, which check
 * the root tag before constructing.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velrafen.R;

public class ItemGoodListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; iv_right is placed in slot 7 of the bindings
     * array, which is why mapBindings below is sized 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_right, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivRight;
    /**
     * Each view named mboundViewN holds bindings[N]; these are private because only
     * executeBindings writes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.GridView mboundView6;
    @NonNull
    public final android.widget.TextView tvErJiName;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.velrafen.model.home.classpg.GoodCategoriesItem mItem;
    /**
     * Nullable index; a null value is shown as if it were 0, as traced in executeBindings.
     */
    @Nullable
    private java.lang.Integer mItemIndex;

    /**
     * Pending-work bits: 0x1 item replaced or changed as a whole, 0x2 index, 0x4, 0x8, 0x10 and
     * 0x20 the item's field ids 38, 63, 14 and 71, and 0x40 full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each listener carries a source id from 1 to 4 that _internalCallbackOnClick switches on; the
     * numbers in the field names do not match those ids, e.g. mCallback42 is source 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemGoodListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects the tagged views plus the ids in sViewsWithIds into an 8-slot array indexed by
        // the numbers the casts below use.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRight = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapped; ivRight is found by id and keeps its own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.GridView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvErJiName = (android.widget.TextView) bindings[3];
        this.tvErJiName.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Marks a full rebind, so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x40 is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has consumed every bit.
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
        // Unknown ids leave variableSet false, so the caller can tell the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.classpg.GoodCategoriesItem) variable);
        } else if (31 == variableId) {
            setItemIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velrafen.model.home.classpg.GoodCategoriesItem Item) {
        // Moves the slot-0 observer from the previous item to this one, so property changes on the
        // new item reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every item-derived mask, so replacing the item recomputes all item
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.velrafen.model.home.classpg.GoodCategoriesItem getItem() {
        return mItem;
    }
    public void setItemIndex(@Nullable java.lang.Integer itemIndex) {
        // The index is not observed; only this setter sets bit 0x2.
        this.mItemIndex = itemIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemIndex() {
        return mItemIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.velrafen.model.home.classpg.GoodCategoriesItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.velrafen.model.home.classpg.GoodCategoriesItem Item, int fieldId) {
        // Field id 0 means the whole item changed and shares bit 0x1 with replacing it, while each
        // other listed id gets its own bit. Returning true asks the base class for a rebind; ids
        // not listed return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowTag = false;
        java.lang.String itemName = null;
        int itemView = 0;
        java.lang.Integer itemIndex = mItemIndex;
        int itemIndexTvNameIntegerParseItemIndex1F5YY = 0;
        java.lang.String itemIndexTvNameIntegerParseItemIndex1F = null;
        int itemShowTagMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = 0;
        com.velrafen.model.home.classpg.GoodCategoriesItem item = mItem;
        java.util.List<com.velrafen.model.home.classpg.GoodGirdItem> itemGoodGirdItemList = null;

        // 0x7d is the union of the item masks below; when only the index bit 0x2 is set, no item
        // getter runs.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Mask 0x71: the grid list and view type are reread on item replacement, field id 14
            // or 71, or a full rebind. For example, a change to field 38 alone (0x4) skips this
            // block.
            if ((dirtyFlags & 0x71L) != 0) {

                // A null item leaves the list null and the view type 0, and both are still passed
                // to the grid adapter below.
                if (item != null) {
                    // read item.goodGirdItemList
                    itemGoodGirdItemList = item.getGoodGirdItemList();
                    // read item.view
                    itemView = item.getView();
                }
            }
            // Mask 0x49: showTag depends on the item, field id 63 or a full rebind. A null item
            // leaves it false, so the tag view becomes GONE.
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.showTag
                    itemShowTag = item.isShowTag();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(itemShowTag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read item.showTag ? View.VISIBLE : View.GONE
                    itemShowTagMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = ((itemShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x45: the name is reread for the item, field id 38 or a full rebind; a null
            // item gives null text.
            if ((dirtyFlags & 0x45L) != 0) {


                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        // The label is the index plus one with an F suffix. For example, index 2 gives 3 and then
        // "3F"; a null index unboxes to 0 and gives "1F".
        if ((dirtyFlags & 0x42L) != 0) {
                // read (itemIndex.intValue()) + 1
                itemIndexTvNameIntegerParseItemIndex1F5YY = (android.databinding.ViewDataBinding.safeUnbox(itemIndex)) + 1;
                // read ((itemIndex.intValue()) + 1) + "F"
                itemIndexTvNameIntegerParseItemIndex1F = (itemIndexTvNameIntegerParseItemIndex1F5YY) + "F";
        }

        // Listeners are attached only on a full rebind, and later passes keep them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback42);
            this.tvErJiName.setOnClickListener(mCallback41);
            this.tvName.setOnClickListener(mCallback40);
        }
        // Each view is written only when its own mask matches, so unrelated bit changes leave it
        // untouched.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(itemShowTagMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            com.velrafen.Utils.databinding.DataBindingUtil.setAdapter(this.mboundView6, itemGoodGirdItemList, itemView);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvErJiName, itemName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemIndexTvNameIntegerParseItemIndex1F);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // All four sources make the same goDetail call, so the row, the texts and mboundView5
            // all lead to one action.
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velrafen.model.home.classpg.GoodCategoriesItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.goDetail(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velrafen.model.home.classpg.GoodCategoriesItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.goDetail(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velrafen.model.home.classpg.GoodCategoriesItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.goDetail(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velrafen.model.home.classpg.GoodCategoriesItem item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.goDetail(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_good_list under root, attaching it only if attachToRoot is true, and
        // returns its binding.
        return (ItemGoodListBinding)android.databinding.DataBindingUtil.<ItemGoodListBinding>inflate(inflater, com.velrafen.R.layout.item_good_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then binds it.
        return bind(inflater.inflate(com.velrafen.R.layout.item_good_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoodListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ItemGoodListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_good_list_0; any other view throws
        // RuntimeException here, before mapBindings casts anything.
        if (!"layout/item_good_list_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodListBinding(bindingComponent, view);
    }
    
}
