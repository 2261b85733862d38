/*
 * Attaches a binding to the rv_home_recommend root that stores a ShopHomeModel but has no view to
 * update. The constructor registers no observable fields and maps only the root. setHome keeps the
 * model without marking anything dirty, and onFieldChange always returns false. invalidateAll
 * still sets bit 0x2 and schedules a pass. The pass only clears that bit, so hasPendingBindings
 * reports true only from an invalidateAll until the next pass.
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
 * Binds rv_home_recommend: a single LinearLayout root and a ShopHomeModel variable that
 * executeBindings never reads.
 */
public class RvHomeRecommendBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private com.velrafen.model.home.home.ShopHomeModel mHome;

    public RvHomeRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields means home is never registered for change events;
        // mapBindings returns just the root.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets and nothing tests it, so it serves only to
                // mark the binding as pending.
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
        // Id 17 is routed to setHome; every other id returns false.
        if (17 == variableId) {
            setHome((com.velrafen.model.home.home.ShopHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.velrafen.model.home.home.ShopHomeModel Home) {
        // No expression reads home: the setter only keeps it.
        this.mHome = Home;
    }
    @Nullable
    public com.velrafen.model.home.home.ShopHomeModel getHome() {
        return mHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields no case can match, so change events never lead to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole pass; it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RvHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding and attaches the view to root only when
        // attachToRoot is true.
        return (RvHomeRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.rv_home_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RvHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and binds through bind, which checks the layout tag first.
        return bind(inflater.inflate(R.layout.rv_home_recommend, null, false), bindingComponent);
    }

    @NonNull
    public static RvHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged for rv_home_recommend, or with no tag, throws a RuntimeException.
        if (!"layout/rv_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RvHomeRecommendBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
