/*
 * Binds three values to views in a merge layout that has several top-level views. The constructor
 * maps those views from the root array into fields. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears the bits and pushes
 * only the changed values to their views. Bit 0x8 means a full refresh and is the only bit
 * invalidateAll sets, so every view branch tests its own bit together with 0x8.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeMergeMyFragmentItemBindingImpl extends IncludeMergeMyFragmentItemBinding {

    /**
     * Both tables are null: the layout has no nested includes and no views bound only by id, so
     * mapBindings needs neither.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks every root view and fills a four-slot array, indexed by the binding
     * positions used in the private constructor.
     */
    public IncludeMergeMyFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMergeMyFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root for the superclass. Slots 1 and 3 hold image views, slot 2
        // a text view and slot 0 a plain view, so each cast must match its slot.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[0]
            );
        // mapBindings used the view tags to find the views, so the tags are cleared once the
        // fields are assigned.
        this.iv.setTag(null);
        this.ivArray.setTag(null);
        this.title.setTag(null);
        this.viewLineItem1.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones starting flags with the full-refresh bit 0x8 and schedules the
        // first pass, so every view is filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending single-value bits; that loses
                // nothing because 0x8 alone makes every branch in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric property id to its typed setter; for example, id 33 with Boolean.TRUE
        // calls setHintLine(true). Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setText((String) variable);
        }
        else if (36 == variableId) {
            setImg((android.graphics.drawable.Drawable) variable);
        }
        else if (33 == variableId) {
            setHintLine((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter works in the same order: store the value, set its bit under the lock (text 0x1,
     * img 0x2, hintLine 0x4), notify the property id, then schedule a rebind.
     */
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable android.graphics.drawable.Drawable Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHintLine(boolean HintLine) {
        this.mHintLine = HintLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same snapshot.
        java.lang.String text = mText;
        android.graphics.drawable.Drawable img = mImg;
        boolean hintLine = mHintLine;
        boolean textJavaLangObjectNull = false;
        java.lang.String textText = null;
        int hintLineViewLineItem1GONEViewLineItem1VISIBLE = 0;

        // 0x9 is text's bit 0x1 plus the full-refresh bit 0x8. After only setText, dirtyFlags is
        // 0x1 and 0x1 & 0x9 is nonzero, while the 0xa and 0xc branches are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // read text == null
                textJavaLangObjectNull = (text) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(textJavaLangObjectNull) {
                        // The branch bits 0x40 and 0x80 go only into the local copy; mDirtyFlags
                        // is left as cleared.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc is hintLine 0x4 plus 0x8. A true hintLine gives View.GONE for the slot-0 view and
        // false gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(hintLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read hintLine ? View.GONE : View.VISIBLE
                hintLineViewLineItem1GONEViewLineItem1VISIBLE = ((hintLine) ? (View.GONE) : (View.VISIBLE));
        }
        // A null text becomes an empty string, so title never receives null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read text == null ? "" : text
                textText = ((textJavaLangObjectNull) ? ("") : (text));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when img (0x2) or a full refresh is pending; a null img is passed to the
            // adapter unchanged.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, img);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, textText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewLineItem1.setVisibility(hintLineViewLineItem1GONEViewLineItem1VISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is no field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): img
        flag 2 (0x4L): hintLine
        flag 3 (0x8L): null
        flag 4 (0x10L): hintLine ? View.GONE : View.VISIBLE
        flag 5 (0x20L): hintLine ? View.GONE : View.VISIBLE
        flag 6 (0x40L): text == null ? "" : text
        flag 7 (0x80L): text == null ? "" : text
    flag mapping end*/
}
