package com.gw.tsp.lib_common.utli.downloadPicture

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 下载网络图片并保存到系统相册（Pictures 目录）；需在后台线程调用，结果以 Toast 提示。
 */
object DownloadPictureUtil {

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun downloadPicture(context: Context, url: String?): Boolean {
        val appContext = context.applicationContext ?: context
        if (url.isNullOrEmpty()) {
            toast(appContext, "图片地址为空")
            return false
        }
        val saved = try {
            val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null else response.body?.bytes()
            }
            if (bytes == null) false else save(appContext, bytes, url)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        toast(appContext, if (saved) "图片已保存到相册" else "图片保存失败")
        return saved
    }

    private fun save(context: Context, bytes: ByteArray, url: String): Boolean {
        val extension = url.substringAfterLast('.', "jpg").substringBefore('?').lowercase().takeIf { it.length in 3..4 } ?: "jpg"
        val name = "IMG_${System.currentTimeMillis()}.$extension"
        val mime = if (extension == "png") "image/png" else "image/jpeg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return false
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!dir.exists() && !dir.mkdirs()) return false
            File(dir, name).writeBytes(bytes)
        }
        return true
    }

    private fun toast(context: Context, text: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
