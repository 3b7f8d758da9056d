/*
 * Concrete binding for the help/feedback row that turns a HelpFeedbackListBean into view state.
 * setConListBean or invalidateAll sets bits in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later snapshots and clears those bits, reads the bean's title and
 * headerTitle, and writes the results to the views. A null bean or null strings become empty text.
 * An empty header hides headerTitle and viewLineItem together.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.dto.HelpFeedbackListBean;

public class AdapterHelpFeedbackItemBindingImpl extends AdapterHelpFeedbackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_item1, 4);
        sViewsWithIds.put(R.id.iv_array, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterHelpFeedbackItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array. Slot 0 is the root layout;
        // the others are the tagged or id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 2 is headerTitle, 5 ivArray, 3 title, 1 viewLineItem and 4 viewLineItem1. A
     * local field count of 0 means no observable fields are tracked.
     */
    private AdapterHelpFeedbackItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.viewLineItem.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the views get their empty-bean state even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The 0x3 mask in executeBindings treats it the
                // same as a bean change (0x1).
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
            if (16 == variableId) {
                setConListBean((HelpFeedbackListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setConListBean(@Nullable HelpFeedbackListBean ConListBean) {
        this.mConListBean = ConListBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The lock pairs with the snapshot in
            // executeBindings, so a set made during a pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable conListBean property before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. Bits set after this point start
        // another pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conListBeanHeaderTitle = null;
        java.lang.String conListBeanTitle = null;
        boolean conListBeanTitleNull = false;
        boolean conListBeanHeaderTitleEmpty = false;
        java.lang.String conListBeanHeaderTitle1 = null;
        boolean conListBeanHeaderTitleNull = false;
        int conListBeanHeaderTitleEmptyViewGone = 0;

        HelpFeedbackListBean conListBean = mConListBean;
        java.lang.String conListBeanTitleConListBeanTitle1 = null;

        // Runs when the bean changed or everything was invalidated. With a null bean, both strings
        // stay null and fall through to the empty-text defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (conListBean != null) {
                    // read conListBean.title
                    conListBeanTitle = conListBean.getTitle();
                    // read conListBean.headerTitle
                    conListBeanHeaderTitle = conListBean.getHeaderTitle();
                }


                // read conListBean.title == null
                conListBeanTitleNull = (conListBeanTitle) == (null);
                // read conListBean.headerTitle == null
                conListBeanHeaderTitleNull = (conListBeanHeaderTitle) == (null);
                // read TextUtils.isEmpty(conListBean.headerTitle)
                conListBeanHeaderTitleEmpty = android.text.TextUtils.isEmpty(conListBeanHeaderTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(conListBeanTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(conListBeanHeaderTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(conListBeanHeaderTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (TextUtils.isEmpty(conListBean.headerTitle)) ? View.GONE : View.VISIBLE
                conListBeanHeaderTitleEmptyViewGone = ((conListBeanHeaderTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (conListBean.headerTitle == null) ? "" : conListBean.headerTitle
                conListBeanHeaderTitle1 = ((conListBeanHeaderTitleNull) ? ("") : (conListBeanHeaderTitle));
                // read (conListBean.title == null) ? "" : conListBean.title
                conListBeanTitleConListBeanTitle1 = ((conListBeanTitleNull) ? ("") : (conListBeanTitle));
        }
        // Header visibility and viewLineItem visibility share one value. For example, headerTitle
        // "" or null hides both, while a null title is shown as "". A non-empty header such as
        // "FAQ" makes both VISIBLE and shows the text as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerTitle.setVisibility(conListBeanHeaderTitleEmptyViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, conListBeanHeaderTitle1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, conListBeanTitleConListBeanTitle1);
            this.viewLineItem.setVisibility(conListBeanHeaderTitleEmptyViewGone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
