/*
 * Routes upload results on the vehicle-info edit screen to success, error and loading handlers
 * chosen by kind. Kind 0 uses the driving-licence handlers, and every other kind uses the
 * purchase-invoice handlers. Each value is cast to ApiResult, but the String type argument is not
 * checked at runtime.
 */
package com.gw.tsp.module_mine.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

/**
 * [UserEditCarInfoFragment] 中接口请求结果的观察者，[kind] 区分所观察的数据
 */
class UserEditCarInfoObserver(
    val fragment: UserEditCarInfoFragment, val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                fragment.convertFragmentResultDefaults(
                    it as ApiResult<String>,
                    DriveLicenseSuccessHandler(fragment),
                    DriveLicenseErrorHandler(fragment),
                    DriveLicenseLoadingHandler(fragment)
                )
            }

            else -> {
                // Any kind other than 0, including negative values, is treated as an invoice
                // upload.
                fragment.convertFragmentResultDefaults(
                    it as ApiResult<String>,
                    BuyCarInvoiceSuccessHandler(fragment),
                    BuyCarInvoiceErrorHandler(fragment),
                    BuyCarInvoiceLoadingHandler(fragment)
                )
            }
        }
    }
}
