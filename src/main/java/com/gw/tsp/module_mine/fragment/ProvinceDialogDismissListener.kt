/*
 * Closes the province dialog on click, ignores the clicked view and changes no fragment state.
 */
package com.gw.tsp.module_mine.fragment

import android.app.Dialog
import android.view.View
import com.gw.tsp.module_mine.dialog.LicensePlateProvinceDialog

class ProvinceDialogDismissListener :
    LicensePlateProvinceDialog.OnClickListener {
    override fun onClick(view: View?, dialog: Dialog) {
        dialog.dismiss()
    }

}
