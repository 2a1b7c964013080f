/*
 * Fleet page fragment that inflates HomeFragmentFleetBinding through BaseFragment and reports an
 * empty page name.
 */
package com.gw.tsp.module_home.fragment

import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.module_home.databinding.HomeFragmentFleetBinding

class FleetFragment : BaseFragment<HomeFragmentFleetBinding>(HomeFragmentFleetBinding::inflate) {

    override fun getPageName(): String {
        return ""
    }
}
