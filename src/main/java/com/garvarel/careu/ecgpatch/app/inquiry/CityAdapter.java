/*
 * Shows city names in a list in which at most one row is marked selected; the adapter keeps the
 * selected index and pushes it to each row's binding during bind.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterCityItemBinding;

import java.util.List;

public class CityAdapter extends BaseRecycleAdapter<ProvinceBean.CityBean, AdapterCityItemBinding> {
    protected CityAdapter(List<ProvinceBean.CityBean> data) {
        super(data);
    }

    /**
     * Index of the selected row; -1 means none is selected, and no valid row position ever equals
     * it.
     */
    private int position = -1;

    /**
     * Redraws the whole list only when the index actually changes, so passing the current
     * selection again does nothing.
     */
    public void setFlag(int flag) {
        if (this.position != flag) {
            this.position = flag;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolders(AdapterCityItemBinding binding, final int positions) {
        binding.setName(data.get(positions).getName());

        if (position != -1 && position == positions) {
            binding.setIsSelect(true);
        } else {
            binding.setIsSelect(false);
        }

        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClickListener(v, positions);
                }
            });
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.adapter_city_item;
    }
}
