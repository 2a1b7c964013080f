package com.gw.tsp.lib_common.utli

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Builds styled text into a TextView; each set* applies to the text of the last append. The work
 * is done by utilcode's SpanUtils bound to the same view.
 */
class SpanUtils(textView: TextView) {

    private val span = com.blankj.utilcode.util.SpanUtils.with(textView)

    companion object {
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }

    fun append(text: CharSequence): SpanUtils = apply { span.append(text) }

    fun appendLine(): SpanUtils = apply { span.appendLine() }

    fun appendLine(text: CharSequence): SpanUtils = apply { span.appendLine(text) }

    fun appendImage(@DrawableRes resourceId: Int): SpanUtils = apply { span.appendImage(resourceId) }

    fun appendImage(@DrawableRes resourceId: Int, align: Int): SpanUtils =
        apply { span.appendImage(resourceId, align) }

    fun appendSpace(size: Int): SpanUtils = apply { span.appendSpace(size) }

    @JvmOverloads
    fun setFontSize(size: Int, isSp: Boolean = false): SpanUtils = apply { span.setFontSize(size, isSp) }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils = apply { span.setForegroundColor(color) }

    fun setBold(): SpanUtils = apply { span.setBold() }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils = apply { span.setClickSpan(clickSpan) }

    /**
     * Applies the spans and sets the text on the view.
     */
    fun create(): SpannableStringBuilder = span.create()

    fun get(): SpannableStringBuilder = span.get()
}
