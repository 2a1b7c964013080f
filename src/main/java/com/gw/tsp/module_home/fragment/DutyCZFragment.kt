/*
 * Fragment that shows the duty content page inside an AutoHeightViewPager. A caller sets viewPager
 * and pageIndex before the view is created. When the view exists, the fragment registers its
 * rootLayout with the pager as the child view for that page index.
 */
package com.gw.tsp.module_home.fragment

import android.os.Bundle
import android.view.View
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.module_home.databinding.HomeFragmentDutyCzBinding
import com.gw.tsp.module_home.widget.AutoHeightViewPager

class DutyCZFragment :
    BaseFragment<HomeFragmentDutyCzBinding>(HomeFragmentDutyCzBinding::inflate) {
    override fun getPageName(): String {
        return "home"
    }

    /**
     * Must be assigned before onViewCreated. If it is still null, the page is never registered
     * with the pager.
     */
    var viewPager: AutoHeightViewPager? = null
    var pageIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (null != viewPager) viewPager!!.setChildViews(
            pageIndex,
            viewBinding.rootLayout
        )
    }

    companion object {
        fun newInstance() = DutyCZFragment()
    }
}
