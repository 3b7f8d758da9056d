/*
 * Stand-in for the data-binding runtime library (com.android.databinding:library 3.x, not served
 * here): what a module's generated DataBinderMapperImpl answers.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag {@code layout/<name>_0}, or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries this module's bindings were built with. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
