/*
 * Shows a car location page by inflating its layout through BaseFragment and reporting an empty
 * page name, with no other logic.
 */
package com.gw.tsp.module_home.fragment

import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.module_home.databinding.HomeFragmentCarLocationBinding

/**
 * 车辆位置
 */
class CarLocationFragment : BaseFragment<HomeFragmentCarLocationBinding>(
    HomeFragmentCarLocationBinding::inflate) {


    override fun getPageName(): String {
        return ""
    }


}
