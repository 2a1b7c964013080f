/*
 * Stores the chosen province on the fragment, shows it in tvProvince, pushes the updated car info
 * through saveCarInfo, then closes the dialog.
 */
package com.gw.tsp.module_mine.fragment

import android.app.Dialog
import com.gw.tsp.module_mine.dialog.LicensePlateProvinceDialog

class ProvinceSelectionListener(private val fragment: UserEditCarInfoFragment) :
    LicensePlateProvinceDialog.OnProvinceResultListener {
    override fun onProvinceSelected(province: String, dialog: Dialog) {
        fragment.province = province
        fragment.viewBinding.tvProvince.text = fragment.province
        fragment.saveCarInfo()
        dialog.dismiss()
    }

}
