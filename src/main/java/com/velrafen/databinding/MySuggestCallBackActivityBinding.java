/*
 * Binds a layout to a HeadMp and a FeedBackMp. Two EditTexts show the FeedBackMp's content and
 * cellphone and write edits back into it, a TextView shows its getRealNum() value, and the HeadMp
 * goes to the included header binding. Setters and observable change events only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks match. Bit 0x1 tracks the head, 0x2 the FeedBackMp
 * object, 0x4 its field 49, and 0x8 a full refresh that also attaches the text watchers.
 */
package com.velrafen.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.view.View;

public class MySuggestCallBackActivityBinding extends ViewDataBinding {
    /**
     * Describes the one include: the root, at index 0, pulls in basic_head_layout, and that
     * layout's binding is stored at index 4 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: indexes 0 to 3 are tagged views, 4 is the included header and 5 is
        // the view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"basic_head_layout"},
            new int[] {4},
            new int[] {com.velrafen.R.layout.basic_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // snpl_add has no bound expressions, so it is found by its id and placed at index 5; the
        // constructor only casts it and never touches its tag.
        sViewsWithIds.put(com.velrafen.R.id.snpl_add, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText idEditorDetail;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.EditText mboundView3;
    @android.support.annotation.Nullable
    private final com.velrafen.databinding.BasicHeadLayoutBinding mboundView01;
    @android.support.annotation.NonNull
    public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout snplAdd;
    // variables
    @android.support.annotation.Nullable
    private com.velrafen.model.HeadMp mHead;
    @android.support.annotation.Nullable
    private com.velrafen.model.home.my.FeedBackMp mVo;
    // listeners
    private android.databinding.InverseBindingListener idEditorDetailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of idEditorDetail once executeBindings has attached it under
        // bit 0x8, and copies the text into mVo's content. If no mVo is set, the typed text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of mVo.Content
            //         is mVo.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEditorDetail);
            // localize variables for thread safety
            // mVo != null
            boolean mVoJavaLangObjectNull = false;
            // mVo
            com.velrafen.model.home.my.FeedBackMp mVo = MySuggestCallBackActivityBinding.this.mVo;
            // mVo != null
            mVoJavaLangObjectNull = (mVo) != (null);
            // mVo is read once into a local, so a setVo on another thread cannot swap it between
            // the null check and the setter call.
            if (mVoJavaLangObjectNull) {
                mVo.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same write-back for mboundView3, into mVo's cellphone, with the same null handling.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVo.Cellphone
            //         is mVo.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mVo != null
            boolean mVoJavaLangObjectNull = false;
            // mVo
            com.velrafen.model.home.my.FeedBackMp mVo = MySuggestCallBackActivityBinding.this.mVo;
            // mVo != null
            mVoJavaLangObjectNull = (mVo) != (null);
            if (mVoJavaLangObjectNull) {
                mVo.setCellphone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MySuggestCallBackActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves two observable slots: 0 for the HeadMp and 1 for the FeedBackMp, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree from root and fills the six-slot array from the layout
        // tags, the include table and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idEditorDetail = (android.widget.EditText) bindings[1];
        // The tags were needed only to locate the views, so each captured view's tag is reset to
        // null.
        this.idEditorDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView01 = (com.velrafen.databinding.BasicHeadLayoutBinding) bindings[4];
        // Registers the included header binding as a child of this one; its pending work is run at
        // the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.snplAdd = (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[5];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, so the first executeBindings pushes every
        // value and attaches the text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings contains it.
                // For example, 0x8 & 0xa and 0x8 & 0x9 are both nonzero, so all views refresh.
                mDirtyFlags = 0x8L;
        }
        // The header binding keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has bits left, or else if the header binding
            // does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHead((com.velrafen.model.HeadMp) variable);
        }
        else if (73 == variableId) {
            setVo((com.velrafen.model.home.my.FeedBackMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHead(@android.support.annotation.Nullable com.velrafen.model.HeadMp Head) {
        // Slot 0 now listens to this HeadMp, and the listener moves off the previous one, so later
        // changes to the old head no longer reach onFieldChange.
        updateRegistration(0, Head);
        this.mHead = Head;
        synchronized(this) {
            // Bit 0x1 belongs only to the 0x9 mask, so a new head re-sets the header binding and
            // leaves this layout's text views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velrafen.model.HeadMp getHead() {
        return mHead;
    }
    public void setVo(@android.support.annotation.Nullable com.velrafen.model.home.my.FeedBackMp Vo) {
        // Slot 1 follows the new FeedBackMp; its property events come back through onChangeVo.
        updateRegistration(1, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is in both 0xa and 0xe, so a new FeedBackMp refreshes both EditTexts and the
            // getRealNum() text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.velrafen.model.home.my.FeedBackMp getVo() {
        return mVo;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header binding gets the same owner, so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.velrafen.model.HeadMp) object, fieldId);
            case 1 :
                return onChangeVo((com.velrafen.model.home.my.FeedBackMp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.velrafen.model.HeadMp Head, int fieldId) {
        // Field id 0 means the whole HeadMp reported a change, which is handled the same way as
        // setting a new head.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVo(com.velrafen.model.home.my.FeedBackMp Vo, int fieldId) {
        // Field 0 marks the whole FeedBackMp dirty, while field 49 sets only the narrower bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    // 0x4 is part of 0xe but not 0xa. With dirtyFlags at 0x4, executeBindings
                    // reads getRealNum() and updates mboundView2 but leaves both EditTexts as
                    // typed.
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
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // rest of this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mVo.Content
        java.lang.String voContent = null;
        // mHead
        com.velrafen.model.HeadMp head = mHead;
        // mVo.Cellphone
        java.lang.String voCellphone = null;
        // mVo
        com.velrafen.model.home.my.FeedBackMp vo = mVo;
        // mVo == null ? null : mVo.getRealNum()
        java.lang.String voRealNum = null;


        // 0xe covers the FeedBackMp, its field 49 and the full refresh; when only the head changed
        // (0x1), nothing is read from the FeedBackMp.
        if ((dirtyFlags & 0xeL) != 0) {


            // Content and cellphone are read only for 0x2 or 0x8. With a null vo they stay null,
            // and null is passed to setText.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (vo != null) {
                        // read mVo.getContent()
                        voContent = vo.getContent();
                        // read mVo.getCellphone()
                        voCellphone = vo.getCellphone();
                    }
            }

            // read mVo == null ? null : mVo.getRealNum()
            voRealNum = (vo == null) ? null : vo.getRealNum();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips equal
            // values, so text the watcher just wrote back is not set again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEditorDetail, voContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCellphone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached only on a full refresh, because the listener fields never
            // change. The before, on and after callbacks are null; only the inverse listener is
            // used.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEditorDetail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEditorDetailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For mask 0x9, either a new head or a full refresh passes the head, possibly null, to
            // the header binding.
            this.mboundView01.setHead(head);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: after setVo, dirtyFlags is 0x2, so 0x2 & 0xe = 0x2 and voRealNum, read
            // above, is shown here; a null vo shows null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voRealNum);
        }
        // Runs the header binding's pending work after this binding's own views, even when none of
        // this binding's bits were set.
        executeBindingsOn(mboundView01);
    }
    @android.support.annotation.NonNull
    public static MySuggestCallBackActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MySuggestCallBackActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MySuggestCallBackActivityBinding>inflate(inflater, com.velrafen.R.layout.my_suggest_call_back_activity, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MySuggestCallBackActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MySuggestCallBackActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against one,
        // then binds through the tag check in bind.
        return bind(inflater.inflate(com.velrafen.R.layout.my_suggest_call_back_activity, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MySuggestCallBackActivityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MySuggestCallBackActivityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/my_suggest_call_back_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MySuggestCallBackActivityBinding(bindingComponent, view);
    }
}
