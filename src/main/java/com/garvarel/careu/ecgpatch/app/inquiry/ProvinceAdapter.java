/*
 * Lists province names and highlights at most one row. The position field holds the selected
 * index, with -1 meaning none. setFlag rebinds every row only when the index changes. Each bind
 * sets the name and the selected state, and forwards row clicks with the row index when a listener
 * is registered.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProvinceItemBinding;

import java.util.List;

public class ProvinceAdapter extends BaseRecycleAdapter<ProvinceBean, AdapterProvinceItemBinding> {

    private int position = -1;

    protected ProvinceAdapter(List<ProvinceBean> data) {
        super(data);
    }

    public void setFlag(int position) {
        // Setting the same index again skips the full rebind.
        if (this.position != position) {
            this.position = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolders(AdapterProvinceItemBinding binding, int index) {
        binding.setName(data.get(index).getName());
        if (position != -1 && position == index) {
            binding.setIsSelect(true);
        } else {
            binding.setIsSelect(false);
        }
        // The click handler is attached at bind time, so a listener added after rows are bound
        // applies only to rows bound later.
        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, index);
                }
            });
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_province_item;
    }
}
