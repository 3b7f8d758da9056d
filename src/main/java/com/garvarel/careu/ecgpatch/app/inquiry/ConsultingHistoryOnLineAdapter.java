/*
 * Binds online consultation records into list rows, mapping each single-letter problem status to a
 * status label with its own background and text color, and lets the owning screen empty the list
 * in place. Row clicks are forwarded with the bound position.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterConsultingOnlineHistoryBinding;
import com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList;

import java.util.List;

public class ConsultingHistoryOnLineAdapter extends BaseRecycleAdapter<InquiryRecordList, AdapterConsultingOnlineHistoryBinding> {
    public ConsultingHistoryOnLineAdapter(Context context, List<InquiryRecordList> dataList) {
        super(context, dataList);
    }

    /**
     * Empties the backing list when there is one and redraws; the history screen calls it before a
     * pull-to-refresh reload.
     */
    public void clear() {
        if (data != null) {
            data.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolders(AdapterConsultingOnlineHistoryBinding binding, final int position) {
        binding.setPosition(position);
        binding.setItem(data.get(position));

        // Letters n and a both mean awaiting reply, v is replied, c is closed and s is awaiting
        // view, styled like the numeric states in ConsultingHistoryAdapter.
        switch (data.get(position).getProblemStatus()) {
            case "n":
            case "a":
                binding.tvStatus.setText("待回复");
                binding.tvStatus.setBackgroundResource(R.drawable.bg_purple_left_12);
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                break;
            case "v":
                binding.tvStatus.setText("已回复");
                binding.tvStatus.setBackgroundColor(Color.TRANSPARENT);
                binding.tvStatus.setTextColor(Color.parseColor("#645FC4"));
                break;
            case "c":
                binding.tvStatus.setText("已关闭");
                binding.tvStatus.setBackgroundColor(Color.TRANSPARENT);
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888));
                break;
            case "s":
                binding.tvStatus.setText("待查看");
                binding.tvStatus.setBackgroundResource(R.drawable.bg_cyan_left_12);
                binding.tvStatus.setTextColor(Color.parseColor("#37BF80"));
                break;

            // Any other letter gets an empty label and a transparent background, so a reused row
            // does not keep an earlier status. This includes p and d, which the history screen
            // still opens on tap.
            default:
                binding.tvStatus.setText("");
                binding.tvStatus.setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // The listener is attached only when one is registered at bind time.
        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_consulting_online_history;
    }
}
