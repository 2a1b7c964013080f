/*
 * Loads image URLs into views through Glide, with disk caching of both the source data and the
 * decoded resources. Background loads go through a custom target that sets the decoded drawable on
 * the view. ImageView loads hand the view straight to Glide, which binds the request to that view.
 */
package com.gw.tsp.lib_common.utli

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtils {
    /**
     * Built on first access to this object from 12 dp via ScreenUtil.dip2px, so the density must
     * already be set. For example, density 3.0 gives 12 * 3 + 0.5 = 36.5, truncated to 36 px;
     * density still 0 gives 0 px.
     */
    private val topRadioRequestOption: RequestOptions = RequestOptions().transform(
        RoundedCorners(
            ScreenUtil.dip2px(12f)
        )
    )

    /**
     * frame(0) picks the first frame of a video source. CenterCrop runs before RoundedCorners, so
     * the corners are rounded on the final cropped bounds.
     */
    @JvmStatic
    private val gifOption: RequestOptions = RequestOptions().frame(0).transform(
        CenterCrop(),
        RoundedCorners(ScreenUtil.dip2px(12f))
    )

    /**
     * 加载背景
     */
    fun loadBackGroundUrl(url: String?, view: View) {
        val builder = Glide.with(view.context)
            .asDrawable()
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        // A plain View has no image slot, so a CustomTarget receives the Drawable and assigns it
        // as the background.
        builder.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            // Nothing is reset here, so the view keeps its last background when Glide clears the
            // load.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * 加载标准图片
     */
    fun loadUrl(url: String?, view: ImageView) {
        Glide.with(view.context).asDrawable().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    fun loadUrlWithFallback(url: String?, fallbackUrl: String?, view: ImageView) {
        // A null or empty url switches to fallbackUrl, which must then be non-null because of the
        // !!.
        val loadUrl = if (!TextUtils.isEmpty(url)) url!! else fallbackUrl!!

        // 指定视频帧的时间（微秒）
        Glide.with(view.context)
            .asDrawable()
            .load(loadUrl)
            .frame(1000000)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

}
