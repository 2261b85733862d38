/*
 * Holds the views of the item_home_menu layout: the root, a public ViewPager and a public
 * LinearLayout for page points, so callers can fill and update them directly. An item given
 * through setVariable or setItem is stored for getItem and nothing more. No observer is registered
 * and no dirty bit is set for it, so changing the item redraws nothing. invalidateAll sets the one
 * dirty bit and requests a pass, and executeBindings only clears it. The static inflate overloads
 * either inflate through DataBindingUtil or inflate detached and then call bind, which checks the
 * root's layout tag.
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
 * Binds the home menu row. The ItemHomeMenuMp is only kept; it fills the pager and its page
 * points (exposed by id) itself.
 */
public class ItemHomeMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id vp_menu goes to slot 1 and ll_menu_point to slot 2. Both are looked up
        // by id, and these indexes must match the casts in the constructor.
        sViewsWithIds.put(R.id.vp_menu, 1);
        sViewsWithIds.put(R.id.ll_menu_point, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llMenuPoint;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vpMenu;
    // variables
    @Nullable
    private com.velrafen.model.home.home.ItemHomeMenuMp mItem;

    public ItemHomeMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the pager and 2 the point row, each cast to its widget
        // type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llMenuPoint = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two id-mapped views keep theirs. A later bind on
        // this same root fails the tag check.
        this.mboundView0.setTag(null);
        this.vpMenu = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-pass bit, so hasPendingBindings is true until
                // executeBindings runs.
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
        // Id 28 goes to setItem and must carry an ItemHomeMenuMp, or the cast throws. Every other
        // id returns false.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.home.ItemHomeMenuMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velrafen.model.home.home.ItemHomeMenuMp Item) {
        // No expression reads item: the setter only keeps it.
        this.mItem = Item;
    }
    @Nullable
    public com.velrafen.model.home.home.ItemHomeMenuMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this switch has nothing to dispatch and reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock; nothing else is done in the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it if attachToRoot is true,
        // and the result is cast to this class.
        return (ItemHomeMenuBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_home_menu, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is layout/item_home_menu_0. Anything else throws, and the
        // message shows the tag actually present.
        if (!"layout/item_home_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMenuBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
