package com.gw.tsp.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空。
 */
class EditTextWithDel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var deleteIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (18 * resources.displayMetrics.density).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDeleteIcon()
            }
        })
        setOnFocusChangeListener { _, _ -> updateDeleteIcon() }
    }

    private fun updateDeleteIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) deleteIcon else null, drawables[3])
    }

    /**
     * Start icon, drawn size x size px.
     */
    fun setLeftDrawable(drawable: Drawable?, size: Int) {
        drawable?.setBounds(0, 0, size, size)
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3])
    }

    /**
     * Clear icon, drawn size x size px; null leaves the field without one.
     */
    fun setRightDrawable(drawable: Drawable?, size: Int) {
        drawable?.setBounds(0, 0, size, size)
        deleteIcon = drawable
        updateDeleteIcon()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
