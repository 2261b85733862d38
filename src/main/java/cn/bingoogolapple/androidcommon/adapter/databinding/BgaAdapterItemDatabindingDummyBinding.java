/*
 * Generated binding for a layout whose only view is the root, with three variables that feed no
 * expression. Construction maps the root, clears its layout tag and marks one dirty bit through
 * invalidateAll. executeBindings later takes and clears the flags under the object's lock and has
 * no view to update. The static inflate and bind overloads all lead to the constructor: bind after
 * checking the root's tag, and inflate either through DataBindingUtil or by inflating with no
 * parent and then binding. The setters only store their values and schedule nothing.
 */
package cn.bingoogolapple.androidcommon.adapter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.androidcommon.adapter.R;

/**
 * Binding of bga-adapter's bga_adapter_item_databinding_dummy: a bare View and three variables
 * (viewHolder, model, itemEventHandler) that no expression reads.
 */
public class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and has no views with ids to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder mViewHolder;
    @Nullable
    private java.lang.Object mModel;
    @Nullable
    private java.lang.Object mItemEventHandler;

    public BgaAdapterItemDatabindingDummyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange handles no id.
        super(bindingComponent, root, 0);
        // Asks for an array of 1 slot, which holds the root at index 0; with no includes or id
        // table, nothing else is collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag that bind matched, now that the view is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs as construction ends, so a first pass is scheduled even though no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: the all-ones start value
                // becomes 8, a single bit, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // 72 viewHolder, 36 model, 29 itemEventHandler
        if (72 == variableId) {
            // A value that is not a BGABindingViewHolder fails here with ClassCastException.
            setViewHolder((cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder) variable);
        }
        else if (36 == variableId) {
            setModel((java.lang.Object) variable);
        }
        else if (29 == variableId) {
            setItemEventHandler((java.lang.Object) variable);
        }
        else {
            // Any other id returns false, so a caller setting a variable this layout lacks can
            // tell that it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder ViewHolder) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since nothing in
        // the layout reads this variable; setModel and setItemEventHandler work the same way.
        this.mViewHolder = ViewHolder;
    }
    @Nullable
    public cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder getViewHolder() {
        return mViewHolder;
    }
    public void setModel(@Nullable java.lang.Object Model) {
        this.mModel = Model;
    }
    @Nullable
    public java.lang.Object getModel() {
        return mModel;
    }
    public void setItemEventHandler(@Nullable java.lang.Object ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
    }
    @Nullable
    public java.lang.Object getItemEventHandler() {
        return mItemEventHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every change reports false
        // and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidateAll that runs after it
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BgaAdapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BgaAdapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step and returns this layout's binding, hence
        // the cast.
        return (BgaAdapterItemDatabindingDummyBinding) DataBindingUtil.inflate(inflater, R.layout.bga_adapter_item_databinding_dummy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BgaAdapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BgaAdapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.bga_adapter_item_databinding_dummy, null, false), bindingComponent);
    }

    @NonNull
    public static BgaAdapterItemDatabindingDummyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BgaAdapterItemDatabindingDummyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; a null or different tag throws
        // rather than binding some other layout.
        if (!"layout/bga_adapter_item_databinding_dummy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BgaAdapterItemDatabindingDummyBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
