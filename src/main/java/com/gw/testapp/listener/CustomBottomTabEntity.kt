package com.gw.testapp.listener

/**
 * One item of the bottom tab bar: its title and its icon resource (a Lottie raw resource).
 */
interface CustomBottomTabEntity {
    fun getTabIcon(): Int

    fun getTabTitle(): String?
}
