/*
 * An indicator receives its IIndicator data source through setIndicator and redraws from it when
 * refresh is called.
 */
package com.gw.module_ui.view.banner

interface IIndicatorInstance {

    fun setIndicator(indicator: IIndicator)

    fun refresh()

}
