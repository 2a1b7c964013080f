package com.gw.tsp.module_serve.fragment

import androidx.lifecycle.Observer
import com.gw.tsp.lib_base.extend.convertFragmentResult
import com.gw.tsp.lib_base.extend.convertFragmentResultDefaults
import com.gw.tsp.lib_network.state.ApiResult

class CarControlObserver(
    val fragment: CarControlFragment,
    val kind: Int
) : Observer<Any?> {
    /**
     * Every kind casts t to ApiResult, so a null or non-ApiResult value makes the cast throw. Each
     * kind then routes the result to its own callbacks.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback11(this),
                        ObserverCallback12(this)
                    )
                }

            }

            1 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    // Kinds 1 and 2 pass null for both optional callbacks and false for the last
                    // argument instead of relying on the defaults.
                    convertFragmentResult(result, ObserverCallback21(this), null, null, false)
                }
            }

            2 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    convertFragmentResult(result, ObserverCallback31(this), null, null, false)
                }

            }

            3 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback41(this),
                        ObserverCallback42(this)
                    )
                }
            }

            4 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback51(this),
                        ObserverCallback52(this)
                    )

                }

            }

            5 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    // Kinds 5 and 6 pass a shared object as the second callback, and that object
                    // gets no fragment reference.
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback61(this),
                        ObserverCallback62
                    )

                }
            }

            6 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback71(this),
                        ObserverCallback72
                    )


                }
            }

            7 -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    // Kind 7 and any unmatched kind supply only one callback and leave the others
                    // to the defaults.
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback81(this)
                    )

                }
            }

            else -> {
                fragment.apply {
                    val result = t as ApiResult<*>
                    convertFragmentResultDefaults(
                        result,
                        ObserverCallback91(this)
                    )
                }
            }
        }
    }
}
