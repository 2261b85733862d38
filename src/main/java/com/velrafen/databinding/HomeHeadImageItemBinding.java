/*
 * Binds one banner ImageView to a HeadImageVo. setItem sets bit 0x1 and requests a rebind;
 * executeBindings then loads item.src into the image through XmlLabelAdapter.loadImage. The click
 * listener is attached only on the full pass (0x2), and each tap calls item.click with the view,
 * reading mItem at tap time. No observable slots are registered, so onFieldChange never marks
 * anything dirty.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a HeadImageVo to one banner page: the image shows item.src, and a tap calls click.
 */
public class HomeHeadImageItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // variables
    @Nullable
    private com.velrafen.model.home.home.HeadImageVo mItem;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2, so the
     * first pass both loads the image and attaches the listener.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public HomeHeadImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Like item_home_advertment, the HeadImageVo is not observed: only setItem redraws.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 28 is the id that setItem notifies; any other id returns false.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.home.HeadImageVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velrafen.model.home.home.HeadImageVo Item) {
        // The item is stored without updateRegistration, so later property changes on it reach no
        // callback.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public com.velrafen.model.home.home.HeadImageVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots this is never asked to mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSrc = null;
        com.velrafen.model.home.home.HeadImageVo item = mItem;

        // 0x3 is a new item or a full pass; with a null item, itemSrc stays null and null is
        // passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.src
                    itemSrc = item.getSrc();
                }
        }
        // The listener reads mItem when tapped, so it never needs re-attaching after setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView0, itemSrc);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velrafen.model.home.home.HeadImageVo item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                // A tap with no item bound does nothing.
                if (itemJavaLangObjectNull) {


                    item.click(callbackArg_0);
                }
    }
    @NonNull
    public static HomeHeadImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeadImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeHeadImageItemBinding)android.databinding.DataBindingUtil.<HomeHeadImageItemBinding>inflate(inflater, com.velrafen.R.layout.home_head_image_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeHeadImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeHeadImageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.velrafen.R.layout.home_head_image_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeHeadImageItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull HomeHeadImageItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from home_head_image_item.
        if (!"layout/home_head_image_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeadImageItemBinding(bindingComponent, view);
    }
    
}
