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
        if (layoutId == R.layout.fragment_base) return new com.garvarel.careu.ecgpatch.app.databinding.FragmentBaseBindingImpl(component, view);
        if (layoutId == R.layout.dialog_fragment_date_time) return new com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentDateTimeBindingImpl(component, view);
        // measuring, records and reports
        if (layoutId == R.layout.fragment_choose_mode) return new com.garvarel.careu.ecgpatch.app.databinding.FragmentChooseModeBindingImpl(component, view);
        if (layoutId == R.layout.activity_work_parent) return new com.garvarel.careu.ecgpatch.app.databinding.ActivityWorkParentBindingImpl(component, view);
        if (layoutId == R.layout.include_connect) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeConnectBindingImpl(component, view);
        if (layoutId == R.layout.include_request_bt) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeRequestBtBindingImpl(component, view);
        if (layoutId == R.layout.pager_dev_scan) return new com.garvarel.careu.ecgpatch.app.databinding.PagerDevScanBindingImpl(component, view);
        if (layoutId == R.layout.pager_dev_connecting) return new com.garvarel.careu.ecgpatch.app.databinding.PagerDevConnectingBindingImpl(component, view);
        if (layoutId == R.layout.pager_dev_rebind) return new com.garvarel.careu.ecgpatch.app.databinding.PagerDevRebindBindingImpl(component, view);
        if (layoutId == R.layout.pager_poweron) return new com.garvarel.careu.ecgpatch.app.databinding.PagerPoweronBindingImpl(component, view);
        if (layoutId == R.layout.pager_connect_startwork) return new com.garvarel.careu.ecgpatch.app.databinding.PagerConnectStartworkBindingImpl(component, view);
        if (layoutId == R.layout.include_work_all) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeWorkAllBindingImpl(component, view);
        if (layoutId == R.layout.list_item_category_count) return new com.garvarel.careu.ecgpatch.app.databinding.ListItemCategoryCountBindingImpl(component, view);
        if (layoutId == R.layout.fragment_data) return new com.garvarel.careu.ecgpatch.app.databinding.FragmentDataBindingImpl(component, view);
        if (layoutId == R.layout.adapter_data) return new com.garvarel.careu.ecgpatch.app.databinding.AdapterDataBindingImpl(component, view);
        if (layoutId == R.layout.activity_ecg_report) return new com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportBindingImpl(component, view);
        if (layoutId == R.layout.fragment_ecg_report) return new com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgReportBindingImpl(component, view);
        if (layoutId == R.layout.activity_ecg_report_details) return new com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportDetailsBindingImpl(component, view);
        if (layoutId == R.layout.include_ecg_report_details_body) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeEcgReportDetailsBodyBindingImpl(component, view);
        if (layoutId == R.layout.include_rhythm) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBindingImpl(component, view);
        if (layoutId == R.layout.include_stress_analysis) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeStressAnalysisBindingImpl(component, view);
        if (layoutId == R.layout.include_time_analysis) return new com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBindingImpl(component, view);
        if (layoutId == R.layout.activity_ecg_report_landscape) return new com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportLandscapeBindingImpl(component, view);
        if (layoutId == R.layout.activity_hr) return new com.garvarel.careu.ecgpatch.app.databinding.ActivityHrBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // the rows that RecyclerView adapters inflate plainly and then bind
        return "layout/adapter_data_0".equals(tag) ? R.layout.adapter_data : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
