/*
 * Binds a category row made of a clickable inner LinearLayout whose selected look follows the
 * item's choose flag, a TextView with the item's name, and a TextView that is shown or hidden by
 * its show-tag flag. setItem, or a property change on the single observed GoodType, sets bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits and updates only the matching
 * views. A click on the inner layout reaches _internalCallbackOnClick, which forwards it to the
 * current item's clickItem.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.Utils.databinding.DataBindingUtil;
import com.velrafen.model.home.classpg.GoodType;

public class ItemCategoriesNameBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a new item, bits 1 to 3 mark item changes with field ids 3, 38 and 63, and bit 4
     * marks the full refresh that the constructor's invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GoodType mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCategoriesNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which holds the item.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is passed, but _internalCallbackOnClick ignores it because this is the only
        // listener.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone suffices because each view mask (19, 21, 25) includes 16.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 28, the same id that setItem notifies; any other id returns
        // false.
        if (28 == variableId) {
            this.setItem((GoodType) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable GoodType Item) {
        // Bit 0 lies in every view mask, so a new item rereads its choose flag, name and tag
        // visibility.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public GoodType getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((GoodType) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(GoodType Item, int fieldId) {
        // Field id 3 sets bit 1, used only by the selection mask 19. Id 38 sets bit 2, used only
        // by the name mask 21. Id 63 sets bit 3, used only by the visibility mask 25. Id 0 acts
        // like setItem, and any other id triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so bits set by another thread during this pass
            // survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoodType item = this.mItem;
        String itemName = null;
        int itemShowTagVisibility = 0;
        boolean itemIsChoose = false;
        // 31 covers bits 0 to 4. With a null item the defaults apply: not chosen, a null name, and
        // a hidden tag, since itemIsShowTag stays false.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 19L) != 0L && item != null) {
                itemIsChoose = item.isChoose();
            }

            if ((dirtyFlags & 25L) != 0L) {
                boolean itemIsShowTag = false;
                if (item != null) {
                    itemIsShowTag = item.isShowTag();
                }

                if (itemIsShowTag) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }

                // the tag is hidden (GONE) when the item does not show it
                if (!itemIsShowTag) {
                    itemShowTagVisibility = 8;
                }
            }

            if ((dirtyFlags & 21L) != 0L && item != null) {
                itemName = item.getName();
            }
        }

        // The listener is attached only on a full refresh; it reads mItem at click time, so a
        // later setItem needs no reattachment.
        if ((dirtyFlags & 16L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 19L) != 0L) {
            // imageSelect belongs to the imported app-level DataBindingUtil; the static methods
            // below therefore name the platform class of the same name in full.
            DataBindingUtil.imageSelect(this.mboundView1, itemIsChoose);
        }

        if ((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.mboundView3.setVisibility(itemShowTagVisibility);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null item turns the click into a no-op.
        GoodType item = this.mItem;
        if ((item != null ? 1 : 0) != 0) {
            item.clickItem(callbackArg_0);
        }

    }

    @NonNull
    public static ItemCategoriesNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoriesNameBinding) android.databinding.DataBindingUtil.<ItemCategoriesNameBinding>inflate(inflater, R.layout.item_categories_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoriesNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_categories_name, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoriesNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout marker; any other tag, including null, raises a
        // RuntimeException.
        if (!"layout/item_categories_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCategoriesNameBinding(bindingComponent, view);
        }
    }
}
