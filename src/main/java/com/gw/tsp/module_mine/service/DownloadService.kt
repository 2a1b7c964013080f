/*
 * Downloads the car manual's zipped PDFs as a service and unpacks them. On creation it runs in the
 * foreground on Android O and above, builds the URL and target path from the config model, and
 * starts a FileDownloader task. When the task completes, the file's MD5 is checked against the
 * configured one. A match is unzipped and reported as completed, and a mismatch is deleted and
 * reported as an error. Both outcomes, and any download error, clear the shared listener and stop
 * the service.
 */
package com.gw.tsp.module_mine.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.module_mine.activity.DownloadFileListener
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

//用于下载pdf电子手册
class DownloadService : Service() {
    private val serviceTag = "DownloadService"
    private val notificationId = 1000

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = serviceTag
            // The channel id is the package name plus the tag. The builder below must set this
            // same id, or the notification has no channel on O and above.
            val channel = NotificationChannel(
                packageName + ":" + serviceTag,
                name,
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val builder = Notification.Builder(this)
            builder.setChannelId(packageName + ":" + serviceTag)
            val notification = builder.build()
            startForeground(notificationId, notification)
        }
        val config = BaseConfigUtil.configModel
        val md5 = config?.moduleCarManual?.pdfZipMD5
        val fileName = config?.moduleCarManual?.pdfZipName
        // The URL is the configured base with the zip name appended. The file is saved under that
        // name in the app's external download directory.
        val url = "${config?.moduleCarManual?.urlComm}$fileName"
        val downLoadPath = PathUtils.getExternalAppDownloadPath()+"/${fileName}"
        // setup gives FileDownloader the application context and has to run before getImpl.
        com.liulishuo.filedownloader.FileDownloader.setup(applicationContext)
        FileDownloader.getImpl().create(url)
            .setPath(downLoadPath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.d("hxwPDF","pending")
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    LogUtils.d("hxwPDF","progress")
                }

                override fun completed(task: BaseDownloadTask?) {
                    LogUtils.d("hxwPDF","completed")
                    // The MD5 is computed from the file on disk and compared as a string with the
                    // configured pdfZipMD5.
                    val realMd5 = FileUtils.getFileMD5ToString(downLoadPath)
                    if (realMd5==md5) {
                        val destDirPath = PathUtils.getExternalAppDownloadPath()
                        LogUtils.d("hxwPDF","destDirPath = $destDirPath")
                        // Unzips into the same directory as the zip, so the PDFs land beside it.
                        ZipUtils.unzipFile(downLoadPath,destDirPath)
                        listener?.completed(task)
                    }else{
                        FileUtils.delete(downLoadPath)
                        listener?.error(task, null)
                    }
                    // Clearing the static listener after reporting stops the waiting screen from
                    // being held once the service is gone. It also rules out a second report.
                    listener = null
                    stopSelf()
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.d("hxwPDF","paused")
                }

                // Errors are logged and reported to the listener, then the service stops.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    LogUtils.d("hxwPDF","error")
                    listener?.error(task, e)
                    listener = null
                    stopSelf()
                }

                override fun warn(task: BaseDownloadTask?) {
                    LogUtils.d("hxwPDF","warn")
                }
            }).start()
    }

    /**
     * The download starts in onCreate, so a repeated start command to a running service does not
     * start another download.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Not bindable, so callers learn the result only through the static listener.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /** The screen waiting for the manual's PDF: told when the zip is unpacked or the download fails. */
        internal var listener: DownloadFileListener? = null
    }
}
