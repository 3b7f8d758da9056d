/*
 * Shows two nullable strings, details and title, in the content and title text views of a
 * constraint-layout screen that also holds update and quit text views. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the lock. It then writes only the changed strings into their views, putting "" in place of
 * null. The dirty word is shared state guarded by synchronizing on this, so setters and the
 * binding pass each read and write it whole.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentDownloadUpdateApkBindingImpl extends FragmentDownloadUpdateApkBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.tv_quit, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentDownloadUpdateApkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The four casts follow the parent constructor's parameter order, not slot order, so swapping
     * two of them would attach the wrong view to a public field.
     */
    private FragmentDownloadUpdateApkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag records this binding on root so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first pass shows "" in both texts even if no setter
        // ran: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, and both strings are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so it alone refreshes both views;
                // it is assigned rather than ORed, which drops any specific bits that it already
                // covers.
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setDetails((String) variable);
        }
        else if (43 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable String Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsJavaLangStringNull = mDetails;
        java.lang.String titleJavaLangStringNull = mTitle;

        boolean detailsJavaLangStringNullJavaLangObjectNull = false;
        boolean titleJavaLangStringNullJavaLangObjectNull = false;
        java.lang.String detailsJavaLangStringNullstringEmpty = null;
        java.lang.String titleJavaLangStringNullstringEmpty = null;

        // Mask 0x5 matches either a details change or the all-dirty bit 0x4.
        if (((dirtyFlags & 0x5L) != 0)) {



                if (detailsJavaLangStringNull == null) {
                    // read details == null
                    detailsJavaLangStringNullJavaLangObjectNull = true;
                }
            if (((dirtyFlags & 0x5L) != 0)) {
                if (detailsJavaLangStringNullJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if (((dirtyFlags & 0x6L) != 0)) {

                if (titleJavaLangStringNull == null) {
                    // read title == null
                    titleJavaLangStringNullJavaLangObjectNull = true;
                }
            if (((dirtyFlags & 0x6L) != 0)) {
                if (titleJavaLangStringNullJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


        // A null details value becomes "" so the TextView is emptied rather than given null:
        // setDetails(null) followed by a rebind leaves the content view blank.
        if (((dirtyFlags & 0x5L) != 0)) {

                if (detailsJavaLangStringNull != null) {
                    // read details != null ? details : ""
                    detailsJavaLangStringNullstringEmpty = detailsJavaLangStringNull;
                }
                else {

                    // read details != null ? details : ""
                    detailsJavaLangStringNullstringEmpty = "";
                }
        }
        if (((dirtyFlags & 0x6L) != 0)) {

                if (titleJavaLangStringNull != null) {
                    // read title != null ? title : ""
                    titleJavaLangStringNullstringEmpty = titleJavaLangStringNull;
                }
                else {

                    // read title != null ? title : ""
                    titleJavaLangStringNullstringEmpty = "";
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, detailsJavaLangStringNullstringEmpty);
        }

        // The title is written on its own, so a lone setTitle (0x2) leaves the content view
        // untouched, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleJavaLangStringNullstringEmpty);
        }

    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): title != null
        flag 4 (0x10L): title == null
        flag 5 (0x20L): details != null
        flag 6 (0x40L): details == null
    flag mapping end*/
}
