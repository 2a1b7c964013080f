package com.gw.tsp.module_mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

/**
 * Time wheel of the scheduled OTA upgrade: a day wheel ("今天"/"明天"), an hour wheel and a minute
 * wheel, each followed by its label view. Seconds are not picked, so the second label stays empty.
 */
class DayTimeWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val days = arrayOf(TODAY, TOMORROW)

    val dayWheelView: NumberPicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = days.size - 1
        displayedValues = days
        wrapSelectorWheel = false
    }
    val hourWheelView: NumberPicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = 23
    }
    val hourLabelView: TextView = TextView(context)
    val minuteWheelView: NumberPicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = 59
    }
    val minuteLabelView: TextView = TextView(context)
    val secondLabelView: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(dayWheelView)
        addView(hourWheelView)
        addView(hourLabelView)
        addView(minuteWheelView)
        addView(minuteLabelView)
        addView(secondLabelView)
    }

    val selectedHour: Int
        get() = hourWheelView.value

    val selectedMinute: Int
        get() = minuteWheelView.value

    /**
     * Selects the day wheel's entry of the given label; an unknown label leaves it unchanged.
     */
    fun setDay(day: String) {
        val index = days.indexOf(day)
        if (index >= 0) {
            dayWheelView.value = index
        }
    }

    fun isTodaySelected(): Boolean = dayWheelView.value == 0

    fun setDefaultValue(time: TimeEntity) {
        hourWheelView.value = time.hour
        minuteWheelView.value = time.minute
    }

    companion object {
        const val TODAY = "今天"
        const val TOMORROW = "明天"
    }
}
