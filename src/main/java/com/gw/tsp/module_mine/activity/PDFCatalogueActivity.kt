/*
 * Shows the table-of-contents tree passed in the "catelogues" extra in a RecyclerView through
 * TreeAdapter, and returns the page of the entry the user picks. Picking a node sets RESULT_OK
 * with a "pageNum" extra and finishes. Tapping the area bound to view, or the left title button,
 * finishes with no result set, so the caller does not receive RESULT_OK.
 */
package com.gw.tsp.module_mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.adapter.TreeAdapter
import com.gw.tsp.module_mine.databinding.ActivityPdfcatalogueBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.sylalio.pdfui.tree.TreeNodeData

@SuppressLint("NotifyDataSetChanged")
class PDFCatalogueActivity :
    BaseActivity<ActivityPdfcatalogueBinding>(ActivityPdfcatalogueBinding::inflate) {
    private var adapter: TreeAdapter? = null
    /**
     * Can be null when the extra is missing; it is passed to TreeAdapter unchanged, with no
     * empty-list substitute.
     */
    private var catalogues: List<TreeNodeData>? = null

    //初始化沉浸式状态栏
    override fun initSystemBar() {
        val barConfig = ImmersionBar.with(this)
        barConfig.transparentStatusBar()
        barConfig.fitsSystemWindows(true)
        barConfig.statusBarDarkFont(true)
        barConfig.navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is read back through Java serialization, so its element type is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST") val tmpCatalogues =
            intent.getSerializableExtra("catelogues") as MutableList<TreeNodeData>?
        catalogues = tmpCatalogues
        viewBinding.view.setOnClickListener { finish() }
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(view: View?) {}
            override fun onLeftClick(view: View?) {
                finish()
            }
            override fun onRightClick(view: View?) {
            }
        })
        adapter = TreeAdapter(this, catalogues)
        val layoutManger = LinearLayoutManager(this)
        viewBinding.catalogueList.layoutManager = layoutManger
        viewBinding.catalogueList.adapter = adapter
        adapter?.eventListener = (object : TreeAdapter.TreeEvent {
            override fun onNodeSelected(data: TreeNodeData?) {
                val result = Intent()
                // pageNum holds the value PDFShowActivity.buildBookmarks copied from the
                // bookmark's page index; the caller hands it directly to jumpTo without converting
                // it.
                result.putExtra("pageNum", data!!.pageNum)
                setResult(RESULT_OK, result)
                finish()
            }
        })
    }
}
