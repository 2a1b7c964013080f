/*
 * Declares a view model on BaseViewModel with no state or request methods.
 */
package com.gw.tsp.module_home.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel

class AboutCZViewModel : BaseViewModel() {

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }
}
