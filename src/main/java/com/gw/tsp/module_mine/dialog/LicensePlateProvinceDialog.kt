/*
 * Builds a bottom sheet that lets the user pick a license-plate province abbreviation from a grid.
 * The Builder holds the listeners, the preselected province and the list. create() passes the list
 * to a LicensePlateProvinceAdapter, links a CreateItemClickListener to both the builder and the
 * new dialog, and lays out the views in code. Cell taps reach provinceResultListener through that
 * listener, and the cancel row calls cancelListener. Neither path closes the dialog, so each
 * listener receives the dialog and has to dismiss it.
 */
package com.gw.tsp.module_mine.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.LicensePlateProvinceAdapter

class LicensePlateProvinceDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Builder类
     */
    class Builder(private val context: Context) {
        /**
         * This is called by the cancel row with the dialog; if it is null, the row does nothing
         * when tapped.
         */
        var cancelListener: OnClickListener? = null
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

        /**
         * Builds the bottom dialog: a "取消" row that calls cancelListener, and a grid of the
         * provinces with selectedProvince highlighted; a tap goes to provinceResultListener.
         */
        fun create(): LicensePlateProvinceDialog {
            val dialog = LicensePlateProvinceDialog(context, R.style.BottomDialog)
            val adapter = LicensePlateProvinceAdapter()
            adapter.provinces = provinces
            // indexOf returns -1 when selectedProvince is null or not in the list, and -1 matches
            // no item position.
            adapter.selectedPosition = provinces.indexOf(selectedProvince)
            adapter.itemClickListener = CreateItemClickListener(adapter, this, dialog)
            // This converts 16dp to pixels: at density 3.0 it gives 48 px, and toInt() truncates
            // any fraction.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
            }
            content.addView(TextView(context).apply {
                text = "取消"
                setTextColor(Color.parseColor("#6E7073"))
                setOnClickListener { cancelListener?.onClick(it, dialog) }
            })
            content.addView(RecyclerView(context).apply {
                // Eight columns lay the default 32 provinces out in exactly four rows.
                layoutManager = GridLayoutManager(context, 8)
                // this.adapter names the RecyclerView's property; the bare adapter is the local
                // val, which takes precedence over receiver members.
                this.adapter = adapter
            })
            dialog.setContentView(content)
            // The window is configured after setContentView; it anchors to the screen bottom,
            // spans the full width and fits its height to the content.
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }
    }

    /**
     * This receives the tapped province text and the dialog; the dialog stays open unless the
     * implementer dismisses it.
     */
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
