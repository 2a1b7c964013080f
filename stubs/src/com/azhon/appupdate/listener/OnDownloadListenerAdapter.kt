// Stand-in for AppUpdate (com.azhon.appupdate.listener.OnDownloadListenerAdapter): an
// OnDownloadListener whose callbacks do nothing unless overridden.
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter : OnDownloadListener {
    override fun onDownloadStart() {}
    override fun onDownloading(max: Int, progress: Int) {}
    override fun onDownloadSuccess(apk: File) {}
    override fun onDownloadCancel() {}
    override fun onDownloadError(e: Throwable) {}
}
