/*
 * Shows a PDF manual from local storage, first downloading it through DownloadService if the file
 * is missing. onCreate works out the path from intent extras. If the file exists, loadPdf renders
 * it. Otherwise a loading state is shown, and DownloadFileListener posts msgShowPdf or msgNetError
 * to handler, which then runs loadPdf or showNetError. When loading finishes, loadComplete turns
 * the document outline into a TreeNodeData tree. The right title button sends that tree to
 * PDFCatalogueActivity, and the page chosen there comes back through onActivityResult as a jump.
 */
package com.gw.tsp.module_mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.module_mine.R
import com.gw.tsp.module_mine.databinding.MineActivityPdfShowBinding
import com.gw.tsp.module_mine.service.DownloadService
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.shockwave.pdfium.PdfDocument
import com.sylalio.pdfui.tree.TreeNodeData
import java.io.File
import java.io.Serializable

@SuppressLint("HandlerLeak")
@Route(path = "/mine/PDFShowActivity")
class PDFShowActivity :
    BaseActivity<MineActivityPdfShowBinding>(MineActivityPdfShowBinding::inflate),
    OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Message codes shared with DownloadFileListener; handleMessage acts only on these two values
     * and ignores every other what.
     */
    internal val msgShowPdf = 10001
    internal val msgNetError = 10002
    private var pdfView: PDFView? = null
    /**
     * First holds the "pageNumber" extra, with DEFAULT_PAGE meaning none was given; after
     * onPageChanged it holds the viewer's current page.
     */
    private var pageNumber = DEFAULT_PAGE
    /**
     * Stays null until the first loadComplete, so opening the catalogue before loading ends sends
     * a null extra.
     */
    private var catalogueNodes: MutableList<TreeNodeData>? = null
    private var fileName = ""
    private var filePath = ""

    /**
     * Bound to the main looper so the download callbacks update views on the UI thread.
     */
    internal val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == msgShowPdf) {
                loadPdf()
            } else if (msg.what == msgNetError) {
                showNetError()
            }
        }
    }

    //初始化沉浸式状态栏
    override fun initSystemBar() {
        val barConfig = ImmersionBar.with(this)
        barConfig.transparentStatusBar()
        barConfig.fitsSystemWindows(true)
        barConfig.statusBarDarkFont(true)
        barConfig.navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }
    
    private fun loadPdf() {
        super.showContent()
        viewBinding.stateLayout.showContent()
        pdfView!!.setBackgroundColor(Color.LTGRAY)
        // Treats a non-zero incoming page as 1-based; for example, 5 becomes index 4, while 0
        // stays the first page.
        if (pageNumber != DEFAULT_PAGE) {
            pageNumber -= 1
        }
        // Pages fit the screen width and scroll vertically, with spacing set to 5; onLoad leads to
        // loadComplete, which builds the catalogue.
        pdfView!!.fromFile(File(filePath))
            .defaultPage(pageNumber) //设置默认显示第几页
            .onPageChange(this) //设置翻页监听
            .enableAnnotationRendering(false) // 是否在每页上呈现注释
            .onLoad(this) // 设置加载监听
            .onPageError(this) //设置错误监听
            .spacing(5)
            .pageSnap(false)
            .autoSpacing(false)
            .pageFling(false)
            .swipeHorizontal(false)
            .pageFitPolicy(FitPolicy.WIDTH) // 设置适应页面大小
            .fitEachPage(true)
            .load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result moves the view; a result without "pageNum"
        // falls back to DEFAULT_PAGE and jumps to the first page.
        if (resultCode == RESULT_OK && data != null) {
            val tmpPageNum = data.getIntExtra("pageNum", DEFAULT_PAGE)
            if (tmpPageNum >= 0) {
                pdfView!!.jumpTo(tmpPageNum, false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            pageNumber = intent.getIntExtra("pageNumber", DEFAULT_PAGE)
            // A full path (the service manuals) or a file name in the manual zip that DownloadService
            // unpacks into the app's download folder (the mine manuals).
            filePath = intent.getStringExtra("pagePath")
                ?: "${PathUtils.getExternalAppDownloadPath()}/${intent.getStringExtra("pdfName")}"
            val tmpFile = File(filePath)
            fileName = tmpFile.name
        }
        viewBinding.titleBar.let { bar ->
            bar.titleView.text = fileName
            bar.titleView.ellipsize = TextUtils.TruncateAt.END
            bar.rightView.text = "目录"
            pdfView = viewBinding.pdfView
            bar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(view: View?) {}

                override fun onLeftClick(view: View?) {
                    finish()
                }

                override fun onRightClick(view: View?) {
                    val intent = Intent(this@PDFShowActivity, PDFCatalogueActivity::class.java)
                    intent.putExtra("catelogues", catalogueNodes as Serializable?)
                    startActivityForResult(intent, 200)
                }

            })
        }
        // Loads at once if the file is already on disk; otherwise once DownloadService has unpacked it.
        if (FileUtils.isFileExists(filePath)) {
            loadPdf()
        } else {
            showDarkMomentLoad()
            // The listener is assigned before the service starts so that completion or failure
            // reaches this activity's handler.
            DownloadService.listener = DownloadFileListener(this)
            startService(Intent(this, DownloadService::class.java))
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
    }

    override fun showContent() {
        super.showContent()
        viewBinding.stateLayout.showContent()
    }

    override fun showDarkMomentLoad() {
        super.showDarkMomentLoad()
        viewBinding.stateLayout.showLoading()
    }

    override fun showNetError() {
        super.showNetError()
        // The file is deleted so a partly downloaded file is not treated as present by the
        // FileUtils.isFileExists check in onCreate.
        FileUtils.delete(filePath)
        viewBinding.stateLayout.showNetError().setOnClickListener(
            R.id.rl_no_network
        ) {
            // Retrying repeats the download path from onCreate: loading state, a fresh listener,
            // then the service restarts.
            showDarkMomentLoad()
            DownloadService.listener = DownloadFileListener(this@PDFShowActivity)
            startService(Intent(this@PDFShowActivity, DownloadService::class.java))
        }
    }

    override fun loadComplete(pageCount: Int) {
        val catalogues = pdfView!!.tableOfContents
        // The same list is cleared when it already exists, so a second load does not duplicate
        // entries.
        if (catalogueNodes != null) {
            catalogueNodes!!.clear()
        } else {
            catalogueNodes = ArrayList()
        }
        // Top-level bookmarks start at tree level 1.
        buildBookmarks(catalogueNodes!!, catalogues, DEFAULT_PAGE + 1)
    }

    override fun onPageError(page: Int, t: Throwable?) {
    }

    /**
     * Copies the bookmark tree depth-first: each bookmark becomes a node appended to pm, and
     * non-empty children are processed recursively into a new subset list one level deeper. For
     * example, a chapter with two sections gives a level-1 node whose subset holds two level-2
     * nodes. Nodes without children keep TreeNodeData's default subset.
     */
    private fun buildBookmarks(
        pm: MutableList<TreeNodeData>,
        catalogues: List<PdfDocument.Bookmark>, treeLevel: Int
    ) {
        for (bookmark in catalogues) {
            val node = TreeNodeData()
            node.name = bookmark.title
            // The library's page index, narrowed from Long, later passed unchanged to jumpTo
            // through the catalogue result.
            node.pageNum = bookmark.pageIdx.toInt()
            node.treeLevel = treeLevel
            node.isExpanded = false
            pm.add(node)
            if (bookmark.children != null && bookmark.children.size > 0) {
                val subNodes: MutableList<TreeNodeData> = ArrayList()
                node.subset = subNodes
                buildBookmarks(subNodes, bookmark.children, treeLevel + 1)
            }
        }
    }

    companion object {
        /**
         * Serves as the default when the page extras are missing and as the base for tree levels.
         */
        const val DEFAULT_PAGE = 0

    }
}
