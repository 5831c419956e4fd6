// Stand-in for SmartRefreshLayout (not served in any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as seen by its listeners; the setters chain. */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether scrolling the content to its end starts a load-more by itself. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends the load-more and stops further ones until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Sets or clears the no-more-data state that finishLoadMoreWithNoMoreData sets. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Starts a refresh as if pulled; false when refresh is disabled or one is running. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled; false when disabled, running, or there is no more data. */
    boolean autoLoadMore();
}
