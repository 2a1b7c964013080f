/*
 * Fragment that shows the introduction page inside an AutoHeightViewPager. It registers the
 * binding's root view as the child view for pageIndex, and only does so if a caller assigned
 * viewPager before onViewCreated. It follows the same pattern as the duty page, but passes the
 * whole root rather than an inner layout.
 */
package com.gw.tsp.module_home.fragment

import android.os.Bundle
import android.view.View
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.module_home.databinding.HomeFragmentIntroduceCzBinding
import com.gw.tsp.module_home.widget.AutoHeightViewPager

class IntroduceCZFragment : BaseFragment<HomeFragmentIntroduceCzBinding>(
    HomeFragmentIntroduceCzBinding::inflate) {
    override fun getPageName(): String {
        return  "home"
    }
    var viewPager: AutoHeightViewPager? = null
    var pageIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view is the page's child view, so the pager sizes itself to this whole layout.
        if (null != viewPager) viewPager!!.setChildViews(pageIndex, viewBinding.root)
    }

    companion object {
        fun newInstance() = IntroduceCZFragment()
    }
}
