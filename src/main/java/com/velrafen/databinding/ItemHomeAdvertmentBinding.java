/*
 * Binds one home advert layout to a HeadImageVo: it loads the item's src into an image view and
 * sends image clicks to the item's click method. The item is not observed. Only setItem sets a
 * bit, so changes inside an existing HeadImageVo show up only after setItem or invalidateAll is
 * called again. executeBindings consumes mDirtyFlags under the lock, attaching the listener on a
 * full pass and reloading the image whenever the item or full bit is set.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemHomeAdvertmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private com.velrafen.model.home.home.HeadImageVo mItem;

    /**
     * Bits: 0x1 item replaced, 0x2 full rebind; the value is -1 until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemHomeAdvertmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, which matches setItem registering nothing and onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is part of both masks tested in executeBindings.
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
        // Any id other than 28 returns false.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.home.HeadImageVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velrafen.model.home.home.HeadImageVo Item) {
        // No updateRegistration here, so later changes inside the item do not trigger a rebind.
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
        // No field is observed, so there is never a field change to act on.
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

        // Mask 0x3: src is reread on item replacement or full rebind, and a null item passes a
        // null src to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.src
                    itemSrc = item.getSrc();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // XmlLabelAdapter.loadImage receives the image view and the src string each time this
            // mask matches.
            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView1, itemSrc);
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
                if (itemJavaLangObjectNull) {


                    item.click(callbackArg_0);
                }
    }
    @NonNull
    public static ItemHomeAdvertmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeAdvertmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeAdvertmentBinding)android.databinding.DataBindingUtil.<ItemHomeAdvertmentBinding>inflate(inflater, com.velrafen.R.layout.item_home_advertment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeAdvertmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeAdvertmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds after the tag check.
        return bind(inflater.inflate(com.velrafen.R.layout.item_home_advertment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeAdvertmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull ItemHomeAdvertmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged layout/item_home_advertment_0 throws RuntimeException instead of
        // being bound.
        if (!"layout/item_home_advertment_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeAdvertmentBinding(bindingComponent, view);
    }
    
}
