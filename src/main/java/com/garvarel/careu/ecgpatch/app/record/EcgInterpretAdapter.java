/*
 * Recycler adapter that binds each EcgInterpretBean to the adapter_interpret row layout and
 * forwards row clicks, along with their position, to the listener held by BaseRecycleAdapter.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseRecycleAdapter;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterInterpretBinding;

import java.util.List;

public class EcgInterpretAdapter extends BaseRecycleAdapter<EcgInterpretBean,AdapterInterpretBinding>{
    public EcgInterpretAdapter(List<EcgInterpretBean> data) {
        super(data);
    }

    @Override
    public void onBindViewHolders(final AdapterInterpretBinding binding, final int position) {
        binding.setItem(data.get(position));
        // The click handler is attached only when a listener already exists at bind time, and it
        // reports the position captured when the row was bound.
        if(onItemClickListener != null) {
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
        return R.layout.adapter_interpret;
    }


}
