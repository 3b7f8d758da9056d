/*
 * RecyclerView adapter that lists Goods as product cards. The same footer layout fills both the
 * header and footer slots, and neither is bound. Each row binds its Goods to the layout, draws a
 * styled red price, strikes through the original price, rebuilds the label chips and forwards row
 * clicks with their position to onItemClickListener.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapterHAndF;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProductBinding;
import com.garvarel.careu.ecgpatch.app.databinding.FooterServicePackagesBinding;
import com.garvarel.careu.ecgpatch.dto.Goods;

import java.util.List;

public class ProductAdapter extends BaseRecycleAdapterHAndF<Goods, AdapterProductBinding,
        FooterServicePackagesBinding, FooterServicePackagesBinding> {

    /**
     * Data and the header and footer flags go to the base class. The context is kept for inflating
     * label chips.
     */
    protected ProductAdapter(Context context, List<Goods> data,
                             boolean hasHeader, boolean hasFooter) {
        super(data, hasHeader, hasFooter);
        this.mContext = context;
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_product;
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
    public void onBindFooterViewHolders(FooterServicePackagesBinding footerServicePackagesBinding) {

    }

    @Override
    public void onBindHeaderViewHolders(FooterServicePackagesBinding footerServicePackagesBinding) {

    }

    @Override
    public void onBindViewHolders(AdapterProductBinding adapterProductBinding, int position) {
        adapterProductBinding.setItem(data.get(position));

        // The text is ￥ followed by the double's Java text, so 99.0 gives "￥99.0". The ￥ at 0..1
        // is 11dp, the rest is 19dp, and the whole string is red.
        SpannableString spannableStringBuilder = new SpannableString("￥" + data.get(position).productPrice);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(19, true), 1,
                spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#EC6B5D")), 0,
                spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        adapterProductBinding.tvProductPrice.setText(spannableStringBuilder);
        // ORs the strike-through bit into the existing paint flags rather than replacing them.
        adapterProductBinding.tvOriginPrice.getPaint().setFlags(
                adapterProductBinding.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Rows are recycled, so chips from the previously bound item are removed before this
        // item's chips are added.
        if (adapterProductBinding.autoLineTips.getChildCount() > 0) {
            adapterProductBinding.autoLineTips.removeAllViews();
        }
        // Fallback chip color. A product color must be a string Color.parseColor accepts.
        String color = "#00C0C5";
        if (!TextUtils.isEmpty(data.get(position).productColor)) {
            color = data.get(position).productColor;
        }
        updateAutoLineView(adapterProductBinding.autoLineTips, data.get(position).productLabel, color);
        // The listener is read at bind time, so one set later reaches a row only when it is bound
        // again. The click reports the position captured at that bind.
        if (onItemClickListener != null) {
            adapterProductBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, position);
                }
            });
        }
    }

    /**
     * Turns a comma-separated label string into one outlined chip per entry, drawn in the given
     * color. Empty or null labels add nothing, and trailing empty parts are dropped by split. The
     * caller clears old chips first.
     */
    private void updateAutoLineView(AutoLineLayout item, String label, String color) {
        if (TextUtils.isEmpty(label)) return;
        String[] labels = label.split(",");
        //添加动态的按钮
        if (labels.length > 0) {
            for (int i = 0; i < labels.length; i++) {
                SemicircleBigButton button = (SemicircleBigButton) LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_semicirclebigbutton, null, false);
                button.setText(labels[i]);
                button.setTextColor(Color.parseColor(color));
                button.setStrokeColor(Color.parseColor(color));
                item.addView(button);
            }
        }
    }
}
