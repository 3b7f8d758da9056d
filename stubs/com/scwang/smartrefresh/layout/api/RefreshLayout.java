/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): the refresh
 * layout as its listeners and the app's screens see it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    /** Ends the refresh that the listener was told of. */
    RefreshLayout finishRefresh();

    /** Ends the load-more that the listener was told of; more may be loaded later. */
    RefreshLayout finishLoadMore();

    /** Ends the load-more, and no further load-more is asked for until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
