package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that lays out all its rows, for a RecyclerView inside a scroll view whose
 * scrolling it leaves to that scroll view.
 */
public class RecycleFullyLinearLayoutManager extends LinearLayoutManager {

    public RecycleFullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
