/*
 * Stand-in for the data-binding runtime library (com.android.databinding:library 3.x, not served
 * here): the base class of the generated bindings. Written from what the generated *BindingImpl
 * classes call. It maps the views of an inflated layout by their tags and ids, keeps the binding
 * on its root, schedules rebinds on the main looper, observes Observable fields and lists, and
 * holds rebinds back until a lifecycle owner has started.
 */
package android.databinding;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.library.R;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /** What each local field observes, and how to stop observing it. */
    private final Object[] mObserved;
    private final Runnable[] mUnregisters;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private GenericLifecycleObserver mOnStartListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mObserved = new Object[localFieldCount];
        mUnregisters = new Runnable[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /**
     * Called when an observed local field changes; true asks for a rebind. Bindings that observe
     * nothing don't override it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Rebinds are held back until the owner is started, and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Applies the pending changes now; an included binding runs through the one containing it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending changes of an included binding, as part of this binding's pass. */
    protected void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Schedules one pass of executeBindings on the main looper. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void updateRegistration(int localFieldId, Observable observable) {
        if (!unregisterFrom(localFieldId, observable) || observable == null) {
            return;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleFieldChange(localFieldId, sender, propertyId);
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        mObserved[localFieldId] = observable;
        mUnregisters[localFieldId] = () -> observable.removeOnPropertyChangedCallback(callback);
    }

    /** Any change of the list is reported as a change of the whole field (id 0). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void updateRegistration(int localFieldId, ObservableList observable) {
        if (!unregisterFrom(localFieldId, observable) || observable == null) {
            return;
        }
        ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                handleFieldChange(localFieldId, sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                handleFieldChange(localFieldId, sender, 0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                handleFieldChange(localFieldId, sender, 0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                handleFieldChange(localFieldId, sender, 0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                handleFieldChange(localFieldId, sender, 0);
            }
        };
        observable.addOnListChangedCallback(callback);
        mObserved[localFieldId] = observable;
        mUnregisters[localFieldId] = () -> observable.removeOnListChangedCallback(callback);
    }

    /** Stops observing what the field observed; false when it already observes {@code next}. */
    private boolean unregisterFrom(int localFieldId, Object next) {
        if (mObserved[localFieldId] == next) {
            return false;
        }
        if (mUnregisters[localFieldId] != null) {
            mUnregisters[localFieldId].run();
        }
        mObserved[localFieldId] = null;
        mUnregisters[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Keeps this binding on its root, where DataBindingUtil.bind and getBinding find it. */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int drawableId) {
        return ContextCompat.getDrawable(view.getContext(), drawableId);
    }

    /**
     * Finds the views of an inflated layout: the root by its tag {@code layout/<name>_0} (slot 0),
     * views with expressions by {@code binding_N} (slot N), the others by their id in
     * {@code viewsWithIds}, and the bindings of the layouts included in the root or a tagged view.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The roots of a merge layout, tagged {@code layout/<name>_0}, {@code _1} and so on. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        int indexInIncludes = index;
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            String include = includedLayoutName(child.getTag());
            int includeSlot = -1;
            if (include != null && includes != null && indexInIncludes >= 0
                    && includes.layouts[indexInIncludes] != null) {
                String[] names = includes.layouts[indexInIncludes];
                for (int k = minInclude; k < names.length && includeSlot < 0; k++) {
                    if (names[k].equals(include)) {
                        includeSlot = k;
                    }
                }
            }
            if (includeSlot < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            minInclude = includeSlot + 1;
            int slot = includes.indexes[indexInIncludes][includeSlot];
            int layoutId = includes.layoutIds[indexInIncludes][includeSlot];
            // A merge layout leaves its roots as siblings: layout/<name>_0, _1, ...
            int end = i + 1;
            while (end < count && isMergeRoot(group.getChildAt(end).getTag(), include)) {
                end++;
            }
            if (end == i + 1) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[end - i];
                for (int r = 0; r < roots.length; r++) {
                    roots[r] = group.getChildAt(i + r);
                }
                bindings[slot] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = end - 1;
            }
        }
    }

    /** The layout name in a root tag {@code layout/<name>_0}, or null for any other tag. */
    private static String includedLayoutName(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || !text.endsWith("_0")) {
            return null;
        }
        return text.substring(LAYOUT_TAG_PREFIX.length(), text.length() - 2);
    }

    /** True for the tag of a further root of the merge layout: {@code layout/<name>_N}, N > 0. */
    private static boolean isMergeRoot(Object tag, String layoutName) {
        String prefix = LAYOUT_TAG_PREFIX + layoutName + "_";
        return tag instanceof String && ((String) tag).startsWith(prefix)
                && !((String) tag).equals(prefix + "0");
    }

    /** For each view that includes layouts: their names, binding slots and layout ids. */
    protected static final class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
