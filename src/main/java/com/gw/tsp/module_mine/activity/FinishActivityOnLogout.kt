/*
 * Finishes the given settings activity when called, ignoring its string argument.
 */
package com.gw.tsp.module_mine.activity

class FinishActivityOnLogout(private val activity: SettingActivityOld) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.finish()
    }
}
