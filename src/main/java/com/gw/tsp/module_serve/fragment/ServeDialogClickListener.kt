/*
 * Handles presses in ServeFragment's dialogs; the behaviour is chosen by action, and the
 * pressed-button index in which is never read. Actions 0 and 1 start an APK download through
 * fragment.upgradeViewModel, passing true and false respectively. Actions 2 and 3 launch an
 * install intent for the file at downloadPath. Any other action switches which part of the
 * fragment's layout is visible.
 */
package com.gw.tsp.module_serve.fragment

import android.content.DialogInterface
import android.view.View
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.util.ApkUtil
import com.gw.tsp.module_serve.databinding.ServeFragmentBinding
import java.io.File

class ServeDialogClickListener(private val fragment: ServeFragment, private val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                ServeFragment.DEFAULT_INDEX
                // Both download actions dismiss the dialog before calling downLoadApk.
                dialog.dismiss()
                fragment.upgradeViewModel.downLoadApk(
                    fragment.requireActivity(),
                    true
                )
            }

            1 -> {
                ServeFragment.DEFAULT_INDEX
                dialog.dismiss()
                fragment.upgradeViewModel.downLoadApk(fragment.requireActivity(), false)
            }

            2 -> {
                // Unlike action 3, this branch leaves the dialog open while the install intent
                // starts.
                ServeFragment.DEFAULT_INDEX
                // When Constant.AUTHORITIES is null nothing is launched. Otherwise the intent is built from
                // the file at downloadPath.
                Constant.AUTHORITIES?.let {
                    val context = fragment.requireContext()
                    context.startActivity(
                        ApkUtil.createInstallIntent(
                            context,
                            it,
                            File(fragment.upgradeViewModel.downloadPath)
                        )
                    )
                }
            }

            3 -> {
                ServeFragment.DEFAULT_INDEX
                dialog.dismiss()
                Constant.AUTHORITIES?.let {
                    val context = fragment.requireContext()
                    context.startActivity(
                        ApkUtil.createInstallIntent(
                            context,
                            it,
                            File(fragment.upgradeViewModel.downloadPath)
                        )
                    )
                }
            }

            else -> {
                // viewBinding is cast to ServeFragmentBinding, which throws if the binding is any
                // other type. The top car banner container is hidden and scrollView4 is shown
                // before the dialog is dismissed.
                ServeFragment.DEFAULT_INDEX
                (fragment.viewBinding as ServeFragmentBinding).includeTopCarBanner.container.visibility = View.GONE
                (fragment.viewBinding as ServeFragmentBinding).scrollView4.visibility = View.VISIBLE
                dialog.dismiss()
            }
        }
    }
}
