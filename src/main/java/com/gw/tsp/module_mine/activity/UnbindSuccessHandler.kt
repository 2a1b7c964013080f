/*
 * Ignores its argument, shows a toast, posts RefreshCarListDataEvent(true) so subscribers can
 * reload, then finishes the details activity.
 */
package com.gw.tsp.module_mine.activity

import com.gw.tsp.module_mine.event.RefreshCarListDataEvent
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class UnbindSuccessHandler(private val activity: UserCarDetailsActivity) : (String?) -> Unit {
    override fun invoke(data: String?) {
        ToastUtils.show("解绑成功")
        EventBus.getDefault().post(RefreshCarListDataEvent(true))
        activity.finish()
    }

}
