/*
 * Shows a fixed two-entry manual catalog and opens the manual page list for the entry the user
 * taps. It reuses the same view binding layout as UserManualActivity. The entries are built
 * locally in onCreate and appended to a UserManualSecondAdapter, with no request made. A tap
 * passes the entry's title as "CATALOG", and UserManualActivity matches that title against
 * substrings to pick which data to load.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.UserManualSecondAdapter
import com.gw.tsp.module_mine.bean.UserManualDetailBean
import com.gw.tsp.module_mine.databinding.MineActivityUserManualBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * Other code reaches this screen through this route path.
 */
@Route(path = "/mine/UserManualPage")
class UserManualCatalogActivity :
    BaseActivity<MineActivityUserManualBinding>(MineActivityUserManualBinding::inflate) {
    /**
     * This is assigned in onCreate; the click listener reads its details list back through this
     * field.
     */
    @JvmField
    var adapter: UserManualSecondAdapter? = null

    override fun initSystemBar() {
        ImmersionBar.with(this)
            .transparentStatusBar() // 透明状态栏
            .fitsSystemWindows(true)
            .statusBarDarkFont(true) // 状态栏字体是深色
            .statusBarColor(R.color.white) //状态栏颜色
            .navigationBarDarkIcon(true) //导航栏图标是深色
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(view: View?) {

            }
        })
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(this@UserManualCatalogActivity)
        adapter = UserManualSecondAdapter()
        viewBinding.recyclerview.adapter = adapter
        adapter?.itemClickListener = (object : UserManualSecondAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (ClickUtil.isFastClick()) return  // 防重复点击
                // The position indexes the adapter's details, which here are only the two entries
                // appended below.
                val boardData = adapter?.details?.get(position)
                // Only the title is forwarded, because UserManualActivity derives both its title
                // bar text and its request type from it.
                ARouter.getInstance().build("/mine/UserManualActivity")
                    .withString("CATALOG", boardData?.title)
                    .navigation()
            }
        })
        // Each title contains one of the substrings UserManualActivity checks: the first loads
        // type 1 and the second loads type 2. The other two fields are null, so these entries
        // carry no link or sub-pages.
        val list = listOf(
            UserManualDetailBean("示例重卡", null, null),
            UserManualDetailBean("示例轻卡", null, null),
        )
        adapter?.appendData(list)
    }
}
