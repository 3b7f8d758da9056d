/*
 * Binds each ECG report row. A row shows the survey date with its formatted duration and the
 * joined stat descriptions, and a click reports the row's position to the listener set through
 * addOnItemClickListener.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterSelectEcgReportBinding;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.dto.SurveyDiagnosesBean;

import java.util.List;

/**
 * 心电报告
 */
public class SelectEcgReportAdapter extends BaseRecycleAdapter<SurveyDiagnosesBean, AdapterSelectEcgReportBinding> {

    public SelectEcgReportAdapter(List<SurveyDiagnosesBean> data) {
        super(data);
    }

    @Override
    public void onBindViewHolders(final AdapterSelectEcgReportBinding holder, final int position) {
        // setItem hands the whole report to the row's data binding; the text views below are then
        // set directly.
        holder.setItem(data.get(position));
        // Duration is scaled by 1000 into a long before formatting, so a stored 3600 reaches
        // getDistanceTime as 3600000.
        holder.tvTime.setText(DateUtils.timeToStr(data.get(position).getSurveyDate()) + " (时长:" + DateUtils.getDistanceTime(data.get(position).getDuration()*1000L) + ")");
        List<SurveyDiagnosesBean.CustSurveyStat> statList = data.get(position).getStatList();
        // Descriptions are joined with no separator, and null descriptions add nothing. When the
        // list is null or empty, tvDetails is cleared.
        if (statList != null && statList.size() > 0) {
            String content = "";
            for (SurveyDiagnosesBean.CustSurveyStat bean : statList){
                String desc = bean.getStatDesc() != null ? bean.getStatDesc() : "";
                content += desc;
            }
            holder.tvDetails.setText(content);
        } else {
            holder.tvDetails.setText("");
        }
        // The click handler is attached only when a listener is already set at bind time. It
        // reports the position captured here, which the activity uses as its index into the same
        // list.
        if (onItemClickListener != null) {
            holder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_select_ecg_report;
    }
}
