package com.gw.tsp.module_login.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.gw.tsp.lib_base.bean.AccountProtocolDTO

/**
 * Asks the user to agree to the updated protocols passed under the "Protocol" argument. Agreeing
 * hands the same list back to confirmListener with true; declining hands it back with false.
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
        val names = protocols?.joinToString("、") { "《${it.protocolName ?: ""}》" } ?: ""
        return AlertDialog.Builder(requireContext())
            .setTitle("协议更新")
            .setMessage("我们更新了$names，请阅读并同意后继续使用")
            .setPositiveButton("同意") { _, _ ->
                confirmListener?.onConfirm(true, protocols)
            }
            .setNegativeButton("不同意") { _, _ ->
                confirmListener?.onConfirm(false, protocols)
            }
            .create()
    }
}
