/*
 * One click listener serves several activities and picks its action by kind. Kinds 0 to 3 close
 * the given activity; kind 0 posts a binding-success event first, and kind 3 shows a toast first.
 * Any other kind moves the binding-info form on to its company step, but only when
 * checkBindingInfo passes.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.event.BindingCarSuccessEvent
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Each branch casts activity to one concrete type, so kind must match the activity passed in; a
 * mismatch throws ClassCastException on click.
 */
class ActivityFinishClickListener(activity: BaseActivity<*>, private val kind: Int): View.OnClickListener {

    private val activity = activity

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                EventBus.getDefault().post(BindingCarSuccessEvent(true))
                (activity as BindingCarSuccessActivity).finish()
            }
            1 -> {
                (activity as MyFeedbackActivity).finish()
            }
            2 -> {
                (activity as PDFCatalogueActivity).finish()
            }
            3 -> {
                ToastUtils.show("设置完成")
                (activity as SetSafetyCodeActivity).finish()
            }
            else -> {
                (activity as UserEditBindingCarInfoActivity).run {
                    if (checkBindingInfo()) {
                        switchFragment(companyInfoFragment)
                        viewBinding.tvNext.visibility = View.GONE
                        viewBinding.tvSubmit.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
