/*
 * Shows one level of a nested manual catalogue and drills into it recursively. onCreate reads the
 * list and title from the launching intent's extras and fills a RecyclerView through
 * ManualListAdapter. An item click on an entry with children reopens this same route with those
 * children as the new list, while a leaf entry opens ManualDownloadActivity with its items, using
 * the same "list" and "title" keys.
 */
package com.gw.tsp.module_serve.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.ManualListBean
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.module_home.fragment.MenuClickListener
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.ManualListAdapter
import com.gw.tsp.module_serve.databinding.ActivityManualListBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 二级 三级页面
 */
@Route(path = "/serve/ManualCarModelActivity")
class ManualCarModelActivity : BaseActivity<ActivityManualListBinding>({
    ActivityManualListBinding.inflate(it)
}) {
    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_F0F1F5)
            navigationBarDarkIcon(true)
            init()
        }
    }

    private var adapter: ManualListAdapter? = null

    private var title: String? = null

    // Starts empty so the adapter still gets a list when the intent carries no extras; when extras
    // exist it is replaced, not appended to.
    private var listData: List<ManualListBean> = arrayListOf()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.intent.extras
        if (bundle != null) {
            // If extras exist but hold no "list" entry, the non-null assertion throws and the
            // screen fails to open.
            listData = bundle.getParcelableArrayList("list")!!
            LogUtils.i("gh--", "listData: ${listData.size}  ---  $listData")
            title = bundle.getString("title")
        }
        // Pushes content below the status bar, which initSystemBar makes transparent, so the title
        // row does not draw under it.
        viewBinding.contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.titleText.text = title
        viewBinding.backButton.setOnClickListener(ViewClickHandler(this, 16))

        viewBinding.titleLayout.setOnClickListener(MenuClickListener.manualCarModelNoop)

        adapter = ManualListAdapter(listData)

        val layoutManager = LinearLayoutManager(this)
        viewBinding.manualList?.layoutManager = layoutManager
        viewBinding.manualList?.adapter = adapter

        adapter?.setOnItemClickListener(object : ManualListAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                // Only a non-null, non-empty children list counts as another level; an empty list
                // falls through to the download branch.
                if (listData[position].children != null && listData[position].children!!.isNotEmpty()) {
                    // The title passed on drops each two-character backslash-n sequence, not real
                    // newlines, so a carName written literally as Model\nX becomes ModelX on the
                    // next screen.
                    ARouter.getInstance()
                        .build("/serve/ManualCarModelActivity")
                        .withParcelableArrayList("list", listData[position].children as ArrayList)
                        .withString("title", listData[position].carName?.replace("\\n", ""))
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/serve/ManualDownloadActivity")
                        .withParcelableArrayList("list", listData[position].items as ArrayList)
                        .withString("title", listData[position].carName?.replace("\\n", ""))
                        .navigation()
                }
            }
        })
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
