/*
 * Binds a contact screen whose header comes from an included head layout and whose three text
 * views each forward a click to the contact model. The contact and head are watched in slots 0 and
 * 1. Their setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings passes the head into the included binding and runs that binding's own pass,
 * while the contact changes no view: the three click listeners read mContact when clicked and call
 * its phone, email or web method. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the included binding.
 */
package com.velrafen.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.velrafen.R;
import com.velrafen.model.HeadMp;
import com.velrafen.model.home.my.ContactMp;

public class MyContactUsActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final BasicHeadLayoutBinding mboundView01;
    @Nullable
    private ContactMp mContact;
    @Nullable
    private HeadMp mHead;
    /**
     * Bits: 1 means the contact changed, 2 means the head changed, and 4 means full refresh.
     * Guarded by synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The three listeners differ only by the source id given in the constructor (45 has 1, 46 has
     * 2, 47 has 3). _internalCallbackOnClick uses that id to pick the contact action.
     */
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;

    static {
        // Five binding slots in all: the root and the three text views take 0 to 3, and the head
        // layout included under the root (index 0) fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"basic_head_layout"}, new int[]{4}, new int[]{R.layout.basic_head_layout});
        sViewsWithIds = null;
    }

    public MyContactUsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 for the contact and 1 for the head.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView01 = (BasicHeadLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has all three listeners to
        // attach.
        this.mCallback47 = new OnClickListener(this, 3);
        this.mCallback45 = new OnClickListener(this, 1);
        this.mCallback46 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // The included binding is invalidated too, so its own views refresh on the next pass.
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when only the included binding has some, even if this binding's
        // flags are clear.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 6 takes the contact and id 16 the head. Each value is cast, so a wrong type
            // throws ClassCastException; other ids return false.
            case 6:
                this.setContact((ContactMp) variable);
                return true;
            case 16:
                this.setHead((HeadMp) variable);
                return true;
            default:
                return false;
        }
    }

    public void setContact(@Nullable ContactMp Contact) {
        // Moves the change listener to the new contact in slot 0, so its changes reach
        // onChangeContact.
        this.updateRegistration(0, Contact);
        this.mContact = Contact;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        // Bit 1 is in no mask of executeBindings, so this rebind only runs the included binding's
        // pass.
        super.requestRebind();
    }

    @Nullable
    public ContactMp getContact() {
        return this.mContact;
    }

    public void setHead(@Nullable HeadMp Head) {
        // Moves the change listener to the new head in slot 1, so its changes reach onChangeHead.
        this.updateRegistration(1, Head);
        this.mHead = Head;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public HeadMp getHead() {
        return this.mHead;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeContact((ContactMp) object, fieldId);
            case 1:
                return this.onChangeHead((HeadMp) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the object as a whole, counts. Any other field id returns false and
     * schedules nothing.
     */
    private boolean onChangeContact(ContactMp Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule as for the contact: only field id 0 marks the head changed, via bit 2.
     */
    private boolean onChangeHead(HeadMp Head, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactMp Contact = this.mContact;
        HeadMp Head = this.mHead;
        // 6 = 4|2, so the head is handed to the included binding on a full refresh or a head
        // change. Example: after setContact the flags are 1, and both 1&6 and 1&4 are 0, so only
        // the included binding's pass below runs.
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView01.setHead(Head);
        }

        // Listeners are attached only on a full refresh. They never need rebinding because they
        // read mContact when clicked.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback45);
            this.mboundView2.setOnClickListener(this.mCallback46);
            this.mboundView3.setOnClickListener(this.mCallback47);
        }

        // Runs the included binding's pending updates in this same pass, after it has been given
        // the head.
        this.executeBindingsOn(this.mboundView01);
    }

    /**
     * Each branch reads mContact at click time and does nothing when it is null. A source id other
     * than 1 to 3 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean contactNotNull;
        ContactMp Contact;
        switch (sourceId) {
            case 1:
                Contact = this.mContact;
                contactNotNull = Contact != null;
                if (contactNotNull) {
                    Contact.phone(callbackArg_0);
                }
                break;
            case 2:
                Contact = this.mContact;
                contactNotNull = Contact != null;
                if (contactNotNull) {
                    Contact.goSendEmail(callbackArg_0);
                }
                break;
            case 3:
                Contact = this.mContact;
                contactNotNull = Contact != null;
                if (contactNotNull) {
                    Contact.goWeb(callbackArg_0);
                }
        }

    }

    @NonNull
    public static MyContactUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyContactUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.my_contact_us_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyContactUsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.my_contact_us_activity, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static MyContactUsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyContactUsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry this exact tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/my_contact_us_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MyContactUsActivityBinding(bindingComponent, view);
        }
    }
}
