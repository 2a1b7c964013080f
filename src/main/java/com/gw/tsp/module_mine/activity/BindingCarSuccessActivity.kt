/*
 * Shows a fixed confirmation that a submission is awaiting review, with a single button handled by
 * ActivityFinishClickListener using flag 0. The system bars are white with dark icons, and
 * fitsSystemWindows keeps the content below the status bar, so no manual padding is needed.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineItemBindingCarSuccessBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/mine/BindingCarSuccessActivity")
class BindingCarSuccessActivity :
    BaseActivity<MineItemBindingCarSuccessBinding>(MineItemBindingCarSuccessBinding::inflate) {

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.tvSuccess.text = "提交成功，请等待审核"
        // The flag is the class's own DEFAULT_FLAG constant, 0.
        viewBinding.tvFinish.setOnClickListener(ActivityFinishClickListener(this, DEFAULT_FLAG))
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
