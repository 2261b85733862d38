/*
 * Binds a row of one linear container and six image views to an ItemActivityModel. Five of the
 * views show and open the first five entries of the model's imageUrl list, and the sixth shows its
 * pic. setItem stores and observes the model, and onFieldChange turns change events from the model
 * and from each observed list entry into bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then refreshes only the views whose masks they match. Each clickable
 * view's listener id routes through _internalCallbackOnClick to goDetail on the matching entry,
 * and the constructor's invalidateAll call makes the first pass set every image and listener.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrafen.model.home.home.ItemActivityModel;

/**
 * Implementing the Listener interface lets each OnClickListener built with an id from 1 to 5 call
 * back into _internalCallbackOnClick with that id.
 */
public class ItemActivityThreeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending work, guarded by synchronized(this): 0x1 is a new or changed model, and 0x2, 0x4,
     * 0x8, 0x10 and 0x20 are changes to the observed entries at indexes 2, 4, 0, 1 and 3. 0x40 and
     * 0x80 are model field ids 23 and 46, 0x100 to 0x1000 are field id 24 on those same entries in
     * the same order, and 0x2000 is a full rebind. The starting value of -1 sets every bit until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ItemActivityModel mItem;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * mCallback8 to mCallback12 carry ids 1 to 5; the listener with id n is attached to
     * mboundViewn and opens list entry n-1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemActivityThreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observation slots, matching localFieldIds 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Seven views are looked up, filling indexes 0 to 6 of bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // This must come after the callbacks are built, because the 0x2000 pass it schedules is
        // what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x2000 appears in every mask tested in
                // executeBindings and so forces every read and every view update.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including ones set by field events that no view depends on yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts; any other id returns false. A non-null
        // value that is not an ItemActivityModel fails the cast with a ClassCastException.
        if (28 == variableId) {
            setItem((ItemActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemActivityModel Item) {
        // Slot 0 moves to the new model, so its later change events reach onFieldChange with
        // localFieldId 0; passing null only drops the old observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of all six image masks, so a new model reloads every image but leaves
            // the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ItemActivityModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, and 1 to 5 are the
        // entries at indexes 2, 4, 0, 1 and 3, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemActivityModel) object, fieldId);
            case 1 :
                return onChangeItemImageUrlGetInt2((com.velrafen.model.home.home.ItemActivityImage) object, fieldId);
            case 2 :
                return onChangeItemImageUrlGetInt4((com.velrafen.model.home.home.ItemActivityImage) object, fieldId);
            case 3 :
                return onChangeItemImageUrlGetInt0((com.velrafen.model.home.home.ItemActivityImage) object, fieldId);
            case 4 :
                return onChangeItemImageUrlGetInt1((com.velrafen.model.home.home.ItemActivityImage) object, fieldId);
            case 5 :
                return onChangeItemImageUrlGetInt3((com.velrafen.model.home.home.ItemActivityImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemActivityModel Item, int fieldId) {
        // Field id 0 sets the same bit as setItem and so refreshes everything tied to the model.
        // 23 sets 0x40, which reaches the list reads and all five list images, and 46 sets 0x80,
        // which reaches only the pic image. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrlGetInt2(com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt2, int fieldId) {
        // Both bits set here, 0x2 and 0x100, occur only in mask 0x2143, so an event from the entry
        // at index 2 reloads mboundView3 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrlGetInt4(com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt4, int fieldId) {
        // 0x4 and 0x200 occur only in mask 0x2245, so an event from the entry at index 4 reloads
        // mboundView5 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrlGetInt0(com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt0, int fieldId) {
        // 0x8 and 0x400 occur only in mask 0x2449, so an event from the entry at index 0 reloads
        // mboundView1 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrlGetInt1(com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt1, int fieldId) {
        // 0x10 and 0x800 occur only in mask 0x2851, so an event from the entry at index 1 reloads
        // mboundView2 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrlGetInt3(com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt3, int fieldId) {
        // 0x20 and 0x1000 occur only in mask 0x3061, so an event from the entry at index 3 reloads
        // mboundView4 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view below is written under the same mask that guarded its read, so a null reaches
        // loadImage only when the model, list or entry really is null.
        java.lang.String ItemImageUrlGetInt0Img = null;
        java.lang.String itemPic = null;
        java.lang.String ItemImageUrlGetInt1Img = null;
        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt0 = null;
        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt1 = null;
        java.util.List<com.velrafen.model.home.home.ItemActivityImage> imageUrl = null;
        java.lang.String ItemImageUrlGetInt2Img = null;
        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt2 = null;
        java.lang.String ItemImageUrlGetInt3Img = null;
        java.lang.String ItemImageUrlGetInt4Img = null;
        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt3 = null;
        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt4 = null;
        com.velrafen.model.home.home.ItemActivityModel item = mItem;

        // 0x3fff covers all fourteen bits in use.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3f7f is every bit except 0x80, so an event for model field id 46 alone skips the
            // list reads.
            if ((dirtyFlags & 0x3f7fL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        imageUrl = item.getImageUrl();
                    }


                    // 0x2143 is 0x2000 | 0x100 | 0x40 | 0x2 | 0x1. For example, a field-24 event
                    // from the entry at index 2 sets 0x100; it passes 0x3f7f, so imageUrl is
                    // re-read, and only this block and the mboundView3 update match, because 0x100
                    // is in no other mask.
                    if ((dirtyFlags & 0x2143L) != 0) {
                            // A non-null list needs at least five entries, since get(2) here and
                            // get(0) to get(4) below have no size check and would throw
                            // IndexOutOfBoundsException on a shorter list.
                            if (imageUrl != null) {
                                // read item.imageUrl.get(2)
                                ItemImageUrlGetInt2 = imageUrl.get(2);
                            }
                        // Slot 1 moves to whatever now sits at index 2, or to null, so events from
                        // an entry no longer shown stop arriving.
                        updateRegistration(1, ItemImageUrlGetInt2);


                            if (ItemImageUrlGetInt2 != null) {
                                // read item.imageUrl.get(2).img
                                ItemImageUrlGetInt2Img = ItemImageUrlGetInt2.getImg();
                            }
                    }
                    // The same steps for index 4 and slot 2, under mask 0x2245.
                    if ((dirtyFlags & 0x2245L) != 0) {
                            if (imageUrl != null) {
                                // read item.imageUrl.get(4)
                                ItemImageUrlGetInt4 = imageUrl.get(4);
                            }
                        updateRegistration(2, ItemImageUrlGetInt4);


                            if (ItemImageUrlGetInt4 != null) {
                                // read item.imageUrl.get(4).img
                                ItemImageUrlGetInt4Img = ItemImageUrlGetInt4.getImg();
                            }
                    }
                    // The same steps for index 0 and slot 3, under mask 0x2449.
                    if ((dirtyFlags & 0x2449L) != 0) {
                            if (imageUrl != null) {
                                // read item.imageUrl.get(0)
                                ItemImageUrlGetInt0 = imageUrl.get(0);
                            }
                        updateRegistration(3, ItemImageUrlGetInt0);


                            if (ItemImageUrlGetInt0 != null) {
                                // read item.imageUrl.get(0).img
                                ItemImageUrlGetInt0Img = ItemImageUrlGetInt0.getImg();
                            }
                    }
                    // The same steps for index 1 and slot 4, under mask 0x2851.
                    if ((dirtyFlags & 0x2851L) != 0) {
                            if (imageUrl != null) {
                                // read item.imageUrl.get(1)
                                ItemImageUrlGetInt1 = imageUrl.get(1);
                            }
                        updateRegistration(4, ItemImageUrlGetInt1);


                            if (ItemImageUrlGetInt1 != null) {
                                // read item.imageUrl.get(1).img
                                ItemImageUrlGetInt1Img = ItemImageUrlGetInt1.getImg();
                            }
                    }
                    // The same steps for index 3 and slot 5, under mask 0x3061.
                    if ((dirtyFlags & 0x3061L) != 0) {
                            if (imageUrl != null) {
                                // read item.imageUrl.get(3)
                                ItemImageUrlGetInt3 = imageUrl.get(3);
                            }
                        updateRegistration(5, ItemImageUrlGetInt3);


                            if (ItemImageUrlGetInt3 != null) {
                                // read item.imageUrl.get(3).img
                                ItemImageUrlGetInt3Img = ItemImageUrlGetInt3.getImg();
                            }
                    }
            }

            // 0x2081 is 0x2000 | 0x80 | 0x1, so pic is read again only on a full rebind, a new
            // model or field id 46.
            if ((dirtyFlags & 0x2081L) != 0) {


                    if (item != null) {
                        // read item.pic
                        itemPic = item.getPic();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They read mItem at click time, so a new
        // model needs no re-attaching. mboundView6 gets no listener.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
        }
        // mboundView1 to mboundView5 show list indexes 0 to 4, each under the same mask that read
        // its value.
        if ((dirtyFlags & 0x2449L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView1, ItemImageUrlGetInt0Img);
        }
        if ((dirtyFlags & 0x2851L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView2, ItemImageUrlGetInt1Img);
        }
        if ((dirtyFlags & 0x2143L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView3, ItemImageUrlGetInt2Img);
        }
        if ((dirtyFlags & 0x3061L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView4, ItemImageUrlGetInt3Img);
        }
        if ((dirtyFlags & 0x2245L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView5, ItemImageUrlGetInt4Img);
        }
        // mboundView6 shows the model's pic rather than a list entry.
        if ((dirtyFlags & 0x2081L) != 0) {

            com.privera.android.common.adapter.XmlLabelAdapter.loadImage(this.mboundView6, itemPic);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built, and ids 1 to 5 open indexes 0 to
        // 4. Each branch reads mItem and the list afresh, does nothing when the model, list or
        // entry is null, and has no size check on the list.
        switch(sourceId) {
            case 1: {
                // item
                com.velrafen.model.home.home.ItemActivityModel item = mItem;
                if (item != null) {
                    // item.imageUrl
                    java.util.List<com.velrafen.model.home.home.ItemActivityImage> itemImageUrl = item.getImageUrl();
                    if (itemImageUrl != null) {
                        // item.imageUrl.get(0)
                        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt0 = itemImageUrl.get(0);
                        if (ItemImageUrlGetInt0 != null) {
                            // goDetail receives the view that was clicked.
                            ItemImageUrlGetInt0.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // item
                com.velrafen.model.home.home.ItemActivityModel item = mItem;
                if (item != null) {
                    // item.imageUrl
                    java.util.List<com.velrafen.model.home.home.ItemActivityImage> itemImageUrl = item.getImageUrl();
                    if (itemImageUrl != null) {
                        // item.imageUrl.get(1)
                        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt1 = itemImageUrl.get(1);
                        if (ItemImageUrlGetInt1 != null) {
                            ItemImageUrlGetInt1.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // item
                com.velrafen.model.home.home.ItemActivityModel item = mItem;
                if (item != null) {
                    // item.imageUrl
                    java.util.List<com.velrafen.model.home.home.ItemActivityImage> itemImageUrl = item.getImageUrl();
                    if (itemImageUrl != null) {
                        // item.imageUrl.get(2)
                        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt2 = itemImageUrl.get(2);
                        if (ItemImageUrlGetInt2 != null) {
                            ItemImageUrlGetInt2.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // item
                com.velrafen.model.home.home.ItemActivityModel item = mItem;
                if (item != null) {
                    // item.imageUrl
                    java.util.List<com.velrafen.model.home.home.ItemActivityImage> itemImageUrl = item.getImageUrl();
                    if (itemImageUrl != null) {
                        // item.imageUrl.get(3)
                        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt3 = itemImageUrl.get(3);
                        if (ItemImageUrlGetInt3 != null) {
                            ItemImageUrlGetInt3.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 5: {
                // item
                com.velrafen.model.home.home.ItemActivityModel item = mItem;
                if (item != null) {
                    // item.imageUrl
                    java.util.List<com.velrafen.model.home.home.ItemActivityImage> itemImageUrl = item.getImageUrl();
                    if (itemImageUrl != null) {
                        // item.imageUrl.get(4)
                        com.velrafen.model.home.home.ItemActivityImage ItemImageUrlGetInt4 = itemImageUrl.get(4);
                        if (ItemImageUrlGetInt4 != null) {
                            ItemImageUrlGetInt4.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemActivityThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent is passed on to the inflater, which attaches the new view to it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemActivityThreeBinding>inflate(inflater, com.velrafen.R.layout.item_activity_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.velrafen.R.layout.item_activity_three, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActivityThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from item_activity_three carries this tag; any other view
        // throws a RuntimeException that names the tag it found.
        if (!"layout/item_activity_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new ItemActivityThreeBinding(bindingComponent, view);
    }

}
