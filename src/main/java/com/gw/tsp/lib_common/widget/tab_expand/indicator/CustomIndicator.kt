/*
 * Indicator type for which createIndicator attaches a CustomTabSelectedListener.
 */
package com.gw.tsp.lib_common.widget.tab_expand.indicator

open class CustomIndicator() : BaseIndicator() {
}
