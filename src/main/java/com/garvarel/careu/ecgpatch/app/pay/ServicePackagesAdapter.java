/*
 * Binds recommended goods into product cards under a header titled "推荐套餐", with a footer that gets
 * no data. Each row gets its item bound to the layout, a two-size red price, a struck-through
 * original price and label chips coloured from the product. Tapping a row reports the bound
 * position to the item click listener, if one was set before the row was bound.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.garvarel.careu.ecgpatch.app.databinding.HeaderMyPacksBinding;
import com.garvarel.careu.ecgpatch.dto.Goods;

import java.util.List;

public class ServicePackagesAdapter extends BaseRecycleAdapterHAndF<Goods, AdapterProductBinding, HeaderMyPacksBinding, FooterServicePackagesBinding> {
    /**
     * mContext is set here because chip inflation in updateAutoLineView needs it.
     */
    protected ServicePackagesAdapter(Context mContext, List<Goods> data, boolean isHeader, boolean isFooter) {
        super(data, isHeader, isFooter);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolders(AdapterProductBinding holders, final int position) {
        // setItem hands the whole Goods to the layout binding; the price and the chips below are
        // set in code.
        holders.setItem(data.get(position));
        SpannableString ss = new SpannableString("￥" + data.get(position).productPrice);
        AbsoluteSizeSpan spSizeSmall = new AbsoluteSizeSpan(10, true);
        // "￥" is 10dip. From index 1 the price is 20dip, and the whole string is red. Example:
        // "￥99" draws "99" large.
        ss.setSpan(spSizeSmall, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan spSizeBig = new AbsoluteSizeSpan(20, true);
        ss.setSpan(spSizeBig, 1, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EC6B5D"));
        ss.setSpan(colorSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holders.tvProductPrice.setText(ss);
        // ORing in the flag keeps the paint's other flags and adds a line through the original
        // price.
        holders.tvOriginPrice.getPaint().setFlags(holders.tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Recycled rows still hold the previous product's chips, so those are cleared first.
        if (holders.autoLineTips.getChildCount() > 0) {
            holders.autoLineTips.removeAllViews();

        }
        // A null or empty colour falls back to "#00C0C5". Any other value must parse with
        // Color.parseColor.
        updateAutoLineView(holders.autoLineTips, data.get(position).productLabel, TextUtils.isEmpty(data.get(position).productColor) ? "#00C0C5" : data.get(position).productColor);
        // The listener is read at bind time, so rows bound before it was set have no click handler
        // until they are bound again; the handler reports the position captured here.
        if (onItemClickListener != null) {
            holders.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, position);
                }
            });
        }
    }

    @Override
    public void onBindHeaderViewHolders(HeaderMyPacksBinding holders) {
        // The header layout is shared with the my-packs list; only its service title text is set
        // here.
        holders.tvService.setText("推荐套餐");
    }

    @Override
    public void onBindFooterViewHolders(FooterServicePackagesBinding holders) {
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_product;
    }

    @Override
    public int layoutHeaderesId() {
        return R.layout.header_my_packs;
    }

    @Override
    public int layoutFooterResId() {
        return R.layout.footer_service_packages;
    }

    private void updateAutoLineView(AutoLineLayout autoLineLayout, String text, String color) {
        if (!TextUtils.isEmpty(text)) {
            // Empty pieces, such as the one between two adjacent commas, are skipped, so "a,,b"
            // gives two chips.
            String[] texts = text.split(",");
            if (texts.length > 0) {
                for (int j = 0; j < texts.length; j++) {
                    if (!TextUtils.isEmpty(texts[j]) && texts[j].length() > 0) {
                        SemicircleBigButton semicircleBigButton = (SemicircleBigButton) LayoutInflater.from(mContext)
                                .inflate(R.layout.layout_semicirclebigbutton, null, false);
                        semicircleBigButton.setText(texts[j]);
                        semicircleBigButton.setTextColor(Color.parseColor(color));
                        semicircleBigButton.setStrokeColor(Color.parseColor(color));
                        autoLineLayout.addView(semicircleBigButton);
                    }
                }
            }
        }
    }

}
