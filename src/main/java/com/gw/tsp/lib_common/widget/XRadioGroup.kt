/*
 * Makes RadioButtons anywhere inside nested layouts act as one group. A recursive walk finds each
 * button when it is added or after inflation, gives it an id if it lacks one and wires it to a
 * shared listener. A check, whether from a tap or from check(), ends in setCheckedId, which
 * records the id, unchecks every other button in the tree and then notifies the listener.
 * protectFromCheckedChange is raised around the group's own isChecked writes so those writes do
 * not re-enter the shared listener.
 */
package com.gw.tsp.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * RadioGroup whose RadioButtons may sit at any depth inside nested layouts: checking one unchecks
 * the others and reports the checked id.
 */
class XRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: XRadioGroup, checkedId: Int)
    }

    var checkedRadioButtonId = View.NO_ID
        private set

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var protectFromCheckedChange = false

    /**
     * Uncheck events are ignored; the group reacts only to a button becoming checked.
     */
    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        if (button.id == View.NO_ID) button.id = View.generateViewId()
        setCheckedId(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        hook(child)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) hook(getChildAt(i))
    }

    private fun hook(view: View) {
        if (view is RadioButton) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            view.setOnCheckedChangeListener(childListener)
            // A button already checked in the layout becomes the selection; if several are
            // checked, the last one hooked wins and the others are unchecked.
            if (view.isChecked) setCheckedId(view.id)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) hook(view.getChildAt(i))
        }
    }

    /**
     * Checks the button with this id (View.NO_ID clears the group).
     */
    fun check(id: Int) {
        // Re-checking the current button does nothing and sends no callback, but View.NO_ID never
        // returns early here, so clearCheck notifies every time.
        if (id != View.NO_ID && id == checkedRadioButtonId) return
        if (id != View.NO_ID) {
            (findViewById<View>(id) as? RadioButton)?.let {
                protectFromCheckedChange = true
                it.isChecked = true
                protectFromCheckedChange = false
            }
        }
        setCheckedId(id)
    }

    fun clearCheck() = check(View.NO_ID)

    private fun setCheckedId(id: Int) {
        checkedRadioButtonId = id
        protectFromCheckedChange = true
        uncheckOthers(this, id)
        protectFromCheckedChange = false
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    private fun uncheckOthers(group: ViewGroup, checkedId: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton) {
                if (child.id != checkedId && child.isChecked) child.isChecked = false
            } else if (child is ViewGroup) {
                uncheckOthers(child, checkedId)
            }
        }
    }
}
