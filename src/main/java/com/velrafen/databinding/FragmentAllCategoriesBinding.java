/*
 * Binds the all-categories layout to an AllCategoriesModel. Three ListViews are filled through
 * XmlLabelAdapter from the model's lists and layout ids, and a click on the ImageView is passed to
 * the model's goSearch. Setting the model registers it for property changes. Each change reaches
 * onChangeCategories, which sets a bit in mDirtyFlags, and executeBindings later uses those bits
 * to choose which adapters to rebuild. invalidateAll sets bit 0x20, which forces every binding,
 * including the one-time click listener, on the next pass.
 */
package com.velrafen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.privera.android.common.adapter.XmlLabelAdapter;
import com.velrafen.R;
import com.velrafen.model.home.classpg.AllCategoriesModel;
import com.velrafen.model.home.classpg.GoodCategoriesItem;
import com.velrafen.model.home.classpg.GoodType;

import java.util.List;

public class FragmentAllCategoriesBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh view is found by its resource id, at slot 5; slots 0 to 4 are tagged
        // views resolved by mapBindings.
        sViewsWithIds.put(R.id.xrv_good_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ListView mboundView2;
    @NonNull
    private final android.widget.ListView mboundView3;
    @NonNull
    private final android.widget.ListView mboundView4;
    @NonNull
    public final XRefreshView xrvGoodList;
    // variables
    @Nullable
    private AllCategoriesModel mCategories;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    // helper methods
    // fieldId values are the generated BR ids (0 is BR._all)
    private boolean onChangeCategories(AllCategoriesModel Categories, int fieldId) {
        // Each model property id gets its own bit: 0 (any property) sets 0x1, 13 sets 0x2, 39 sets
        // 0x4, 12 sets 0x8 and 15 sets 0x10. For example, 0x2 falls inside mask 0x27 but not 0x39,
        // so only the two lists fed by goodData and nameView are rebuilt. Unknown ids return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categories != null
        boolean categoriesJavaLangObjectNull = false;
        // categories
        AllCategoriesModel categories = mCategories;


        // The model is read once into a local, so a concurrent setCategories cannot change it
        // between the null check and the call; with no model set, a click does nothing.
        categoriesJavaLangObjectNull = (categories) != (null);
        if (categoriesJavaLangObjectNull) {




            categories.goSearch(callbackArg_0);
        }
    }

    public FragmentAllCategoriesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which setCategories registers the
        // model under and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ListView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ListView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ListView) bindings[4];
        this.mboundView4.setTag(null);
        this.xrvGoodList = (com.andview.refreshview.XRefreshView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 lies inside masks 0x27, 0x39 and the
                // listener check, so the next executeBindings redoes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false so the caller can tell
        // the value was ignored.
        if (1 == variableId) {
            setCategories((AllCategoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategories(@Nullable AllCategoriesModel Categories) {
        // Moves the observation in slot 0 to the new model, so later changes on it reach
        // onChangeCategories.
        updateRegistration(0, Categories);
        this.mCategories = Categories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AllCategoriesModel getCategories() {
        return mCategories;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the categories model, the only observed object; changes reported for any
        // other slot are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((AllCategoriesModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // categories
        AllCategoriesModel categories = mCategories;
        // categories.nameView
        int nameView = 0;
        // categories.goodView
        int goodView = 0;
        // categories.goodData
        List<GoodType> categoriesGoodData = null;
        // categories.goodCategoriesItemList
        List<GoodCategoriesItem> categoriesGoodCategoriesItemList = null;

        // Getters run only for dirty groups: with flags 0x8, 0x8 & 0x27 is 0 and 0x8 & 0x39 is
        // 0x8, so only goodView and the item list are read. With a null model the lists stay null
        // and the layout ids stay 0, and the adapters receive those values.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x27L) != 0) {
                if (categories != null) {
                    categoriesGoodData = categories.getGoodData();
                    nameView = categories.getNameView();
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (categories != null) {
                    goodView = categories.getGoodView();
                    categoriesGoodCategoriesItemList = categories.getGoodCategoriesItemList();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation, since mCallback never changes after
            // construction.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Both lists get the same goodData items and nameView layout id.
            XmlLabelAdapter.setAdapter(this.mboundView2, categoriesGoodData, nameView);
            XmlLabelAdapter.setAdapter(this.mboundView3, categoriesGoodData, nameView);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            XmlLabelAdapter.setAdapter(this.mboundView4, categoriesGoodCategoriesItemList, goodView);
        }
    }

    @NonNull
    public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAllCategoriesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all_categories, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the new root can be tag-checked and bound directly.
        return bind(inflater.inflate(R.layout.fragment_all_categories, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAllCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout, including a null tag, causes a throw that
        // reports the tag found.
        if (!"layout/fragment_all_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllCategoriesBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
