/*
 * Binds a popup layout to a PopupWindowAdvMp. A checkbox reflects isCheck(), an ImageView receives
 * getImage() through XmlLabelAdapter.loadImage, and clicks or check changes are forwarded to
 * close, goHtml and checkChange on the model. The class is the target of its own three callback
 * objects, which carry source ids 1 to 3 into the two _internalCallback methods; those methods
 * read mPopup at event time. Setters and change events only set bits in mDirtyFlags, which
 * executeBindings consumes: 0x1 for the object, 0x2 for its field 20, 0x4 for its field 2 and 0x8
 * for the full refresh that wires the listeners.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PopupWindowAdvBinding extends ViewDataBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox cbShowHide;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeButton;
    // variables
    @Nullable
    private com.velrafen.model.home.home.PopupWindowAdvMp mPopup;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Dirty flag
    private long mDirtyFlags = -1;

    public PopupWindowAdvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, set by setPopup and matched in onFieldChange case 0.
        super(bindingComponent, root, 1);
        // Four slots, filled from layout tags only, since there are no includes and no id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cbShowHide = (android.widget.CheckBox) bindings[3];
        this.cbShowHide.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // Each source id pairs a callback with a case: 1 is the image click (mCallback3), 2 is the
        // close button (mCallback4) and 3 is the checkbox change (mCallback5).
        mCallback5 = new OnCheckedChangeListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Sets 0x8 so the first executeBindings sets every view and attaches the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in 0xf, 0xd and 0xb, so one full pass sets the checkbox, loads the image
                // and attaches all three listeners.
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
        // Only id 47, the id setPopup notifies, is accepted; any other id returns false without
        // changing state.
        if (47 == variableId) {
            setPopup((com.velrafen.model.home.home.PopupWindowAdvMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopup(@Nullable com.velrafen.model.home.home.PopupWindowAdvMp Popup) {
        // Slot 0 now observes this PopupWindowAdvMp and stops observing the previous one.
        updateRegistration(0, Popup);
        this.mPopup = Popup;
        synchronized(this) {
            // 0x1 is in both 0xd and 0xb, so a new popup refreshes both the check state and the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.velrafen.model.home.home.PopupWindowAdvMp getPopup() {
        return mPopup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopup((com.velrafen.model.home.home.PopupWindowAdvMp) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopup(com.velrafen.model.home.home.PopupWindowAdvMp Popup, int fieldId) {
        // Field 0 marks the whole object, while fields 20 and 2 each mark one narrower bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    // 0x2 is in 0xb only, so a change of field 20 reloads the image and leaves the
                    // checkbox alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    // 0x4 is in 0xd only, so a change of field 2 re-reads isCheck() and skips the
                    // image load.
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
            // Taking and clearing the flags under the lock lets changes during this pass schedule
            // a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // popup
        com.velrafen.model.home.home.PopupWindowAdvMp popup = mPopup;
        // popup.check
        boolean popupCheck = false;
        // popup.image
        java.lang.String popupImage = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // Worked case: with dirtyFlags 0x2, 0x2 & 0xd = 0 and 0x2 & 0xb = 0x2, so only
            // getImage() is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null popup the check stays false and the image stays null, so the box
                    // is unchecked and null goes to loadImage.
                    if (popup != null) {
                        // read popup.check
                        popupCheck = popup.isCheck();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (popup != null) {
                        // read popup.image
                        popupImage = popup.getImage();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter changes the checkbox only when its state differs, so re-applying the
            // same value does not fire mCallback5.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowHide, popupCheck);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when 0x8 is set, because the callback objects are final.
            // The null inverse listener means the checked state reaches the model only through
            // checkChange, not by automatic write-back.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowHide, mCallback5, (android.databinding.InverseBindingListener)null);
            this.ivImage.setOnClickListener(mCallback3);
            this.closeButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.ivImage, popupImage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mPopup when the click happens; if no popup is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // popup
                com.velrafen.model.home.home.PopupWindowAdvMp popup = mPopup;
                // popup != null
        boolean popupJavaLangObjectNull = false;

                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {


                    popup.close(callbackArg_0);
                }
                break;
            }
            // Source id 1 comes from ivImage and calls goHtml with the clicked view.
            case 1: {
                // localize variables for thread safety
                // popup
                com.velrafen.model.home.home.PopupWindowAdvMp popup = mPopup;
                // popup != null
        boolean popupJavaLangObjectNull = false;

                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {


                    popup.goHtml(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Only source id 3 exists for check changes. callbackArg_1 is the new checked state and
        // goes straight to checkChange, together with the button.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // popup
                com.velrafen.model.home.home.PopupWindowAdvMp popup = mPopup;
                // popup != null
                boolean popupJavaLangObjectNull = false;

                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {


                    popup.checkChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @NonNull
    public static PopupWindowAdvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupWindowAdvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupWindowAdvBinding>inflate(inflater, com.velrafen.R.layout.popup_window_adv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupWindowAdvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupWindowAdvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.velrafen.R.layout.popup_window_adv, null, false), bindingComponent);
    }
    @NonNull
    public static PopupWindowAdvBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupWindowAdvBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other tag, including null, throws.
        if (!"layout/popup_window_adv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupWindowAdvBinding(bindingComponent, view);
    }
}
