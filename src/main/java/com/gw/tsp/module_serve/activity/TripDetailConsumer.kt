/*
 * Consumer run once per TripDetailMerge. Each call adds that trip's suggestion count to an IntRef
 * shared with the caller, so the caller can read the running total afterwards. A trip with at
 * least one suggestion gets a bold route header in mainContentLayout, followed by one tip view per
 * scored item. Because views are appended, the order of calls sets the on-screen order of trips.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.gw.tsp.lib_base.bean.ScoresInfo
import com.gw.tsp.lib_base.bean.TripDetailMerge
import com.gw.tsp.module_serve.databinding.ActivityJourneyRateBinding
import kotlin.jvm.internal.Ref
import q.rorbin.verticaltablayout.util.DisplayUtil
import java.util.function.Consumer

class TripDetailConsumer(
    val count: Ref.IntRef,
    val activity: JourneyRateActivityMerge
) : Consumer<TripDetailMerge> {
    override fun accept(merge: TripDetailMerge) {
        JourneyRateActivityMerge.defaultScore
        val element = count.element
        // A null suggestionCount throws here, before the total or the layout changes.
        val suggestionCount: Int = merge.suggestionCount!!
        count.element = element + suggestionCount
        val suggestionCount2: Int = merge.suggestionCount!!
        if (suggestionCount2 > 0) {
            var i = 0
            // Null parts become empty. With begin "A"/"B" and end "C"/"D" the header reads
            // "AB-CD"; if every part is null it is just "-".
            val headText = StringBuilder().append(merge.begin.city.orEmpty()).append(merge.begin.district.orEmpty()).append('-')
                .append(merge.end.city.orEmpty()).append(merge.end.district.orEmpty()).toString()
            val textView = TextView(activity).apply {
                setText(headText)
                setTextColor(Color.parseColor("#0F1729"))
                setTypeface(Typeface.DEFAULT_BOLD)
                setLineHeight(DisplayUtil.dp2px(activity, 24.0f))
                // -2 is WRAP_CONTENT for both width and height.
                layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                    topMargin = DisplayUtil.dp2px(activity, 12.0f)
                }
            }
            (activity.viewBinding as ActivityJourneyRateBinding).mainContentLayout.addView(textView)
            // Numbering restarts at 1 for each trip, and every item gets a tip, whatever
            // suggestionCount says.
            for (info: ScoresInfo in merge.items) {
                i++
                val tip = "$i、【${info.name}】${info.suggestion}"
                activity.addTipView(tip)
            }
        }
    }
}
