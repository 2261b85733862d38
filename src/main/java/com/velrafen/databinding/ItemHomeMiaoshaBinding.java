/*
 * Keeps an ItemHomeMiaoShaMp on the item_home_miaosha row and keeps the row's views in step with
 * it. setItem registers the item as observable slot 0, so its property changes reach
 * onFieldChange, which turns each field id into a dirty bit. setItem itself sets bit 0x1, and
 * invalidateAll sets 0x10. executeBindings snapshots and clears the bits under the lock, then
 * recomputes only the values whose masks overlap them: the heading picture's visibility and
 * drawable on mboundView1, and the image on mboundView2. The click listener is attached on the
 * full pass and reads mItem at the moment of the tap.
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
import com.velrafen.model.home.home.ItemHomeMiaoShaMp;

/**
 * Binds an ItemHomeMiaoShaMp to a seckill row: the heading picture (seckill or specials by
 * item.miaoSha) shows only with item.showTitle, and the picture of item.contextImage calls
 * secKillClick when tapped.
 */
public class ItemHomeMiaoshaBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private ItemHomeMiaoShaMp mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemHomeMiaoshaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Three slots and no id lookups: 0 is the root, 1 the heading picture and 2 the content
        // picture. Each view's tag is cleared right after it is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests, so this single value refreshes
                // all three values and also attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (28 == variableId) {
            setItem((ItemHomeMiaoShaMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemHomeMiaoShaMp Item) {
        // Moves the observer from the old item to the new one; a null item only drops it. After
        // that, changes on a replaced item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 appears in masks 0x13, 0x15 and 0x19, so a new item refreshes all three
            // item-driven values. It does not re-attach the listener, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property callbacks that id 28 changed; setVariable routes the
        // same id here.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ItemHomeMiaoShaMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered. The object is the observed item, and fieldId
                // says which of its properties changed.
                return onChangeItem((ItemHomeMiaoShaMp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemHomeMiaoShaMp Item, int fieldId) {
        // Field ids to dirty bits: 0 (all) 0x1, 64 (showTitle) 0x2, 35 (miaoSha) 0x4, 7
        // (contextImage) 0x8; 0x10 is the full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for any other field id tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together under the lock means a setItem or field change
            // that arrives mid-pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ItemHomeMiaoShaMp item = mItem;
        // item.showTitle
        boolean itemShowTitle = false;
        // item.showTitle ? View.VISIBLE : View.GONE
        int itemShowTitleViewVISIBLEViewGONE = 0;
        // item.miaoSha
        boolean itemMiaoSha = false;
        // item.miaoSha ? @drawable/home_miaosha : @drawable/home_tejia
        android.graphics.drawable.Drawable itemMiaoShaHomeMiaoshaHomeTejia = null;
        // item.contextImage
        java.lang.String itemContextImage = null;

        // 0x1f spans bits 0x1 through 0x10; when none is set, no item property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the full, item and showTitle bits. Example: a showTitle change sets
            // 0x2. 0x2 & 0x13 is nonzero, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so only this
            // read and the setVisibility below run.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With no item, showTitle stays false, and the heading ends up GONE.
                    if (item != null) {
                        // read item.showTitle
                        itemShowTitle = item.isShowTitle();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemShowTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.showTitle ? View.VISIBLE : View.GONE
                    itemShowTitleViewVISIBLEViewGONE = ((itemShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 joins the miaoSha bit 0x4 to the full and item bits. A null item leaves miaoSha
            // false, which selects the home_tejia drawable.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.miaoSha
                        itemMiaoSha = item.isMiaoSha();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemMiaoSha) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.miaoSha ? @drawable/home_miaosha : @drawable/home_tejia
                    itemMiaoShaHomeMiaoshaHomeTejia = ((itemMiaoSha) ? (getDrawableFromResource(mboundView1, R.drawable.home_miaosha)) : (getDrawableFromResource(mboundView1, R.drawable.home_tejia)));
            }
            // 0x19 joins the contextImage bit 0x8. A null item leaves the url null, and that null
            // is still passed to loadImage below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.contextImage
                        itemContextImage = item.getContextImage();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // GONE rather than INVISIBLE, so a hidden heading takes no room in the row.
            this.mboundView1.setVisibility(itemShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The drawable is resolved through mboundView1's context, on every pass where this
            // mask matches.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemMiaoShaHomeMiaoshaHomeTejia);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full pass. The callback reads mItem when tapped, so replacing
            // the item needs no new listener.
            this.mboundView2.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reached on a full pass, on a new item, or on a contextImage change, each time with
            // the url just read.
            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView2, itemContextImage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemHomeMiaoShaMp item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The null check happens at tap time, so a tap while no item is set does nothing. sourceId
        // is ignored because the only callback was created with id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // The tapped view is passed straight to secKillClick.
            item.secKillClick(callbackArg_0);
        }
    }

    @NonNull
    public static ItemHomeMiaoshaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMiaoshaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching it when attachToRoot is true, and the
        // result is cast to this binding.
        return (ItemHomeMiaoshaBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_miaosha, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeMiaoshaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMiaoshaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with a null parent, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_home_miaosha, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeMiaoshaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMiaoshaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_home_miaosha_0 is accepted; any other view throws with
        // the tag it carries.
        if (!"layout/item_home_miaosha_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMiaoshaBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
