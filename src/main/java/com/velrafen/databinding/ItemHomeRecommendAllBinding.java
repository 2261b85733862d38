/*
 * Keeps a HomeRecommend on the item_home_recommend_all row. setItem registers the item as
 * observable slot 0, and onFieldChange marks a dirty bit for the property that changed.
 * executeBindings takes and clears those bits under the lock, then loads the picture and sets the
 * title only when their masks match. invalidateAll sets bit 0x8, the one pass that also attaches
 * the row's click listener. At tap time that listener hands the view to the item's goList, if an
 * item is set.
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
import com.velrafen.entity.HomeRecommend;

/**
 * Binds a HomeRecommend to the heading row of its goods: the picture shows item.image, the
 * title item.name, and a tap on the row calls goList.
 */
public class ItemHomeRecommendAllBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    // variables
    @Nullable
    private HomeRecommend mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemHomeRecommendAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, which setItem fills.
        super(bindingComponent, root, 1);
        // Three slots without id lookups: 0 is the root row, 1 the picture and 2 the title, each
        // with its tag cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-pass bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Id 28 routes to setItem; a value of another type throws on the cast, and other ids
        // return false.
        if (28 == variableId) {
            setItem((HomeRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeRecommend Item) {
        // Swaps the observer to the new item, or just removes it when the item is null, so the old
        // item's changes stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in both 0xb and 0xd, so a new item reloads the picture and resets the
            // title but leaves the listener as it was.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own callbacks under id 28, the same id setVariable maps to
        // setItem.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public HomeRecommend getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any change comes from the current item.
                return onChangeItem((HomeRecommend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeRecommend Item, int fieldId) {
        // Field ids to dirty bits: 0 (all) 0x1, 20 (image) 0x2, 38 (name) 0x4; 0x8 is the full
        // rebind.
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
        // Any other field id reports no change, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a change that lands during the
            // pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        HomeRecommend item = mItem;
        // item.image
        java.lang.String itemImage = null;
        // item.name
        java.lang.String itemName = null;

        // 0xf spans bits 0x1 to 0x8; when none is set, neither value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the full, item and image bits. Example: a name change sets 0x4. 0x4 & 0xb is
            // zero and 0x4 & 0xd is nonzero, so only the title is read and set.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no item, image stays null and that null is still passed on to
                    // loadImage.
                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                    }
            }
            // 0xd joins the name bit 0x4 to the full and item bits; a null item sets the title to
            // null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads mItem when clicked, so it is attached once, on the full pass.
            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on a full pass, a new item or an image change, each time with the url just
            // read.
            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView1, itemImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a full pass, a new item or a name change, using
            // TextViewBindingAdapter.setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        HomeRecommend item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Read at click time, so a tap with no item does nothing. sourceId is not checked because
        // the one callback uses id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // The tapped row itself is passed to goList.
            item.goList(callbackArg_0);
        }
    }

    @NonNull
    public static ItemHomeRecommendAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommendAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when asked, and the result
        // is cast to this class.
        return (ItemHomeRecommendAllBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeRecommendAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommendAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with a null parent, before the tag check in bind.
        return bind(inflater.inflate(R.layout.item_home_recommend_all, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeRecommendAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecommendAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_home_recommend_all_0 passes; any other view throws, and
        // the message shows its tag.
        if (!"layout/item_home_recommend_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendAllBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
