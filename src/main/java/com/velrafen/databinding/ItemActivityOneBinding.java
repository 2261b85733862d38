/*
 * Binds a LinearLayout holding eight ImageViews to an ItemActivityModel. Seven of the views show
 * the images at indices 0 to 6 of the model's getImageUrl() list and call that entry's goDetail on
 * click; the eighth shows getPic() and has no click handler. setItem, and change notices from the
 * model or its list entries arriving through onFieldChange, OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they hit. Click listeners are built once in the constructor and routed through
 * _internalCallbackOnClick by source id.
 */
package com.velrafen.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privera.android.common.adapter.XmlLabelAdapter;
import com.velrafen.R;
import com.velrafen.model.home.home.ItemActivityImage;
import com.velrafen.model.home.home.ItemActivityModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the seven per-view listeners built in the constructor all
 * call back into _internalCallbackOnClick with their own source id.
 */
public class ItemActivityOneBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings returns just the nine views this class binds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 show getImageUrl() entries 0 to 6 in order, so view n shows index
     * n-1 and opens that entry when clicked.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    /**
     * mboundView8 shows item.getPic() and, unlike views 1 to 7, never gets a click listener.
     */
    @NonNull
    private final ImageView mboundView8;
    // variables
    @Nullable
    private ItemActivityModel mItem;

    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * mCallback13 to mCallback19 carry source ids 1 to 7 and are attached to mboundView1 to
     * mboundView7 in that order.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * Builds the binding around an already inflated root; callers reach it through bind, which
     * checks the root's tag first.
     */
    public ItemActivityOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, local field ids 0 to 7, that onFieldChange
        // dispatches on: slot 0 is the model and slots 1 to 7 are list entries.
        super(bindingComponent, root, 8);
        // bindings[0] is the root LinearLayout and bindings[1] to bindings[8] are the ImageViews;
        // each view's tag is cleared once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 7);
        mCallback17 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 6);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // the single bit 0x20000, which every mask in executeBindings includes, so the first pass
        // binds the listeners and all nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000 alone already selects every branch of
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet applied some change; this lock pairs with
        // the one under which executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 28 is recognised; any other id returns false and leaves the binding unchanged. A
        // non-null value that is not an ItemActivityModel throws ClassCastException from the cast
        // below.
        boolean variableSet = true;
        // 28: "item" variable id
        if (28 == variableId) {
            setItem((ItemActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemActivityModel Item) {
        // Moves observable slot 0 onto the new model so its change notices reach onChangeItem;
        // passing null drops the listener on the previous model.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new item reloads all eight images;
            // the listener bit 0x20000 is not set, so the click listeners stay as they are.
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
        // localFieldId is the slot given to updateRegistration: 0 is the model, and slots 1 to 7
        // hold the entries at list indices 2, 4, 5, 0, 1, 3 and 6 in that order, matching the
        // registrations in executeBindings.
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
            case 7 :
                return onChangeItemImageUrlGetInt6((ItemActivityImage) object, fieldId);
        }
        // An unknown slot reports no change, so no bit is set.
        return false;
    }
    /**
     * fieldId 0 means every property changed and sets the same bit as setItem. Id 23 sets 0x100,
     * which is in every image mask but not in the pic mask, so the list and all seven entries are
     * re-read. Id 46 sets 0x200, which appears only in mask 0x20201, so only mboundView8 is
     * reloaded.
     */
    private boolean onChangeItem(ItemActivityModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other field ids do not affect this layout.
        return false;
    }
    /**
     * Each entry handler has the same shape: fieldId 0 sets the slot's own bit and id 24 sets a
     * second bit, and both bits appear only in the mask of that entry's view. Entry 2 maps to 0x2
     * and 0x400, both in mask 0x20503, which reloads mboundView3.
     */
    private boolean onChangeItemImageUrlGetInt2(ItemActivityImage ItemImageUrlGetInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    /**
     * Entry 4 maps to 0x4 and 0x800, which appear only in mask 0x20905, reloading mboundView5.
     */
    private boolean onChangeItemImageUrlGetInt4(ItemActivityImage ItemImageUrlGetInt4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    /**
     * Entry 5 maps to 0x8 and 0x1000, which appear only in mask 0x21109, reloading mboundView6.
     */
    private boolean onChangeItemImageUrlGetInt5(ItemActivityImage ItemImageUrlGetInt5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    /**
     * Entry 0 maps to 0x10 and 0x2000, which appear only in mask 0x22111, reloading mboundView1.
     */
    private boolean onChangeItemImageUrlGetInt0(ItemActivityImage ItemImageUrlGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 1 maps to 0x20 and 0x4000, which appear only in mask 0x24121, reloading mboundView2.
     */
    private boolean onChangeItemImageUrlGetInt1(ItemActivityImage ItemImageUrlGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 3 maps to 0x40 and 0x8000, which appear only in mask 0x28141, reloading mboundView4.
     */
    private boolean onChangeItemImageUrlGetInt3(ItemActivityImage ItemImageUrlGetInt3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 6 maps to 0x80 and 0x10000, which appear only in mask 0x30181, reloading mboundView7.
     */
    private boolean onChangeItemImageUrlGetInt6(ItemActivityImage ItemImageUrlGetInt6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pic = null;
        // mItem is read once into a local so the whole pass works on one model even if setItem
        // runs meanwhile.
        ItemActivityModel item = mItem;
        String ItemImageUrlGetInt0Img = null;
        String ItemImageUrlGetInt2Img = null;
        String ItemImageUrlGetInt1Img = null;
        ItemActivityImage ItemImageUrlGetInt3 = null;
        String ItemImageUrlGetInt4Img = null;
        String ItemImageUrlGetInt5Img = null;
        String ItemImageUrlGetInt3Img = null;
        ItemActivityImage ItemImageUrlGetInt2 = null;
        ItemActivityImage ItemImageUrlGetInt6 = null;
        ItemActivityImage ItemImageUrlGetInt0 = null;
        String ItemImageUrlGetInt6Img = null;
        List<ItemActivityImage> item__ImageUrl = null;
        ItemActivityImage ItemImageUrlGetInt5 = null;
        ItemActivityImage ItemImageUrlGetInt4 = null;
        ItemActivityImage ItemImageUrlGetInt1 = null;

        // Every later mask lies within 0x3ffff, which covers all eighteen bits from 0x1 to
        // 0x20000, so with none of them set the pass does nothing.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x3fdff is 0x3ffff without 0x200: a change only to item field 46 needs the pic, not
            // the list.
            if ((dirtyFlags & 0x3fdffL) != 0) {

                    // A null item leaves the list null, so every entry, image string and pic below
                    // stays null.
                    if (item != null) {
                        // read item.ImageUrl
                        item__ImageUrl = item.getImageUrl();
                    }

                    // Worked mask: 0x20503 = 0x20000 invalidate + 0x400 entry 2 field 24 + 0x100
                    // item field 23 + 0x2 entry 2 changed + 0x1 new item; any of these re-reads
                    // entry 2 for mboundView3. The six blocks below follow the same pattern for
                    // their own index.
                    if ((dirtyFlags & 0x20503L) != 0) {

                            // With a non-null list, get(2) needs at least three entries or it
                            // throws IndexOutOfBoundsException; since a full pass runs all seven
                            // blocks, the list must then hold at least seven entries.
                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[2]
                                ItemImageUrlGetInt2 = item__ImageUrl.get(2);
                            }
                            // Moves slot 1 onto the object now at index 2, so an entry that was
                            // replaced stops reporting changes; with a null list the slot is given
                            // null.
                            updateRegistration(1, ItemImageUrlGetInt2);

                            // A null entry leaves the string null, and loadImage below is still
                            // called with it.
                            if (ItemImageUrlGetInt2 != null) {
                                // read item.ImageUrl[2].getImg()
                                ItemImageUrlGetInt2Img = ItemImageUrlGetInt2.getImg();
                            }
                    }

                    if ((dirtyFlags & 0x20905L) != 0) {

                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[4]
                                ItemImageUrlGetInt4 = item__ImageUrl.get(4);
                            }
                            updateRegistration(2, ItemImageUrlGetInt4);

                            if (ItemImageUrlGetInt4 != null) {
                                // read item.ImageUrl[4].getImg()
                                ItemImageUrlGetInt4Img = ItemImageUrlGetInt4.getImg();
                            }
                    }

                    if ((dirtyFlags & 0x21109L) != 0) {

                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[5]
                                ItemImageUrlGetInt5 = item__ImageUrl.get(5);
                            }
                            updateRegistration(3, ItemImageUrlGetInt5);

                            if (ItemImageUrlGetInt5 != null) {
                                // read item.ImageUrl[5].getImg()
                                ItemImageUrlGetInt5Img = ItemImageUrlGetInt5.getImg();
                            }
                    }

                    if ((dirtyFlags & 0x22111L) != 0) {

                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[0]
                                ItemImageUrlGetInt0 = item__ImageUrl.get(0);
                            }
                            updateRegistration(4, ItemImageUrlGetInt0);

                            if (ItemImageUrlGetInt0 != null) {
                                // read item.ImageUrl[0].getImg()
                                ItemImageUrlGetInt0Img = ItemImageUrlGetInt0.getImg();
                            }
                    }

                    if ((dirtyFlags & 0x24121L) != 0) {

                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[1]
                                ItemImageUrlGetInt1 = item__ImageUrl.get(1);
                            }
                            updateRegistration(5, ItemImageUrlGetInt1);

                            if (ItemImageUrlGetInt1 != null) {
                                // read item.ImageUrl[1].getImg()
                                ItemImageUrlGetInt1Img = ItemImageUrlGetInt1.getImg();
                            }
                    }

                    if ((dirtyFlags & 0x28141L) != 0) {

                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[3]
                                ItemImageUrlGetInt3 = item__ImageUrl.get(3);
                            }
                            updateRegistration(6, ItemImageUrlGetInt3);

                            if (ItemImageUrlGetInt3 != null) {
                                // read item.ImageUrl[3].getImg()
                                ItemImageUrlGetInt3Img = ItemImageUrlGetInt3.getImg();
                            }
                    }

                    if ((dirtyFlags & 0x30181L) != 0) {

                            if (item__ImageUrl != null) {
                                // read item.ImageUrl[6]
                                ItemImageUrlGetInt6 = item__ImageUrl.get(6);
                            }
                            updateRegistration(7, ItemImageUrlGetInt6);

                            if (ItemImageUrlGetInt6 != null) {
                                // read item.ImageUrl[6].getImg()
                                ItemImageUrlGetInt6Img = ItemImageUrlGetInt6.getImg();
                            }
                    }
            }

            // Mask 0x20201 is invalidate, item field 46 or a new item; any of these re-reads the
            // pic for mboundView8.
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (item != null) {
                        // read item.pic
                        pic = item.getPic();
                    }
            }
        }
        // Listeners are attached only on a full invalidation: the callbacks are final and read
        // mItem at click time, so later item changes need no rebinding.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
        }
        // Each loadImage call runs only when its entry's mask is hit; mboundView1 shows entry 0,
        // mboundView2 shows entry 1, and so on up to mboundView7 with entry 6. What a null string
        // displays depends on the adapter.
        if ((dirtyFlags & 0x22111L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView1, ItemImageUrlGetInt0Img);
        }
        if ((dirtyFlags & 0x24121L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView2, ItemImageUrlGetInt1Img);
        }
        if ((dirtyFlags & 0x20503L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView3, ItemImageUrlGetInt2Img);
        }
        if ((dirtyFlags & 0x28141L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView4, ItemImageUrlGetInt3Img);
        }
        if ((dirtyFlags & 0x20905L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView5, ItemImageUrlGetInt4Img);
        }
        if ((dirtyFlags & 0x21109L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView6, ItemImageUrlGetInt5Img);
        }
        if ((dirtyFlags & 0x30181L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView7, ItemImageUrlGetInt6Img);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            XmlLabelAdapter.loadImage(this.mboundView8, pic);
        }
    }
    /**
     * sourceId n opens entry n-1: for example, a click on mboundView4 carries id 4 and calls
     * goDetail on getImageUrl().get(3), passing the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ItemActivityModel item = mItem;
                // The model and list are read at click time, not taken from the last bind, so a
                // click acts on the current data. A null item, list or entry makes the click do
                // nothing, but a list too short for the index makes get throw.
                if (item != null) {
                    List<ItemActivityImage> item__ImageUrl = item.getImageUrl();
                    if (item__ImageUrl != null) {
                        ItemActivityImage ItemImageUrlGetInt0 = item__ImageUrl.get(0);
                        if (ItemImageUrlGetInt0 != null) {
                            ItemImageUrlGetInt0.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ItemActivityModel item1 = mItem;
                if (item1 != null) {
                    List<ItemActivityImage> item__ImageUrl1 = item1.getImageUrl();
                    if (item__ImageUrl1 != null) {
                        ItemActivityImage ItemImageUrlGetInt1 = item__ImageUrl1.get(1);
                        if (ItemImageUrlGetInt1 != null) {
                            ItemImageUrlGetInt1.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ItemActivityModel item2 = mItem;
                if (item2 != null) {
                    List<ItemActivityImage> item__ImageUrl2 = item2.getImageUrl();
                    if (item__ImageUrl2 != null) {
                        ItemActivityImage ItemImageUrlGetInt2 = item__ImageUrl2.get(2);
                        if (ItemImageUrlGetInt2 != null) {
                            ItemImageUrlGetInt2.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ItemActivityModel item3 = mItem;
                if (item3 != null) {
                    List<ItemActivityImage> item__ImageUrl3 = item3.getImageUrl();
                    if (item__ImageUrl3 != null) {
                        ItemActivityImage ItemImageUrlGetInt3 = item__ImageUrl3.get(3);
                        if (ItemImageUrlGetInt3 != null) {
                            ItemImageUrlGetInt3.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ItemActivityModel item4 = mItem;
                if (item4 != null) {
                    List<ItemActivityImage> item__ImageUrl4 = item4.getImageUrl();
                    if (item__ImageUrl4 != null) {
                        ItemActivityImage ItemImageUrlGetInt4 = item__ImageUrl4.get(4);
                        if (ItemImageUrlGetInt4 != null) {
                            ItemImageUrlGetInt4.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ItemActivityModel item5 = mItem;
                if (item5 != null) {
                    List<ItemActivityImage> item__ImageUrl5 = item5.getImageUrl();
                    if (item__ImageUrl5 != null) {
                        ItemActivityImage ItemImageUrlGetInt5 = item__ImageUrl5.get(5);
                        if (ItemImageUrlGetInt5 != null) {
                            ItemImageUrlGetInt5.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
            // Id 7 reaches index 6, the highest index used, so this click needs a list of at least
            // seven entries.
            case 7: {
                // localize variables for thread safety
                ItemActivityModel item6 = mItem;
                if (item6 != null) {
                    List<ItemActivityImage> item__ImageUrl6 = item6.getImageUrl();
                    if (item__ImageUrl6 != null) {
                        ItemActivityImage ItemImageUrlGetInt6 = item__ImageUrl6.get(6);
                        if (ItemImageUrlGetInt6 != null) {
                            ItemImageUrlGetInt6.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
     * to root.
     */
    @NonNull
    public static ItemActivityOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for R.layout.item_activity_one, and the cast
        // expects that binding to be this class.
        return (ItemActivityOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_activity_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_activity_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActivityOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_activity_one_0; any other tag, or none, throws a
        // RuntimeException naming the tag found, so a view from another layout is never bound
        // here.
        if (!"layout/item_activity_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityOneBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
