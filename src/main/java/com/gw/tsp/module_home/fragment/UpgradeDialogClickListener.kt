/*
 * Dialog button handler bound to a HomePageFragment, with an action code fixed at construction.
 * Codes 0 and 1 dismiss the dialog and start the APK download through the fragment's
 * upgradeViewModel; they differ only in the boolean they pass. Code 2 starts the install intent
 * for the file at upgradeViewModel.downloadPath without dismissing the dialog. Any other code
 * dismisses the dialog first and then starts the same install intent.
 */
package com.gw.tsp.module_home.fragment

import android.content.DialogInterface
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.util.ApkUtil
import java.io.File

class UpgradeDialogClickListener(fragment: HomePageFragment, action: Int): DialogInterface.OnClickListener {

    private val fragment: HomePageFragment
    private val action: Int
    init {
        this.action = action
        this.fragment = fragment
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(action) {
            // with(fragment) lets requireActivity, requireContext and upgradeViewModel resolve
            // against the fragment, so the fragment must be attached when a button is pressed.
            0-> with(fragment) {
                dialog.dismiss()
                upgradeViewModel.downLoadApk(requireActivity(), true)
            }
            1->with(fragment) {
                dialog.dismiss()
                upgradeViewModel.downLoadApk(requireActivity(), false)
            }
            2->with(fragment) {
                // When Constant.AUTHORITIES is null, no install intent is created, and in this
                // branch the dialog also stays open.
                Constant.AUTHORITIES?.let {
                    val context = requireContext()
                    context.startActivity(ApkUtil.createInstallIntent(context, it, File(upgradeViewModel.downloadPath))) }
            }
            else-> with(fragment) {
                dialog.dismiss()
                Constant.AUTHORITIES?.let {
                    val context = requireContext()
                    context.startActivity(ApkUtil.createInstallIntent(context, it, File(upgradeViewModel.downloadPath))) }
            }
        }
    }
}
