/*
 * Writes the title, a suffixed value and a text color into the two TextViews of the rhythm layout.
 * Each setter stores its field, sets its own dirty bit (value 0x1, title 0x2, color 0x4) and
 * requests a rebind. invalidateAll sets the mask to 0x8, which every check in executeBindings
 * includes. executeBindings swaps the mask out under the lock and updates only the views whose
 * bit, or 0x8, is present, so changing only the title leaves tvValue untouched.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeRhythmBindingImpl extends IncludeRhythmBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeRhythmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is tvTitle and 2 is tvValue, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeRhythmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Pushes all three values on the first bind, including null strings and the default color
        // 0, even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; this is safe because 0x8 alone satisfies every test
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 50, 43 and 38 match those the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (50 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            // The Integer cast is unboxed into setColor's int, so passing null for this id throws
            // a NullPointerException, and passing a non-Integer throws a ClassCastException.
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x1 drives both building the suffixed string and setting tvValue's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x4 reaches only the color step for tvValue, not its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String title = mTitle;
        int color = mColor;
        java.lang.String tvValueAndroidStringFormatTvValueValue1 = null;
        // The value is joined by string concatenation: "72" becomes "72" followed by the suffix,
        // and a null value becomes the text "null" followed by the suffix.
        if ((dirtyFlags & 0x9L) != 0) {
            tvValueAndroidStringFormatTvValueValue1 = value + "次";
        }

        // 0xa is the title bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // 0x9 is the value bit 0x1 plus 0x8, the same test that built the string above, so the
        // string is never null at this point.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, tvValueAndroidStringFormatTvValueValue1);
        }
        // 0xc is the color bit 0x4 plus 0x8. For example, setColor alone gives a mask of 0x4,
        // which passes only this test.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvValue.setTextColor(color);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): title
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
