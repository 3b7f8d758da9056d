/*
 * Binds a list of CategoryCount entries to a SimulateListView through a data-bound row layout. The
 * first binding call creates a CategoryAdapter, and later calls swap its list. Both paths go
 * through setCategoryCounts, which triggers a refresh. Each row is inflated or re-bound with
 * DataBindingUtil. Every row except the last gets a divider stroke, and each row receives its
 * CategoryCount through the binding variable.
 */
package com.garvarel.careu.ecgpatch.app.adapters;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCount;

import java.util.ArrayList;
import java.util.List;

/**
 * CategoryCountListBindingAdapter
 * <p>
 * 事件类型列表适配绑定
 * <p>
 */
public class CategoryCountListBindingAdapter {

    @BindingAdapter("attr_categories")
    public static void categoryList(SimulateListView listView, ArrayList<CategoryCount> list) {
        if (listView.getAdapter() == null) {
            CategoryAdapter adapter = new CategoryAdapter();
            adapter.setCategoryCounts(list);
            listView.setAdapter(adapter);
        } else {
            ((CategoryAdapter) listView.getAdapter()).setCategoryCounts(list);
        }
    }


    static class CategoryAdapter extends BaseAdapter {
        private List<CategoryCount> categoryCounts;

        @Override
        public int getCount() {
            return ListUtils.isEmpty(categoryCounts) ? 0 : categoryCounts.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Replaces the list reference and notifies observers, so getCount and getView read the new
         * list on the next layout pass.
         */
        public void setCategoryCounts(List<CategoryCount> cc) {
            categoryCounts = cc;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewDataBinding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_category_count, parent, false);
                convertView = binding.getRoot();
            } else {
                // Attaches a binding to the recycled row so its variable can be set again for the
                // new position.
                binding = DataBindingUtil.bind(convertView);
            }

            // the last item has no divider stroke
            Drawable drawable = convertView.getBackground();
            // The stroke width is 0 on the last position and 2 elsewhere. With three entries,
            // positions 0 and 1 get a stroke and position 2 gets none. Rows without a background
            // skip this step.
            if (drawable != null) {
                ((GradientDrawable) drawable).setStroke(position == categoryCounts.size() - 1 ? 0 : 2,
                        Color.parseColor("#EFEFEF"));
            }
            // Hands this row's entry to the layout through the binding variable with id 71.
            binding.setVariable(71, categoryCounts.get(position));
            return convertView;
        }

    }
}
