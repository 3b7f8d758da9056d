/*
 * Shows DateBean rows through data binding. Each row's wave view follows the bean's percent, and a
 * tap goes to the registered listener with the row position.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterDataBinding;
import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.DataViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * The list is stored by reference, not copied. DataFragment clears and refills it and then
     * calls the notify methods, so rows always reflect the caller's current contents.
     */
    private List<DateBean> data;

    public DataAdapter(List<DateBean> data) {
        this.data = data;
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void addOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_data, parent, false);
        return new DataViewHolder(itemView);
    }

    private int i = 0;

    @Override
    public void onBindViewHolder(final DataViewHolder holder, final int position) {

        holder.binding.setItem(data.get(position));

        Log.i("zero", "datebean:" + data.get(position).toString());

        // A percent of 100 or more stops a running animation. A value between 0 and 100 sets the
        // wave level. A value of 0 or below stops the animation and hides the view.
        if (data.get(position).getPercent() >= 100) {
            if (holder.binding.waveView.isRunning())
                holder.binding.waveView.stopAnimation();
        } else {

            if (data.get(position).getPercent() > 0) {
                holder.binding.waveView.setPercentage(data.get(position).getPercent());
            } else {
                holder.binding.waveView.stopAnimation();

                if (View.VISIBLE == holder.binding.waveView.getVisibility()) {
                    holder.binding.waveView.setVisibility(View.INVISIBLE);
                }
            }
        }


        // The handler captures the position from this bind. The listener is read at click time, so
        // one set after binding is still used.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener)
                    onItemClickListener.onClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    static class DataViewHolder extends RecyclerView.ViewHolder {

        private AdapterDataBinding binding;

        public DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
