/*
 * Binds the nickname input screen to two variables: a HeadMp forwarded to the included header
 * binding, and an InfoInputMp. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the flags and clears them under the lock, then updates
 * only the views whose bits are set, and finally runs the header binding's pending work. User
 * input flows back through the inverse listener into mp.setNickName, and a click on the label
 * reaches mp.clear through _internalCallbackOnClick. Both callbacks read mMp when the event
 * happens, so a replaced or null model is handled.
 */
package com.velrafen.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.InfoInputMp;

/**
 * Binds the nickname screen: head goes to the included header, mp's nickName is two-way text of
 * the input, and the clear label calls mp.clear.
 */
public class ActivityInfoInputBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 the root, 1 the input, 2 the label, and 3 the header layout
        // included inside the root view (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"basic_head_layout"},
            new int[] {3},
            new int[] {R.layout.basic_head_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final BasicHeadLayoutBinding mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private HeadMp mHead;
    @Nullable
    private InfoInputMp mMp;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mp.nickName
            //         is mp.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mp
            InfoInputMp mp = mMp;
            // mp != null
            boolean mpJavaLangObjectNull = false;

            mpJavaLangObjectNull = (mp) != (null);
            if (mpJavaLangObjectNull) {
                mp.setNickName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityInfoInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 is head, 1 is mp.
        super(bindingComponent, root, 2);
        // The slot count 4 matches the indices 0 to 3 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to locate the views, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView01 = (BasicHeadLayoutBinding) bindings[3];
        // Registers the header as a child binding, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: it is in every mask and alone attaches the watcher
                // and the listener.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, because executeBindings finishes by running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 37 are the ids that setHead and setMp notify; any other id returns false, meaning
        // the variable is not part of this layout.
        if (16 == variableId) {
            setHead((HeadMp) variable);
        }
        else if (37 == variableId) {
            setMp((InfoInputMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHead(@Nullable HeadMp Head) {
        // Moves observation in slot 0 from the old header to the new one, so its changes arrive in
        // onFieldChange as localFieldId 0.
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
    public void setMp(@Nullable InfoInputMp Mp) {
        // Slot 1 observes the model, so a nickName change from code reaches onChangeMp and
        // refreshes the input.
        updateRegistration(1, Mp);
        this.mMp = Mp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public InfoInputMp getMp() {
        return mMp;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((HeadMp) object, fieldId);
            case 1 :
                return onChangeMp((InfoInputMp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(HeadMp Head, int fieldId) {
        // Only a whole-object change (field 0) marks the header dirty; other property ids are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMp(InfoInputMp Mp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 head, 0x2 mp replaced or wholly changed, 0x4 mp.nickName (40), 0x8 full rebind.
     */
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
        // mp
        InfoInputMp mp = mMp;
        // mp.nickName
        java.lang.String mpNickName = null;

        // 0xe is 0x2, 0x4 and 0x8: a new model, a nickName change or a full rebind re-reads the
        // name; a null model leaves it null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mp != null) {
                    // read mp.nickName
                    mpNickName = mp.getNickName();
                }
        }
        // 0x9 covers a new header or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setHead(head);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips text equal to what the input shows, so typing is not reset.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mpNickName);
        }
        // The watcher and the click listener read mMp at event time, so they are attached once, on
        // the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback21);
        }
        // Runs the header binding's pending work after this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mp
        InfoInputMp mp = mMp;
        // mp != null
        boolean mpJavaLangObjectNull = false;

        mpJavaLangObjectNull = (mp) != (null);
        // A tap with no model bound does nothing.
        if (mpJavaLangObjectNull) {

            mp.clear(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInfoInputBinding) DataBindingUtil.inflate(inflater, R.layout.activity_info_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_info_input, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInfoInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInfoInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from this layout, since the slot indices depend on
        // it.
        if (!"layout/activity_info_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoInputBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
