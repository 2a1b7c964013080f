/*
 * Base view model that reports "home" as its page name.
 */
package com.obvevel.ccvehicle.main

import com.gw.tsp.lib_base.base.BaseViewModel

class MainViewModel: BaseViewModel(){
    override fun getPageName(): String {
        return "home"
    }
}
