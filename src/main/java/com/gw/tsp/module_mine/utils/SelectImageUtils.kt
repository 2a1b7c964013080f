/*
 * Picks one image from the gallery through PictureSelector and shrinks it, either by downscaling
 * and re-encoding it as JPEG here or by passing a list to Luban. compressImage does the blocking
 * work. It decodes the file, fits it within 1280 by 1280, lowers JPEG quality until the data is
 * near 200 KB, and writes it to a cache folder. compressLaunch runs that work on the IO dispatcher
 * and returns the result on the main thread, and selectAndCompressImage uses it for the first
 * picked image. compressPic uses shouldCompressPath and createCompressFileName to skip GIFs and
 * name its output files.
 */
package com.gw.tsp.module_mine.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import android.util.Log
import com.gw.tsp.lib_common.utli.FileSizeUtil
import com.gw.tsp.lib_common.utli.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object SelectImageUtils {

    val TAG = "SelectImageUtils"

    /**
     * Blocks the calling thread for decoding, encoding and file writing. It returns the new file's
     * path, or an empty string when writing failed.
     */
    fun compressImage(context: Context, picPath: String): String {
        // 获取图片大小
        val options = BitmapFactory.Options()
        // 这个参数设置为true才有效
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(picPath, options)
        // 解码位图
        options.inJustDecodeBounds = false
        var bitmap = BitmapFactory.decodeFile(picPath)
        // 等比缩放图片
        val maxWidth = 1280.0f
        val maxHeight = 1280.0f
        var scale = 1.0f
        var actualWidth = bitmap.width
        var actualHeight = bitmap.height
        // Only shrinks: an image within both limits keeps its size and scale stays 1.
        if (actualWidth > maxWidth || actualHeight > maxHeight) {
            val widthRatio = (maxWidth / actualWidth).toFloat()
            val heightRatio = (maxHeight / actualHeight).toFloat()
            // The smaller ratio wins so that both sides fit. For 4000 by 3000, widthRatio is 0.32
            // and heightRatio is about 0.427, so a scale of 0.32 gives 1280 by 960.
            scale = if (widthRatio > heightRatio) {
                heightRatio
            } else {
                widthRatio
            }
            // create a matrix for the Manipulation
            val matrix = Matrix()
            // resize the bitmap
            matrix.postScale(scale, scale)
            bitmap =
                Bitmap.createBitmap(bitmap, 0, 0, actualWidth, actualHeight, matrix, true)
            actualWidth = bitmap.width
            actualHeight = bitmap.height
        }
        // 压缩图片
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        var options2 = 90
        // Size is checked in whole KB by integer division, so any size up to 200 KB plus 1023
        // bytes already stops the loop. The first pass is at quality 100 and the retries use 90,
        // 80 and so on, down to 0.
        while (stream.toByteArray().size / 1024 > 200 && options2 >= 0) { // 循环判断如果压缩后图片是否大于200kb,大于继续压缩
            stream.reset() // 重置stream即清空stream
            bitmap.compress(Bitmap.CompressFormat.JPEG, options2, stream) // 这里压缩options2%，把压缩后的数据存放到stream中
            options2 -= 10 // 每次都减少10
        }

        var cacheDir: File? = null
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null) {
            val result = File(externalCacheDir, "ccvehicle_disk_cache")
            // mkdirs returns false for a folder that already exists, so the second check accepts
            // an existing directory. If both fail, cacheDir stays null and the app's internal
            // cache is used.
            if (result.mkdirs() || result.exists() && result.isDirectory) {
                cacheDir = result
            }
        } else {
            if (Log.isLoggable("ImageUtils", 6)) {
                Log.e("ImageUtils", "default disk cache dir is null")
            }
        }
        val dir = cacheDir ?: context.cacheDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The file name is the current time in milliseconds.
        val imageFile = File(dir.path, System.currentTimeMillis().toString() + ".jpg")
        var written = false
        try {
            FileOutputStream(imageFile).use { fos -> // 这里是写入到文件中了
                fos.write(stream.toByteArray())
                fos.flush()
            }
            // Set only after use has written, flushed and closed the stream without throwing, so a
            // partial write leaves it false.
            written = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Frees the final bitmap's pixel memory once its encoded bytes are held in stream; the
        // bitmap must not be drawn afterwards.
        for (b in arrayOf<Bitmap?>(bitmap)) {
            if (b != null && !b.isRecycled) {
                b.recycle()
            }
        }

        val path = imageFile.path

        val formatFileSize = FileSizeUtil.formatFileSize(path)
        val compressPath = imageFile.path
        // An empty string is how callers learn that the file could not be written.
        return if (written) compressPath else ""
    }

    /**
     * method runs on Dispatchers.IO, and Success runs on the main thread only after method
     * returns. Because the job belongs to scope, cancelling the scope means Success is never
     * called.
     */
    fun <T> compressLaunch(
        method: suspend () -> T,
        Success: (T) -> Unit,
        scope: CoroutineScope
    ): Job {
        return scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                method.invoke()
            }
            Success.invoke(result)
        }
    }


    /**
     * 压缩图片
     */
    fun selectAndCompressImage(
        mContext: Context,
        compressPath: (String) -> Unit,
        lifecycleScope: CoroutineScope
    ) {
        // Cancelling does nothing, so compressPath is never called then, and only the first
        // selected item is compressed.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(1)   //多选or单选
            .isPageStrategy(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        val media: LocalMedia = result[0]
                        val realPath = media.realPath
                        // compressImage runs off the main thread here, and compressPath may
                        // receive an empty string when the write failed.
                        compressLaunch({
                            compressImage(mContext, realPath)
                        }, {
                            val formatFileSize = FileSizeUtil.formatFileSize(it)
                            compressPath.invoke(it)
                        }, lifecycleScope)
                    }
                }
            })
    }


    /**
     * Luban handles each item in photos. ignoreBy(100) leaves files of 100 KB or less
     * uncompressed, and the filter skips GIFs. compressPicPath is called once per success with the
     * absolute path and once per error with an empty string, so a list can produce several calls
     * and the item index is not passed on.
     */
    fun <T> compressPic(
        mContext: Context,
        photos: List<T>,
        compressPicPath: (String) -> Unit
    ) {
        Luban.with(mContext)
            .load(photos)
            .ignoreBy(100)
            .filter { path -> shouldCompressPath(path) }
            .setRenameListener { filePath -> createCompressFileName(filePath) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, file: File?) {
                    if (file?.absolutePath != null) {
                        file.absolutePath.let { compressPicPath.invoke(it) }
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    compressPicPath.invoke("")
                }
            })
            .launch()
    }


    /**
     * Same picker setup as selectAndCompressImage, but it hands back the first item's real path
     * without compressing it.
     */
    fun selectImage(mContext: Context, path: ((String) -> Unit)) {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(1)   //多选or单选
            .isPageStrategy(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        val media: LocalMedia = result[0]
                        val realPath = media.realPath
                        path.invoke(realPath)
                    }
                }
            })
    }


    /**
     * 根据原图路径返回一个压缩后的文件名
     *
     * @param path 原图路径
     * @return 返回压缩后的文件名
     */
    fun createCompressFileName(path: String): String {
        // The suffix starts at the last dot in the file name, so "a.b.png" keeps ".png". A
        // file name with no dot gets ".jpg".
        val extSuffixIndex = path.lastIndexOf(".")
        // Comparing with the last slash keeps a dot in a folder name, as in "/a.b/photo", from
        // being taken as the suffix; that path gets ".jpg".
        val extSuffix = if (extSuffixIndex != -1 && extSuffixIndex > path.lastIndexOf("/")) {
            path.substring(extSuffixIndex)
        } else {
            ".jpg"
        }
        // The base name comes from DateUtils with the "CMP_" prefix, and the original suffix is
        // kept.
        return DateUtils.getCreateFileName("CMP_") + extSuffix
    }


    fun shouldCompressPath(path: String?): Boolean {
        // Null or empty paths return false before the !! is reached. The GIF test ignores case, so
        // "A.GIF" is also skipped.
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.ROOT).endsWith(".gif")
    }

}
