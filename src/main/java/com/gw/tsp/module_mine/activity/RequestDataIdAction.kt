/*
 * Ignores its argument and asks the data-id view model for an id, passing false.
 */
package com.gw.tsp.module_mine.activity

class RequestDataIdAction(private val activity: RealNameAuthenticationActivity) : (Any?) -> Unit {
    override fun invoke(dataIdLiveData: Any?) {
        activity.requestDataIdViewModel.getDataId(false)
    }
}
