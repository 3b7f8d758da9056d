/*
 * Maps the inflated gender layout into the fields of FragmentRegistGenderBinding and keeps those
 * views in step with the listener and gender type through a bit set of dirty flags. Each setter
 * stores its value, sets its flag under a lock on this object, notifies observers and requests a
 * rebind. executeBindings later takes and clears the flags in one locked step, then updates only
 * the views whose inputs changed. The gender type picks the top drawable and text color of the boy
 * and girl options. The boy and girl options and the included next binding all share the listener,
 * and the included binding is invalidated, queried and executed along with this one.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

public class FragmentRegistGenderBindingImpl extends FragmentRegistGenderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has seven bound slots, indices 0 to 6. The view in slot 1 hosts the
        // include_regist_tv_next layout, whose binding goes into slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_regist_tv_next"},
            new int[] {4},
            new int[] {R.layout.include_regist_tv_next});
        // Views that carry only an id get fixed slots after the expression views: title at 5 and
        // nick_details at 6. The private constructor reads them back by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nick_details, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public FragmentRegistGenderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a seven-element array, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegistGenderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the included binding,
        // local field 0 in onFieldChange. Slots 2 and 3 hold the boy and girl text views.
        super(bindingComponent, root, 1
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Views that were located through their layout tags get those tags cleared once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBoy.setTag(null);
        this.tvGirl.setTag(null);
        setRootTag(root);
        // Starts with all inputs dirty, so the first executeBindings applies the listener and
        // gender type even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, the full-rebind flag. Both masks tested in
                // executeBindings contain it (0xc = 0x8|0x4, 0xa = 0x8|0x2), so every view branch
                // runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        includeTvNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag of this binding is set or while the included
            // binding still has its own updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTvNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the listener and 13 is the gender type; any other id returns false to
        // show that the variable does not belong to this layout. The int cast unboxes, so a null
        // passed for id 13 throws NullPointerException.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setGenderType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR-ing flag 0x2 marks the listener as changed without clearing other pending
            // changes.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3, the same id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGenderType(int genderType) {
        this.mGenderType = genderType;
        synchronized(this) {
            // Flag 0x4 makes executeBindings recompute both options' drawables and colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle as this one.
        includeTvNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included next binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTvNext((com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTvNext(com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding IncludeTvNext, int fieldId) {
        // Field id 0 stands for any property of the included binding. It sets flag 0x1, so
        // hasPendingBindings stays true until the next pass clears the flags.
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter that runs during the
            // view updates sets fresh flags for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        int genderType = mGenderType;
        boolean androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = false;

        // Mask 0xc joins the gender-type flag and the full-rebind flag. For example, genderType 1
        // makes the boy test true and the girl test false, so the boy option gets ic_boy_select
        // with colorAccent and the girl option gets ic_girl_normal with text_black. genderType 2
        // leaves both options normal.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read genderType == 1
                    androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = (android.databinding.ViewDataBinding.safeUnbox(genderType) == 1);
                    // read genderType == 0
                    androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = (android.databinding.ViewDataBinding.safeUnbox(genderType) == 0);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1) {
                        // Bits 4 to 7 record on the local copy which side of the genderType == 1
                        // test was taken, as listed in the flag mapping below; bits 8 to 11 do the
                        // same for the == 0 test.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // These locals keep null or 0 unless the gender branch below runs, and they are applied
        // only under the same 0xc mask, so unset values never reach the views.
        android.graphics.drawable.Drawable tvBoyAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = null;
        int colorPrimaryDarkAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = 0;
        int colorTextPrimaryTvBoyAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = 0;
        android.graphics.drawable.Drawable tvGirlAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = null;
        int colorPrimaryDarkAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = 0;
        int colorTextPrimaryTvGirlAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                        // read genderType == 1 ? R.drawable.ic_boy_select : R.drawable.ic_boy_normal
                        tvBoyAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = getDrawableFromResource(tvBoy, androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 ? R.drawable.ic_boy_select : R.drawable.ic_boy_normal);
                // Only the color for the branch taken is looked up; the other local stays 0, and
                // the ternary passed to setTextColor picks the one that was read.
                if (androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1) {
                        // read R.color.colorAccent
                        colorPrimaryDarkAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = getColorFromResource(tvBoy, R.color.colorAccent);
                }
                else {
                        // read R.color.text_black
                        colorTextPrimaryTvBoyAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1 = getColorFromResource(tvBoy, R.color.text_black);
                }
                        // read genderType == 0 ? R.drawable.ic_girl_select : R.drawable.ic_girl_normal
                        tvGirlAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = getDrawableFromResource(tvGirl, androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 ? R.drawable.ic_girl_select : R.drawable.ic_girl_normal);
                // Same as for the boy option, but keyed on genderType == 0.
                if (androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0) {
                        // read R.color.colorAccent
                        colorPrimaryDarkAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = getColorFromResource(tvGirl, R.color.colorAccent);
                }
                else {
                        // read R.color.text_black
                        colorTextPrimaryTvGirlAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0 = getColorFromResource(tvGirl, R.color.text_black);
                }
        }
        // Mask 0xa joins the listener flag and the full-rebind flag. Both options and the included
        // next binding receive the same listener, so the handler has to tell them apart by the
        // view it is passed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTvNext.setListener(listener);
            this.tvBoy.setOnClickListener(listener);
            this.tvGirl.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Places the chosen icon above each option's text.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvBoy, tvBoyAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1);
            this.tvBoy.setTextColor((androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1) ? (colorPrimaryDarkAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1) : (colorTextPrimaryTvBoyAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq1));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvGirl, tvGirlAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0);
            this.tvGirl.setTextColor((androidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0) ? (colorPrimaryDarkAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0) : (colorTextPrimaryTvGirlAndroidDatabindingViewDataBindingSafeUnboxSGenderTypeEq0));
        }
        // Runs the included binding's own pending updates after this binding's, including the
        // listener just handed to it.
        executeBindingsOn(includeTvNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTvNext
        flag 1 (0x2L): Listener
        flag 2 (0x4L): genderType
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): genderType == 1 branches
        flags 8-11 (0x100L-0x800L): genderType == 0 branches
    flag mapping end*/
}
