/*
 * Binds one layout per row: onCreateViewHolder inflates layoutResId() into a BindingHolder, and
 * onBindViewHolder hands that binding, cast to V, to the subclass with the row's position. That
 * position is also its index in data.
 */
package com.garvarel.careu.ecgpatch.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.listeners.OnItemClickListener;

import java.util.List;

/**
 * A RecyclerView adapter over a list: each row is layoutResId() bound, and
 * onBindViewHolders fills the row's binding for its position in data.
 */
public abstract class BaseRecycleAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder> {

    protected List<T> data;
    protected Context mContext;
    protected OnItemClickListener onItemClickListener;

    public BaseRecycleAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * With this constructor mContext is set at once; otherwise onCreateViewHolder takes it from
     * the first parent.
     */
    public BaseRecycleAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * Only stored here; subclasses decide when to call it.
     */
    public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int layoutResId();

    public abstract void onBindViewHolders(V binding, int position);

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId(), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The cast holds as long as layoutResId() names a layout whose binding class is V.
        onBindViewHolders((V) holder.binding, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows rather than failing.
        return data == null ? 0 : data.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the base binding so BaseRecycleAdapterHAndF can reuse this holder for its three
         * binding types.
         */
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
