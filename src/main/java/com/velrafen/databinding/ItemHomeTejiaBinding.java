/*
 * Binds an ItemHomeTeJiaMp to a home row made of a header container and three images. The inflate
 * and bind factories check the root tag, and the constructor collects five views, creates two
 * click callbacks and schedules a full rebind. setItem and the item's property notifications set
 * bits in mDirtyFlags. executeBindings clears those bits under the lock and refreshes only the
 * affected views. Clicks on the two lower images return through _internalCallbackOnClick, where
 * the source id picks click1 or click2 on the current item.
 */
package com.velrafen.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privera.android.common.adapter.XmlLabelAdapter;
import com.velrafen.R;
import com.velrafen.model.home.home.ItemHomeTeJiaMp;

public class ItemHomeTejiaBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all five are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Visibility follows the item's showHead.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Its drawable is chosen by isMiaoSha.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    // variables
    @Nullable
    private ItemHomeTeJiaMp mItem;

    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Created with source id 2, which routes to click2.
     */
    @Nullable
    private final View.OnClickListener mCallback38;
    // status
    private long mDirtyFlags = -1L;
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ItemHomeTejiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ItemHomeTejiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return android.databinding.DataBindingUtil.<ItemHomeTejiaBinding>inflate(inflater, com.velrafen.R.layout.item_home_tejia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTejiaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTejiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tree is inflated with no parent and passed to bind for the tag check.
        return bind(inflater.inflate(com.velrafen.R.layout.item_home_tejia, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeTejiaBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ItemHomeTejiaBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears this root tag, so a second bind on the same view throws.
        if (!"layout/item_home_tejia_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTejiaBinding(bindingComponent, view);
    }
    public ItemHomeTejiaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observed local field: slot 0 holds the item.
        super(bindingComponent, root, 1);
        // Fills a 5-slot array, indexes 0 to 4, one per tagged view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        // listeners
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is included in every guard, so this covers all
                // pending work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the item's variable id; other ids return false.
        if (28 == variableId) {
            setItem((com.velrafen.model.home.home.ItemHomeTeJiaMp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemHomeTeJiaMp Item) {
        // Stops observing the previous item and observes this one in slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item guard, so a new item refreshes the header, the badge and
            // both images, but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ItemHomeTeJiaMp getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemHomeTeJiaMp) object, fieldId);
        }
        return false;
    }
    // each observed item property marks its own dirty flag bit
    private boolean onChangeItem(ItemHomeTeJiaMp Item, int fieldId) {
        // fieldId 0 means the whole item changed. The other bits reach views through
        // executeBindings: 0x2 showHead, 0x4 isMiaoSha, 0x8 image1 and 0x10 image2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a change made during this pass request another pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage2 = null;
        // The item is read once, so all values come from the same object.
        com.velrafen.model.home.home.ItemHomeTeJiaMp item = mItem;
        boolean itemMiaoSha = false;
        int androidBooleanTrueVISIBLEGONE1 = 0;
        java.lang.String itemImage1 = null;
        Drawable androidMiaoShaHomeMiaoshaHomeTejia = null;
        boolean itemShowHead = false;

        // 0x3f is the union of bits 0x1 to 0x20; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.image1
                    itemImage1 = item.getImage1();
                }
            }
            // isMiaoSha true picks home_miaosha; false, or a null item, picks home_tejia. Both are
            // resolved through mboundView2.
            if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.isMiaoSha()
                    itemMiaoSha = item.isMiaoSha();
                }
                if(itemMiaoSha) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                    // read item.isMiaoSha() ? @drawable/home_miaosha : @drawable/home_tejia
                    androidMiaoShaHomeMiaoshaHomeTejia = itemMiaoSha ? getDrawableFromResource(mboundView2, com.velrafen.R.drawable.home_miaosha) : getDrawableFromResource(mboundView2, com.velrafen.R.drawable.home_tejia);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.image2
                    itemImage2 = item.getImage2();
                }
            }
            // showHead true gives 0 (View.VISIBLE) for mboundView1; false, or a null item, gives 8
            // (View.GONE).
            if ((dirtyFlags & 0x23L) != 0) {

                if (item != null) {
                    // read item.showHead
                    itemShowHead = item.isShowHead();
                }
                if(itemShowHead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    androidBooleanTrueVISIBLEGONE1 = itemShowHead ? 0 : 8;
            }
        }

        // Each setter uses the same mask as its read, so untouched properties leave their views
        // alone.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setVisibility(androidBooleanTrueVISIBLEGONE1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidMiaoShaHomeMiaoshaHomeTejia);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            XmlLabelAdapter.loadImage(this.mboundView3, itemImage1);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            XmlLabelAdapter.loadImage(this.mboundView4, itemImage2);
        }

    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        ItemHomeTeJiaMp item = mItem;
        boolean itemNotNull2 = false;

        // Source id 1 comes from mboundView3 and calls click1; id 2 comes from mboundView4 and
        // calls click2. A null item, or any other id, does nothing.
        switch(sourceId) {
            case 2: {

                itemNotNull2 = (item) != (null);
                if (itemNotNull2) {


                    item.click2(callbackArg_0);
                }
                break;
            }
            case 1: {

                itemNotNull2 = (item) != (null);
                if (itemNotNull2) {


                    item.click1(callbackArg_0);
                }
                break;
            }
        }
    }
}
