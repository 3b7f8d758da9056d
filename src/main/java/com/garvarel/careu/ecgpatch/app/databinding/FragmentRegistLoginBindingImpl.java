/*
 * Binds the login/registration page to two variables, a click listener and an integer loginStatus,
 * and to one included "next" layout. The setters store the value, set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later copies and clears those bits under the lock and pushes only
 * the changed values into the views. It then runs the included binding's own pass. Invalidation,
 * the lifecycle owner and the pending-work check are all forwarded to the included binding, so the
 * two stay in step.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;

/**
 * The login page: loginStatus 1 (register) and 3 (retrieve) show the code row, 2 (login) the
 * "forget password" and "register" links; 3 hides the agreement.
 */
public class FragmentRegistLoginBindingImpl extends FragmentRegistLoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the slot count passed to mapBindings: slots 0-8 are tagged bound views,
        // slot 9 is the include, and slots 10-16 are plain id views. Slot 0, the root, holds
        // include_regist_tv_next, which is stored in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_regist_tv_next"},
            new int[] {9},
            new int[] {R.layout.include_regist_tv_next});
        // Views that have ids but no binding expressions get fixed slots 10-16, so the constructor
        // can cast bindings[10] through bindings[16] to the right widget types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_name, 10);
        sViewsWithIds.put(R.id.input_name, 11);
        sViewsWithIds.put(R.id.text_input_password, 12);
        sViewsWithIds.put(R.id.input_password, 13);
        sViewsWithIds.put(R.id.text_input_code, 14);
        sViewsWithIds.put(R.id.rb_checkout_box, 15);
        sViewsWithIds.put(R.id.tv_details, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegistLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-entry array, using the slot
        // numbers in sIncludes and sViewsWithIds. Every cast index in the private constructor
        // relies on that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegistLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included binding, which is
        // handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tag that mapBindings used to find each bound view, once the view is
        // held in a field.
        this.ll.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCode.setTag(null);
        this.ivPassword.setTag(null);
        this.llDetails.setTag(null);
        this.tvPasswordForget.setTag(null);
        this.tvRegisterFast.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-binding bit. It falls inside both masks used in
                // executeBindings (0xc = 0x8|0x4 and 0xa = 0x8|0x2), so the next pass recomputes
                // visibility and colours and rewires every listener.
                mDirtyFlags = 0x8L;
        }
        includeNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or if the included layout
            // still has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 62 are the variable ids for listener and loginStatus. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (62 == variableId) {
            // The value is cast to Integer and then unboxed to call setLoginStatus(int), so
            // passing null here throws a NullPointerException.
            setLoginStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, so the next executeBindings passes the listener (null included) to the seven
     * click targets and the included layout.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which reruns the visibility and colour block guarded by mask 0xc.
     */
    public void setLoginStatus(int LoginStatus) {
        this.mLoginStatus = LoginStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes data on the same lifecycle.
        includeNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNext((com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNext(com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBinding IncludeNext, int fieldId) {
        // fieldId 0 means all of the included binding's properties changed. Bit 0x1 lies outside
        // both masks, so the only effect is the executeBindingsOn(includeNext) call at the end of
        // the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        int loginStatus = mLoginStatus;
        boolean loginStatusInt2 = false;
        int loginStatusInt2ViewGONEViewVISIBLE = 0;
        int loginStatusInt2ViewVISIBLEViewGONE = 0;
        int loginStatusInt3ViewGONEViewVISIBLE = 0;
        int tvLoginTextColor = 0;
        int tvRegisterTextColor = 0;

        // Runs when loginStatus changed (0x4) or on full invalidation (0x8). For status 2, the
        // code row (mboundView3) is GONE, the forget and register-fast links are VISIBLE, tvLogin
        // is accent and tvRegister is grey. For status 1 the code row shows, both links are
        // hidden, tvRegister is accent and tvLogin is grey. For any other value, such as 0, both
        // texts are grey, the code row shows and the links are hidden; llDetails stays visible
        // unless the status is 3.
        if ((dirtyFlags & 0xcL) != 0) {

                // read loginStatus == 2
                loginStatusInt2 = (loginStatus) == (2);
                loginStatusInt2ViewGONEViewVISIBLE = ((loginStatusInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                loginStatusInt2ViewVISIBLEViewGONE = ((loginStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loginStatus == 3 ? View.GONE : View.VISIBLE
                loginStatusInt3ViewGONEViewVISIBLE = (((loginStatus) == (3)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tvLoginTextColor = ((loginStatusInt2) ? (getColorFromResource(tvLogin, R.color.colorAccent)) : (getColorFromResource(tvLogin, R.color.text_color_999)));
                tvRegisterTextColor = (((loginStatus) == (1)) ? (getColorFromResource(tvRegister, R.color.colorAccent)) : (getColorFromResource(tvRegister, R.color.text_color_999)));
        }
        // Mask 0xa means the listener changed or the whole binding was invalidated. A single
        // listener serves every clickable view, so its callback has to tell them apart by the view
        // it receives.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeNext.setListener(listener);
            this.ivPassword.setOnClickListener(listener);
            this.tvCode.setOnClickListener(listener);
            this.tvLogin.setOnClickListener(listener);
            this.tvPasswordForget.setOnClickListener(listener);
            this.tvRegister.setOnClickListener(listener);
            this.tvRegisterFast.setOnClickListener(listener);
        }
        // Uses the same mask as the block that computed these values, so the views never receive
        // the zero defaults from the declarations.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llDetails.setVisibility(loginStatusInt3ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(loginStatusInt2ViewGONEViewVISIBLE);
            this.tvLogin.setTextColor(tvLoginTextColor);
            this.tvPasswordForget.setVisibility(loginStatusInt2ViewVISIBLEViewGONE);
            this.tvRegister.setTextColor(tvRegisterTextColor);
            this.tvRegisterFast.setVisibility(loginStatusInt2ViewVISIBLEViewGONE);
        }
        // Runs on every pass whatever the dirty bits, so pending changes in the included layout
        // are applied together with this one.
        executeBindingsOn(includeNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNext
        flag 1 (0x2L): listener
        flag 2 (0x4L): loginStatus
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
