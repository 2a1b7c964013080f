/*
 * Shows a user's verified identity, meaning name, ID number and photo, taken from an object passed
 * in the intent. Margins and the photo height are computed in dp from shared spacing constants and
 * the screen's landscape width. Every size is converted with ScreenUtil.dip2px. Implementing
 * CancelAdapt opts this activity out of AndroidAutoSize screen adaptation.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.GlideUtils
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.bean.IdentityInfoBean
import com.gw.tsp.module_mine.databinding.MineActivityRealnameInfoBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/mine/RealNameInfoActivity")
class RealNameInfoActivity :
    BaseActivity<MineActivityRealnameInfoBinding>(MineActivityRealnameInfoBinding::inflate),
    CancelAdapt {
    private var identityInfo: IdentityInfoBean? = null

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "Identity" extra is absent, the nullable cast yields null and every field below
        // stays empty. An extra of another type would throw ClassCastException.
        identityInfo = intent.getSerializableExtra("Identity") as IdentityInfoBean?
        val margin = (CommonSize.defaultSpacing + CommonSize.smallSpacing + 4).toFloat()

        // The margin value is defaultSpacing + smallSpacing + 4 dp. It is used for the left, top
        // and right margins, with no bottom margin.
        viewBinding.infoLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                ScreenUtil.dip2px(margin),
                ScreenUtil.dip2px(margin),
                ScreenUtil.dip2px(margin),
                0
            )
        }

        // Take half the width left after both side margins, remove two more margins, then keep two
        // thirds. With landscapeWidth 800 and margin 20, this gives (760 / 2 − 40) × 2 / 3 ≈
        // 226.7. The arithmetic is in Float because margin is Float.
        val imageWH = ((ScreenUtil.landscapeWidth - margin * 2) * 1 / 2 - margin * 2) * 2 / 3
        viewBinding.avatarImage.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ScreenUtil.dip2px(imageWH)
        ).apply {
            // The top and bottom margins are 4 dp larger than the shared margin, and the right
            // margin is a fixed 10 dp.
            setMargins(
                ScreenUtil.dip2px(margin),
                ScreenUtil.dip2px(4 + margin),
                ScreenUtil.dip2px(10f),
                ScreenUtil.dip2px(4 + margin)
            )
        }

        // 设置标题栏样式
        viewBinding.titleBar.setChildPadding(
            ScreenUtil.dip2px(margin),
            ScreenUtil.dip2px(margin / 2)
        )

        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })


        // The safe calls leave the text null when no identity was passed, and a TextView shows
        // null text as empty.
        viewBinding.nameText.text = identityInfo?.name
        viewBinding.idNumberText.text = identityInfo?.idNo

        // A null photo URL is handed to GlideUtils as is.
        GlideUtils.loadUrl(
            identityInfo?.pic,
            viewBinding.avatarImage
        )
    }
}
