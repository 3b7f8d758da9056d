/*
 * Lays out one list as up to three kinds of rows. getItemViewType maps each adapter position to
 * header, item or footer, onCreateViewHolder picks that kind's layout, and onBindViewHolder
 * dispatches to the matching subclass callback. hasHeader and hasFooter are fixed at construction,
 * so the row count is the data size plus one for each. Item positions are shifted back by one when
 * there is a header, so the callbacks get indices into data.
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
 * A RecyclerView adapter over a list with an optional header row before it and footer row after
 * it: rows are layoutResId(), the header layoutHeaderesId() and the footer layoutFooterResId(),
 * each bound; onBindViewHolders gets the row's position in data.
 */
public abstract class BaseRecycleAdapterHAndF<T, V extends ViewDataBinding, H extends ViewDataBinding, F extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder> {

    /**
     * View type values; RecyclerView only needs them to be distinct.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;

    protected List<T> data;
    protected Context mContext;
    protected OnItemClickListener onItemClickListener;
    private final boolean hasHeader;
    private final boolean hasFooter;

    public BaseRecycleAdapterHAndF(List<T> data, boolean hasHeader, boolean hasFooter) {
        this.data = data;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }

    public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int layoutResId();

    public abstract int layoutHeaderesId();

    public abstract int layoutFooterResId();

    public abstract void onBindViewHolders(V binding, int position);

    public abstract void onBindHeaderViewHolders(H binding);

    public abstract void onBindFooterViewHolders(F binding);

    private int dataCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with both header and footer give 5 positions: 0 is the header, 1 to
        // 3 are items, and 4 is the footer.
        return dataCount() + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so with both flags and empty data, position 0 is the header
        // and position 1 the footer.
        if (hasHeader && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseRecycleAdapter.BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Every type other than header and footer falls through to the row layout.
        int layout = viewType == TYPE_HEADER ? layoutHeaderesId() : viewType == TYPE_FOOTER ? layoutFooterResId() : layoutResId();
        return new BaseRecycleAdapter.BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecycleAdapter.BindingHolder holder, int position) {
        // The type is worked out again from the position rather than read from the holder; both
        // come from getItemViewType.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                onBindHeaderViewHolders((H) holder.binding);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolders((F) holder.binding);
                break;
            default:
                // With a header, position 2 becomes data index 1.
                onBindViewHolders((V) holder.binding, hasHeader ? position - 1 : position);
        }
    }
}
