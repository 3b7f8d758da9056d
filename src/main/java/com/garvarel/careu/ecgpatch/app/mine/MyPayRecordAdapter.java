/*
 * Shows a list of order records as pay-record rows, with a header and footer that both use the
 * same footer layout. Each row shows a per-unit price and the total paid, as text with per-range
 * sizes and colours. Its pay button reports the row position to the registered item listener. The
 * footer is visible only while the list holds at least one record.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapterHAndF;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterMyPayRecordBinding;
import com.garvarel.careu.ecgpatch.app.databinding.FooterServicePackagesBinding;
import com.garvarel.careu.ecgpatch.data.dto.OrderRecord;

import java.util.List;

public class MyPayRecordAdapter
        extends BaseRecycleAdapterHAndF<OrderRecord, AdapterMyPayRecordBinding, FooterServicePackagesBinding, FooterServicePackagesBinding> {

    /**
     * The list and the header and footer flags go to the base constructor. The context is kept in
     * the inherited mContext field.
     */
    protected MyPayRecordAdapter(Context mContext, List<OrderRecord> list, boolean isShowHeader, boolean isShowFoot) {
        super(list, isShowHeader, isShowFoot);
        this.mContext = mContext;
    }

    @Override
    public int layoutHeaderesId() {
        return R.layout.footer_service_packages;
    }

    @Override
    public int layoutFooterResId() {
        return R.layout.footer_service_packages;
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_my_pay_record;
    }

    @Override
    public void onBindHeaderViewHolders(FooterServicePackagesBinding headerViewBinding) {

    }

    @Override
    public void onBindViewHolders(AdapterMyPayRecordBinding viewBinding, int position) {
        // The whole record goes to the layout binding first. The two price texts below are then
        // built by hand because they need mixed sizes and colours.
        viewBinding.setOrderRecord(data.get(position));
        // The unit price is the total paid divided by the quantity. For example, 100 paid for 2
        // units gives the quotient 50, printed after the yen sign at index 0.
        SpannableString spanString = new SpannableString("￥" + ( data.get(position).getPayMoney() / data.get(position).getProductNumber() ));
        // The yen sign (index 0 to 1) is drawn at 10dp. The number from index 1 to the end is
        // drawn at 17dp.
        spanString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(17, true), 1, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.tvPrice.setText(spanString);
        // Indices 0 to 3 hold the four-character label, 4 is a space, 5 is the yen sign and 6
        // onward is the amount; the spans below depend on these fixed offsets.
        SpannableString spanString1 = new SpannableString("实付金额 ￥" + ( data.get(position).getPayMoney()));
        spanString1.setSpan(new AbsoluteSizeSpan(17, true), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString1.setSpan(new AbsoluteSizeSpan(10, true), 5, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString1.setSpan(new AbsoluteSizeSpan(20, true), 6, spanString1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The label is grey. Everything from the yen sign on is red, and the space at index 4
        // keeps the default colour.
        spanString1.setSpan(new ForegroundColorSpan(Color.parseColor("#444444")), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString1.setSpan(new ForegroundColorSpan(Color.parseColor("#EC6B5D")), 5, spanString1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.tvAllMonry.setText(spanString1);

        // The listener is checked when the row is bound, and the click passes on the position
        // captured at that time.
        if ( null != onItemClickListener) {
            viewBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClickListener(view,position);
                }
            });
        }
    }

    @Override
    public void onBindFooterViewHolders(FooterServicePackagesBinding footerViewBinding) {
        // A null or empty list hides the footer.
        if (data != null && data.size() > 0) {
            footerViewBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            footerViewBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
