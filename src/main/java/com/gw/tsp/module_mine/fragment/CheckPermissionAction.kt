/*
 * When the fragment has an activity, passes it, a SelectedImageUploader for this upload type and
 * the fragment's lifecycleScope to SelectImageUtils.selectAndCompressImage; with no activity
 * nothing happens.
 */
package com.gw.tsp.module_mine.fragment

import androidx.lifecycle.lifecycleScope
import com.gw.tsp.module_mine.utils.SelectImageUtils

class CheckPermissionAction(private val fragment: UserEditCarInfoFragment, private val uploadImageType: Int) :
    () -> Unit {
    override fun invoke() {
        fragment.activity?.let { activity ->
            SelectImageUtils.selectAndCompressImage(
                activity,
                SelectedImageUploader(uploadImageType, fragment),
                fragment.lifecycleScope,
            )
        }
    }

}
