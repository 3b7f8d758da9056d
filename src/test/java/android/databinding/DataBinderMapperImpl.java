package android.databinding;

import android.content.res.Resources;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

/**
 * TEMPORARY, tests only: while the app's generated mapper (src/main/java, same name) stays out of
 * the build until every binding it names is written, this maps a layout to its binding the way
 * that mapper does, by name: layout/foo_bar_0 is bound by app.databinding.FooBarBindingImpl.
 * Delete it when the app's DataBinderMapperImpl joins the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String LAYOUT_TAG = "layout/";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return create(layoutId, View.class, component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return create(layoutId, View[].class, component, views);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith(LAYOUT_TAG) || !tag.endsWith("_0")) {
            return 0;
        }
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String name = tag.substring(LAYOUT_TAG.length(), tag.length() - 2);
        return resources.getIdentifier(name, "layout", RuntimeEnvironment.getApplication().getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static ViewDataBinding create(int layoutId, Class<?> rootType, DataBindingComponent component, Object roots) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
        StringBuilder impl = new StringBuilder("com.garvarel.careu.ecgpatch.app.databinding.");
        for (String part : name.split("_")) {
            impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(impl.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, rootType).newInstance(component, roots);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't bind " + name, e.getCause());
        }
    }
}
