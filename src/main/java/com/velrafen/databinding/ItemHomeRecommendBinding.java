/*
 * Binds one RecommendGood to a recommendation list row. The static inflate and bind factories
 * check the root's layout tag and build the binding, whose constructor collects the row's views
 * and schedules a full rebind. setItem and the item's own property notifications set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, reads only the item
 * properties whose bits are set, and pushes them to the matching views. Clicks on the row
 * container go through _internalCallbackOnClick to whichever item is held at click time.
 */
package com.velrafen.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privera.android.common.adapter.XmlLabelAdapter;
import com.velrafen.R;
import com.velrafen.Utils.databinding.DataBindingUtil;
import com.velrafen.entity.RecommendGood;

public class ItemHomeRecommendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions, so mapBindings finds them by id and
        // puts them at indexes 9 and 10, after the tagged views 0 to 8.
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.tv_item_like_price_sign, 10);
    }
    // views
    @NonNull
    public final ImageView ivItemLikeImage;
    @NonNull
    public final LinearLayout llTag;
    /**
     * The row's root at index 0; it is only touched to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    /**
     * Holds the market price text; its visibility follows isShowMarletPrice, and setMiddleLine is
     * applied to it on a full rebind.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final RelativeLayout rlHomeLikeList;
    @NonNull
    public final TextView tvItemLikeDetail;
    @NonNull
    public final TextView tvItemLikeName;
    @NonNull
    public final TextView tvItemLikePrice;
    @NonNull
    public final TextView tvItemLikePriceSign;
    @NonNull
    public final TextView tvItemLikeSoldnum;
    // variables
    @Nullable
    private RecommendGood mItem;

    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // status
    private long mDirtyFlags = -1L;
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ItemHomeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ItemHomeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated tree is not
        // added to it.
        return android.databinding.DataBindingUtil.<ItemHomeRecommendBinding>inflate(inflater, com.velrafen.R.layout.item_home_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tree is inflated with no parent and handed straight to bind, which checks its tag.
        return bind(inflater.inflate(com.velrafen.R.layout.item_home_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static ItemHomeRecommendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so calling bind a second time on the same
        // view throws here.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendBinding(bindingComponent, view);
    }
    public ItemHomeRecommendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1);
        // Fills an 11-slot array: each tagged view at its tag index, and the two id-only views at
        // the indexes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivItemLikeImage = (ImageView) bindings[2];
        // Once a view is held in a field, its binding tag is cleared.
        this.ivItemLikeImage.setTag(null);
        this.llTag = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlHomeLikeList = (RelativeLayout) bindings[1];
        this.rlHomeLikeList.setTag(null);
        this.tvItemLikeDetail = (TextView) bindings[4];
        this.tvItemLikeDetail.setTag(null);
        this.tvItemLikeName = (TextView) bindings[3];
        this.tvItemLikeName.setTag(null);
        this.tvItemLikePrice = (TextView) bindings[6];
        this.tvItemLikePrice.setTag(null);
        // This view is found by id and never had a binding tag, so it has nothing to clear.
        this.tvItemLikePriceSign = (TextView) bindings[10];
        this.tvItemLikeSoldnum = (TextView) bindings[7];
        this.tvItemLikeSoldnum.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so every view gets a value even before setItem is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit and is part of every guard in executeBindings, so
                // replacing the pending bits with it loses nothing.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id for item; any other id is ignored, and the method returns false.
        if (28 == variableId) {
            setItem((RecommendGood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RecommendGood Item) {
        // Moves the observation in slot 0 from the previous item to this one, so changes to an old
        // item no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every property guard includes bit 0x1, so a new item refreshes all item-driven
            // views. The click listener and setMiddleLine are not refreshed, because they wait on
            // 0x200.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public RecommendGood getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; anything else returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RecommendGood) object, fieldId);
        }
        return false;
    }
    // each observed item property marks its own dirty flag bit
    private boolean onChangeItem(RecommendGood Item, int fieldId) {
        // fieldId 0 means the whole item changed, and is treated like a new item. Through
        // executeBindings the other bits feed these views: 0x2 the cover photo, 0x4 the name, 0x8
        // describe, 0x10 is_coupon, 0x20 the sale price, 0x40 the sale number, 0x80 the market
        // price text and 0x100 the market price visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unlisted property id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidMarletPriceViewVISIBLE = 0;
        int androidCoupTextViewVISIBLEItemIsCoup = 0;
        java.lang.String androidSaleNumTextViewSoldStringItemSale = null;
        java.lang.String itemSalePrice = null;
        java.lang.String itemName = null;
        java.lang.String itemCoverPhoto = null;
        java.lang.String androidMarketPriceViewStringItemMarketPrice = null;
        java.lang.String itemDetail = null;
        boolean javaLangStringEqualsItemIsCoup = false;
        // The item is read once, so every value below comes from the same object even if setItem
        // runs meanwhile.
        com.velrafen.entity.RecommendGood item = mItem;
        int itemIsCoupon = 0;
        boolean itemIsShowMarletPrice = false;

        // 0x3ff is the union of every bit from 0x1 to 0x200; when none is set, no property is
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x281 is new item, market price or full rebind. For a market price of 99 the text is
            // the fixed prefix followed by 99; with a null item, string concatenation appends
            // "null".
            if ((dirtyFlags & 0x281L) != 0) {
                    // read item.market_price
                    androidMarketPriceViewStringItemMarketPrice = "\uffe5" + (item != null ? item.getMarket_price() : null);
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    // read item.describe
                    itemDetail = item.getDescribe();
                }
            }
            // With a null item this stays false, so the market price view becomes View.GONE.
            if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.isShowMarletPrice()
                    itemIsShowMarletPrice = item.isShowMarletPrice();
                }
                if(itemIsShowMarletPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                    androidMarletPriceViewVISIBLE = itemIsShowMarletPrice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x203L) != 0) {

                if (item != null) {
                    // read item.cover_photo
                    itemCoverPhoto = item.getCover_photo();
                }
            }
            // An is_coupon of 1 gives 0 (View.VISIBLE) for mboundView5. Any other value gives 8
            // (View.GONE), including the 0 left by a null item.
            if ((dirtyFlags & 0x211L) != 0) {

                if (item != null) {
                    // read item.is_coupon
                    itemIsCoupon = item.getIs_coupon();
                }
                    javaLangStringEqualsItemIsCoup = itemIsCoupon == 1;
                if(javaLangStringEqualsItemIsCoup) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                    androidCoupTextViewVISIBLEItemIsCoup = javaLangStringEqualsItemIsCoup ? 0 : 8;
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    // read item.sale_price
                    itemSalePrice = item.getSale_price();
                }
            }
            // Same pattern as the market price: a sale number of 12 gives the fixed prefix
            // followed by 12.
            if ((dirtyFlags & 0x241L) != 0) {
                    // read item.sale_number
                    androidSaleNumTextViewSoldStringItemSale = "已售" + (item != null ? item.getSale_number() : null);
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }

        // Each setter below uses the same mask as its read above, so a view is touched only when
        // its input may have changed.
        if ((dirtyFlags & 0x203L) != 0) {
            XmlLabelAdapter.loadImage(this.ivItemLikeImage, itemCoverPhoto);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.mboundView5.setVisibility(androidCoupTextViewVISIBLEItemIsCoup);
        }
        // These do not depend on the item, so they run only on a full rebind after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            DataBindingUtil.setMiddleLine(this.mboundView8, true);
            this.rlHomeLikeList.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, androidMarketPriceViewStringItemMarketPrice);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView8.setVisibility(androidMarletPriceViewVISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemLikeDetail, itemDetail);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemLikeName, itemName);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemLikePrice, itemSalePrice);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemLikeSoldnum, androidSaleNumTextViewSoldStringItemSale);
        }

    }
    /**
     * Only one click callback exists here, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        RecommendGood item = mItem;

        boolean itemNotNull = false;

        // mItem is read at click time, so a click after setItem(null) does nothing; otherwise
        // goodDetail receives the clicked view.
        itemNotNull = (item) != (null);
        if (itemNotNull) {


            item.goodDetail(callbackArg_0);
        }
    }
}
