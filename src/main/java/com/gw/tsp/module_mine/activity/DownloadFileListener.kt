package com.gw.tsp.module_mine.activity

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

/**
 * pending, progress, warn and paused do nothing. The manual's download tells [activity] that its PDF
 * is there (completed) or that it failed (error).
 */
internal class DownloadFileListener(private val activity: PDFShowActivity) : FileDownloadListener() {
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun warn(task: BaseDownloadTask?) {}
    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    public override fun completed(task: BaseDownloadTask?) {
        activity.handler.sendEmptyMessage(activity.msgShowPdf)
    }

    public override fun error(task: BaseDownloadTask?, throwable: Throwable?) {
        activity.handler.sendEmptyMessage(activity.msgNetError)
    }
}
