/*
 * Binds an activity row made of a root LinearLayout, five clickable ImageViews fed from the first
 * five entries of the item's image list, and a sixth ImageView showing the item's picture. Setting
 * the item, or a property change on it or on one of those five image entries, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits and
 * reloads, through XmlLabelAdapter.loadImage, only the views whose bits are set. Clicks on views 1
 * to 5 come back through _internalCallbackOnClick with source ids 1 to 5 and call goDetail on list
 * entries 0 to 4. The static inflate and bind methods build the binding from the item_activity_two
 * layout.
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

public class ItemActivityTwoBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with bit 13
     * (8192) alone before any rebind runs. Bits 0 to 5 mark a new item or a new image entry
     * object, bits 6 and 7 mark item changes with field ids 23 and 46, bits 8 to 12 mark field id
     * 24 on entries 2, 4, 0, 1 and 3, and bit 13 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ItemActivityModel mItem;
    @NonNull
    private final LinearLayout mboundView0;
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
    /**
     * These five listeners call back with source ids 1, 4, 5, 2 and 3 in declaration order; the
     * number in each field name is not its source id.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;

    public ItemActivityTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves observable slots 0 to 5: slot 0 holds the item and slots 1 to 5 hold the
        // image entries at list indices 2, 4, 0, 1 and 3.
        super(bindingComponent, root, 6);
        // Collects the layout's 7 views into an array indexed 0 to 6; each view's tag is set to
        // null once it has been picked up, and setRootTag links the root to this binding.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback49 = new OnClickListener(this, 1);
        this.mCallback52 = new OnClickListener(this, 4);
        this.mCallback53 = new OnClickListener(this, 5);
        this.mCallback50 = new OnClickListener(this, 2);
        this.mCallback51 = new OnClickListener(this, 3);
        // Requests a full refresh, so the first executeBindings attaches the click listeners and
        // loads all six images.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 13 alone suffices: every view mask in
            // executeBindings includes 8192, so all images are recomputed and the listeners
            // reattached.
            this.mDirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change is flagged that executeBindings has not yet consumed.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value that is not an ItemActivityModel fails the
        // cast.
        if (28 == variableId) {
            this.setItem((ItemActivityModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable ItemActivityModel Item) {
        // Registers slot 0 before the field is assigned, so property changes on the new item reach
        // onChangeItem. Bit 0 is included in every view mask, so all six images are recomputed.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public ItemActivityModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to the handler for that object;
        // returning true means a dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((ItemActivityModel) object, fieldId);
            case 1:
                return this.onChangeItemImageUrlGetInt2((ItemActivityImage) object, fieldId);
            case 2:
                return this.onChangeItemImageUrlGetInt4((ItemActivityImage) object, fieldId);
            case 3:
                return this.onChangeItemImageUrlGetInt0((ItemActivityImage) object, fieldId);
            case 4:
                return this.onChangeItemImageUrlGetInt1((ItemActivityImage) object, fieldId);
            case 5:
                return this.onChangeItemImageUrlGetInt3((ItemActivityImage) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ItemActivityModel Item, int fieldId) {
        // Field id 0 is a change of the whole object and sets the same bit as setItem. Id 23 sets
        // bit 6, which every list-image mask includes, so all five list images reload. Id 46 sets
        // bit 7, which only the picture mask 8321 includes. Any other id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemImageUrlGetInt2(ItemActivityImage ItemImageUrlGetInt2, int fieldId) {
        // Slot 1 holds list entry 2, shown in mboundView3: id 0 sets bit 1 and id 24 sets bit 8,
        // and both lie only in mask 8515, so only that one image reloads.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemImageUrlGetInt4(ItemActivityImage ItemImageUrlGetInt4, int fieldId) {
        // Slot 2 holds entry 4: bits 2 and 9, which fall in mask 8773 for mboundView5.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemImageUrlGetInt0(ItemActivityImage ItemImageUrlGetInt0, int fieldId) {
        // Slot 3 holds entry 0: bits 3 and 10, which fall in mask 9289 for mboundView1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemImageUrlGetInt1(ItemActivityImage ItemImageUrlGetInt1, int fieldId) {
        // Slot 4 holds entry 1: bits 4 and 11, which fall in mask 10321 for mboundView2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemImageUrlGetInt3(ItemActivityImage ItemImageUrlGetInt3, int fieldId) {
        // Slot 5 holds entry 3: bits 5 and 12, which fall in mask 12385 for mboundView4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so that a change flagged by another thread during
        // this pass sets fresh bits and is applied on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemActivityModel item = this.mItem;
        String itemPic = null;
        List<ItemActivityImage> mItemImageUrl = null;
        String itemImageUrlGetInt2Img = null;
        String itemImageUrlGetInt4Img = null;
        String itemImageUrlGetInt0Img = null;
        String itemImageUrlGetInt1Img = null;
        String itemImageUrlGetInt3Img = null;
        ItemActivityImage itemImageUrlGetInt2 = null;
        ItemActivityImage itemImageUrlGetInt4 = null;
        ItemActivityImage itemImageUrlGetInt0 = null;
        ItemActivityImage itemImageUrlGetInt1 = null;
        ItemActivityImage itemImageUrlGetInt3 = null;
        // 16383 is bits 0 to 13, meaning any flag at all. 16255 drops bit 7, so a change reported
        // only under field id 46 skips the image list and rereads just the picture.
        if ((dirtyFlags & 16383L) != 0L) {
            if ((dirtyFlags & 16255L) != 0L) {
                if (item != null) {
                    // A non-null list is read at indices 0 to 4 below, so it must hold at least
                    // five entries whenever all blocks run, as after invalidateAll. A null item or
                    // list leaves every image URL null.
                    mItemImageUrl = item.getImageUrl();
                }

                // 8515 = 8192 + 256 + 64 + 2 + 1: a full refresh, id 24 on entry 2, field 23 on
                // the item, a new entry 2 object, or a new item.
                if ((dirtyFlags & 8515L) != 0L) {
                    if (mItemImageUrl != null) {
                        itemImageUrlGetInt2 = (ItemActivityImage) mItemImageUrl.get(2);
                    }

                    // Re-registers slot 1 on whatever entry now sits at index 2, replacing the
                    // previous registration, so later changes to that entry arrive through
                    // onChangeItemImageUrlGetInt2.
                    this.updateRegistration(1, itemImageUrlGetInt2);
                    if (itemImageUrlGetInt2 != null) {
                        itemImageUrlGetInt2Img = itemImageUrlGetInt2.getImg();
                    }
                }

                if ((dirtyFlags & 8773L) != 0L) {
                    if (mItemImageUrl != null) {
                        itemImageUrlGetInt4 = (ItemActivityImage) mItemImageUrl.get(4);
                    }

                    this.updateRegistration(2, itemImageUrlGetInt4);
                    if (itemImageUrlGetInt4 != null) {
                        itemImageUrlGetInt4Img = itemImageUrlGetInt4.getImg();
                    }
                }

                if ((dirtyFlags & 9289L) != 0L) {
                    if (mItemImageUrl != null) {
                        itemImageUrlGetInt0 = (ItemActivityImage) mItemImageUrl.get(0);
                    }

                    this.updateRegistration(3, itemImageUrlGetInt0);
                    if (itemImageUrlGetInt0 != null) {
                        itemImageUrlGetInt0Img = itemImageUrlGetInt0.getImg();
                    }
                }

                if ((dirtyFlags & 10321L) != 0L) {
                    if (mItemImageUrl != null) {
                        itemImageUrlGetInt1 = (ItemActivityImage) mItemImageUrl.get(1);
                    }

                    this.updateRegistration(4, itemImageUrlGetInt1);
                    if (itemImageUrlGetInt1 != null) {
                        itemImageUrlGetInt1Img = itemImageUrlGetInt1.getImg();
                    }
                }

                if ((dirtyFlags & 12385L) != 0L) {
                    if (mItemImageUrl != null) {
                        itemImageUrlGetInt3 = (ItemActivityImage) mItemImageUrl.get(3);
                    }

                    this.updateRegistration(5, itemImageUrlGetInt3);
                    if (itemImageUrlGetInt3 != null) {
                        itemImageUrlGetInt3Img = itemImageUrlGetInt3.getImg();
                    }
                }
            }

            // 8321 = 8192 + 128 + 1: a full refresh, field 46 on the item, or a new item.
            if ((dirtyFlags & 8321L) != 0L && item != null) {
                itemPic = item.getPic();
            }
        }

        // Listeners are attached only on a full refresh. They stay valid afterwards because each
        // one reads mItem at click time instead of capturing it.
        if ((dirtyFlags & 8192L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback49);
            this.mboundView2.setOnClickListener(this.mCallback50);
            this.mboundView3.setOnClickListener(this.mCallback51);
            this.mboundView4.setOnClickListener(this.mCallback52);
            this.mboundView5.setOnClickListener(this.mCallback53);
        }

        // Each view reloads under the same mask that computed its URL, so a view whose mask did
        // not match keeps its current image instead of being reset to null.
        if ((dirtyFlags & 9289L) != 0L) {
            XmlLabelAdapter.loadImage(this.mboundView1, itemImageUrlGetInt0Img);
        }

        if ((dirtyFlags & 10321L) != 0L) {
            XmlLabelAdapter.loadImage(this.mboundView2, itemImageUrlGetInt1Img);
        }

        if ((dirtyFlags & 8515L) != 0L) {
            XmlLabelAdapter.loadImage(this.mboundView3, itemImageUrlGetInt2Img);
        }

        if ((dirtyFlags & 12385L) != 0L) {
            XmlLabelAdapter.loadImage(this.mboundView4, itemImageUrlGetInt3Img);
        }

        if ((dirtyFlags & 8773L) != 0L) {
            XmlLabelAdapter.loadImage(this.mboundView5, itemImageUrlGetInt4Img);
        }

        // mboundView6 shows the item's picture and, unlike views 1 to 5, has no click listener.
        if ((dirtyFlags & 8321L) != 0L) {
            XmlLabelAdapter.loadImage(this.mboundView6, itemPic);
        }

    }

    /**
     * Source ids 1 to 5 map to list indices 0 to 4, matching views 1 to 5. The item, the list and
     * the entry are read fresh on each click, and any null among them ends the click without
     * action.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemActivityImage itemImage;
        ItemActivityModel item;
        List<ItemActivityImage> itemImageUrl;
        switch (sourceId) {
            case 1:
                item = this.mItem;
                itemImageUrl = null;
                if ((item != null ? 1 : 0) != 0) {
                    itemImageUrl = item.getImageUrl();
                    if ((itemImageUrl != null ? 1 : 0) != 0) {
                        itemImage = (ItemActivityImage) itemImageUrl.get(0);
                        if ((itemImage != null ? 1 : 0) != 0) {
                            itemImage.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            case 2:
                item = this.mItem;
                itemImageUrl = null;
                if ((item != null ? 1 : 0) != 0) {
                    itemImageUrl = item.getImageUrl();
                    if ((itemImageUrl != null ? 1 : 0) != 0) {
                        itemImage = (ItemActivityImage) itemImageUrl.get(1);
                        if ((itemImage != null ? 1 : 0) != 0) {
                            itemImage.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            case 3:
                item = this.mItem;
                itemImageUrl = null;
                if ((item != null ? 1 : 0) != 0) {
                    itemImageUrl = item.getImageUrl();
                    if ((itemImageUrl != null ? 1 : 0) != 0) {
                        itemImage = (ItemActivityImage) itemImageUrl.get(2);
                        if ((itemImage != null ? 1 : 0) != 0) {
                            itemImage.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            case 4:
                item = this.mItem;
                itemImageUrl = null;
                if ((item != null ? 1 : 0) != 0) {
                    itemImageUrl = item.getImageUrl();
                    if ((itemImageUrl != null ? 1 : 0) != 0) {
                        itemImage = (ItemActivityImage) itemImageUrl.get(3);
                        if ((itemImage != null ? 1 : 0) != 0) {
                            itemImage.goDetail(callbackArg_0);
                        }
                    }
                }
                break;
            case 5:
                item = this.mItem;
                itemImageUrl = null;
                if ((item != null ? 1 : 0) != 0) {
                    itemImageUrl = item.getImageUrl();
                    if ((itemImageUrl != null ? 1 : 0) != 0) {
                        itemImage = (ItemActivityImage) itemImageUrl.get(4);
                        if ((itemImage != null ? 1 : 0) != 0) {
                            itemImage.goDetail(callbackArg_0);
                        }
                    }
                }
        }

    }

    @NonNull
    public static ItemActivityTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_activity_two with the default binding component, attaching to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemActivityTwoBinding) DataBindingUtil.<ItemActivityTwoBinding>inflate(inflater, R.layout.item_activity_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_activity_two, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemActivityTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout marker; any other tag, including null, is rejected
        // with a RuntimeException.
        if (!"layout/item_activity_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemActivityTwoBinding(bindingComponent, view);
        }
    }
}
