package com.gw.tsp.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * The builder's province list holds 32 one-character abbreviations and is a mutable var, so
 * callers may replace it.
 */
class LicensePlateProvinceDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Builder类
     */
    class Builder(private val context: Context) {
        var cancelListener: OnClickListener? = null
        /**
         * Gets the chosen abbreviation plus the dialog, leaving dismissal to the handler.
         */
        var provinceResultListener: OnProvinceResultListener? = null

        /**
         * 选择哪个省的
         */
        var selectedProvince: String? = null

        /**
         * 汉字省
         */
        var provinces: ArrayList<String> = arrayListOf(
            "京", "津", "沪", "渝", "冀", "晋", "辽", "吉", "黑",
            "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "川", "贵", "云",
            "陕", "甘", "青", "蒙", "桂", "藏", "宁", "新", "琼", "台"
        )
    }

    interface OnProvinceResultListener {
        /**
         * 返回选择的省份
         */
        fun onProvinceSelected(province: String, dialog: Dialog)
    }

    interface OnClickListener {
        /**
         * 按钮点击事件
         * @param dialog 需要隐藏的dialog
         */
        fun onClick(view: View?, dialog: Dialog)
    }
}
