/*
 * Takes the gallery pick from CustomCaptureActivity and compresses the first image with Luban. It
 * shows the result in the activity's selectImageView and, after 2000 ms, hands the bitmap to
 * ActivityTaskRunnable. A null or empty result does nothing, and onCancel does nothing either.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlin.jvm.internal.Ref
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SelectImageListener(private val activity: CustomCaptureActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Null or empty results are ignored, and any images after the first are dropped.
        if (result != null && result.size > 0) {
            val imageList = ArrayList<String>()
            imageList.add(result[0].realPath)

            //压缩图片
            Luban.with(activity)
                .load(imageList)
                .ignoreBy(100)
                .filter { path -> !TextUtils.isEmpty(path) }
                .setRenameListener { filePath -> File(filePath).name }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(index: Int, file: File?) {
                        file?.absolutePath

                        if (file != null) {
                            activity.selectImageView?.visibility = View.VISIBLE
                            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                            activity.selectImageView?.setImageBitmap(bitmap)
                            // The compressed image is shown for 2000 ms, then its code is read
                            // and handed back.
                            val image = Ref.ObjectRef<Bitmap>()
                            image.element = bitmap
                            // Handler() with no looper binds to the current thread's looper, so
                            // this callback must run on a looper thread. The runnable receives the
                            // bitmap, the activity and the value 1.
                            Handler().postDelayed(ActivityTaskRunnable(image, activity, 1), 2000)
                        }
                    }

                    override fun onError(index: Int, e: Throwable?) {
                        e.toString()
                    }
                }).launch()
        }
    }

    override fun onCancel() {}
}
