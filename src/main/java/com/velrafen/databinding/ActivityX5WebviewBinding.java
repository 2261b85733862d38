/*
 * Binds a web view screen to a HeadMp model whose only bound action is a back click. The layout's
 * back container gets a click listener on a full binding pass. That listener calls back() on
 * whatever head model is current at click time, so replacing the head needs no new listener. The
 * title text view and the web view are exposed only as references for other code; nothing here
 * writes to them. Dirty bit 1 marks a head change and bit 2 a full refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.velrafen.R;
import com.velrafen.model.HeadMp;

public class ActivityX5WebviewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Back container, the only view whose listener is set by this binding.
     */
    @NonNull
    public final LinearLayout back;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPersonsetTitleName;
    @NonNull
    public final WebView x5Webview;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private HeadMp mHead;
    /**
     * Bit 1 tracks head changes and bit 2 a full refresh; guarded by this object's lock.
     */
    private long mDirtyFlags;

    public ActivityX5WebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: 0 and 1 come from binding tags, 2 and 3 from the id table in the static
        // block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPersonsetTitleName = (TextView) bindings[2];
        this.x5Webview = (WebView) bindings[3];
        this.setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        this.mCallback20 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 leads to a view update here; the head bit 1 changes no view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the collect screen, there is no included binding whose pending work must also be
        // checked.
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
        // Registers the model as local id 0 so its property changes reach onFieldChange.
        super.updateRegistration(0, head);
        this.mHead = head;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules a rebind.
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
        // Field id 0 means the whole object changed; only that case sets bit 1, and other property
        // changes are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock so bits set during this pass survive for the next
            // one.
            this.mDirtyFlags = 0L;
        }
        final HeadMp head = this.mHead;
        // The listener does not depend on head, so it is attached only on a full refresh, not on a
        // head change.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.back.setOnClickListener(this.mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Reads mHead at click time, so a click before any head is set does nothing.
        final HeadMp head = this.mHead;
        if (head != null) {
            head.back();
        }
    }

    @NonNull
    public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot) {
        return ActivityX5WebviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityX5WebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_x5_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityX5WebviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityX5WebviewBinding.bind(inflater.inflate(R.layout.activity_x5_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityX5WebviewBinding bind(@NonNull View view) {
        return ActivityX5WebviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityX5WebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies the layout it came from; a view from any other layout is
        // rejected.
        if ("layout/activity_x5_webview_0".equals(view.getTag())) {
            return new ActivityX5WebviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_personset_title_name, 2);
        ActivityX5WebviewBinding.sViewsWithIds.put(R.id.x5_webview, 3);
    }
}
