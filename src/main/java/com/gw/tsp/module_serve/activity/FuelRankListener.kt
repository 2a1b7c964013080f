/*
 * Attached to FuelRankActivity's sticky-header list and refresh layout. A header tap shows a short
 * toast with that header's position and id, and pull-to-refresh reloads the fuel ranking through
 * the view model.
 */
package com.gw.tsp.module_serve.activity

import android.view.View
import android.widget.Toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener

class FuelRankListener(private val activity: FuelRankActivity) : StickyRecyclerHeadersTouchListener.OnHeaderClickListener, OnRefreshListener {


    override fun onHeaderClick(headerView: View?, position: Int, headerId: Long) {
        Toast.makeText(activity, "Header position: $position, id: $headerId",
            Toast.LENGTH_SHORT).show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.viewModel.getFuelRank()
    }
}
