/*
 * Shows the AI ECG analysis result screen by hosting one fragment: startActivity puts the report
 * id into the intent, and initData passes it on to a new EcgReportFragment placed in the fragment
 * container.
 */
package com.garvarel.careu.ecgpatch.app.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportBinding;

/**
 * 心电报告分析
 * */
public class EcgReportActivity extends BaseActivity<ActivityEcgReportBinding> {
    public static void startActivity(Context context,long reportId) {
        Intent intent = new Intent(context, EcgReportActivity.class);
        intent.putExtra("reportId", reportId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AI心电分析结果");
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            Bundle bundle = new Bundle();

            // A missing extra becomes report id 0, which the fragment still receives.
            bundle.putLong("reportId", getIntent().getLongExtra("reportId", 0));
            EcgReportFragment ecgReportFragment = new EcgReportFragment();
            ecgReportFragment.setArguments(bundle);

            // replace, tagged with the class name, swaps out any fragment already in the container
            // instead of stacking another one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ecgReportFragment, EcgReportFragment.class.getName()).commit();
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_ecg_report;
    }
}
