/*
 * Shows the list of manual pages for one catalog entry and opens a second-level screen for the
 * page the user taps. onCreate reads the catalog title from the launching intent, shows it in the
 * title bar, attaches a UserManualAdapter to the RecyclerView and subscribes to the view model's
 * LiveData. It then requests data with a type chosen from substrings of that title. Each result
 * the observer receives is appended to the adapter's pages, and a tap routes the chosen page bean,
 * serialized, to UserManualSecondActivity.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_common.utli.ClickUtil
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.UserManualAdapter
import com.gw.tsp.module_mine.bean.UserManualDataBean
import com.gw.tsp.module_mine.databinding.MineActivityUserManualBinding
import com.gw.tsp.module_mine.viewmodel.UserManualViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * UserManualCatalogActivity navigates to this path and passes the tapped entry's title under the
 * "CATALOG" extra.
 */
@Route(path = "/mine/UserManualActivity")
class UserManualActivity:
    BaseActivity<MineActivityUserManualBinding>(MineActivityUserManualBinding::inflate) {
    /**
     * This is null until onCreate assigns it; the click listener and the LiveData observer both
     * read it back through this field.
     */
    @JvmField
    var adapter: UserManualAdapter? = null

    /**
     * viewModels() scopes the model to this activity, so it is kept across configuration changes.
     */
    private val viewModel: UserManualViewModel by viewModels()
    companion object {
        const val DEFAULT_PAGE_TYPE = 0
    }
    /**
     * onCreate replaces this value before it is used; it is both the displayed title and the key
     * that decides the request type.
     */
    var catalog: String = "用户手册"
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
        // Calling toString() on a null extra yields the text "null", so a missing extra shows
        // "null" as the title and matches neither substring below, and no request is made.
        catalog = intent.getStringExtra("CATALOG").toString()
        viewBinding.titleBar.title = catalog
        // Long catalog titles are cut at the end with an ellipsis instead of wrapping.
        viewBinding.titleBar.titleView.ellipsize = TextUtils.TruncateAt.END
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                // 处理左边按钮被点击了
                finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(this@UserManualActivity)
        adapter = UserManualAdapter()
        viewBinding.recyclerview.adapter = adapter
        adapter?.itemClickListener = (object : UserManualAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if(ClickUtil.isFastClick())  return  // 防重复点击
                // The position indexes adapter.pages, which only the observer below fills. The
                // whole page bean goes to the next screen, and its title is passed separately for
                // that screen's title bar.
                val boardData = adapter?.pages?.get(position)
                ARouter.getInstance().build("/mine/UserManualSecondActivity")
                    .withString("TITLE",boardData?.title)
                    .withSerializable("user_manual_list_data", boardData)
                    .navigation()
            }
        })
        viewModel.userManualLiveData.observe(this, Observer {
            // Only a success lambda is supplied here; it receives the decoded bean, which may be
            // null.
            convertActivityResult(it, { bean: UserManualDataBean? ->
                bean.toString()
                if (bean != null) {
                    val pageData = bean.page
                    if (pageData != null) {
                        adapter?.apply {
                            pages.addAll(pageData)
                            // Results are appended, not replaced. For example, with 3 pages
                            // already shown and 4 arriving, the size becomes 7 and the range
                            // inserted starts at 7 - 4 = 3 with 4 items.
                            notifyItemRangeInserted(pages.size - pageData.size, pageData.size)
                        }

                    }
                }

            })
        })
        // The "重卡" check runs first, so a title containing both substrings requests type 1. The
        // catalog entry "示例重卡" gives type 1, and "示例轻卡" gives type 2.
        if (catalog.contains("重卡")) {
            viewModel.getUserManualData(1)
        } else if (catalog.contains("轻卡")){
            viewModel.getUserManualData(2)
        }
    }
}
