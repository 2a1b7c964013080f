package com.gw.tsp.module_mine.activity

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

/**
 * f, g, j and e do nothing. Only b and error have a body, and each throws NullPointerException.
 */
internal class DownloadFileListener() : FileDownloadListener() {
    override fun f(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun g(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun j(task: BaseDownloadTask?) {}
    override fun e(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
    override fun b(task: BaseDownloadTask?) {
        throw NullPointerException()
    }

    override fun error(task: BaseDownloadTask?, throwable: Throwable?) {
        throw NullPointerException()
    }
}
