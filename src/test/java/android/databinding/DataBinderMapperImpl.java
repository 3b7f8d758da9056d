package android.databinding;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityBaseBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityPayResultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPersonInfoBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentDownloadUpdateApkBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ViewBaseLoadingBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ViewBasePermissionBindingImpl;

/**
 * TEMPORARY, tests only: while the app's generated mapper (src/main/java, same name) stays out of
 * the build until every binding it names is written, this maps the layouts these tests inflate.
 * Delete it when the app's DataBinderMapperImpl joins the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_base) return new ActivityBaseBindingImpl(component, view);
        if (layoutId == R.layout.activity_pay_result) return new ActivityPayResultBindingImpl(component, view);
        if (layoutId == R.layout.include_net_work_error) return new IncludeNetWorkErrorBindingImpl(component, view);
        if (layoutId == R.layout.view_base_loading) return new ViewBaseLoadingBindingImpl(component, view);
        if (layoutId == R.layout.view_base_permission) return new ViewBasePermissionBindingImpl(component, view);
        if (layoutId == R.layout.fragment_download_update_apk) return new FragmentDownloadUpdateApkBindingImpl(component, view);
        if (layoutId == R.layout.dialog_fragment_person_info) return new DialogFragmentPersonInfoBindingImpl(component, view);
        return byName(component, view);
    }

    /** Any other layout in the build: the BindingImpl named after the root tag's layout. */
    private static ViewDataBinding byName(DataBindingComponent component, View view) {
        String tag = (String) view.getTag();
        StringBuilder name = new StringBuilder("com.garvarel.careu.ecgpatch.app.databinding.");
        for (String part : tag.substring("layout/".length(), tag.lastIndexOf('_')).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        try {
            return R.layout.class.getField(tag.substring("layout/".length(), tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
