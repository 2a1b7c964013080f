/*
 * Handles dialog confirmations whose arguments are typed by kind. For kinds 0 and 1, first is a
 * CarControlFragment and second an UpdateVersionBean, and the APK download starts with the flag
 * true or false. For any other kind, first is the chosen VIN string and second the
 * InputSelectDialogFragment. That VIN is saved as current, added to the stored VIN set when new,
 * and handed back to the dialog before it closes. A mismatched kind and argument pair fails at the
 * casts.
 */
package com.gw.tsp.module_serve.fragment

import android.content.DialogInterface
import com.gw.tsp.lib_base.bean.UpdateVersionBean
import com.gw.tsp.lib_common.persistence.XKeyValue

class ConfirmDialogClickListener(
    val first: Any,
    val second: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                (first as CarControlFragment).apply {
                    val bean = second as UpdateVersionBean
                    dialog?.dismiss()
                    // Kind 0 passes true as the second argument and kind 1 passes false; otherwise
                    // the two branches match.
                    upgradeViewModel.downLoadApkByBean(
                        requireActivity(),
                        true,
                        bean
                    )
                }
            }

            1 -> {
                (first as CarControlFragment).apply {
                    val bean = second as UpdateVersionBean
                    dialog?.dismiss()
                    upgradeViewModel.downLoadApkByBean(
                        requireActivity(),
                        false,
                        bean
                    )
                }
            }

            else -> {
                val vin = first as String
                val fragment = second as InputSelectDialogFragment
                // 保存vin
                XKeyValue.putString("current_select_vin_num", vin)
                var isHasVin = false
                // Whether the VIN is new is decided against the dialog's vinList, not against the
                // stored set.
                for (item in fragment.vinList) {
                    if (item == vin) {
                        isHasVin = true
                        break
                    }
                }
                // The stored set is read, has the VIN added, and is written back under the same
                // key.
                if (!isHasVin) {
                    (XKeyValue.getStringSet("all_vin_num_list") as MutableSet<String>).let { newSet ->
                        newSet.add(vin)
                        XKeyValue.putStringSet("all_vin_num_list", newSet)
                    }

                }

                // vin is set before dismiss(), so it is already in place for any dismiss handling.
                fragment.vin = vin
                fragment.dismiss()
            }
        }
    }
}
