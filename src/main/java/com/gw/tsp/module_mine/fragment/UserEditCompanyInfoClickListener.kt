/*
 * Dispatches clicks on the company-info edit screen by kind code. Kind 0 opens a date wheel for
 * the deadline, and kinds 1 and 2 reset image slots 4 and 7. Kind 3 and any other kind request
 * permissions before selecting an image into slot 4 or 7, respectively.
 */
package com.gw.tsp.module_mine.fragment

import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.gw.tsp.lib_common.utli.CommonPickerDateUtil
import com.gw.tsp.module_mine.extend.checkPermission
import java.util.Calendar

/**
 * [UserEditCompanyInfoFragment] 中各控件的点击侦听器，[kind] 区分被点击的控件
 */
class UserEditCompanyInfoClickListener(
    val fragment: UserEditCompanyInfoFragment, val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                //展示滚轮选择日期
                fragment.activity?.let { activity ->

                    val startCalendar = Calendar.getInstance().apply {
                        // The earliest date that can be picked is tomorrow, counted from the
                        // device clock when the click happens.
                        add(Calendar.DATE, 1)
                    }

                    // Calendar months are zero-based, so month 11 here means December, not
                    // November. The time of day stays at the current time.
                    val endCalendar = Calendar.getInstance().apply {
                        set(2030, 11, 30)
                    }

                    // The chosen date goes to DeadlineSelectedAction, which is bound to this
                    // fragment. Nothing is shown when the fragment has no activity.
                    CommonPickerDateUtil.showPickerDateDialog(
                        activity = activity,
                        startDate = DateEntity.target(startCalendar),
                        endDate = DateEntity.target(endCalendar),
                        longTimeVisible = true,
                        function = UserEditCompanyInfoFragment.DeadlineSelectedAction(fragment)
                    )
                }
            }

            1 -> {
                fragment.resetUploadImage(4)
            }

            2 -> {
                fragment.resetUploadImage(7)
            }

            3 -> {
                // The image for slot 4 is selected only after every permission is granted. Denied
                // permissions go to PermissionDeniedAction.
                checkPermission(
                    fragment,
                    UserEditCompanyInfoFragment.SelectImageAction(fragment, 4),
                    UserEditCompanyInfoFragment.PermissionDeniedAction
                )
            }

            else -> {
                // Every kind other than 0 to 3, including negative values, selects into slot 7.
                checkPermission(
                    fragment,
                    UserEditCompanyInfoFragment.SelectImageAction(fragment, 7),
                    UserEditCompanyInfoFragment.PermissionDeniedAction
                )
            }
        }
    }
}
