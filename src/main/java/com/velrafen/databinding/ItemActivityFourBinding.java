/*
 * Binds one ItemActivityModel to a LinearLayout holding seven images: six slots show the img of
 * entries 0 to 5 of the item's imageUrl list, and a seventh shows the item's pic. Changes arrive
 * through setItem or through observed-field callbacks, and each one ORs bits into mDirtyFlags.
 * executeBindings later takes a snapshot of those bits and re-reads and reloads only the slots
 * whose masks they touch. The item is observed under local id 0 and the six list entries under
 * local ids 1 to 6, and each entry is re-registered on every pass that reads it. Tapping one of
 * the six list slots calls goDetail on the matching entry; the pic view has no listener.
 */
package com.velrafen.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.privera.android.common.adapter.XmlLabelAdapter;
import com.velrafen.R;
import com.velrafen.model.home.home.ItemActivityImage;
import com.velrafen.model.home.home.ItemActivityModel;

public class ItemActivityFourBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, always read and written while synchronized on this. 0x1 means the item
     * was replaced. 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 mean list entries 2, 4, 5, 0, 1 and 3
     * reported field id 0. 0x80 and 0x100 are item field ids 23 and 46. 0x200 to 0x4000 are field
     * id 24 on entries 2, 4, 5, 0, 1 and 3. 0x8000 is a full refresh. The constructor's
     * invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read by executeBindings once per pass, and again by each click at tap time.
     */
    @Nullable
    private ItemActivityModel mItem;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 show list entries 0 to 5, each one index below its own number.
     * mboundView7 shows the item's pic.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Each callback carries a source id from 1 to 6, and _internalCallbackOnClick maps it to list
     * index id minus one. The numbers in the field names do not follow that order: mCallback24 has
     * id 1 and is set on mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemActivityFourBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the count of observed local fields, ids 0 to 6, which updateRegistration and
        // onFieldChange both use.
        super(bindingComponent, root, 7);
        // Collects the layout's 8 views, indexed 0 to 7. Both static lookups are null, so no
        // included layouts or id-only views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 5);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 6);
        // Starts with a full refresh, so the first executeBindings both loads every image and
        // attaches the click listeners. Listeners are attached only when the 0x8000 bit is set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8000 instead of ORing. Nothing is lost, because 0x8000 is
     * part of every mask executeBindings tests, so every slot, the pic and the listeners are all
     * redone.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit still waits for executeBindings. The read happens under the same lock the
     * writers use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28, the item, is accepted. Any other id returns false and leaves the
     * binding unchanged. An object of another type passed with id 28 makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setItem((ItemActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemActivityModel Item) {
        // Points the observer for local id 0 at the new item, so that item's field changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every slot mask and in the pic mask, so a new item causes all seven
            // images to be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 28 changed, then schedules a pass.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ItemActivityModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemActivityModel) object, fieldId);
            case 1 :
                return onChangeItemImageUrlGetInt2((ItemActivityImage) object, fieldId);
            case 2 :
                return onChangeItemImageUrlGetInt4((ItemActivityImage) object, fieldId);
            case 3 :
                return onChangeItemImageUrlGetInt5((ItemActivityImage) object, fieldId);
            case 4 :
                return onChangeItemImageUrlGetInt0((ItemActivityImage) object, fieldId);
            case 5 :
                return onChangeItemImageUrlGetInt1((ItemActivityImage) object, fieldId);
            case 6 :
                return onChangeItemImageUrlGetInt3((ItemActivityImage) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item with 0x1. Field 23 sets 0x80, which every image-slot mask
     * includes but the pic mask does not. Field 46 sets 0x100, which only the pic mask includes.
     * Any other field id is ignored.
     */
    private boolean onChangeItem(ItemActivityModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each list entry follows the same pattern: field id 0 sets the entry's low bit and field id
     * 24 sets its high bit, and only that entry's slot mask holds both. Entry 2 uses 0x2 and
     * 0x200, tested by 0x8283, and drives mboundView3.
     */
    private boolean onChangeItemImageUrlGetInt2(ItemActivityImage ItemImageUrlGetInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 4 uses 0x4 and 0x400, tested by 0x8485, and drives mboundView5.
     */
    private boolean onChangeItemImageUrlGetInt4(ItemActivityImage ItemImageUrlGetInt4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 5 uses 0x8 and 0x800, tested by 0x8889, and drives mboundView6.
     */
    private boolean onChangeItemImageUrlGetInt5(ItemActivityImage ItemImageUrlGetInt5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 0 uses 0x10 and 0x1000, tested by 0x9091, and drives mboundView1.
     */
    private boolean onChangeItemImageUrlGetInt0(ItemActivityImage ItemImageUrlGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 1 uses 0x20 and 0x2000, tested by 0xa0a1, and drives mboundView2.
     */
    private boolean onChangeItemImageUrlGetInt1(ItemActivityImage ItemImageUrlGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 3 uses 0x40 and 0x4000, tested by 0xc0c1, and drives mboundView4.
     */
    private boolean onChangeItemImageUrlGetInt3(ItemActivityImage ItemImageUrlGetInt3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A change that arrives while views
        // are updating then sets fresh bits and gets its own later pass instead of being wiped out
        // by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrlGetIntImg2 = null;
        java.lang.String itemPic = null;
        java.lang.String itemImageUrlGetIntImg4 = null;
        com.velrafen.model.home.home.ItemActivityImage itemImageUrlGetInt2 = null;
        com.velrafen.model.home.home.ItemActivityModel item = mItem;
        java.lang.String itemImageUrlGetIntImg5 = null;
        java.lang.String itemImageUrlGetIntImg0 = null;
        java.lang.String itemImageUrlGetIntImg1 = null;
        java.lang.String itemImageUrlGetIntImg3 = null;
        com.velrafen.model.home.home.ItemActivityImage itemImageUrlGetInt4 = null;
        com.velrafen.model.home.home.ItemActivityImage itemImageUrlGetInt5 = null;
        com.velrafen.model.home.home.ItemActivityImage itemImageUrlGetInt0 = null;
        com.velrafen.model.home.home.ItemActivityImage itemImageUrlGetInt1 = null;
        java.util.List<com.velrafen.model.home.home.ItemActivityImage> itemImageUrl = null;
        com.velrafen.model.home.home.ItemActivityImage itemImageUrlGetInt3 = null;

        // 0xffff covers all sixteen bits, so this block runs for any pending change.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xfeff is every bit except 0x100. When only item field 46 changed, the list is not
            // read at all and only the pic is redone.
            if ((dirtyFlags & 0xfeffL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }


                    // 0x8283 is the full-refresh bit, entry 2 field 24, item field 23, entry 2
                    // field 0 and a new item. The list needs at least three entries here, or
                    // get(2) throws IndexOutOfBoundsException. A new item runs all six slots, so
                    // it needs six entries.
                    if ((dirtyFlags & 0x8283L) != 0) {

                            if (itemImageUrl != null) {
                                // read item.imageUrl.get(2)
                                itemImageUrlGetInt2 = itemImageUrl.get(2);
                            }
                        // This runs even when the entry is null, so local id 1 always tracks
                        // whatever currently sits at index 2. Later changes on that entry return
                        // through onChangeItemImageUrlGetInt2.
                        updateRegistration(1, itemImageUrlGetInt2);


                            if (itemImageUrlGetInt2 != null) {
                                // read item.imageUrl.get(2).img
                                itemImageUrlGetIntImg2 = itemImageUrlGetInt2.getImg();
                            }
                    }
                    if ((dirtyFlags & 0x8485L) != 0) {

                            if (itemImageUrl != null) {
                                // read item.imageUrl.get(4)
                                itemImageUrlGetInt4 = itemImageUrl.get(4);
                            }
                        updateRegistration(2, itemImageUrlGetInt4);


                            if (itemImageUrlGetInt4 != null) {
                                // read item.imageUrl.get(4).img
                                itemImageUrlGetIntImg4 = itemImageUrlGetInt4.getImg();
                            }
                    }
                    if ((dirtyFlags & 0x8889L) != 0) {

                            if (itemImageUrl != null) {
                                // read item.imageUrl.get(5)
                                itemImageUrlGetInt5 = itemImageUrl.get(5);
                            }
                        updateRegistration(3, itemImageUrlGetInt5);


                            if (itemImageUrlGetInt5 != null) {
                                // read item.imageUrl.get(5).img
                                itemImageUrlGetIntImg5 = itemImageUrlGetInt5.getImg();
                            }
                    }
                    if ((dirtyFlags & 0x9091L) != 0) {

                            if (itemImageUrl != null) {
                                // read item.imageUrl.get(0)
                                itemImageUrlGetInt0 = itemImageUrl.get(0);
                            }
                        updateRegistration(4, itemImageUrlGetInt0);


                            if (itemImageUrlGetInt0 != null) {
                                // read item.imageUrl.get(0).img
                                itemImageUrlGetIntImg0 = itemImageUrlGetInt0.getImg();
                            }
                    }
                    if ((dirtyFlags & 0xa0a1L) != 0) {

                            if (itemImageUrl != null) {
                                // read item.imageUrl.get(1)
                                itemImageUrlGetInt1 = itemImageUrl.get(1);
                            }
                        updateRegistration(5, itemImageUrlGetInt1);


                            if (itemImageUrlGetInt1 != null) {
                                // read item.imageUrl.get(1).img
                                itemImageUrlGetIntImg1 = itemImageUrlGetInt1.getImg();
                            }
                    }
                    // Example: entry 3 reports field 24, which sets 0x4000. 0x4000 & 0xfeff is
                    // nonzero, so the list is read. Among the slot masks only 0xc0c1 matches, so
                    // only get(3) is fetched and only mboundView4 reloads. 0x8101 & 0x4000 is 0,
                    // so the pic stays as it was.
                    if ((dirtyFlags & 0xc0c1L) != 0) {

                            if (itemImageUrl != null) {
                                // read item.imageUrl.get(3)
                                itemImageUrlGetInt3 = itemImageUrl.get(3);
                            }
                        updateRegistration(6, itemImageUrlGetInt3);


                            if (itemImageUrlGetInt3 != null) {
                                // read item.imageUrl.get(3).img
                                itemImageUrlGetIntImg3 = itemImageUrlGetInt3.getImg();
                            }
                    }
            }
            // 0x8101 is the full-refresh bit, item field 46 and a new item. The pic does not
            // depend on the list.
            if ((dirtyFlags & 0x8101L) != 0) {



                    if (item != null) {
                        // read item.pic
                        itemPic = item.getPic();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // These listeners are final and never change, so they are set only on a full refresh
            // and partial passes skip this step.
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
        }
        // Each loadImage guard reuses the mask that computed its value, so a view reloads exactly
        // when its string was re-read. A null item, list or entry passes a null url to loadImage.
        if ((dirtyFlags & 0x9091L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView1, itemImageUrlGetIntImg0);
        }
        if ((dirtyFlags & 0xa0a1L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView2, itemImageUrlGetIntImg1);
        }
        if ((dirtyFlags & 0x8283L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView3, itemImageUrlGetIntImg2);
        }
        if ((dirtyFlags & 0xc0c1L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView4, itemImageUrlGetIntImg3);
        }
        if ((dirtyFlags & 0x8485L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView5, itemImageUrlGetIntImg4);
        }
        if ((dirtyFlags & 0x8889L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView6, itemImageUrlGetIntImg5);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // mboundView7 is the only image view that gets no click listener.
            XmlLabelAdapter.loadImage(this.mboundView7, itemPic);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the callback's source id. Id k uses list entry k-1 and calls its goDetail
        // with the tapped view. Unlike executeBindings, this reads mItem and the list fresh at
        // click time, so a tap follows the current item even before a pending rebind has run.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.imageUrl != null
                boolean itemImageUrlJavaUtilListNull = false;
                // item.imageUrl.get(0) != null
                boolean itemImageUrlGetIntJavaLangObjectNull = false;

                ItemActivityModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                // A null item, list or entry makes the tap do nothing. The list must still be
                // non-empty, or get(0) throws.
                if (itemJavaLangObjectNull) {

                    java.util.List<ItemActivityImage> itemImageUrl = item.getImageUrl();

                    itemImageUrlJavaUtilListNull = (itemImageUrl) != (null);
                    if (itemImageUrlJavaUtilListNull) {

                        ItemActivityImage itemImageUrlGetInt = itemImageUrl.get(0);

                        itemImageUrlGetIntJavaLangObjectNull = (itemImageUrlGetInt) != (null);
                        if (itemImageUrlGetIntJavaLangObjectNull) {


                            itemImageUrlGetInt.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Cases 2 to 6 repeat case 1 with indices 1 to 5, for taps on mboundView2 to
            // mboundView6.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.imageUrl != null
                boolean itemImageUrlJavaUtilListNull = false;
                // item.imageUrl.get(1) != null
                boolean itemImageUrlGetIntJavaLangObjectNull = false;

                ItemActivityModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    java.util.List<ItemActivityImage> itemImageUrl = item.getImageUrl();

                    itemImageUrlJavaUtilListNull = (itemImageUrl) != (null);
                    if (itemImageUrlJavaUtilListNull) {

                        ItemActivityImage itemImageUrlGetInt = itemImageUrl.get(1);

                        itemImageUrlGetIntJavaLangObjectNull = (itemImageUrlGetInt) != (null);
                        if (itemImageUrlGetIntJavaLangObjectNull) {


                            itemImageUrlGetInt.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.imageUrl != null
                boolean itemImageUrlJavaUtilListNull = false;
                // item.imageUrl.get(2) != null
                boolean itemImageUrlGetIntJavaLangObjectNull = false;

                ItemActivityModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    java.util.List<ItemActivityImage> itemImageUrl = item.getImageUrl();

                    itemImageUrlJavaUtilListNull = (itemImageUrl) != (null);
                    if (itemImageUrlJavaUtilListNull) {

                        ItemActivityImage itemImageUrlGetInt = itemImageUrl.get(2);

                        itemImageUrlGetIntJavaLangObjectNull = (itemImageUrlGetInt) != (null);
                        if (itemImageUrlGetIntJavaLangObjectNull) {


                            itemImageUrlGetInt.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.imageUrl != null
                boolean itemImageUrlJavaUtilListNull = false;
                // item.imageUrl.get(3) != null
                boolean itemImageUrlGetIntJavaLangObjectNull = false;

                ItemActivityModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    java.util.List<ItemActivityImage> itemImageUrl = item.getImageUrl();

                    itemImageUrlJavaUtilListNull = (itemImageUrl) != (null);
                    if (itemImageUrlJavaUtilListNull) {

                        ItemActivityImage itemImageUrlGetInt = itemImageUrl.get(3);

                        itemImageUrlGetIntJavaLangObjectNull = (itemImageUrlGetInt) != (null);
                        if (itemImageUrlGetIntJavaLangObjectNull) {


                            itemImageUrlGetInt.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 5: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.imageUrl != null
                boolean itemImageUrlJavaUtilListNull = false;
                // item.imageUrl.get(4) != null
                boolean itemImageUrlGetIntJavaLangObjectNull = false;

                ItemActivityModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    java.util.List<ItemActivityImage> itemImageUrl = item.getImageUrl();

                    itemImageUrlJavaUtilListNull = (itemImageUrl) != (null);
                    if (itemImageUrlJavaUtilListNull) {

                        ItemActivityImage itemImageUrlGetInt = itemImageUrl.get(4);

                        itemImageUrlGetIntJavaLangObjectNull = (itemImageUrlGetInt) != (null);
                        if (itemImageUrlGetIntJavaLangObjectNull) {


                            itemImageUrlGetInt.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 6: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.imageUrl != null
                boolean itemImageUrlJavaUtilListNull = false;
                // item.imageUrl.get(5) != null
                boolean itemImageUrlGetIntJavaLangObjectNull = false;

                ItemActivityModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    java.util.List<ItemActivityImage> itemImageUrl = item.getImageUrl();

                    itemImageUrlJavaUtilListNull = (itemImageUrl) != (null);
                    if (itemImageUrlJavaUtilListNull) {

                        ItemActivityImage itemImageUrlGetInt = itemImageUrl.get(5);

                        itemImageUrlGetIntJavaLangObjectNull = (itemImageUrlGetInt) != (null);
                        if (itemImageUrlGetIntJavaLangObjectNull) {


                            itemImageUrlGetInt.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. DataBindingUtil inflates item_activity_four under the
     * given parent and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static ItemActivityFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityFourBinding>inflate(inflater, R.layout.item_activity_four, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivityFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then goes through bind, so bind's tag check
     * applies.
     */
    @NonNull
    public static ItemActivityFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_four, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    @NonNull
    public static ItemActivityFourBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Constructs the binding only for a view whose tag marks it as inflated from
     * item_activity_four. A view from another layout, or one with no tag, throws RuntimeException
     * naming the tag that was found.
     */
    @NonNull
    public static ItemActivityFourBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_activity_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityFourBinding(bindingComponent, view);
    }
}
