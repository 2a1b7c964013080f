/*
 * Connects the OTA history list's SmartRefreshLayout to OTAHistoryVersionActivity: pageNo is reset
 * on pull-to-refresh, and further pages load only while hasMore is true.
 */
package com.gw.tsp.module_mine.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class OTAHistoryRefreshListener(private val activity: com.gw.tsp.module_mine.activity.OTAHistoryVersionActivity) : OnRefreshListener, OnLoadMoreListener {
    /** Pull-to-refresh reloads the first page and ends the refresh. */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageNo = 1
        activity.loadHistoryTasks()
        // finishRefresh runs as soon as loadHistoryTasks returns, whatever the outcome of that
        // call.
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!activity.hasMore) {
            (refreshLayout as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
        else {
            // Load-more leaves pageNo untouched here.
            activity.loadHistoryTasks()
        }
    }
}
