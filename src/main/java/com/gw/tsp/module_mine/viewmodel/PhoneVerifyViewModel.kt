/*
 * Defines a view model whose only behaviour is reporting the page name "mine".
 */
package com.gw.tsp.module_mine.viewmodel

import com.gw.tsp.lib_base.base.BaseViewModel

class PhoneVerifyViewModel : BaseViewModel() {
    override fun getPageName(): String =
        "mine"
}
