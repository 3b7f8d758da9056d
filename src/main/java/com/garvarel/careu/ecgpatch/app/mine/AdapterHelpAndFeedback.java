/*
 * Binds each HelpFeedbackListBean into an adapter_help_feedback_item row through setConListBean,
 * and reports row clicks with their position to onItemClickListener when one is set.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterHelpFeedbackItemBinding;
import com.garvarel.careu.ecgpatch.dto.HelpFeedbackListBean;

import java.util.List;

/**
 * 意见反馈适配器
 */

public class AdapterHelpAndFeedback extends BaseRecycleAdapter<HelpFeedbackListBean, AdapterHelpFeedbackItemBinding>{

    protected AdapterHelpAndFeedback(List<HelpFeedbackListBean> list) {
        super(list);
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_help_feedback_item;
    }

    @Override
    public void onBindViewHolders(AdapterHelpFeedbackItemBinding itemBinding, int position) {
        itemBinding.setConListBean(data.get(position));
        // The listener is checked at bind time, so rows bound while onItemClickListener is null
        // stay without a click handler until rebound.
        if (onItemClickListener != null) {
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v,position);
                }
            });
        }
    }
}
