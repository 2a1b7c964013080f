/*
 * Routes a LiveData value to the screen that asked for it. The int passed with the target picks
 * one branch, which casts the target to one fixed screen class and the value to that screen's
 * result type, then hands both to that screen's handler. Most branches expect an ApiResult, but
 * type 11 takes a BaseResponseData list and appends it to a list adapter in place. A type paired
 * with the wrong target, or a value of the wrong class, fails its cast with an exception when the
 * value arrives rather than when the observer is built.
 */
package com.gw.tsp.module_home.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.base.BaseResponseData
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_home.fragment.CarPicListFragment
import com.gw.tsp.module_home.fragment.CarPictureListFragment
import com.gw.tsp.module_home.fragment.CarVideoListFragment
import com.gw.tsp.module_home.fragment.HomePageFragment
import com.gw.tsp.module_serve.activity.CarTCOActivity
import com.gw.tsp.module_serve.activity.FuelRankActivity
import com.gw.tsp.module_serve.activity.JourneyDataAnalysisActivity
import com.gw.tsp.module_serve.activity.ManualListActivity
import com.gw.tsp.module_serve.activity.NOAStudyActivity
import com.gw.tsp.module_serve.activity.ReplenishChangeEnergyActivity
import com.gw.tsp.module_serve.bean.ChargingStationBean
import com.gw.tsp.module_serve.fragment.ServeSmartCarFragment
import com.hjq.toast.ToastUtils
import com.obvevel.ccvehicle.activity.PrivacyAgreementActivity
import com.obvevel.ccvehicle.main.MainActivity

/**
 * target and type must be chosen together, because each type number below names exactly one class
 * that target is cast to.
 */
class ApiResultObserver(private val target: Any, private val type: Int) : Observer<Any?> {

    /**
     * Runs on every emission of the observed LiveData. The value may be null, and a null value
     * fails every cast except in types 8 and 9 and in the unmatched types, which never cast it.
     */
    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                val target = target as OrderNowActivity
                // The generic argument is erased at runtime, so this cast only checks that the
                // value is an ApiResult and not what it carries.
                val it = result as ApiResult<Nothing>
                target.convertActivityResult(it, target::handleCarTypesResult)
            }

            1 -> {
                val target = target as VideoAtlasHomeActivity
                val it = result as ApiResult<Nothing>
                target.convertActivityResult(it, target::haveVideosObserver)
            }

            2 -> {
                val target = target as CarPicListFragment
                val it = result as ApiResult<Nothing>
                // The handler is called through the class name with the fragment passed in,
                // instead of on the fragment instance.
                CarPicListFragment.handleAtlasResult(target, it)
            }

            3 -> {
                val target = target as CarPictureListFragment
                val it = result as ApiResult<Nothing>
                CarPictureListFragment.handleAtlasResult(target, it)
            }

            4 -> {
                val target = target as CarVideoListFragment
                val it = result as ApiResult<Nothing>
                CarVideoListFragment.handleApiResult(target, it)
            }

            5 -> {
                val target = target as HomePageFragment
                val it = result as ApiResult<Nothing>
                HomePageFragment.handleApiResult(target, it)
            }

            6 -> {
                val target = target as CarTCOActivity
                val it = result as ApiResult<Nothing>
                target.handleResult(it)
            }

            7 -> {
                val target = target as FuelRankActivity
                val it = result as ApiResult<Nothing>
                target.onApiResult(it)
            }

            8 -> {
                // JourneyDataAnalysisActivity applies its analysis result in its own observer.
                target as JourneyDataAnalysisActivity
            }

            9 -> {
                // ManualListActivity applies its manual list result in its own observer.
                target as ManualListActivity
            }

            10 -> {
                val target = target as NOAStudyActivity
                val it = result as ApiResult<Nothing>
                target.handleApiResult(it)
            }

            11 -> {
                val target = target as ReplenishChangeEnergyActivity
                // Unlike the other branches, this value is a raw response with a status code, not
                // an ApiResult.
                val it = result as BaseResponseData<List<ChargingStationBean>>
                target.run {
                    // Only code 200 appends rows. Any other code shows the server message as a
                    // toast and leaves the list untouched.
                    if (it.code == 200) {
                        it.data?.let {
                            // A null or empty list, or a missing adapter, changes nothing and
                            // shows no toast.
                            if (it.isNotEmpty()) {
                                adapter?.let { adapter ->
                                    adapter.chargingStations.addAll(it)
                                    // The start index is taken after addAll, so it equals the old
                                    // size. With 10 stations shown and 5 received, the size
                                    // becomes 15, and the range notified starts at 15 minus 5,
                                    // which is 10, and covers 5 items.
                                    adapter.notifyItemRangeInserted(
                                        adapter.chargingStations.size - it.size,
                                        it.size
                                    )
                                }
                            }
                        }
                    } else {
                        ToastUtils.show(it.message)
                    }
                }
            }

            12 -> {
                val target = target as ServeSmartCarFragment
                val it = result as ApiResult<Nothing>
                ServeSmartCarFragment.handleApiResult(target, it)
            }

            13 -> {
                val target = target as PrivacyAgreementActivity
                val it = result as ApiResult<Nothing>
                PrivacyAgreementActivity.onAccountProtocolResult(target, it)
            }

            14 -> {
                val target = target as MainActivity
                val it = result as ApiResult<Nothing>
                target.onApiResult(it)
            }

            else -> {
                // Every type outside 0 to 14, including negatives, lands here. Scan results are
                // handled inside the scanner library (zxing-lite 3.x CaptureActivity), which keeps
                // its result state private, so nothing is observed here.
            }
        }
    }
}
