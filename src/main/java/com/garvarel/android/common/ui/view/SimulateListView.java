/*
 * Mirrors a BaseAdapter into ordinary child views. fillViews asks the adapter for every position,
 * passing the child already at that index as convertView, and the data set observer reruns it on
 * each change. setAdapter and setOnItemClickListener both refill, so they can be called in either
 * order.
 */
package com.garvarel.android.common.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * A list that does not scroll by itself: a LinearLayout holding one child per adapter item, to sit
 * inside a scrolling page. It follows the adapter's changes and reports item clicks.
 */
public class SimulateListView extends LinearLayout{

    public interface OnItemClickListener{

        void onItemClick(SimulateListView simulateListView, View itemView, int position, long id);
    }

    private BaseAdapter adapter;

    private OnItemClickListener onItemClickListener;

    private final DataSetObserver observer = new DataSetObserver(){
        @Override
        public void onChanged(){
            fillViews();
        }

        @Override
        public void onInvalidated(){
            fillViews();
        }
    };


    public SimulateListView(Context context){
        this(context, null);
    }

    public SimulateListView(Context context, AttributeSet attrs){
        super(context, attrs);
        // The view defaults to vertical only when the XML gives no android:orientation, because
        // LinearLayout would otherwise be horizontal.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null){
            setOrientation(VERTICAL);
        }
    }


    public void setAdapter(BaseAdapter adapter){
        // The old adapter is unregistered so that its changes stop refilling this view.
        if (this.adapter != null){
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null){
            adapter.registerDataSetObserver(observer);
        }
        fillViews();
    }

    public BaseAdapter getAdapter(){
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
        fillViews();
    }

    private void fillViews(){
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++){
            View old = i < getChildCount() ? getChildAt(i) : null;
            // When the adapter returns the convertView it was given, the child stays where it is.
            View view = adapter.getView(i, old, this);
            // A different view replaces the child at the same index, which keeps child indexes
            // equal to adapter positions.
            if (view != old){
                if (old != null){
                    removeViewAt(i);
                }
                addView(view, i);
            }
            final int position = i;
            // With no listener set, the click handlers already on the views are left as they are.
            if (onItemClickListener != null){
                // The position is captured for each view, while the item id is read from the
                // adapter when the click happens.
                view.setOnClickListener(v -> onItemClickListener.onItemClick(this, v, position, adapter.getItemId(position)));
            }
        }
        // Children beyond the count are removed. Example: 5 children and a count of 3 removes the
        // last 2. A null adapter gives a count of 0, which empties the list.
        if (getChildCount() > count){
            removeViews(count, getChildCount() - count);
        }
    }
}
