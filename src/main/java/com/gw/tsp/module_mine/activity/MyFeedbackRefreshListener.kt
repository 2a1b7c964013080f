/*
 * Drives MyFeedbackActivity's paging from SmartRefreshLayout gestures. A pull resets the
 * activity's paging state and reloads, and a load-more either loads the next batch or closes
 * paging when hasMore is false.
 */
package com.gw.tsp.module_mine.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyFeedbackRefreshListener(private val activity: MyFeedbackActivity) : OnRefreshListener, OnLoadMoreListener {
    /**
     * Refresh sets isRefreshing and resets currentPage to 1 before loading. Load-more does not
     * change currentPage or isRefreshing here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        with(activity) {
            isRefreshing = true
            currentPage = 1
            loadFeedbackList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        with(activity) {
            // When hasMore is false, the layout is told there is no more data and no request is
            // made.
            if (!hasMore) {
                (refreshLayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
            }
            else {
                loadFeedbackList()
            }
        }
    }
}
