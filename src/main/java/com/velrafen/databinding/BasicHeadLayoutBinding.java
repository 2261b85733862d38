/*
 * Binds a header bar layout to a HeadMp model: a back image button, a title text and a right-hand
 * text that can be shown, hidden and clicked. Each header property the model reports has its own
 * dirty bit, so a change to one property refreshes only the view it drives. A new head object (bit
 * 1) or a full refresh (bit 32) refreshes all of them. Clicks on the button and on the right text
 * go through two callback listeners into _internalCallbackOnClick, which calls back() or
 * rightClick() on the current head. Other bindings, such as the collect screen, embed this one and
 * pass their head model down to it.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrafen.R;
import com.velrafen.model.HeadMp;

public class BasicHeadLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Back button; its visibility follows the head's leftImg flag.
     */
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Right-hand text: shows rightTitle, is visible per rightTitleState and is clickable.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Source id 2: clicks on the right-hand text.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    /**
     * Source id 1: clicks on the back button.
     */
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private HeadMp mHead;
    /**
     * Bits: 1 head object, 2 leftImg, 4 title, 8 rightTitle, 16 rightTitleState, 32 full refresh;
     * guarded by this object's lock.
     */
    private long mDirtyFlags;

    public BasicHeadLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // All four views come from binding tags; this layout has no includes and no id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback22 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so it refreshes all views and also
            // attaches the click listeners.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16: head
        boolean variableSet = true;
        if (16 == variableId) {
            this.setHead((HeadMp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHead(@Nullable HeadMp head) {
        // Local id 0 routes the model's property changes to onFieldChange.
        super.updateRegistration(0, head);
        this.mHead = head;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public HeadMp getHead() {
        return this.mHead;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeHead((HeadMp) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeHead(final HeadMp head, final int fieldId) {
        // Field id 0 means every property changed, so it sets bit 1, which every property mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // leftImg changed
        if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title changed
        if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // rightTitle changed
        if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rightTitleState changed
        if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets property changes made during this pass set fresh bits
            // for the next one.
            this.mDirtyFlags = 0L;
        }
        final HeadMp head = this.mHead;
        boolean headRightTitleState = false;
        int headLeftImgViewVISIBLEViewGONE = 0;
        String headTitle = null;
        String headRightTitle = null;
        boolean headLeftImg = false;
        // 0x3F is the union of all six bits; the nested checks below read from head only the
        // properties whose views will be updated.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // 0x25 is 32, 4 and 1: full refresh, title change or new head.
            if ((dirtyFlags & 0x25L) != 0x0L) {
                // With a null head the title stays null and is bound as null.
                if (head != null) {
                    headTitle = head.getTitle();
                }
            }
            // 0x23 is 32, 2 and 1: full refresh, leftImg change or new head.
            if ((dirtyFlags & 0x23L) != 0x0L) {
                if (head != null) {
                    headLeftImg = head.isLeftImg();
                }
                if ((dirtyFlags & 0x23L) != 0x0L) {
                    if (headLeftImg) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // For example leftImg false gives 8 (View.GONE) and hides the back button; true
                // gives 0 (View.VISIBLE).
                headLeftImgViewVISIBLEViewGONE = (headLeftImg ? 0 : 8);
            }
            // 0x29 is 32, 8 and 1: full refresh, rightTitle change or new head.
            if ((dirtyFlags & 0x29L) != 0x0L) {
                if (head != null) {
                    headRightTitle = head.getRightTitle();
                }
            }
            // 0x31 is 32, 16 and 1; a null head leaves rightTitleState false, so the right-hand
            // text ends up hidden.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (head != null) {
                    headRightTitleState = head.isRightTitleState();
                }
                if ((dirtyFlags & 0x31L) != 0x0L) {
                    if (headRightTitleState) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        int headRightTitleStateViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // Same mapping as leftImg: true gives 0 and shows the right-hand text, false gives 8
            // and hides it.
            headRightTitleStateViewVISIBLEViewGONE = (headRightTitleState ? 0 : 8);
        }
        // Listeners do not depend on head, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.mboundView1.setOnClickListener(this.mCallback22);
            this.mboundView3.setOnClickListener(this.mCallback23);
        }
        if ((dirtyFlags & 0x23L) != 0x0L) {
            this.mboundView1.setVisibility(headLeftImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, headTitle);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, headRightTitle);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            this.mboundView3.setVisibility(headRightTitleStateViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Source ids match those given to the two OnClickListener instances in the constructor.
        switch (sourceId) {
            case 1: {
                // Head is read at click time, so clicks before any head is set do nothing.
                final HeadMp head = this.mHead;
                if (head != null) {
                    head.back();
                    break;
                }
                break;
            }
            case 2: {
                final HeadMp head = this.mHead;
                if (head != null) {
                    // Passes the clicked view through to the model.
                    head.rightClick(callbackArg_0);
                    break;
                }
            }
        }
    }

    @NonNull
    public static BasicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot) {
        return BasicHeadLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BasicHeadLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.basic_head_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BasicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return BasicHeadLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasicHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return BasicHeadLayoutBinding.bind(inflater.inflate(R.layout.basic_head_layout, null, false), bindingComponent);
    }

    @NonNull
    public static BasicHeadLayoutBinding bind(@NonNull View view) {
        return BasicHeadLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasicHeadLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies the layout it came from; a view from any other layout is
        // rejected.
        if ("layout/basic_head_layout_0".equals(view.getTag())) {
            return new BasicHeadLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
