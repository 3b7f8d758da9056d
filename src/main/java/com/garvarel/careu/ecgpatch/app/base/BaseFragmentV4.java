package com.garvarel.careu.ecgpatch.app.base;

import android.databinding.ViewDataBinding;

/**
 * The support-library fragment base under the name some screens use; it is BaseFragment.
 */
public abstract class BaseFragmentV4<V extends ViewDataBinding> extends BaseFragment<V> {
}
