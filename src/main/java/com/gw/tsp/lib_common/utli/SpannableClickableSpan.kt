/*
 * Styles a clickable text range in the paint's link color with no underline.
 */
package com.gw.tsp.lib_common.utli

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SpannableClickableSpan :ClickableSpan() {

    /**
     * spanner使用
     * 采用颜色正常，添加点击事件，修改下划线。
     */
    override fun onClick(widget: View) {
        // 未提供点击处理，直接抛出异常
        throw NullPointerException()
    }

    /**
     * linkColor is set on the paint by the TextView drawing the text, so the span follows that
     * view's link color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor // 改变颜色
        ds.isUnderlineText = false // 去掉下划线
    }
}
