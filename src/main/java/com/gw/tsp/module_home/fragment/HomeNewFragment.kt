/*
 * Fragment for the new home page that inflates HomeFragmentHomeNewBinding through BaseFragment and
 * reports an empty page name.
 */
package com.gw.tsp.module_home.fragment

import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.module_home.databinding.HomeFragmentHomeNewBinding

class HomeNewFragment : BaseFragment<HomeFragmentHomeNewBinding>(HomeFragmentHomeNewBinding::inflate) {
    override fun getPageName(): String = ""
}
