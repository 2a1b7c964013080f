/*
 * Handles clicks on the personal info screen, with the constructor's mode choosing the action.
 * Mode 0 asks for storage permissions, mode 1 hides the keyboard and opens a
 * province/city/district picker, and any other value checks the nickname and submits the profile.
 * The submitted values come from the activity's bindings and fields (avatarUrl, defaultSex,
 * regionName), and the picker uses selectedArea, so the activity must fill these before the
 * matching click.
 */
package com.gw.tsp.module_mine.activity

import android.text.TextUtils
import android.view.View
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.selectcity.SelectCityConfig
import com.gw.tsp.lib_common.utli.AppKeyBoardMgr
import com.gw.tsp.lib_common.utli.ChoiceCityUtils
import com.gw.tsp.lib_common.utli.RegexUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.ToastUtils

/**
 * TODO：个人信息点击事件监听
 */
class PersonalInfoClickListener(private val activity: PersonalInfoActivity, private val mode: Int) :
    View.OnClickListener {

    /**
     * Asks for the read and write external storage permissions through XXPermissions, with the
     * shared interceptor and description, and passes the result to ActivityCallbackListener.
     */
    private fun requestCamera() {
        // 申请权限
        XXPermissions(activity)
            .permission(PermissionLists.getReadExternalStoragePermission()) // 申请单个权限
            .permission(PermissionLists.getWriteExternalStoragePermission()) // 申请单个权限
            .interceptor(PermissionInterceptor()) // 设置权限申请拦截器（局部设置）
            .description(PermissionDescription())
            .request(ActivityCallbackListener(activity))
    }

    override fun onClick(v: View) {
        when (mode) {
            //0申请权限
            0 -> {
                // 动态申请权限
                requestCamera()
            }

            //1选择地区
            1 -> {
                AppKeyBoardMgr.hideKeyboard(activity)
                val selectedArea = activity.selectedArea
                // Until the area data has been stored on the activity, selectedArea is null and
                // this click does nothing; PersonalInfoObserver in mode 0 is what fills it.
                if (selectedArea != null) {
                    ChoiceCityUtils.showSelectCityPicker(
                        activity,
                        SelectCityConfig.ShowType.PRO_CITY_DIS,
                        selectedArea.options1Items,
                        PersonalInfoActivity.CityNameHandler(activity)
                    )
                }
            }

            //其他：保存个人信息
            else -> {
                // The text from phoneEdit is treated as the nickname in the checks below, while
                // nameEdit's text is passed on as a separate argument.
                val phone = activity.viewBinding.phoneEdit.text.toString().trim()
                val name = activity.viewBinding.nameEdit.text.toString().trim()

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("昵称不能为空")
                    activity.viewBinding.phoneEdit.requestFocus()
                    return
                }

                // 昵称只允许中文、字母、数字和下划线
                if (!RegexUtils.isMatch("^[\\u4E00-\\u9FA5A-Za-z0-9_]+\$", phone)) {
                    activity.viewBinding.phoneEdit.requestFocus()
                    ToastUtils.show("昵称格式不正确")
                    return
                }

                // Sends the avatar URL, a fixed second argument, the nickname, the selected sex,
                // the name and the region name to the view model; this method does not wait for or
                // inspect the result.
                activity.personalInfoViewModel.modifyUserInfoNew(
                    activity.avatarUrl,"2024-7-23",
                    phone, activity.defaultSex, name, activity.regionName
                )

            }

        }
    }

}
