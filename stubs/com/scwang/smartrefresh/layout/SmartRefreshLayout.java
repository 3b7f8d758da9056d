/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here). The pull-down
 * refresh is the support library's SwipeRefreshLayout; pulling up when the content is at its end
 * asks the listener to load more, once a pull and not again until finishLoadMore, or for good
 * after finishLoadMoreWithNoMoreData until the next refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean loadingMore;
    private boolean noMoreData;
    private boolean pulledUp;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnRefreshListener(() -> {
            noMoreData = false;
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public boolean canChildScrollUp() {
        return !enableRefresh || super.canChildScrollUp();
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulledUp = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop && !pulledUp
                && !loadingMore && !noMoreData && !isRefreshing() && listener != null && atEnd()) {
            // Load-more starts only on an upward drag past the touch slop at the end, and no
            // footer is drawn; the real layout shows a footer for it.
            pulledUp = true;
            loadingMore = true;
            listener.onLoadMore(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** True when the content can't scroll further down. */
    private boolean atEnd() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(1)) {
                return false;
            }
        }
        return true;
    }
}
