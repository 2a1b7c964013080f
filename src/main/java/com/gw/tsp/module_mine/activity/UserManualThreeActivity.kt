/*
 * Shows one level of the user manual as a list, taking its title and entries from the launching
 * intent. A tap splits the entry's link into "&"-separated key=value pieces. If the page key is
 * "localPdf", the PDF viewer opens at the parsed name and index. Otherwise a non-empty child page
 * list relaunches this same screen one level deeper. The adapter and its click listener are set up
 * before the entries are appended.
 */
package com.gw.tsp.module_mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.UserManualSecondAdapter
import com.gw.tsp.module_mine.bean.UserManualDetailBean
import com.gw.tsp.module_mine.databinding.MineActivityUserManualBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

/**
 * 用户手册三级活动
 */
@Route(path = "/mine/UserManualThreeActivity")
class UserManualThreeActivity :
    BaseActivity<MineActivityUserManualBinding>(MineActivityUserManualBinding::inflate) {

    private var pdfTitle:String? = null
    private var adapter: UserManualSecondAdapter? = null
    /**
     * Entries for this level, passed as a serializable extra by whichever screen launched it,
     * possibly this same class one level up.
     */
    private var dataList: ArrayList<UserManualDetailBean>? = null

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
        // 获取标题
        pdfTitle = intent.getStringExtra("PDF_TITLE")
        // 获取传递的手册详情列表数据
        dataList = intent.getSerializableExtra("user_manual_list_data") as ArrayList<UserManualDetailBean>

        // 初始化标题栏
        viewBinding.titleBar.run {
            title = pdfTitle
            titleView.ellipsize = TextUtils.TruncateAt.END //标题过长显示省略号
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(view: View?) {}
                override fun onRightClick(view: View?) {}
                // Back on the title bar closes only this level.
                override fun onLeftClick(view: View?) = finish()
            })
        }

        // 初始化 RecyclerView
        viewBinding.recyclerview.run {
            layoutManager = LinearLayoutManager(this@UserManualThreeActivity)
        }
        adapter = UserManualSecondAdapter()
        viewBinding.recyclerview.adapter = adapter
        adapter?.itemClickListener = (object : UserManualSecondAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the adapter's own list, which holds the entries appended
                // from the intent.
                val model: UserManualDetailBean? = adapter?.details?.get(position)
                if (model != null) {
                    val linkUrl: String? =
                        model.linkUrl
                    // These defaults stay empty and 0 when the link is null or empty, or lacks the
                    // key.
                    var pageType: String? = ""
                    var pdfName: String? = ""
                    var pageIndex = 0

                    if (!linkUrl.isNullOrEmpty()) {
                        val dataArray: List<String> =
                            linkUrl.split("&")

                        // Pieces are matched by the key before "=", so a later piece with the same key
                        // overwrites an earlier value.
                        for (s: String in dataArray) {
                            // Example: "page=localPdf&name=a.pdf&index=12" gives pageType
                            // "localPdf", pdfName "a.pdf" and pageIndex 12. A piece with no "="
                            // counts as a key equal to the whole piece.
                            val key = s.substringBefore("=")
                            // 判断是否为本地PDF
                            if (key == "page") {
                                pageType = s.substringAfter("=")
                            }
                            // pdf名称
                            if (key == "name") {
                                pdfName = s.substringAfter("=")
                            }
                            // pdf索引
                            if (key == "index") {
                                val index = s.substringAfter("=")
                                if (index.isNotEmpty()) {
                                    // A non-numeric value such as "abc" keeps the earlier value,
                                    // so pageIndex stays 0 unless an earlier index piece set it.
                                    pageIndex = index.toIntOrNull() ?: pageIndex
                                }
                            }
                        }
                    }

                    // The match is exact and case-sensitive, and the viewer gets the tapped
                    // entry's title rather than this screen's title.
                    if (!pageType.isNullOrEmpty() && pageType == "localPdf") {
                        ARouter.getInstance().build("/mine/PDFShowActivity")
                            .withString("PDF_TITLE", model.title)
                            .withString("pdfName", pdfName)
                            .withInt("pageNumber", pageIndex)
                            .navigation()
                    } else {
                        // 判断 page 是否不为空
                        val page: List<UserManualDetailBean>? = model.page
                        // An entry with no local PDF link and an empty or null page list does
                        // nothing on tap.
                        if (!page.isNullOrEmpty()) {
                            // Each nested level opens as a new instance of this activity with the
                            // child list as its data.
                            ARouter.getInstance().build("/mine/UserManualThreeActivity")
                                .withString("PDF_TITLE", model.title)
                                .withSerializable("user_manual_list_data", page as ArrayList<UserManualDetailBean>)
                                .navigation()
                        }
                    }
                }
            }
        })

        // 设置适配器数据
        dataList?.let { data ->
            adapter?.appendData(data)
        }
    }
}
