/*
 * Fits the video surface and its first-frame overlay to the video's aspect ratio when the player
 * reports a new size, then rounds both views' corners. It returns early unless playbackState is 0.
 */
package com.gw.tsp.module_serve.activity

import android.content.res.Configuration
import android.media.MediaPlayer
import android.widget.RelativeLayout
import kotlin.math.ceil
import kotlin.math.max

class NoaVideoSizeListener(val activity: NOAStudyActivity) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int) {

        if (activity.playbackState != 0) {
            return
        }

        val videoWidth = activity.mediaPlayer!!.videoWidth
        val videoHeight = activity.mediaPlayer!!.videoHeight

        val screenWidth = activity.viewBinding.surfaceView.width
        val screenHeight = activity.viewBinding.surfaceView.height

        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // 取较大的缩放比例，使视频完整显示在区域内
        val comparisonValue = if (isPortrait) {
            // Example: a 1920x1080 video on a 1080x1920 surface gives max(1.78, 0.56) = 1.78, so
            // the view becomes about 1080x608 after rounding up.
            max(videoWidth.toFloat() / screenWidth, videoHeight.toFloat() / screenHeight)
        } else {
            // In landscape, the surface dimensions already follow the orientation, so video width
            // is compared with surface width and video height with surface height.
            max(videoWidth.toFloat() / screenWidth, videoHeight.toFloat() / screenHeight)
        }

        // The larger ratio keeps both sides within the surface, and ceil rounds up to whole
        // pixels.
        val w = ceil((videoWidth / comparisonValue).toDouble()).toInt()
        val h = ceil((videoHeight / comparisonValue).toDouble()).toInt()

        val lp = RelativeLayout.LayoutParams(w, h)
        lp.addRule(RelativeLayout.CENTER_VERTICAL, activity.viewBinding.videoLayout.id)

        activity.viewBinding.surfaceView.layoutParams = lp
        // Both views share one LayoutParams, so the first-frame overlay covers exactly the area of
        // the video.
        activity.viewBinding.imgFirstFrame.layoutParams = lp


        //圆角
        activity.viewBinding.surfaceView.outlineProvider = SurfaceCornerOutlineProvider(20.0f)
        activity.viewBinding.surfaceView.clipToOutline = true //设置为true来生效
        activity.viewBinding.imgFirstFrame.outlineProvider = SurfaceCornerOutlineProvider(20.0f)
        activity.viewBinding.imgFirstFrame.clipToOutline = true //设置为true来生效
    }
}
