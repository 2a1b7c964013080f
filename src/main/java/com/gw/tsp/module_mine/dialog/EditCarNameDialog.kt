package com.gw.tsp.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText

class EditCarNameDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Confirm and cancel listeners and the EditText all start null.
     */
    class Builder(private val context: Context) {
        var confirmListener: OnConfirmClickListener? = null
        var cancelListener: OnClickListener? = null
        /**
         * The EditText is nullable here, so anything that reads the edited name must allow for it
         * being unset.
         */
        var carNameEditText: EditText? = null
    }

    /**
     * 点击事件 不进行编辑的点击事件回调馈
     */
    interface OnClickListener {
        /**
         * 按钮点击事件
         * @param view 任意View，用于获取window控制editText的输入
         * @param dialog 需要隐藏的dialog
         */
        fun onClick(view: View?, dialog: Dialog)
    }

    /**
     * 点击事件 需要进行编辑的回调事件
     */
    interface OnConfirmClickListener {
        /**
         * 按钮点击事件
         * @param view 任意View，用于获取window控制editText的输入
         * @param dialog 需要隐藏的dialog
         * @param carName 用户编辑后的车辆名字
         */
        fun onConfirm(view: View?, dialog: Dialog, carName: String?)
    }
}
