/*
 * Shows a centered, dialog-sized activity for an app update download. On creation it registers a
 * listener with the shared DownloadManager, styles the window and button from the manager's
 * settings, and starts DownloadService. The listener drives the progress bar and percentage text.
 * Under forced upgrade, it also turns the button into an install trigger once the APK arrives. The
 * button's tag chooses between installing and cancelling, and the listener is removed in
 * onDestroy.
 */
package com.azhon.appupdate.view

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.azhon.appupdate.R
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.service.DownloadService
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.util.DensityUtil
import com.azhon.appupdate.util.LogUtil

import java.io.File

/**
 * Desc: 提供下载对话框，如果你有定制化的需求，可以自定义对话框
 *
 */
class DownloadDialogActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var progressBar: ProgressBar
    private lateinit var tvProgress: TextView
    private lateinit var btnUpdate: Button
    private lateinit var apk: File
    /**
     * Tag value that marks the button as "install". onCreate sets the tag to 0, so until a success
     * callback changes it, a click cancels.
     */
    private val installTag = 69
    private lateinit var manager: DownloadManager
    private val downloadListener = object : OnDownloadListenerAdapter() {
        override fun onDownloadSuccess(apk: File) {
            this@DownloadDialogActivity.apk = apk
            // Only under forced upgrade does the button switch to install. Otherwise the APK is
            // stored, but the button keeps its cancel role.
            if (manager.forcedUpgrade) {
                btnUpdate.tag = installTag
                btnUpdate.isEnabled = true
                btnUpdate.text = resources.getString(R.string.click_hint)
            }
        }

        override fun onDownloading(max: Int, progress: Int) {
            // When max is -1 or the bar is hidden, the display resets to 0%. Converting to double
            // avoids integer truncation: progress 512 of max 2048 gives 25, where int division
            // would give 0.
            if (max != -1 && progressBar.visibility == View.VISIBLE) {
                val percent = (progress.toDouble() / max * 100).toInt()
                progressBar.progress = percent
                tvProgress.text = "$percent%"
            } else {
                progressBar.progress = 0
                tvProgress.text = "0%"
            }
        }

    }


    override fun finish() {
        super.finish()
        // Zero transition animations make the dialog vanish instantly, matching onCreate.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.onDownloadListeners.remove(downloadListener)
    }

    override fun onBackPressed() {
        // Back is swallowed under forced upgrade, so the dialog can only be left through the
        // button.
        if (manager.forcedUpgrade) return
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_update) {
            // The tag is compared by equality with the boxed Int 69.
            if (btnUpdate.tag == installTag) {
                ApkUtil.installApk(this@DownloadDialogActivity, Constant.AUTHORITIES!!, apk)
                return
            }
            // Cancel path: close the dialog, stop the download, delete the file at
            // downloadPath/apkName if present, then broadcast the cancel action.
            finish()
            manager.cancel()
            //删除安装包
            val apkFile = File(manager.downloadPath + "/" + manager.apkName)
            LogUtil.d("gh--","${apkFile.exists()}  ${apkFile.absolutePath}")
            if(apkFile.exists()){
                apkFile.delete()
            }
            sendBroadcast(Intent("android.intent.action.DOWNLOAD_CANLCE"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        setContentView(R.layout.dialog_download)
        title = ""
        intent.getStringExtra("VERSION")
        manager = DownloadManager.getInstance()
        manager.onDownloadListeners.add(downloadListener)
        val lp = window.attributes
        // The dialog takes 80% of the screen width, so a 1080 px wide display gives 864 px.
        lp.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        val tvTitle = findViewById<TextView>(R.id.tv_title)!!
        progressBar = findViewById<ProgressBar>(R.id.np_bar)!!
        btnUpdate = findViewById<Button>(R.id.btn_update)!!
        tvProgress = findViewById<TextView>(R.id.tv_progress)!!
        btnUpdate.tag = 0
        btnUpdate.setOnClickListener(this)
        //自定义按钮文字颜色
        if (manager.dialogButtonTextColor != -1) {
            btnUpdate.setTextColor(manager.dialogButtonTextColor)
        }
        //自定义按钮颜色
        if (manager.dialogButtonColor != -1) {
            val btnNormal = GradientDrawable()
            btnNormal.setColor(manager.dialogButtonColor)
            btnNormal.cornerRadius = DensityUtil.dip2px(this, 3f)

            val bg = StateListDrawable()
            //此处设置按钮按下的图片
            bg.addState(intArrayOf(android.R.attr.state_pressed), btnNormal)
            //此处设置按钮未被按下的图片
            bg.addState(intArrayOf(), btnNormal)
            btnUpdate.background = bg
        }
        // The title is replaced only when a version name is set; otherwise the layout's text
        // stays.
        if (manager.apkVersionName.isNotEmpty()) {
            tvTitle.text =
                String.format(resources.getString(R.string.download_dlg_title), manager.apkVersionName)
        }
        // The listener is registered before the service starts, so progress events from the
        // beginning can reach this dialog.
        this.startService(Intent(this, DownloadService::class.java))
    }
}
