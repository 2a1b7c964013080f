/*
 * Loads one page of car pictures for a car type and an image type and lays them out in a custom
 * recycler view. onViewCreated reads the arguments, registers a click listener, starts observing
 * the view model's LiveData and only then requests the list, so the observer is in place before
 * any result arrives. Each result passes through convertFragmentResultDefaults to
 * handleAtlasResult. That function turns each image into a CarPictureOperator entry according to
 * its position within repeating blocks of twelve and gives the whole list to the recycler view.
 */
package com.gw.tsp.module_home.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.bean.CarImageInfo
import com.gw.tsp.module_home.bean.CarPictureOperator
import com.gw.tsp.module_home.databinding.HomeFragmentCarPictureListBinding
import com.gw.tsp.module_home.viewmodel.VideoAtlasViewModel
import com.gw.tsp.module_home.widget.CarPictureRecyclerView

class CarPictureListFragment :
    BaseFragment<HomeFragmentCarPictureListBinding>(HomeFragmentCarPictureListBinding::inflate) {
    /**
     * carImageType starts at 1 here but becomes 0 when the arguments Bundle lacks the key; page is
     * never changed in this class, so every request sends 1.
     */
    var carType = 0
    var carImageType = 1
    var page = 1
    /**
     * viewModels() scopes the view model to this fragment, so each tab page has its own instance
     * and its own LiveData.
     */
    private val viewModel: VideoAtlasViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 从传入的 Bundle 中提取数据
        arguments?.let {
            carType = requireArguments().getInt("carType", 0)
            carImageType = requireArguments().getInt("carImageType", 0)
        }
        viewBinding.recyclerView.setOnItemClick(object : CarPictureRecyclerView.CarClickListener{
            override fun onCarImageClick(carImageInfo: CarImageInfo) {
                carImageInfo.toString()
            }
        })

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // handleAtlasResult reads viewBinding only while a view exists.
        viewModel.atlasResultTestLiveData.observe(viewLifecycleOwner) { apiResult -> handleAtlasResult(this, apiResult) }
        viewModel.getPictureListTest(carType, carImageType,page)

    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * This helper takes the fragment as a parameter; a null list causes no update and leaves
         * the recycler view as it was.
         */
        fun handleAtlasResult(fragment: CarPictureListFragment, result: ApiResult<MutableList<CarImageInfo>?>)
        = fragment.convertFragmentResultDefaults<MutableList<CarImageInfo>?>(
            result, {
         info: MutableList<CarImageInfo>? ->
            if (info != null){
                val listInfo = mutableListOf<CarPictureOperator>()
                val recyclerView = fragment.viewBinding.recyclerView
                // tempList is shared across iterations, so the item at slot 1 or 6 waits for its
                // partner at slot 2 or 7; if the list ends right after slot 1 or 6, that single
                // item never reaches listInfo.
                var tempList: MutableList<CarImageInfo>? = null
                // Every group of 12 images: single images at 0 and 8, pairs at 1-2 and 6-7, the rest as list items
                info.forEachIndexed { index, item ->
                    val listIndex = index % 12
                    // For 14 images: index 0 gives a single entry with first argument 1, indexes 1
                    // and 2 one pair, 3 to 5 three entries with first argument 3, 6 and 7 a pair,
                    // 8 a single and 9 to 11 three more. Index 12 then restarts the cycle as a
                    // single and 13 opens a pair that never completes, which gives 11 entries.
                    when (listIndex) {
                        0,8 -> {
                            listInfo.add(CarPictureOperator(1, item))
                        }
                        in 1..2 -> {
                            Log.e("CAR", "index:$listIndex")
                            if (listIndex == 1) {
                                tempList = mutableListOf()
                            }
                            tempList?.add(item)
                            if (listIndex == 2) {
                                listInfo.add(CarPictureOperator(2, null, tempList))

                            }

                        }
                        in 6..7 -> {
                            Log.e("CAR", "index:$listIndex")
                            if (listIndex == 6) {
                                tempList = mutableListOf()
                            }
                            tempList?.add(item)
                            if (listIndex == 7) {
                                listInfo.add(CarPictureOperator(2, null, tempList))
                            }

                        }

                        else -> {
                            listInfo.add(CarPictureOperator(3, item))
                        }
                    }

                }
                // The rebuilt list is handed over once, after the loop, so the recycler view
                // receives every entry for this result in one call.
                recyclerView.updateList(listInfo)
            }
        })
    }


    override fun showNetError() {
        super.showNetError()
    }


    override fun getPageName(): String {
        return "home"
    }
}
