/*
 * Fills a grid view from a VpItemMp by handing its menu list and its view value to an adapter
 * helper whenever either changes. setItem registers for the item's change events and sets bit 0x1.
 * onChangeItem sets 0x1, 0x2 or 0x4 depending on the field id, and invalidateAll sets the
 * full-rebind bit 0x8. executeBindings snapshots and clears these bits. Since its one call depends
 * on all of them, it reads both properties and calls the helper on any pass with a bit set.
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
import com.velrafen.model.home.home.VpItemMp;

/**
 * Binds a VpItemMp to one page of the home menu: a grid of item.menuApiList, each cell inflated
 * from item.view.
 */
public class VpItemMenuBinding extends ViewDataBinding {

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
    private final android.widget.GridView mboundView1;
    // variables
    @Nullable
    private VpItemMp mItem;

    public VpItemMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field for the item, and mapBindings returns the root and
        // the grid, whose tags are then cleared.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.GridView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf test, so the first pass after construction calls
                // setAdapter.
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
        // Only id 28 is routed to setItem; other ids return false.
        if (28 == variableId) {
            setItem((VpItemMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable VpItemMp Item) {
        // Registers the new item in slot 0, so changes to its menuApiList or view reach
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
    public VpItemMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((VpItemMp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(VpItemMp Item, int fieldId) {
        // Field ids to dirty bits: 0 (all) 0x1, 34 (menuApiList) 0x2, 71 (view) 0x4; 0x8 is the
        // full rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change made during setAdapter
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        VpItemMp item = mItem;
        // item.menuApiList
        java.util.List<com.velrafen.model.home.home.MenuApi> itemMenuApiList = null;
        // item.view
        int itemView = 0;

        // 0xf covers all four bits, so a new item, a full rebind or a change to either property
        // reads both values. The call below goes to DataBindingUtil in
        // com.velrafen.Utils.databinding, not to the Android class of that name imported here.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null item the list stays null and the view value stays 0, and both are
                // still passed to setAdapter.
                if (item != null) {
                    // read item.menuApiList
                    itemMenuApiList = item.getMenuApiList();
                    // read item.view
                    itemView = item.getView();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Both attributes feed one adapter call, so a change of either (0x2 or 0x4) passes both.
            com.velrafen.Utils.databinding.DataBindingUtil.setAdapter(this.mboundView1, itemMenuApiList, itemView);
        }
    }

    @NonNull
    public static VpItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VpItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VpItemMenuBinding) DataBindingUtil.inflate(inflater, R.layout.vp_item_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VpItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VpItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.vp_item_menu, null, false), bindingComponent);
    }

    @NonNull
    public static VpItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VpItemMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws a RuntimeException before a
        // binding is created.
        if (!"layout/vp_item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VpItemMenuBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
