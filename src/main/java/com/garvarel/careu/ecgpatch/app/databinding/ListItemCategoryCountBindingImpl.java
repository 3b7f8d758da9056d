/*
 * Turns one CategoryCount into a row of two text views: its description, and its count followed by
 * "次", which is hidden unless the count is positive. setCategory stores the object and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask under the lock. The
 * object is read, not observed, so changes inside it appear only after setCategory or
 * invalidateAll runs again.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows the category's description and, when it has any, its count.
 */
public class ListItemCategoryCountBindingImpl extends ListItemCategoryCountBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemCategoryCountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 the LinearLayout root, 1 the description, 2 the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryCountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first bind fills the row even with no
                // category set.
                mDirtyFlags = 0x2L;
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
        // Id 71 is the category; other ids return false and change nothing.
        if (71 == variableId) {
            setCategory((com.garvarel.ecg.patch.controller.protocol.response.CategoryCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.garvarel.ecg.patch.controller.protocol.response.CategoryCount Category) {
        // Setting the same object again still sets the bit and rewrites the whole row.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvarel.ecg.patch.controller.protocol.response.CategoryCount category = mCategory;
        java.lang.String categoryDesc = null;
        // These defaults stand when category is null: no description and a count of 0.
        int categoryCount = 0;
        java.lang.String categoryCountText = null;
        int categoryCountVisibility = 0;

        // Both bits share the 0x3 mask, so any change recomputes all three view properties; there
        // is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a count of 3 gives "3次" and VISIBLE; a count of 0, or a null category,
                // gives "0次" and GONE.
                if (category != null) {
                    // read category.desc
                    categoryDesc = category.getDesc();
                    // read category.count
                    categoryCount = category.getCount();
                }
                // read category.count + "次"
                categoryCountText = categoryCount + "次";
                // read category.count > 0 ? View.VISIBLE : View.GONE
                categoryCountVisibility = ((categoryCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryCountText);
            // GONE takes the count view out of the layout, so a row without a count uses only the
            // description's space.
            this.mboundView2.setVisibility(categoryCountVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
