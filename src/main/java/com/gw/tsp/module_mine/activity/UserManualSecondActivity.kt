/*
 * Shows the entries of one manual page handed over by UserManualActivity and routes each tap
 * according to the entry's link. onCreate reads the title and the serialized page bean from the
 * intent, sets up the title bar, and fills a UserManualSecondAdapter with the page's manuals. On a
 * tap, a non-empty linkUrl is split into key=value pairs. If page=localPdf, the PDF viewer opens
 * with the parsed name and index. Otherwise, or when there is no link, an entry with a non-empty
 * sub-list opens UserManualThreeActivity, and an entry with neither does nothing.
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
import com.gw.tsp.module_mine.bean.UserManualPageBean
import com.gw.tsp.module_mine.databinding.MineActivityUserManualBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener

@Route(path = "/mine/UserManualSecondActivity")
class UserManualSecondActivity:
    BaseActivity<MineActivityUserManualBinding>(MineActivityUserManualBinding::inflate) {
    /**
     * This holds the "TITLE" extra, which is null if the launcher omits it.
     */
    private var title: String? = null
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
        title = intent.getStringExtra("TITLE")
        // The launcher must supply a UserManualPageBean under this key, because the unchecked
        // as-cast throws for a missing or differently typed extra.
        val manualList = intent.getSerializableExtra("user_manual_list_data") as UserManualPageBean
        viewBinding.titleBar.title = title
        viewBinding.titleBar.titleView.ellipsize = TextUtils.TruncateAt.END
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(titleBar: View?) {

            }

            override fun onRightClick(view: View?) {

            }
        })
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(this@UserManualSecondActivity)
        adapter = UserManualSecondAdapter()
        viewBinding.recyclerview.adapter = adapter
        adapter?.itemClickListener = (object : UserManualSecondAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes the details appended from manualList.manuals at the end of
                // onCreate.
                val boardData = adapter?.details?.get(position)
                boardData?.let {

                    val linkUrl = it.linkUrl
                    if (!linkUrl.isNullOrEmpty()) {
                        // 解析 linkUrl 中的 page、name、index 参数
                        val matcherList = linkUrl.split("&")
                        // These defaults apply when a key is absent: an empty name, page 0, and an
                        // empty type, which does not equal "localPdf".
                        var pdfName = ""
                        var pageNumber = 0
                        var pageType = ""
                        // Keys are compared exactly and a repeated key is overwritten by its last
                        // occurrence. For example, "page=localPdf&name=guide.pdf&index=5" yields
                        // the type "localPdf", the name "guide.pdf" and the page number 5.
                        for (itemData in matcherList) {
                            // For an item without "=", both substringBefore and substringAfter
                            // return the whole item, so it only matches when the item is exactly a
                            // key name, such as "page", and then its value is that same text.
                            val key = itemData.substringBefore("=")
                            if (key == "page") {
                                pageType = itemData.substringAfter("=")
                            }

                            if (key == "name") {
                                pdfName = itemData.substringAfter("=")
                            }

                            if (key == "index") {
                                val indexData = itemData.substringAfter("=")
                                if (indexData.isNotEmpty()) {
                                    // A value that is not an integer leaves pageNumber as it is.
                                    pageNumber = indexData.toIntOrNull() ?: pageNumber
                                }

                            }

                        }
                        // Only the exact value "localPdf" opens the PDF viewer; any other or
                        // missing type falls through to the sub-page check.
                        if(pageType == "localPdf") {
                            ARouter.getInstance().build("/mine/PDFShowActivity")
                                .withString("PDF_TITLE", it.title)
                                .withString("pdfName", pdfName)
                                .withInt("pageNumber", pageNumber)
                                .navigation()
                        } else {
                            // The sub-list is cast to ArrayList so it can be passed as a
                            // Serializable extra. An entry whose page is null or empty leads
                            // nowhere.
                            if (it.page?.isNotEmpty() == true) {
                                ARouter.getInstance().build("/mine/UserManualThreeActivity")
                                    .withString("PDF_TITLE", it.title)
                                    .withSerializable("user_manual_list_data",
                                        it.page as ArrayList<UserManualDetailBean>)
                                    .navigation()
                            }
                        }
                    } else {

                        // Entries without a link follow the same sub-page rule as links whose type
                        // is not "localPdf".
                        if (it.page?.isNotEmpty() == true) {
                            ARouter.getInstance().build("/mine/UserManualThreeActivity")
                                .withString("PDF_TITLE", it.title)
                                .withSerializable("user_manual_list_data", it.page as ArrayList<UserManualDetailBean>)
                                .navigation()
                        }
                    }
                }
            }
        })
        // The list is filled only after the listener is attached, and the entries come from the
        // page bean's manuals field.
        adapter?.appendData(manualList.manuals)
    }
}
