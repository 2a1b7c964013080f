// Stand-in for AppUpdate (com.azhon.appupdate.util.ApkUtil): the installer intent for a downloaded
// APK, shared through the app's FileProvider authority.
package com.azhon.appupdate.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

class ApkUtil {
    companion object {
        @JvmStatic
        fun createInstallIntent(context: Context, authorities: String, apk: File): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(context, authorities, apk)
            } else {
                Uri.fromFile(apk)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            return intent
        }

        @JvmStatic
        fun installApk(context: Context, authorities: String, apk: File) {
            context.startActivity(createInstallIntent(context, authorities, apk))
        }
    }
}
