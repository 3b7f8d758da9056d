/*
 * Lists the user's service packages as cards, with a header that shows an empty notice and a
 * footer toggle that expands or collapses the list. updateData keeps every package in list and
 * copies at most the first three into the base class's data, which is what rows are bound from.
 * The footer click swaps data between those three and the whole of list. isShow, iconTop and text
 * hold the footer state and are pushed to the footer binding both when data changes and when the
 * footer is bound.
 */
package com.garvarel.careu.ecgpatch.app.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.android.common.ui.view.SemicircleBigButton;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapterHAndF;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterMyPacksBinding;
import com.garvarel.careu.ecgpatch.app.databinding.FooterMyPacksBinding;
import com.garvarel.careu.ecgpatch.app.databinding.HeaderMyPacksBinding;
import com.garvarel.careu.ecgpatch.app.utils.DateUtils;
import com.garvarel.careu.ecgpatch.dto.PacksBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class ServiceMyPacksAdapter extends BaseRecycleAdapterHAndF<PacksBean, AdapterMyPacksBinding, HeaderMyPacksBinding, FooterMyPacksBinding> {
    private boolean isShow = false;
    /**
     * True while every package is shown, so the next footer click collapses the list back to
     * three.
     */
    private boolean iconTop = false;
    private String text = "查看全部";
    private HeaderMyPacksBinding headerMyPacksBinding;
    private FooterMyPacksBinding footerMyPacksBinding;
    /**
     * The full package set; data holds only what is on screen.
     */
    private List<PacksBean> list;


    /**
     * Precondition: list is not null. Example with five packages: data gets packages 0 to 2,
     * isShow is true, iconTop is false and text is "查看全部". With three or fewer, data gets all of
     * them and isShow is false.
     */
    public void updateData(List<PacksBean> list) {
        if (this.list.size() > 0) {
            this.list.clear();
        }
        if (data.size() > 0) {
            data.clear();
        }
        this.list.addAll(list);
        if (this.list.size() > 3) {
            isShow = true;
            iconTop = false;
            text = "查看全部";
            for (int i = 0; i < 3; i++) {
                data.add(this.list.get(i));
            }
        } else {
            isShow = false;
            data.addAll(this.list);
        }
        // The footer binding exists only after onBindFooterViewHolders has run, so an update
        // before that leaves the footer to pick up these fields when it is bound.
        if (footerMyPacksBinding != null) {
            footerMyPacksBinding.setText(text);
            footerMyPacksBinding.setIsShow(isShow);
            footerMyPacksBinding.setIconTop(iconTop);
        }
        notifyDataSetChanged();
    }

    protected ServiceMyPacksAdapter(Context mContext, List<PacksBean> list, boolean isHeader, boolean isFooter) {
        super(list, isHeader, isFooter);
        // list starts empty and is filled only by updateData; the constructor's list goes to the
        // base class.
        this.list = new ArrayList<>();
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolders(final AdapterMyPacksBinding holders, int position) {
        holders.setTitles(data.get(position).getPackageName());
        List<PacksBean.ItemListBean> itemListBeanList = data.get(position).getItemList();
        // A null or empty product colour falls back to "#254F50"; any other value must be accepted
        // by Color.parseColor, which throws on an unknown format.
        String color = data.get(position).getProductColor() == null ? "#254F50" : data.get(position).getProductColor();

        if (TextUtils.isEmpty(color)) color = "#254F50";
        holders.tvTitles.setTextColor(Color.parseColor(color));
        holders.tvTime.setTextColor(Color.parseColor(color));
        holders.tvCount.setTextColor(Color.parseColor(color));

        String backgroundUrl = data.get(position).getProductBackGroundImg();
        if (!TextUtils.isEmpty(backgroundUrl)) {
            // Views are recycled, so a slow image load may finish after this row has been bound to
            // another package; each callback first checks that the view's tag is still this target
            // and does nothing otherwise.
            Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            if (holders.rel.getTag(R.id.rel) != this) return;
                            holders.rel.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            if (holders.rel.getTag(R.id.rel) != this) return;
                            holders.rel.setBackgroundResource(R.drawable.bg_service_my_package_item);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            if (holders.rel.getTag(R.id.rel) != this) return;
                            holders.rel.setBackgroundResource(R.drawable.bg_service_my_package_item);
                        }
                    };
            // The tag also keeps the target reachable, since Picasso holds only a weak reference
            // to a Target.
            holders.rel.setTag(R.id.rel, target);
            Picasso.get()
                    .load(backgroundUrl)
                    .into(target);
        } else {
            // Clearing the tag makes any load still pending for this view ignore its result.
            holders.rel.setTag(R.id.rel, null);
            holders.rel.setBackgroundResource(R.drawable.bg_service_my_package_item);
        }
        // Recycled rows still hold the chips of their last package, so those are removed before
        // the new ones are added.
        if (holders.autoLineTips.getChildCount() > 0) {
            holders.autoLineTips.removeAllViews();
        }
        updateAutoLineView(holders.autoLineTips, data.get(position).getProductLabel(), color);
        holders.setCount(null);
        holders.setTime(null);
        // Only the first item entry drives the count and the dates. With no entries,
        // they stay cleared.
        if (itemListBeanList != null && itemListBeanList.size() > 0) {
            PacksBean.ItemListBean itemListBean = itemListBeanList.get(0);
            if (itemListBean != null) {
                SpannableString ss = new SpannableString("剩余次数: " + itemListBean.getAllTimes());
                AbsoluteSizeSpan spSizeSmall = new AbsoluteSizeSpan(12, true);
                // The span covers indexes 0 to 4, "剩余次数:", and draws them at 12dip; the space and
                // the count after them keep the layout's size.
                ss.setSpan(spSizeSmall, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holders.setCount(ss);
                // Both dates go through Long.valueOf and DateUtils.timeToStr, giving "start-end"
                // with each date in yyyy/MM/dd.
                String time = DateUtils.timeToStr(Long.valueOf(itemListBean.getStartDate()), "yyyy/MM/dd") + "-" + DateUtils.timeToStr(Long.valueOf(itemListBean.getEndDate()), "yyyy/MM/dd");
                holders.setTime(time);
            }
        }


    }

    @Override
    public void onBindHeaderViewHolders(HeaderMyPacksBinding holders) {

        this.headerMyPacksBinding = holders;
        // The empty notice follows data at bind time, so it shows only when no package is on
        // screen.
        if (data.size() == 0) {
            holders.tvEmptys.setVisibility(View.VISIBLE);
        } else {
            holders.tvEmptys.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindFooterViewHolders(FooterMyPacksBinding holders) {
        this.footerMyPacksBinding = holders;
        footerMyPacksBinding.setIsShow(isShow);
        footerMyPacksBinding.setText(text);
        footerMyPacksBinding.setIconTop(iconTop);
        holders.tvFooterMyPacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with five packages, collapsed: the click puts all five into data, sets
                // text to "收起" and flips iconTop to true. The next click puts back packages 0 to 2
                // and "查看全部".
                data.clear();
                if (iconTop) {
                    for (int i = 0; i < 3; i++) {
                        data.add(list.get(i));
                    }
                    text = "查看全部";
                } else {
                    text = "收起";
                    data.addAll(list);
                }
                iconTop = !iconTop;
                footerMyPacksBinding.setIsShow(isShow);
                footerMyPacksBinding.setText(text);
                footerMyPacksBinding.setIconTop(iconTop);
                notifyDataSetChanged();
            }
        });
    }

    private void updateAutoLineView(AutoLineLayout autoLineLayout, String text, String color) {
        if (!TextUtils.isEmpty(text)) {
            // Each comma-separated piece becomes one chip in the package colour, inflated without
            // a parent and added in order.
            String[] texts = text.split(",");
            if (texts.length > 0) {
                for (int j = 0; j < texts.length; j++) {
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

    @Override
    public int layoutResId() {
        return R.layout.adapter_my_packs;
    }

    @Override
    public int layoutHeaderesId() {
        return R.layout.header_my_packs;
    }

    @Override
    public int layoutFooterResId() {
        return R.layout.footer_my_packs;
    }

}
