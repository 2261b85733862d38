/*
 * Binds the shop home page to one ShopHomeModel. Taps on three text views dispatch by source id to
 * goMenu, goSearch or goKefu, each reading mHome at tap time. The refresh view, the list and the
 * consult button are found by id and exposed as public fields for the fragment to set up. A change
 * of home sets only 0x1, which no view depends on. Only the full-rebind bit 0x2 does work, by
 * attaching the three listeners.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;
import com.velrafen.model.home.home.ShopHomeModel;

/**
 * Binds the shop home page. The menu, search and service views call goMenu, goSearch and goKefu
 * of the ShopHomeModel; the refresh view, the list and the cart button are exposed by id.
 */
public class FragmentShopHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions, so they are found by id in slots 4 to 6 instead
        // of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrv_home_vp, 4);
        sViewsWithIds.put(R.id.rv_home, 5);
        sViewsWithIds.put(R.id.fab_consult, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView fabConsult;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final RecyclerView rvHome;
    @NonNull
    public final XRefreshView xrvHomeVp;
    // variables
    @Nullable
    private ShopHomeModel mHome;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentShopHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 to 3 are tagged views with bindings, and 4 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so they are not cleared like the tagged ones
        // below.
        this.fabConsult = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvHome = (RecyclerView) bindings[5];
        this.xrvHomeVp = (XRefreshView) bindings[4];
        setRootTag(root);
        // listeners: 1 goMenu, 2 goSearch, 3 goKefu
        mCallback34 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; a change of home (0x1) rebinds no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There is no included layout, so only this binding's own flags matter.
     */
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
        // 17 is the id that setHome notifies; any other id returns false.
        if (17 == variableId) {
            setHome((ShopHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable ShopHomeModel Home) {
        // Observes the new model in slot 0, so a whole-object change reaches onChangeHome.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public ShopHomeModel getHome() {
        return mHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((ShopHomeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(ShopHomeModel Home, int fieldId) {
        // Only a whole-object change sets 0x1; the pass it triggers finds no view to update,
        // because the listeners read mHome on each tap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mHome when clicked, so they are attached once, on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the constructor; an unknown id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // home
                ShopHomeModel home = mHome;
                // With no model bound, the tap is ignored.
                if ((home) != (null)) {

                    home.goMenu(callbackArg_0);
                }
                break;
            }
            case 2: {
                ShopHomeModel home = mHome;
                if ((home) != (null)) {

                    home.goSearch(callbackArg_0);
                }
                break;
            }
            case 3: {
                ShopHomeModel home = mHome;
                if ((home) != (null)) {

                    home.goKefu(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShopHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_shop_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from fragment_shop_home, since the slot layout
        // depends on it.
        if (!"layout/fragment_shop_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopHomeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
