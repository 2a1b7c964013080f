package com.gw.tsp.module_mine.activity

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

/**
 * pending, progress, warn and paused do nothing. Only completed and error have a body, and each
 * throws NullPointerException.
 */
internal class DownloadFileListener() : FileDownloadListener() {
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun warn(task: BaseDownloadTask?) {}
    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun completed(task: BaseDownloadTask?) {
        throw NullPointerException()
    }

    override fun error(task: BaseDownloadTask?, throwable: Throwable?) {
        throw NullPointerException()
    }
}
