/*
 * Keeps a row's title text, value text, click listener and one view's visibility in step with four
 * bindable values. Each setter stores a value, sets one dirty bit, notifies its property id and
 * schedules a rebind. executeBindings takes a snapshot of the bits and clears them, turns null
 * strings into empty ones and maps hintLine to a visibility. It then updates only the views whose
 * bit, or the full-refresh bit 0x10, is set. The constructor maps the views, clears their tags and
 * sets 0x10, so the first pass fills everything.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeMyEcgFragmentItemBindingImpl extends IncludeMyEcgFragmentItemBinding {

    /**
     * No nested includes and no id-only views, so mapBindings gets null for both tables.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public IncludeMyEcgFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the view tree: 0 is the root ConstraintLayout, 1 the
        // view whose visibility follows hintLine, 2 is title and 3 is ivArray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMyEcgFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.ivArray.setTag(null);
        // The root layout gets its own field because only this class sets its click listener.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.viewLineItem1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending single-value bits; nothing is lost because
                // 0x10 is part of every view mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read pairs with the setters' locked writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by property id; for example, id 50 with "72" calls setValue("72"). Any other
        // id changes nothing and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setText((String) variable);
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
     * Bits are listener 0x1, value 0x2, text 0x4 and hintLine 0x8. Setters OR them in, so several
     * changes made before one pass are applied together.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHintLine(boolean HintLine) {
        this.mHintLine = HintLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears in one locked step, so a setter that races with this pass is applied
        // on the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String value = mValue;
        java.lang.String text = mText;
        boolean hintLine = mHintLine;
        boolean valueJavaLangObjectNull = false;
        java.lang.String valueJavaLangObjectNullValue = null;
        boolean textJavaLangObjectNull = false;
        java.lang.String textJavaLangObjectNullText = null;
        int hintLineViewLineItem1GONEViewLineItem1VISIBLE = 0;

        // 0x12 is value's bit 0x2 plus 0x10. For example, setValue(null) followed by a pass gives
        // 0x2, so ivArray shows "".
        if ((dirtyFlags & 0x12L) != 0) {

                // read value == null
                valueJavaLangObjectNull = ((value) == (null));

            if((dirtyFlags & 0x12L) != 0) {
                if(valueJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read value == null ? "" : value
                valueJavaLangObjectNullValue = ((valueJavaLangObjectNull) ? ("") : (value));
        }
        // 0x14 is text's bit 0x4 plus 0x10; a null text becomes "" before it reaches title.
        if ((dirtyFlags & 0x14L) != 0) {

                // read text == null
                textJavaLangObjectNull = ((text) == (null));

            if((dirtyFlags & 0x14L) != 0) {
                if(textJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read text == null ? "" : text
                textJavaLangObjectNullText = ((textJavaLangObjectNull) ? ("") : (text));
        }
        // 0x18 is hintLine's bit 0x8 plus 0x10. A true value hides slot 1 with GONE, so it takes
        // no space; false shows it.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(hintLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hintLine ? View.GONE : View.VISIBLE
                hintLineViewLineItem1GONEViewLineItem1VISIBLE = ((hintLine) ? (View.GONE) : (View.VISIBLE));
        }
        // View updates run only after every value is computed, each guarded by the same mask as
        // its value.
        if ((dirtyFlags & 0x12L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.ivArray, valueJavaLangObjectNullValue);
        }
        // 0x11 is listener's bit 0x1 plus 0x10; a null listener is passed to setOnClickListener as
        // is.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, textJavaLangObjectNullText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewLineItem1.setVisibility(hintLineViewLineItem1GONEViewLineItem1VISIBLE);
        }
    }

    /**
     * No local fields are observed, so there is nothing to respond to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): value
        flag 2 (0x4L): text
        flag 3 (0x8L): hintLine
        flag 4 (0x10L): null
        flag 5 (0x20L): hintLine ? View.GONE : View.VISIBLE
        flag 6 (0x40L): hintLine ? View.GONE : View.VISIBLE
        flag 7 (0x80L): value == null ? "" : value
        flag 8 (0x100L): value == null ? "" : value
        flag 9 (0x200L): text == null ? "" : text
        flag 10 (0x400L): text == null ? "" : text
    flag mapping end*/
}
