/*
 * Holds the views of the item_home_banner layout: the root and the banner view, which is public so
 * callers can drive it directly. An item given through setVariable or setItem is stored and
 * returned by getItem. It registers no observer, sets no dirty bit and requests no rebind.
 * Otherwise the cycle is the plain one: invalidateAll sets one bit, requestRebind schedules
 * executeBindings, and that pass just clears the flags. The static inflate and bind methods build
 * the binding, and bind first checks the root's layout tag.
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

/**
 * Binds the home banner row. The ItemHomeBannerMp is only kept; it drives the banner view
 * (exposed by id) itself.
 */
public class ItemHomeBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the view with id banner into slot 1 of the mapped array; it is found by id, not by
        // a binding tag.
        sViewsWithIds.put(R.id.banner, 1);
    }
    // views
    @NonNull
    public final com.zhouwei.mzbanner.MZBannerView banner;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.velrafen.model.home.home.ItemHomeBannerMp mItem;

    public ItemHomeBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: setItem never calls updateRegistration, so no field change can
        // reach this binding.
        super(bindingComponent, root, 0);
        // Two slots are filled by mapBindings: 0 is the root and 1 is the banner, and each is then
        // cast to its view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.banner = (com.zhouwei.mzbanner.MZBannerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and it marks a full pass.
                mDirtyFlags = 0x2L;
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
        // Id 28 goes to setItem, where a value of another type throws ClassCastException. Any
        // other id returns false, so the caller learns that this layout does not take it.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.home.ItemHomeBannerMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velrafen.model.home.home.ItemHomeBannerMp Item) {
        // No expression reads item: the setter only keeps it.
        this.mItem = Item;
    }
    @Nullable
    public com.velrafen.model.home.home.ItemHomeBannerMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable, no case can match and false is returned, so no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; this pass writes nothing to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil, attaching when attachToRoot is true, and
        // casts the result to this binding.
        return (ItemHomeBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent, and then goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.item_home_banner, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_home_banner_0 passes; any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/item_home_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBannerBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
