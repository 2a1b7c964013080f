package com.gw.tsp.module_login.widget

import android.app.Dialog
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.bean.AccountProtocolDTO
import com.gw.tsp.lib_common.utli.SpanUtils

/**
 * Asks the user to agree to the updated protocols passed under the "Protocol" argument, each shown
 * as a link to its page. Agreeing hands the same list back to confirmListener with true;
 * declining hands it back with false.
 */
class ProtocolConfirmDialogFragment : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm(confirmed: Boolean, data: List<AccountProtocolDTO>?)
    }

    var confirmListener: OnConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val protocols: ArrayList<AccountProtocolDTO>? =
            arguments?.getParcelableArrayList("Protocol")
        val message = TextView(requireContext()).apply {
            val padding = (resources.displayMetrics.density * 24).toInt()
            setPadding(padding, padding / 2, padding, 0)
        }
        val span = SpanUtils.with(message).append("我们更新了")
        protocols?.forEachIndexed { index, protocol ->
            if (index > 0) span.append("、")
            span.append("《${protocol.protocolName ?: ""}》").setClickSpan(ProtocolPageSpan(protocol))
        }
        span.append("，请阅读并同意后继续使用").create()
        return AlertDialog.Builder(requireContext())
            .setTitle("协议更新")
            .setView(message)
            .setPositiveButton("同意") { _, _ ->
                confirmListener?.onConfirm(true, protocols)
            }
            .setNegativeButton("不同意") { _, _ ->
                confirmListener?.onConfirm(false, protocols)
            }
            .create()
    }

    /** Opens the protocol's page, as the agreement screen's links do. */
    private class ProtocolPageSpan(private val protocol: AccountProtocolDTO) : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/web/webViewPage")
                .withString("title", protocol.protocolName)
                .withString("url", protocol.url)
                .navigation()
        }
    }
}
