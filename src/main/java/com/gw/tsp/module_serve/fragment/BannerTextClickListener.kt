/*
 * Click handler that shows the top car banner container and hides scrollView4, reversing the
 * switch DemoModeClickListener makes on confirmation.
 */
package com.gw.tsp.module_serve.fragment

import android.widget.TextView
import com.gw.tsp.lib_common.extension.gone
import com.gw.tsp.lib_common.extension.visible

internal class BannerTextClickListener(
    private val fragment: ServeFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        fragment.viewBinding.includeTopCarBanner.container.visible()
        fragment.viewBinding.scrollView4.gone()
    }
}
