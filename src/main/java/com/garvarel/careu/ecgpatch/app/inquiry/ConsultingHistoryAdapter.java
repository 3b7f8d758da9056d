/*
 * Binds consultation records into list rows. It shows the update time as year/month/day
 * hour:minute:second and turns the numeric consult state into a status label with its own
 * background and text color. Row clicks are forwarded with the bound position.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterConsultingHistoryBinding;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean;

import java.util.List;

public class ConsultingHistoryAdapter extends BaseRecycleAdapter<ConsultInfoBean, AdapterConsultingHistoryBinding> {
    public ConsultingHistoryAdapter(Context context, List<ConsultInfoBean> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolders(AdapterConsultingHistoryBinding binding, final int position) {
        binding.setPosition(position);
        binding.setItem(data.get(position));

        String time = DateUtils.timeToStr(data.get(position).getUpdateTime(), "yyyy/MM/dd HH:mm:ss");
        binding.tvTime.setText(time);

        // States 0 and 1 share the awaiting-reply label (待回复) on a purple drawable with white
        // text. 2 is replied (已回复), 3 is closed (已关闭), and 4 is awaiting view (待查看) on a cyan
        // drawable.
        switch (data.get(position).getConsultState()) {
            case 0:
            case 1:
                binding.tvStatus.setText("待回复");
                // Each case sets text, background and color together because row views are reused,
                // and a row that showed one state must not keep another state's styling.
                binding.tvStatus.setBackgroundResource(R.drawable.bg_purple_left_12);
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                break;

            case 2:
                binding.tvStatus.setText("已回复");
                binding.tvStatus.setBackgroundColor(Color.TRANSPARENT);
                binding.tvStatus.setTextColor(Color.parseColor("#645FC4"));
                break;

            case 3:
                binding.tvStatus.setText("已关闭");
                binding.tvStatus.setBackgroundColor(Color.TRANSPARENT);
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888));
                break;

            case 4:
                binding.tvStatus.setText("待查看");
                binding.tvStatus.setBackgroundResource(R.drawable.bg_cyan_left_12);
                binding.tvStatus.setTextColor(Color.parseColor("#37BF80"));
                break;
        }

        // As in the other list adapters here, the click listener is set only when one is
        // registered at bind time, and it reports the position captured then.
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
        return R.layout.adapter_consulting_history;
    }
}
