package com.gw.tsp.module_mine.activity

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * action decides which activity type is assumed for the screen's own steps (ending a refresh or a
 * load-more), so the activity passed in must match it or the cast throws; the screen passes the
 * success handler (and, for the settings screens, the error handler comes from the screen).
 */
class ActivityResultObserver<T>(
    private val activity: BaseActivity<*>,
    private val action: Int = -1,
    private val callback: ((T?) -> Unit)? = null
) : Observer<ApiResult<T?>> {
    constructor(activity: BaseActivity<*>, callback: (T?) -> Unit) : this(activity, -1, callback)

    override fun onChanged(result: ApiResult<T?>) {
        val success: (T?) -> Unit = callback ?: {}
        when (action) {
            3 -> (activity as MessageActivity).run {
                // The message centre shows no error toast; its handler shows the empty state.
                convertActivityResult(result, success, null, null, false)
            }
            4 -> (activity as MessageListActivity).run {
                // The load-more footer is stopped before the result is handled, whether it
                // succeeded or failed.
                viewBinding.refreshLayout.run {
                    // 如果正在加载更多
                    if (isLoading) finishLoadMore()
                }
                convertActivityResult(result, success)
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
                convertActivityResult(result, success)
            }
            6 -> (activity as OTAHistoryVersionActivity).run {
                viewBinding.refreshLayout.run {
                    // 如果正在加载更多
                    if (isLoading) finishLoadMore()
                }
                convertActivityResult(result, success)
            }
            // The error handler is passed as well on the two settings screens.
            8 -> (activity as SettingActivity).run {
                convertActivityResult(result, success, SettingActivity.ErrorToast())
            }
            9 -> (activity as SettingActivityOld).run {
                convertActivityResult(result, success, ShowApiErrorToast)
            }
            else -> activity.convertActivityResult(result, success)
        }
    }
}
