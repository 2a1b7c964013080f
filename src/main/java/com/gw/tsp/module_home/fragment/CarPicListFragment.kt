/*
 * Shows a car's pictures as rows of up to three images in a RecyclerView with pull-to-refresh,
 * loaded one page at a time through VideoAtlasViewModel. newInstance packs the car parameters into
 * arguments, and onViewCreated reads them back, wires the adapter and refresh layout, observes the
 * view model's atlas LiveData and requests page 1. The companion's handleAtlasResult takes a
 * result for a given fragment, regroups its images into rows, and then either replaces or appends
 * the adapter items depending on the fragment's current page. Tapping an image flattens all rows
 * back into one list and opens ImagePagerActivity at the tapped index, while the show* overrides
 * switch the state layout between content, loading, empty and network-error views.
 */
package com.gw.tsp.module_home.fragment

import com.gw.tsp.module_home.activity.ApiResultObserver
import com.gw.tsp.lib_network.state.ApiResult
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.module_home.R
import com.gw.tsp.module_home.activity.ImagePagerActivity
import com.gw.tsp.module_home.adapter.CarPicAdapter
import com.gw.tsp.module_home.bean.CarAtlasItemBean
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarImageList
import com.gw.tsp.module_home.databinding.HomeFragmentPictureShowBinding
import com.gw.tsp.module_home.viewmodel.VideoAtlasViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CarPicListFragment : BaseFragment<HomeFragmentPictureShowBinding>(
    HomeFragmentPictureShowBinding::inflate) {

    companion object {
        /**
         * Runs in the companion but uses with(fragment) to read and write the fragment's private
         * fields, and it stops any running refresh animation before it looks at the result.
         */
        fun handleAtlasResult(fragment: CarPicListFragment, result: ApiResult<CarImageList>) {
            with(fragment) {
            refreshLayout?.let {
                if (it.isRefreshing) {
                    it.finishRefresh()
                }
            }
            // Only non-null data reaches the grouping below, so null data leaves the list and the
            // page state untouched.
            convertFragmentResultDefaults(result, { imageData: CarImageList? ->
                imageData?.let {
                    totalPage = it.totalPage
                    // group the first twelve images into rows of three
                    val imageList = it.rows?.let { rows ->
                        var newRow: ArrayList<CarImageInfo>? = null
                        // newRow is shared across iterations: a row is started at its first index
                        // and appended only when its third index arrives, so 7 images give two
                        // rows (indices 0–5) and indices above 11 fall outside every branch.
                        arrayListOf<CarAtlasItemBean>().also { bean ->
                            rows.forEachIndexed { index, image ->
                                when (index) {
                                    in 0..2 -> {
                                        if (index == 0) {
                                            newRow = arrayListOf()
                                        }
                                        newRow?.add(image)
                                        if (index == 2) {
                                            bean.add(CarAtlasItemBean(newRow, 1))
                                        }
                                    }

                                    in 3..5 -> {
                                        if (index == 3) {
                                            newRow = arrayListOf()
                                        }
                                        newRow?.add(image)
                                        if (index == 5) {
                                            bean.add(CarAtlasItemBean(newRow, 2))
                                        }
                                    }

                                    in 6..8 -> {
                                        if (index == 6) {
                                            newRow = arrayListOf()
                                        }
                                        newRow?.add(image)
                                        if (index == 8) {
                                            bean.add(CarAtlasItemBean(newRow, 3))
                                        }
                                    }

                                    in 9..11 -> {
                                        if (index == 9) {
                                            newRow = arrayListOf()
                                        }
                                        newRow?.add(image)
                                        if (index == 11) {
                                            bean.add(CarAtlasItemBean(newRow, 2))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A null rows list also lands here as null and shows the empty view, on any
                    // page.
                    if (!imageList.isNullOrEmpty()) {
                        showContent()
                        // Page 1 replaces the whole adapter list, and any other page appends to
                        // it.
                        if (page == 1) {
                            adapter?.let { adapter ->
                                @Suppress("NotifyDataSetChanged")
                                if (imageList !== adapter.items) {
                                    adapter.items.clear()
                                    adapter.items.addAll(imageList)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            adapter?.let { adapter ->
                                adapter.items.addAll(imageList)
                                // The inserted range starts at the old size: with 4 existing rows
                                // and 2 new ones, the call is (4, 2).
                                adapter.notifyItemRangeInserted(
                                    adapter.items.size - imageList.size,
                                    imageList.size
                                )
                            }
                        }

                    } else {
                        showEmpty()
                    }
                }
            })
            }
        }

        /**
         * The Bundle keys written here must match those read in onViewCreated, or the fields keep
         * their defaults.
         */
        fun newInstance(
            carType: Int,
            carImageType: Int,
            carSeriesId: Int,
            hasModel: Int,
            carName: String,
        ) = CarPicListFragment().apply {
            arguments = Bundle().apply {
                putInt("carType", carType)
                putInt("carImageType", carImageType)
                putInt("car_series_id", carSeriesId)
                putInt("has_model", hasModel)
                putString("carName", carName)
            }
        }

    }


    /**
     * Scoped to this fragment, so the view model survives configuration changes of the fragment.
     */
    private val viewModel: VideoAtlasViewModel by viewModels()

    //默认第一页
    private var page = 1


    //  总页数
    private var totalPage = 0

    //车型名称
    private var carName: String = ""

    private var carType = 0

    private var carImageType: Int = 1

    /**
     * Held as a field so handleAtlasResult can finish the refresh animation.
     */
    private var refreshLayout: RefreshLayout? = null

    private var adapter: CarPicAdapter? = null

    private var carSeriesId: Int = 0

    private var hasModel = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only runs when arguments exist; otherwise fields keep defaults such as carType 0 and
        // carImageType 1.
        arguments?.let {
            carType = requireArguments().getInt("carType")
            carImageType = requireArguments().getInt("carImageType")
            carSeriesId = requireArguments().getInt("car_series_id")
            hasModel = requireArguments().getInt("has_model")
            carName = requireArguments().getString("carName", "")
        }
        adapter = CarPicAdapter()
        viewBinding.let {
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.adapter = adapter
            adapter?.imageClickListener =
                object : CarPicAdapter.OnImageClickListener {
                    override fun onImageClick(
                        view: View?,
                        row: Int,
                        column: Int,
                    ) {
                        // each adapter row holds three images
                        val position = row * 3 + column
                        val imageList = arrayListOf<CarImageInfo>()
                        // Rows are concatenated in adapter order, so the computed position indexes
                        // the same image in imageList, and the !! throws if the adapter is null.
                        val size = adapter?.items?.size!!
                        for (i in 0 until size) {
                            val images = adapter!!.items[i].images
                            imageList.addAll(images as ArrayList<CarImageInfo>)
                        }
                        ImagePagerActivity.new(
                            carType,
                            position,
                            imageList,
                            carImageType,
                            carSeriesId,
                            hasModel,
                            carName
                        )
                    }
                }
        }


        viewBinding.refreshLayout.let {
            refreshLayout = it
            // Load-more is disabled, so new pages come only from pull-to-refresh, which always
            // resets to page 1.
            it.setEnableLoadMore(false)
        }
        refreshLayout?.setOnRefreshListener {
            page = 1
            loadPage(page)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so results
        // never touch a dead binding.
        viewModel.atlasResultLiveData.observe(viewLifecycleOwner, ApiResultObserver(this, 2))

        // The initial load, which uses the default page 1.
        loadPage(page)
    }


    /**
     * Sends only carType, carImageType and the page number, so carSeriesId, hasModel and carName
     * matter only to the image pager.
     */
    private fun loadPage(page: Int) {
        startTime()
        viewModel.getPictureList(carType, carImageType, page)

    }


    override fun getPageName(): String {
        return "main"
    }

    /**
     * Each show* override calls the base implementation first, then switches the state layout to
     * the matching view.
     */
    override fun showContent() {
        super.showContent()
        viewBinding.stateLayout.showContent()
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.stateLayout.showLoading()
    }

    /**
     * Fills both message lines, and a tap on the second one routes through ARouter to
     * /app/MainActivity with current_tag set to "home".
     */
    override fun showEmpty() {
        super.showEmpty()
        viewBinding.stateLayout.showEmpty().run {
            setText(
                R.id.message,
                R.string.empty_message1,
            )
            setText(
                R.id.message2,
                R.string.empty_message2,
            )
            setOnClickListener(R.id.message2) { ARouter.getInstance().build("/app/MainActivity")
                .withString("current_tag", "home").navigation() }
        }
    }

    /**
     * A tap on the no-network view retries from page 1.
     */
    override fun showNetError() {
        super.showNetError()
        viewBinding.stateLayout.showNetError().run {
            setOnClickListener(R.id.rl_no_network) {
                page = 1
                loadPage(page)
            }
        }

    }

}
