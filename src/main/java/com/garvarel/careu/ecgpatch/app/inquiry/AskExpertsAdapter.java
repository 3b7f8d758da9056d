/*
 * Binds doctor entries into list rows through data binding and, when the hide flag is set, builds
 * a price label whose parts have different text sizes. Row clicks go to the item listener held by
 * the base adapter, which receives the row position.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterAskExpertsBinding;
import com.garvarel.careu.ecgpatch.data.dto.DoctorInfo;

import java.math.BigDecimal;
import java.util.List;

public class AskExpertsAdapter extends BaseRecycleAdapter<DoctorInfo, AdapterAskExpertsBinding> {

    public AskExpertsAdapter(List<DoctorInfo> data) {
        super(data);
    }

    private boolean isHide = false;

    /**
     * The flag is set after this(data) returns because the field initializer runs inside that
     * chained constructor and would otherwise reset it to false.
     */
    public AskExpertsAdapter(List<DoctorInfo> data, boolean isHide) {
        this(data);
        this.isHide = isHide;
    }

    @Override
    public void onBindViewHolders(AdapterAskExpertsBinding binding, final int position) {
        binding.setItems(data.get(position));
        binding.setIsHide(isHide);
        // The second span argument is true, so sizes are in dp. For a stored 2500 the text is
        // "￥25起", with length 4, so the spans cover 0–1, 1–3 and 3–4. When the flag is false, this
        // method leaves tvMoney untouched.
        if (isHide) {
            // The price is shown in yuan, so a stored 2500 appears as 25 and 2550 as 25.5. The
            // currency sign must stay one character and the suffix one character, because the
            // spans below index them directly.
            SpannableString spanText = new SpannableString("￥" + BigDecimal.valueOf(data.get(position).getPrice(), 2).stripTrailingZeros().toPlainString() + "起");

            spanText.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//符号

            spanText.setSpan(new AbsoluteSizeSpan(17, true), 1, spanText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//数字

            spanText.setSpan(new AbsoluteSizeSpan(9, true), spanText.length() - 1, spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//文字

            binding.tvMoney.setText(spanText);
        }

        // The listener is attached only if one was registered before this row was bound, and it
        // reports the position captured at bind time.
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
        return R.layout.adapter_ask_experts;
    }
}
