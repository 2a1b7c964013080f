/*
 * Takes a fixed number of digits and paints them itself: the background and text color are
 * transparent, and onDraw draws one outlined box per allowed character with that character
 * centered inside. After every edit a TextWatcher passes the text and its length to the listener,
 * and it also reports completion when the length equals maxInputNumber. Setting maxInputNumber
 * installs a matching length filter and redraws, so the box count, the input limit and the
 * completion check all read one value.
 */
package com.gw.tsp.lib_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 分格验证码输入框：固定位数（默认 6），每位画在自己的格子里；每次变化回调 onInputChange，
 * 输满时回调 onInputComplete。
 */
class SplitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextInputListener {
        fun onInputChange(curInputStr: String?, inputNumber: Int)

        fun onInputComplete(totalInputStr: String?)
    }

    var maxInputNumber = 6
        set(value) {
            field = value
            // The whole filter array is replaced, so any other filter set on this view is dropped.
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private var onTextInputListener: OnTextInputListener? = null

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#CCCCCC")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#212121")
        textAlign = Paint.Align.CENTER
        textSize = 22 * resources.displayMetrics.scaledDensity
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(maxInputNumber))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                onTextInputListener?.onInputChange(text, text.length)
                // This is an equality test, so completion fires again on any edit that leaves the
                // text full, such as replacing the last digit.
                if (text.length == maxInputNumber) {
                    onTextInputListener?.onInputComplete(text)
                }
            }
        })
    }

    fun setOnTextInputListener(listener: OnTextInputListener?) {
        onTextInputListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val count = maxInputNumber
        if (count <= 0) return
        val gap = 8 * resources.displayMetrics.density
        // The width left after count − 1 gaps is split evenly: a 600 px view at density 2 has 16
        // px gaps and six boxes of (600 − 80) / 6 ≈ 86.7 px.
        val boxWidth = (width - gap * (count - 1)) / count
        val text = text?.toString() ?: ""
        // Ascent is negative and descent positive, so subtracting half their sum puts the glyph's
        // middle on the view's vertical middle.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until count) {
            val left = i * (boxWidth + gap)
            // The box at index text.length is the next one to fill and gets the accent color; once
            // every box is filled, none is highlighted.
            boxPaint.color = if (i == text.length) Color.parseColor("#3D6CF7") else Color.parseColor("#CCCCCC")
            canvas.drawRect(left, boxPaint.strokeWidth, left + boxWidth, height - boxPaint.strokeWidth, boxPaint)
            if (i < text.length) {
                canvas.drawText(text[i].toString(), left + boxWidth / 2, baseline, textPaint)
            }
        }
    }
}
