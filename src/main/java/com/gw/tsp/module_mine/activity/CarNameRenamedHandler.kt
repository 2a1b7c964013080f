/*
 * Uses the activity's carName, not its string argument, to refresh both name views, after a toast
 * and before posting a car list refresh event.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.event.RefreshCarListDataEvent
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class CarNameRenamedHandler(private val activity: UserCarDetailsActivity) : (String?) -> Unit {
    override fun invoke(t: String?) {
        ToastUtils.show("修改成功")
        activity.viewBinding.itemCarInfo.tvCarName.text = activity.carName
        activity.viewBinding.tvCarRename.text = activity.carName
        EventBus.getDefault().post(RefreshCarListDataEvent(true))
    }
}
