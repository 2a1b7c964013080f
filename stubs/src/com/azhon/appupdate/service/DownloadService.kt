// Stand-in for AppUpdate (com.azhon.appupdate.service.DownloadService): downloads the current
// DownloadManager's apkUrl over HTTP(S) (HttpURLConnection) on a background thread into
// downloadPath/apkName and reports start, progress, success, cancel or error to the manager's
// listeners on the main thread; with jumpInstallPage it then opens the installer.
package com.azhon.appupdate.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.util.LogUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadService : Service() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = try {
            DownloadManager.getInstance()
        } catch (e: IllegalStateException) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        if (manager.downloadState) return START_NOT_STICKY
        manager.downloadState = true
        if (manager.showBgdToast && !manager.forcedUpgrade) {
            Toast.makeText(this, "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
        }
        // Nothing in this stub reads showNotification or smallIcon, so no download notification
        // appears, unlike AppUpdate's service, which shows the download's progress in a
        // notification when showNotification is set.
        Thread({ download(manager, startId) }, "apk-download").start()
        return START_NOT_STICKY
    }

    private fun notify(manager: DownloadManager, call: (OnDownloadListener) -> Unit) {
        mainHandler.post { ArrayList(manager.onDownloadListeners).forEach(call) }
    }

    private fun download(manager: DownloadManager, startId: Int) {
        notify(manager) { it.onDownloadStart() }
        val dir = File(manager.downloadPath)
        val apk = File(dir, manager.apkName)
        var connection: HttpURLConnection? = null
        try {
            dir.mkdirs()
            connection = URL(manager.apkUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 30_000
            connection.readTimeout = 30_000
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for ${manager.apkUrl}")
            }
            val max = connection.contentLength.let { if (it <= 0) -1 else it }
            var progress = 0
            var lastReport = 0L
            connection.inputStream.use { input ->
                apk.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (manager.canceled) break
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        progress += n
                        val now = System.currentTimeMillis()
                        if (now - lastReport > 200) {
                            lastReport = now
                            val p = progress
                            notify(manager) { it.onDownloading(max, p) }
                        }
                    }
                }
            }
            if (manager.canceled) {
                apk.delete()
                notify(manager) { it.onDownloadCancel() }
            } else {
                val p = progress
                notify(manager) { it.onDownloading(if (max == -1) p else max, p) }
                notify(manager) { it.onDownloadSuccess(apk) }
                val authority = Constant.AUTHORITIES
                if (manager.jumpInstallPage && authority != null) {
                    mainHandler.post { ApkUtil.installApk(this, authority, apk) }
                }
            }
        } catch (e: Exception) {
            LogUtil.e("DownloadService", "download failed: $e")
            notify(manager) { it.onDownloadError(e) }
        } finally {
            connection?.disconnect()
            manager.downloadState = false
            mainHandler.post { stopSelf(startId) }
        }
    }
}
