/*
 * Clears an EditText's hint while it has focus and restores it when focus is lost. Mode 0 restores
 * the name hint, and any other mode restores the ID number hint. Both branches cast v to EditText,
 * so this listener must only be set on EditText views.
 */
package com.gw.tsp.module_mine.activity

import android.view.View
import android.widget.EditText
import com.gw.tsp.module_mine.R

/**
 * TODO：身份认证输入框焦点监听
 */
class RealNameFocusListener(private val activity: RealNameAuthenticationActivity, private val mode: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            //0姓名输入框焦点
            0 -> {
                if (hasFocus) {
                    (v as EditText).hint = null
                } else {
                    (v as EditText).hint = activity.resources.getString(R.string.mine_name_tip)

                }

            }

            //其他：身份证号输入框焦点
            else -> {
                if (hasFocus) {
                    (v as EditText).hint = null
                } else {
                    (v as EditText).hint = activity.resources.getString(R.string.mine_idnum_tip)

                }

            }

        }
    }

}
