/*
 * Click handler that asks for confirmation before entering demo mode. Confirming hides the top car
 * banner and shows scrollView4, which is the reverse of BannerTextClickListener.
 */
package com.gw.tsp.module_serve.fragment

import android.widget.TextView
import com.gw.tsp.lib_base.base.DialogClickAction
import com.gw.tsp.lib_common.dialog.CommonDialog
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible

internal class DemoModeClickListener(
    private val fragment: ServeFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        val activity = fragment.activity
        // The dialog needs a host activity, so a click while the fragment is detached does
        // nothing.
        if (activity != null) {
            val builder = CommonDialog.Builder(activity)
            builder.setTitle("演示模式")
            builder.setMessage("您即将进入车主体验模式，具体适配功能以车型配置为主")
            // 确认后切换到演示模式界面
            builder.setPositiveButton("确认") { _, _ ->
                fragment.viewBinding.includeTopCarBanner.container.gone()
                fragment.viewBinding.scrollView4.visible()
            }
            // Cancelling uses the shared SERVE_DEFAULT action instead of a local lambda.
            builder.setNegativeButton("取消", DialogClickAction.SERVE_DEFAULT)
            builder.create().show()
        }
    }
}
