package com.gw.testapp.listener

/**
 * Told when a tab of the bottom tab bar is selected, or selected again while already current.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
