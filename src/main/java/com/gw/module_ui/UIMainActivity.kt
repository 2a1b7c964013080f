/*
 * Sets up a demo screen: an amount view that logs each amount change, and two BannerView instances
 * that both show the same list of four images through anonymous IBannerView adapters. Each adapter
 * supplies a blue placeholder loading view, turns on looping, creates plain ImageView items, loads
 * the image for a position with Glide, and shows a toast when an item is clicked. The second
 * adapter also passes each image through the inner rounded-corner crop transform. Page selection
 * only logs the position, with a different log text for each banner.
 */
package com.gw.module_ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.gw.module_ui.util.DrawUtil
import com.gw.module_ui.view.AmountView
import com.gw.module_ui.view.banner.BannerView
import com.gw.module_ui.view.banner.IBannerView
import java.security.MessageDigest

class UIMainActivity: AppCompatActivity() {



    companion object{
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ui_activity_main)

        // findViewById returns null when the layout lacks this id, so the amount setup below is
        // skipped. The banners use requireViewById, which throws instead.
        val amountView: AmountView? = findViewById(R.id.amount_view)

        amountView?.goods_storage = 50
        // The listener only logs each new amount and ignores the view argument.
        amountView?.setOnAmountChangeListener { view, amount ->
            Log.d("UIMainActivity", "goods_storage >>> $amount")
        }

        val bannerViewInterval: BannerView = requireViewById(R.id.stage_bannerViewInterval)
        val bannerViewSmooth: BannerView = requireViewById(R.id.stage_bannerViewSmooth)

        // Both adapters share this list, so getCount and the position passed to bindItemView in
        // each banner refer to the same four entries.
        val imagesUrl = listOf("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg",
                    "https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg",
                    "https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg",
                    "https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg")

        bannerViewInterval.setBannerViewImpl(object : IBannerView {
            override fun createLoadingView(context: Context): View? {
                return View(context).apply {
                    setBackgroundColor(Color.BLUE)
                }
            }

            override fun isLoopEnabled(): Boolean {
                return true
            }

            override fun createItemView(context: Context): View {
                return ImageView(context)
            }

            // The position is used directly as an index into imagesUrl, so it must lie in 0 until
            // getCount(). Item views that are not ImageView are left unbound.
            override fun bindItemView(itemView: View, position: Int) {
                if(itemView is ImageView){
                    itemView.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(itemView.context).load(imagesUrl[position])
                        .into(itemView)

                    // The click listener is replaced on every bind, so a reused item view toasts
                    // the position it was last bound to.
                    itemView.setOnClickListener { view ->
                        Toast.makeText(view.context, "you click image item >>> $position", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun getCount(): Int {
                return imagesUrl.size
            }

            override fun onPageSelected(position: Int) {
                Log.d("BannerView", "onPageSelected interval >>> ${position}")
            }

        })

        // This adapter matches the first one except for the rounded-corner transform and the log
        // text.
        bannerViewSmooth.setBannerViewImpl(object : IBannerView {
            override fun createLoadingView(context: Context): View? {
                return View(context).apply {
                    setBackgroundColor(Color.BLUE)
                }
            }

            override fun isLoopEnabled(): Boolean {
                return true
            }

            override fun createItemView(context: Context): View {
                return ImageView(context)
            }

            override fun bindItemView(itemView: View, position: Int) {
                if(itemView is ImageView){
                    itemView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The 4 dp radius is converted with dpToPx and then truncated by toInt.
                    // Because dpToPx adds 0.5, this rounds to the nearest pixel: at density 2.75
                    // it gives 11.5, which becomes 11.
                    Glide.with(itemView.context).load(imagesUrl[position])
                        .transform(CenterCropRoundCornerTransform(DrawUtil.dpToPx(itemView.context, 4f).toInt()))
                        .into(itemView)

                    itemView.setOnClickListener { view ->
                        Toast.makeText(view.context, "you click image item >>> $position", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun getCount(): Int {
                return imagesUrl.size
            }

            override fun onPageSelected(position: Int) {
                Log.d("BannerView", "onPageSelected smooth >>> ${position}")
            }

        })


    }

    /**
     * A Glide transformation that center-crops to the target size and then redraws the result with
     * corners rounded by radius pixels.
     */
    inner class CenterCropRoundCornerTransform(val radius: Int): CenterCrop(){
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
            // super.transform scales and crops toTransform to outWidth x outHeight, so bitmap
            // already has the final size used below.
            val bitmap = super.transform(pool, toTransform, outWidth, outHeight);

            // Falls back to a new ARGB_8888 bitmap of the cropped size when pool.get returns null.
            val newBitmap = pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                ?: Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(newBitmap)
            val paint = Paint().apply {
                // With CLAMP, the shader paints each cropped pixel at its own coordinates. The
                // rounded rect covers the whole bitmap, so only the corners are cut away.
                shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                isAntiAlias = true
            }
            canvas.drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius.toFloat(), radius.toFloat(), paint)
            return newBitmap
        }

        /**
         * equals, hashCode and updateDiskCacheKey all depend on radius. Glide therefore treats
         * transforms with the same radius as one cache key and keeps results for different radii
         * apart.
         */
        override fun equals(other: Any?): Boolean {
            return other is CenterCropRoundCornerTransform && other.radius == radius
        }

        override fun hashCode(): Int {
            return javaClass.name.hashCode() * 31 + radius
        }

        /**
         * The key bytes are the class name followed by the radius as decimal text, so a radius of
         * 11 appends "11".
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("${javaClass.name}$radius".toByteArray(Charsets.UTF_8))
        }

    }


}
