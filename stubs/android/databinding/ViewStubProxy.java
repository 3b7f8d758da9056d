/*
 * Stand-in for the data-binding runtime library (com.android.databinding:library 3.x, not served
 * here): holds a ViewStub of a binding and, once it is inflated, the binding of its layout.
 */
package android.databinding;

import android.view.ViewStub;

public class ViewStubProxy {

    private ViewDataBinding mContainingBinding;
    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener((stub, inflated) -> {
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                    stub.getLayoutResource());
            mContainingBinding.invalidateAll();
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout; null until the stub is inflated, or if it has none. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
