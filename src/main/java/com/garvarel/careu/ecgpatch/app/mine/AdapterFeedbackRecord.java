/*
 * Binds each FeedbackRecordBean into an adapter_feedback_record row and, when a listener is set,
 * reports clicks on the row with its adapter position.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterFeedbackRecordBinding;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordBean;

import java.util.List;

/**
 * 反馈记录适配器
 */

public class AdapterFeedbackRecord extends BaseRecycleAdapter<FeedbackRecordBean, AdapterFeedbackRecordBinding> {
    protected AdapterFeedbackRecord(List<FeedbackRecordBean> list) {
        super(list);
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_feedback_record;
    }

    @Override
    public void onBindViewHolders(AdapterFeedbackRecordBinding itemBinding, int position) {
        itemBinding.setBean(data.get(position));
        // The listener is checked at bind time, so rows bound while onItemClickListener is null
        // get no click handler until they are bound again.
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
