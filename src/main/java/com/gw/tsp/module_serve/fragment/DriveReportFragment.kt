/*
 * Makes the drive report screen's text views bold once the view exists. Each call to
 * InflaterFactory.applyBoldText gets one view and the fragment, and its result is cast back to
 * ServeFragmentDriveReportBinding to reach the next view, so the calls run as a fixed chain. The
 * last view, n, is made bold directly on its Paint instead.
 */
package com.gw.tsp.module_serve.fragment

import android.os.Bundle
import android.view.View
import com.gw.tsp.lib_base.base.BaseFragment
import com.gw.tsp.module_serve.activity.InflaterFactory
import com.gw.tsp.module_serve.databinding.ServeFragmentDriveReportBinding

class DriveReportFragment: BaseFragment<ServeFragmentDriveReportBinding>(
    ServeFragmentDriveReportBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 依次将各文本设为粗体，每次返回当前的 binding
        var binding = InflaterFactory.applyBoldText(viewBinding.o, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.f, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.j, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.i, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.g, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.h, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.b, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.c, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.d, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.e, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.k, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.l, true, this) as ServeFragmentDriveReportBinding
        binding = InflaterFactory.applyBoldText(binding.m, true, this) as ServeFragmentDriveReportBinding
        // n does not go through the helper; setting isFakeBoldText on its Paint makes the text
        // draw bold without changing the typeface.
        binding.n
            .paint
            .isFakeBoldText = true
    }

    override fun getPageName(): String = "home"
}
