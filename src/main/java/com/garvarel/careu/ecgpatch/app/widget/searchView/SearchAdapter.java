/*
 * Adapter that shows each Search entry's name in a search_adapter_item row, using the list passed
 * in by reference rather than a copy.
 */
package com.garvarel.careu.ecgpatch.app.widget.searchView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.Search;

import java.util.List;

/**
 * 搜索记录的适配器
 */

public class SearchAdapter extends BaseAdapter {

    private List<Search> data;
    private LayoutInflater mInflater;
    private Context mContext;

    public SearchAdapter(Context context, List<Search> list) {
        mContext = context;
        data = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return data != null ? data.size() : 0;
    }

    @Override
    public Search getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh row, whatever view is passed in, and attaches a new holder
        // as its tag.
        view = mInflater.inflate(R.layout.search_adapter_item, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.textView = (TextView) view.findViewById(R.id.serach_name);
        view.setTag(viewHolder);

        viewHolder.textView.setText(data.get(i).getName());
        return view;
    }

    public static class ViewHolder {
        TextView textView;
    }
}
