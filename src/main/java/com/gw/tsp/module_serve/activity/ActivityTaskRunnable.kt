/*
 * Runs one of several UI tasks chosen by mode, with host and extra cast to types that depend on
 * that mode. Mode 0 switches the car images on CarAirControlActivity once loading ends. Mode 1
 * decodes a QR code from a bitmap held in a Ref.ObjectRef and hands its text back from
 * CustomCaptureActivity. Modes 2 and above show a PraiseDialogFragment on a journey-rate activity.
 * Callers must pass host and extra of the types that mode expects, or the casts throw
 * ClassCastException.
 */
package com.gw.tsp.module_serve.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.gw.tsp.module_serve.fragment.PraiseDialogFragment
import kotlin.jvm.internal.Ref

class ActivityTaskRunnable(val host: Any, val extra: Any?, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = host as CarAirControlActivity
                // extra is read as a nullable Int, so only the value 1 selects the active image;
                // null or, for example, 2 shows the normal one.
                val mode = extra as Int?
                activity.viewBinding.imgCarLoading.visibility = View.GONE
                if (null == mode || 1 != mode) {
                    activity.viewBinding.imgCarNormal.visibility = View.VISIBLE
                    activity.viewBinding.imgCarActive.visibility = View.GONE
                } else {
                    activity.viewBinding.imgCarNormal.visibility = View.GONE
                    activity.viewBinding.imgCarActive.visibility = View.VISIBLE
                }
            }
            1 -> {
                // 识别生成的二维码图片
                val result: Ref.ObjectRef<Bitmap> = host as Ref.ObjectRef<Bitmap>
                val activity: CustomCaptureActivity = extra as CustomCaptureActivity

                val width: Int = result.element.width
                val height: Int = result.element.height
                // One ARGB Int per pixel, filled row by row with a stride equal to the width: a
                // 100x50 bitmap gives 5000 entries.
                val pixels: IntArray = IntArray(width * height)
                result.element.getPixels(pixels, 0, width, 0, 0, width, height)
                val source: RGBLuminanceSource = RGBLuminanceSource(width, height, pixels)
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                val reader = MultiFormatReader()
                try {
                    // On success the decoded text goes back under the SCAN_RESULT key with
                    // RESULT_OK, and the capture screen closes.
                    val r = reader.decode(binaryBitmap)
                    val intent = Intent()
                    intent.putExtra("SCAN_RESULT", r.text)
                    activity.setResult(Activity.RESULT_OK, intent);// 返回结果
                    activity.finish()
                } catch (e: NotFoundException) {
                    ToastUtils.showShort("没有找到二维码")
                    e.printStackTrace()
                } catch (e: ChecksumException) {
                    ToastUtils.showShort("扫描二维码失败")
                    e.printStackTrace()
                } catch (e: FormatException) {
                    ToastUtils.showShort("二维码格式错误")
                    e.printStackTrace()
                } finally {
                    // This runs both on success and after a caught failure, so the selected image
                    // view is hidden either way.
                    activity.selectImageView?.visibility = View.GONE
                }
            }
            2 -> {
                val dialog = host as PraiseDialogFragment
                val activity = extra as JourneyRateActivity
                // The fragment's class name is used as its tag in the fragment manager.
                dialog.show(
                    activity.supportFragmentManager,
                    PraiseDialogFragment::class.java.name
                )
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here, so extra must then be a
                // JourneyRateActivityMerge.
                val dialog = host as PraiseDialogFragment
                val activity = extra as JourneyRateActivityMerge
                dialog.show(
                    activity.supportFragmentManager,
                    PraiseDialogFragment::class.java.name
                )
            }
        }
    }
}
