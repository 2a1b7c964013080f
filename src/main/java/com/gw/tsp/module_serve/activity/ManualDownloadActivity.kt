/*
 * Lists the downloadable manual files of one leaf category, marks the ones already saved locally
 * and puts opening a file behind storage permissions. onCreate reads the file list and title from
 * the intent extras, initialises FileDownloader and checks each file against the public Downloads
 * folder. Only after that check does it build ManualDownloadAdapter over the updated list. The
 * adapter reports open requests through openFileListener, and onDestroy pauses all FileDownloader
 * tasks.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.bean.ManualInfoBean
import com.gw.tsp.lib_common.permission.PermissionDescription
import com.gw.tsp.lib_common.permission.PermissionInterceptor
import com.gw.tsp.lib_common.widget.ViewClickHandler
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.adapter.ManualDownloadAdapter
import com.gw.tsp.module_serve.databinding.ServeActivityManualDownloadBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.liulishuo.filedownloader.FileDownloader
import app.dispatch.EventDispatcher
import java.io.File

/**
 * 点击最后一级 手册分类跳到下载页面
 */
@Route(path = "/serve/ManualDownloadActivity")
class ManualDownloadActivity : BaseActivity<ServeActivityManualDownloadBinding>({
    ServeActivityManualDownloadBinding.inflate(it)
}) {
    private var fileList: ArrayList<ManualInfoBean>? = null

    private var title: String? = null

    override fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_F0F1F5)
            navigationBarDarkIcon(true)
            init()
        }
    }

    private var adapter: ManualDownloadAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.intent.extras
        if (bundle != null) {
            // Throws if extras are present without a "list" entry; with no extras at all, fileList
            // stays null, the adapter stays null and the list shows nothing.
            fileList = bundle.getParcelableArrayList("list")!!
            title = bundle.getString("title")
        }
        // Runs before the adapter is created and before onDestroy calls FileDownloader.getImpl().
        FileDownloader.setup(this)

        viewBinding.textView.text = title

        viewBinding.contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.image.setOnClickListener(ViewClickHandler(this, 17))

        // parentName must be set first because it begins the file name. The path joins the
        // Downloads folder, a slash, then parentName, name, version and suffix with no separators:
        // title X, name Guide, version 2 and suffix .pdf give Downloads/XGuide2.pdf.
        fileList?.forEach {
            it.parentName = title
            LogUtils.i(
                "gh--",
                "path:" + PathUtils.getExternalDownloadsPath() + "/" + it.parentName + it.name + it.version + it.suffix
            )
            LogUtils.i(
                "gh--",
                "exist:" + File(PathUtils.getExternalDownloadsPath() + "/" + it.parentName + it.name + it.version + it.suffix).exists()
            )
            // A file already on disk gets progress 100 and state 4 before the adapter is built, so
            // the adapter receives it with those values from the start.
            if (File(PathUtils.getExternalDownloadsPath() + "/" + it.parentName + it.name + it.version + it.suffix).exists()) {
                it.progress = 100
                it.state = 4
            }
        }
        adapter = fileList?.let { ManualDownloadAdapter(it) }

        adapter?.openFileListener = object : ManualDownloadAdapter.OnOpenFileListener {
            override fun onOpenFile(filePath: String) {
                // Requests read and write external storage together; EventDispatcher receives the
                // result along with the filePath to open and DEFAULT_CODE.
                XXPermissions.with(this@ManualDownloadActivity)
                    .permission(PermissionLists.getReadExternalStoragePermission())
                    .permission(PermissionLists.getWriteExternalStoragePermission())
                    .interceptor(PermissionInterceptor())
                    .description(PermissionDescription())
                    .request(EventDispatcher(this@ManualDownloadActivity, filePath, DEFAULT_CODE))
            }
        }

        val layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView?.layoutManager = layoutManager
        viewBinding.recyclerView?.adapter = adapter

    }

    override fun onDestroy() {
        // Pauses every task before super.onDestroy, while the activity is still alive.
        FileDownloader.getImpl().pauseAll()
        super.onDestroy()
    }

    companion object {
        /**
         * Passed to EventDispatcher with every open-file permission request.
         */
        const val DEFAULT_CODE = 0
    }

}
