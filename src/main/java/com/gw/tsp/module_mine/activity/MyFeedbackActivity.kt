package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.FeedbackDTO
import com.gw.tsp.lib_base.bean.FeedbackListResult
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.MyFeedbackAdapter
import com.gw.tsp.module_mine.databinding.ActivityMyFeedbackBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/mine/MyFeedbackActivity")
class MyFeedbackActivity :
    BaseActivity<ActivityMyFeedbackBinding>(ActivityMyFeedbackBinding::inflate) {

    // ViewModel for user info
    private val viewModel: UserInfoViewModel by viewModels()

    // Refresh state: true when pulling to refresh
    var isRefreshing = false

    // List of feedback data for RecyclerView
    private var feedbackList = mutableListOf<FeedbackDTO>()

    // Adapter for displaying feedback list
    private var adapter: MyFeedbackAdapter? = null

    // Current page number
    var currentPage = 1

    // Number of items per page
    private val pageSize = 10

    // Flag to indicate if more data is available
    var hasMore = false

    /**
     * Load feedback list for current page.
     * Calls ViewModel to fetch data.
     */
    fun loadFeedbackList() {
        viewModel.feedbackList(currentPage, pageSize)
    }
    /**
     * Initialize system bar, set status bar color and mode.
     */
    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_F0F1F5)
            .init()
    }

    // Observer for feedback list result
    private val userCardListResultObserver: (FeedbackListResult?) -> Unit = {
        // A null result or an empty list counts as no data. The empty view appears only while
        // currentPage is still 1, so an empty later page keeps the rows already shown.
        if (it != null && it.list?.isNotEmpty() == true) {
            // If data is available, update page and list
            viewBinding.clEmpty.visibility = View.GONE
            currentPage = it.currentPage!! + 1
            hasMore = it.currentPage!! < it.totalPage!!
            // On refresh, old rows are cleared before the new first page is added. On load-more,
            // rows are appended.
            if (isRefreshing) {
                feedbackList.clear()
            }
            isRefreshing = false
            it.list?.let { list -> feedbackList.addAll(list) }
            // A full refresh, because the list may have been cleared as well as grown.
            adapter?.notifyDataSetChanged()
        } else {
            // Show empty view if it's the first page and no data
            if (currentPage == 1) {
                viewBinding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Initialize views, set listeners, and load data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set top padding for content layout to avoid status bar
        viewBinding.contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        // Back button click listener
        viewBinding.back.setOnClickListener {
            finish()
        }

        // Initialize RecyclerView
        viewBinding.feedbackList.layoutManager = LinearLayoutManager(this)
        // The observer changes feedbackList with clear and addAll, then notifies this adapter.
        adapter = MyFeedbackAdapter(feedbackList)
        viewBinding.feedbackList.adapter = adapter

        // Set refresh and load more listeners
        viewBinding.refreshLayout.setOnRefreshListener {
            // Refresh callback
            isRefreshing = true
            // A refresh always restarts from the first page.
            currentPage = 1
            loadFeedbackList()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Load more callback, delayed
            if (hasMore) {
                // The load-more request runs after a 1000 ms delay.
                viewBinding.root.postDelayed({
                    loadFeedbackList()
                }, 1000)
            } else {
                // Once hasMore is false, the footer shows the no-more-data state and stops
                // loading.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() // No more data
            }
        }

        // Initial data load
        loadFeedbackList()

        // Observe feedback list result
        viewModel.feedbackListResultLiveData.observe(this, ActivityResultObserver(this, 5, userCardListResultObserver))
    }
}
