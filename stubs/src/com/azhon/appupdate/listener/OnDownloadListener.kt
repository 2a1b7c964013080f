// Stand-in for AppUpdate (com.azhon.appupdate.listener.OnDownloadListener): the download's start,
// progress (bytes so far of max; max -1 when unknown), finished file, cancel and error.
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun onDownloadStart()
    fun onDownloading(max: Int, progress: Int)
    fun onDownloadSuccess(apk: File)
    fun onDownloadCancel()
    fun onDownloadError(e: Throwable)
}
