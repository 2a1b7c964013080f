/*
 * Extends a ZXing-based scan screen with a custom layout that adds an album button and an image
 * view. Tapping the album opens a gallery picker for one image, and the pick goes to
 * SelectImageListener. That listener reads albumView and selectImageView through this activity, so
 * both must be found in onCreate before a pick returns.
 */
package com.gw.tsp.module_serve.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gw.tsp.lib_common.utli.GlideEngine
import com.gw.tsp.module_serve.R
import com.king.zxing.CaptureActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class CustomCaptureActivity : CaptureActivity() {

    companion object {
        const val DEFAULT_CODE = 0x00000000
    }

    var albumView: TextView? = null
    var selectImageView: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.custom_capture_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        albumView = findViewById(R.id.tv_album)
        selectImageView = findViewById(R.id.img_select)
        // A minimum and maximum of one make the picker return a single image. GIFs are allowed and
        // the camera tile is hidden.
        albumView?.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isGif(true)
                .setMaxSelectNum(1)// 最大图片选择数量 int
                .setMinSelectNum(1)// 最小选择数量 int
                .isDisplayCamera(false)
                .forResult(SelectImageListener(this@CustomCaptureActivity))
        }
    }
}
