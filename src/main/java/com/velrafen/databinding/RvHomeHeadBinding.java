/*
 * Binds a header layout to a HomeHeadModel: it shows the image of the SecKillApi that the model
 * returns and forwards clicks on that image to secKillClick. It watches two objects at once. Slot
 * 0 is the HomeHeadModel, and slot 1 is whatever getSecKillApi() returned at the last
 * executeBindings, so changes inside the nested object also trigger rebinds. mDirtyFlags uses 0x1
 * for the model, 0x2 for its field 55 or the SecKillApi as a whole, 0x4 for the SecKillApi's field
 * 56 and 0x8 for a full refresh; any of the four reloads the image.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RvHomeHeadBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // variables
    @Nullable
    private com.velrafen.model.home.home.HomeHeadModel mHome;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Dirty flag
    private long mDirtyFlags = -1;

    public RvHomeHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 is set by setHome, and 1 is set in executeBindings for the
        // nested SecKillApi.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets only 0x8, which lies inside 0xf, so the first pass loads the image and attaches
        // mCallback2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 17, the id setHome notifies, is accepted; other ids return false.
        if (17 == variableId) {
            setHome((com.velrafen.model.home.home.HomeHeadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.velrafen.model.home.home.HomeHeadModel Home) {
        // Only slot 0 is updated here; slot 1 follows on the next executeBindings, which reads the
        // new model's SecKillApi.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public com.velrafen.model.home.home.HomeHeadModel getHome() {
        return mHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.velrafen.model.home.home.HomeHeadModel) object, fieldId);
            case 1 :
                // Events from the nested SecKillApi arrive on slot 1.
                return onChangeHomeSecKillApi((com.velrafen.entity.SecKillApi) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.velrafen.model.home.home.HomeHeadModel Home, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSecKillApi(com.velrafen.entity.SecKillApi HomeSecKillApi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // Field 56 of the SecKillApi sets 0x4, and the same 0xf test means this too reloads
            // the image.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // home
        com.velrafen.model.home.home.HomeHeadModel home = mHome;
        // home.secKillApi
        com.velrafen.entity.SecKillApi homeSecKillApi = null;
        // home.secKillApi.seckillImage
        java.lang.String homeSecKillApiSeckillImage = null;

        // Any dirty bit takes this branch. For example, 0x4 & 0xf = 0x4, so the nested object is
        // looked up again even when only its own field changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // read home.secKillApi
            homeSecKillApi = home != null ? home.getSecKillApi() : null;
            // Re-registering slot 1 on each pass moves observation to the current SecKillApi, so
            // events from a replaced one are no longer followed.
            updateRegistration(1, homeSecKillApi);


                    // A null model or a null SecKillApi leaves the image string null, and null is
                    // passed to loadImage.
                    if (homeSecKillApi != null) {
                        // read home.secKillApi.seckillImage
                        homeSecKillApiSeckillImage = homeSecKillApi.getSeckillImage();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.imageView, homeSecKillApiSeckillImage);
        }
        // The click listener is attached only on a full refresh, because mCallback2 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // home
        com.velrafen.model.home.home.HomeHeadModel home = mHome;
        // home != null
        boolean homeJavaLangObjectNull = false;

        // sourceId is not checked because mCallback2, with id 1, is the only click callback. The
        // model is read at click time, and a null model ignores the click.
        homeJavaLangObjectNull = (home) != (null);
        if (homeJavaLangObjectNull) {


            home.secKillClick(callbackArg_0);
        }
    }
    @NonNull
    public static RvHomeHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RvHomeHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RvHomeHeadBinding>inflate(inflater, com.velrafen.R.layout.rv_home_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RvHomeHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RvHomeHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.velrafen.R.layout.rv_home_head, null, false), bindingComponent);
    }
    @NonNull
    public static RvHomeHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RvHomeHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/rv_home_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RvHomeHeadBinding(bindingComponent, view);
    }
}
