package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * action decides which activity type is assumed, so the activity passed in must match it or the
 * cast throws; any value outside 0 to 13 is treated as UserManualActivity.
 */
class ActivityResultObserver(private val activity: BaseActivity<*>, private val action: Int) : Observer<ApiResult<Any?>> {
    override fun onChanged(result: ApiResult<Any?>) {
        when (action) {
            // The error handler is passed as a property here, unlike the success handler, which is
            // called.
            0 -> (activity as AboutUsActivity).run {
                convertActivityResult(result, aboutUsInitObserverSuccess(), aboutUsInitObserverError)
            }
            1 -> (activity as BuyNowOrderActivity).run {
                convertActivityResult(result, buyNowOrderSuccess())
            }
            2 -> (activity as BuyNowOrderDetailsActivity).run {
                convertActivityResult(result, buyNowOrderDetailsSuccess())
            }
            3 -> (activity as MessageActivity).run {
                // Message also supplies an empty-state handler, which the other branches leave
                // out.
                convertActivityResult(result, messageSuccess(), messageError(), messageEmpty, false)
            }
            4 -> (activity as MessageListActivity).run {
                // The load-more footer is stopped before the result is handled, whether it
                // succeeded or failed.
                viewBinding.refreshLayout.run {
                    // 如果正在加载更多
                    if (isLoading) finishLoadMore()
                }
                convertActivityResult(result, messageListSuccess())
            }
            5 -> (activity as MyFeedbackActivity).run {
                // Feedback also ends a running pull-to-refresh, while message list and OTA history
                // only end load-more.
                viewBinding.refreshLayout.run {
                    // 如果正在加载更多
                    if (isLoading) finishLoadMore()
                    // 如果正在刷新
                    if (state == RefreshState.Refreshing) finishRefresh()
                }
                convertActivityResult(result, myFeedbackSuccess())
            }
            6 -> (activity as OTAHistoryVersionActivity).run {
                viewBinding.refreshLayout.run {
                    // 如果正在加载更多
                    if (isLoading) finishLoadMore()
                }
                convertActivityResult(result, otaHistorySuccess())
            }
            7 -> (activity as OTAVersionDetailActivity).run {
                convertActivityResult(result, otaVersionDetailSuccess())
            }
            8 -> (activity as SettingActivity).run {
                convertActivityResult(result, settingSuccess(), settingError)
            }
            9 -> (activity as SettingActivityOld).run {
                convertActivityResult(result, settingOldSuccess(), settingOldError)
            }
            10 -> (activity as TestDriveOrderActivity).run {
                convertActivityResult(result, testDriveOrderSuccess())
            }
            11 -> (activity as TestDriveOrderDetailsActivity).run {
                convertActivityResult(result, testDriveOrderDetailsSuccess())
            }
            12 -> (activity as UserBindingCarActivity).run {
                convertActivityResult(result, userBindingCarSuccess())
            }
            13 -> (activity as UserCarListActivity).run {
                convertActivityResult(result, userCarListSuccess())
            }
            else -> (activity as UserManualActivity).run {
                convertActivityResult(result, userManualSuccess())
            }
        }
    }
}
