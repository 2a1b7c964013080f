/*
 * Shows a car's videos in a two-column grid and opens the video detail screen when a video or a
 * banner entry is tapped. onViewCreated reads the arguments, sets up the grid, adapter and click
 * listeners, then starts the request for video data. handleApiResult turns the response into typed
 * rows: a banner, tab titles, full-width videos and half-width videos. It appends those rows to
 * the adapter and fills `videos`, the flat list that the detail screen receives. Each video row's
 * videoRealPosition is its index in `videos`.
 */
package com.gw.tsp.module_home.fragment

import com.gw.tsp.module_home.bean.CarVideoListBean
import com.gw.tsp.module_home.activity.ApiResultObserver
import com.gw.tsp.lib_network.state.ApiResult
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.module_home.activity.VideoDetailsActivity
import com.gw.tsp.module_home.adapter.CarVideoAdapter
import com.gw.tsp.module_home.bean.VideoDetailBean
import com.gw.tsp.module_home.bean.VideoListInfo
import com.gw.tsp.module_home.databinding.HomeFragmentVideoShowBinding
import com.gw.tsp.module_home.viewmodel.VideoAtlasViewModel

class CarVideoListFragment : BaseFragment<HomeFragmentVideoShowBinding>(HomeFragmentVideoShowBinding::inflate) {

    private val viewModel: VideoAtlasViewModel by viewModels()

    private var adapter: CarVideoAdapter? = null
    var carType = 0
    private var carSeriesId = 0
    private var hasModel = 0
    /**
     * All videos in tab order, with the first tab's videos first, filled by handleApiResult and
     * passed whole to VideoDetailsActivity with a start index.
     */
    private var videos = arrayListOf<VideoDetailBean>()
    var carName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // These keys must match the ones newInstance writes; a missing int key reads as 0.
            carType = requireArguments().getInt("carType")
            carSeriesId = requireArguments().getInt("car_series_id")
            hasModel = requireArguments().getInt("has_model")
            carName = requireArguments().getString("carName", "")
        }
        // Each row has two spans. spanSizeLookup gives banner, title and full-width rows both
        // spans, and each half-width row one span, so two half-width rows share a line.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        viewBinding.recyclerView.layoutManager = gridLayoutManager
        adapter = CarVideoAdapter(carType, carSeriesId, hasModel)
        viewBinding.recyclerView.adapter = adapter
        adapter?.itemClickListener = object : CarVideoAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Only video rows (types 3 and 4) open the detail screen; banner and title rows
                // ignore the tap here.
                val currType = adapter!!.videoList[position].currType
                // 3: full-width video, 4: half-width video
                if (currType == 3 || currType == 4) {
                    // This is the index into `videos`, not the adapter position, because banner
                    // and title rows shift adapter positions.
                    val realPosition = adapter!!.videoList[position].videoRealPosition
                    VideoDetailsActivity.open(carType, carSeriesId, hasModel, videos, realPosition, carName)
                }
            }
        }
        adapter?.bannerItemClickListener = object : CarVideoAdapter.OnBannerItemClickListener {
            override fun onBannerItemClick(view: View?, position: Int) {
                // The banner position can index `videos` directly because the first tab's videos
                // are added to `videos` before any other tab's.
                VideoDetailsActivity.open(carType, carSeriesId, hasModel, videos, position, carName)
            }
        }
        // The observer is bound to the view lifecycle and registered before the request starts.
        viewModel.videoResultLiveData.observe(viewLifecycleOwner, ApiResultObserver(this, 4))
        viewModel.getVideoData(carType)
    }

    /**
     * 设置RecyclerView网格的比例
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Before the adapter exists, currType is null and the item gets one span.
            val currType: Int? = adapter?.videoList?.get(position)?.currType //得到当前item的类型
            // banner, tab title and full-width video take the whole row
            return if (currType == 1 || currType == 2 || currType == 3) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Called from the companion's handleApiResult inside with(fragment), so it runs on that
     * fragment.
     */
    private fun addTabTitle(tabTitle: String): VideoListInfo {
        val infoOne = VideoListInfo()
        infoOne.apply {
            currType = 2
            this.tabTitle = tabTitle
        }
        return infoOne
    }

    companion object {
        /**
         * The argument keys are the ones onViewCreated reads.
         */
        fun newInstance(carType: Int, carSeriesId: Int, hasModel: Int, carName: String) =
            CarVideoListFragment().apply {
                arguments = Bundle().apply {
                    putInt("carType", carType)
                    putInt("car_series_id", carSeriesId)
                    putInt("has_model", hasModel)
                    putString("carName", carName)
                }
            }

        /**
         * On success, a null body returns without changes. Otherwise the first tab becomes a
         * single banner row, and each later tab adds an optional title row and then one row per
         * video. After that all tab videos are appended to `videos` in the same order.
         */
        fun handleApiResult(fragment: CarVideoListFragment, apiResult: ApiResult<CarVideoListBean?>) {
            with(fragment) {
            convertFragmentResult(apiResult, {
                it ?: return@convertFragmentResult

                val videoListInfo = arrayListOf<VideoListInfo>()
                // Starts at -1 so the first increment gives 0. With a 3-video banner it becomes 2,
                // so the first tab-list video gets 3, its index in `videos`.
                var realPosition = -1
                it.tabs?.forEachIndexed { position, tab ->
                    if (position == 0) {
                        val bannerVideos = tab.videos
                        if (bannerVideos != null) {
                            val infoThree = VideoListInfo()
                            infoThree.topBanner = bannerVideos
                            // 1: banner
                            infoThree.currType = 1
                            videoListInfo.add(infoThree)

                            // Banner videos take the first indexes in `videos` even though they
                            // make up one adapter row.
                            realPosition += bannerVideos.size
                        }
                    } else {
                        // Titles are added only for non-empty names; an unnamed tab's videos
                        // follow the previous rows directly.
                        if (!TextUtils.isEmpty(tab.name)) {
                            tab.name?.let {
                                videoListInfo.add(addTabTitle(it))
                            }
                        }
                        tab.videos?.forEachIndexed { position2, bean ->
                            val infoTwo = VideoListInfo()
                            // Videos repeat in groups of three. Index 0 gives (0+1)%3=1, a
                            // half-width row with right space; index 1 gives 2, a half-width row
                            // with left space; index 2 gives 0, a full-width row. Five videos
                            // therefore give half, half, full, half, half.
                            infoTwo.currType =
                                when ((position2 + 1) % 3) {
                                    2 -> {
                                        infoTwo.leftSpace = true
                                        4
                                    }
                                    1 -> {
                                        infoTwo.rightSpace = true
                                        4
                                    }
                                    else -> {
                                        3
                                    }
                                }
                            infoTwo.videoBean = bean
                            realPosition++
                            infoTwo.videoRealPosition = realPosition
                            videoListInfo.add(infoTwo)
                        }
                    }
                }
                // The inserted range starts at the old list size. For example, 4 existing rows
                // plus 6 new ones notify positions 4 to 9.
                adapter?.videoList?.addAll(videoListInfo)
                adapter?.notifyItemRangeInserted(
                    adapter!!.videoList.size - videoListInfo.size,
                    videoListInfo.size
                )

                // This flattening follows the same tab and video order used for realPosition,
                // which keeps the indexes in step with `videos`.
                it.tabs?.forEach { tab ->
                    tab.videos?.forEach { video ->
                        videos.add(video)
                    }
                }
            })
            }
        }
    }

    override fun getPageName(): String {
        return "main"
    }
}
