/*
 * On each selection, stretches the selected-tab indicator layer to the selected tab view's width;
 * reselect and unselect do nothing.
 */
package com.gw.tsp.lib_common.widget.tab_expand.indicator

import android.graphics.drawable.LayerDrawable
import com.google.android.material.tabs.TabLayout

class LinearTabSelectedListener(private val indicator: LinearIndicator):TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The cast relies on createIndicator having installed a LayerDrawable, whose layer 0 is
        // the line.
        tab?.let {
            (indicator.tabLayout?.tabSelectedIndicator as LayerDrawable).setLayerWidth(0, it.view.width)
        }
    }
}
