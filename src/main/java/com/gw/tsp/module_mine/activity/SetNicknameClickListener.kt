/*
 * Handles clicks on the nickname screen: kinds 0 and 1 both go straight to the main screen. Any
 * other kind checks the entered nickname and, if it passes, asks the view model to save it for the
 * activity's userId.
 */
package com.gw.tsp.module_mine.activity

import android.text.TextUtils
import android.view.View
import com.gw.tsp.lib_common.utli.RegexUtils
import com.hjq.toast.ToastUtils

class SetNicknameClickListener(activity: SetNicknameActivity,  private val kind: Int): View.OnClickListener {

    private val activity = activity

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.navigateToMain()
            }
            1 -> {
                activity.navigateToMain()
            }
            else -> {
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected by the first check.
                activity.nickname = activity.viewBinding.nicknameEdit.text.toString().trim()
                when {
                    TextUtils.isEmpty(activity.nickname) -> {
                        ToastUtils.show("昵称不能为空")
                        activity.viewBinding.nicknameEdit.requestFocus()
                    }
                    // One or more characters, each a CJK ideograph in U+4E00 to U+9FA5, an ASCII
                    // letter, a digit or an underscore. For example, "ab_1" passes, while "a b" or
                    // "a-b" fails and focus returns to the field.
                    !RegexUtils.isMatch("^[\\u4E00-\\u9FA5A-Za-z0-9_]+$", activity.nickname) -> {
                        ToastUtils.show("昵称格式不正确")
                        activity.viewBinding.nicknameEdit.requestFocus()
                    }
                    else -> {
                        activity.nicknameViewModel.setNickName(activity.userId, activity.nickname)
                    }
                }
            }
        }
    }
}
