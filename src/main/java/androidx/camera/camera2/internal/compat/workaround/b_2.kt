package androidx.camera.camera2.internal.compat.workaround

import com.gw.tsp.module_serve.activity.CustomCaptureActivity
import com.gw.tsp.module_serve.activity.SelectImageListener
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/**
 * The app's permission result of the scan screen (kind 19): with camera and storage granted, the
 * album opens to pick one code image, as the screen's album button does.
 */
class b_2(private val owner: Any, private val kind: Int) : OnPermissionCallback {

    override fun onResult(grantedList: MutableList<String>?, deniedList: MutableList<String>?) {
        if (!deniedList.isNullOrEmpty()) return
        when (kind) {
            19 -> {
                val activity = owner as CustomCaptureActivity
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .isGif(true)
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(SelectImageListener(activity))
            }
        }
    }
}
