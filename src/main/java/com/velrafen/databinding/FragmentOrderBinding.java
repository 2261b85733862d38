/*
 * Binds the order screen. An included head layout receives a HeadMp, and an OrderMp's showNone
 * flag chooses between an ImageView and the XRefreshView list, so exactly one of them is visible.
 * Both models are observed in local slots 0 and 1. onChangeHead and onChangeOrder turn their
 * changes into dirty bits, which executeBindings reads to decide what to redo. The included
 * binding is a child: invalidation, pending checks, lifecycle owner and binding passes are all
 * forwarded to it, and its own pass runs at the end of executeBindings.
 */
package com.velrafen.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;
import com.velrafen.model.HeadMp;
import com.velrafen.model.OrderMp;

public class FragmentOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the head layout is included into the root at index 3 and gets its own
        // binding, and the RecyclerView is found by id at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"basic_head_layout"},
            new int[] {3},
            new int[] {com.velrafen.R.layout.basic_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velrafen.R.id.rv_order, 4);
    }
    // views
    @Nullable
    private final com.velrafen.databinding.BasicHeadLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final XRefreshView xrvOrderList;
    // variables
    @Nullable
    private HeadMp mHead;
    @Nullable
    private OrderMp mOrder;

    // helper methods
    // fieldId values are the generated BR ids (0 is BR._all)
    private boolean onChangeHead(HeadMp Head, int fieldId) {
        // Any head change sets 0x1, which together with full-invalidation bit 0x8 forms mask 0x9
        // and pushes the head into the included binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(OrderMp Order, int fieldId) {
        // Id 0 (any property) sets 0x2 and id 61 sets 0x4; both fall under mask 0xe, so either one
        // recomputes the two visibilities. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public FragmentOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the head, 1 for the order.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 3 of the mapped array holds the included layout's binding, not a plain view;
        // setContainedBinding makes it a child of this one.
        this.mboundView0 = (com.velrafen.databinding.BasicHeadLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.rvOrder = (android.support.v7.widget.RecyclerView) bindings[4];
        this.xrvOrderList = (com.andview.refreshview.XRefreshView) bindings[2];
        this.xrvOrderList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and lies inside both masks 0x9 and 0xe. The
                // child is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the head and 42 the order; any other id returns false.
        if (16 == variableId) {
            setHead((HeadMp) variable);
        }
        else if (42 == variableId) {
            setOrder((OrderMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHead(@Nullable HeadMp Head) {
        // Moves the observation in slot 0 to the new head, so later head changes reach
        // onChangeHead.
        updateRegistration(0, Head);
        this.mHead = Head;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HeadMp getHead() {
        return mHead;
    }
    public void setOrder(@Nullable OrderMp Order) {
        // Slot 1 observes the order; its changes reach onChangeOrder.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public OrderMp getOrder() {
        return mOrder;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((HeadMp) object, fieldId);
            case 1 :
                return onChangeOrder((OrderMp) object, fieldId);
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
        // localize variables for thread safety
        // head
        HeadMp head = mHead;
        // order
        OrderMp order = mOrder;
        // order.showNone
        boolean orderShowNone = false;
        // not order.showNone
        boolean orderShowNone1 = false;
        // order != null
        boolean orderJavaLangObjectNull = false;
        // order.showNone ? android.view.View.VISIBLE : android.view.View.GONE
        int orderShowNoneViewVISIBLEViewGONE = 0;
        // order.showNone ? android.view.View.GONE : android.view.View.VISIBLE
        int orderShowNoneViewGONEViewVISIBLE = 0;

        // With a null order showNone stays false, so the ImageView becomes GONE and the refresh
        // list VISIBLE. With showNone true the result flips: image VISIBLE, list GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            // read order != null
            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {
                    // read order.showNone
                    orderShowNone = order.isShowNone();
            }

            if((dirtyFlags & 0xeL) != 0) {
                if(orderShowNone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read order.showNone ? android.view.View.VISIBLE : android.view.View.GONE
                orderShowNoneViewVISIBLEViewGONE = ((orderShowNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !order.showNone
                orderShowNone1 = !orderShowNone;
            if((dirtyFlags & 0xeL) != 0) {
                if(orderShowNone1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read order.showNone ? android.view.View.GONE : android.view.View.VISIBLE
                orderShowNoneViewGONEViewVISIBLE = ((orderShowNone1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Set only when the head changed or everything was invalidated; the child applies it
            // in its own pass below.
            this.mboundView0.setHead(head);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(orderShowNoneViewVISIBLEViewGONE);
            this.xrvOrderList.setVisibility(orderShowNoneViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after its head has been set, so the header
        // updates in this same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag found when the view does not carry this layout's tag.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
