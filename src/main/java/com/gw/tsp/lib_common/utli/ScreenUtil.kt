/*
 * Keeps process-wide screen metrics that callers push in through setters, and converts between dp
 * and px with the stored density. getScreenHeight classifies the screen as long or foldable once,
 * by the aspect ratio of the real display size. Standard screens get the stored height. Long
 * screens get the real height for the current orientation, read from the display and cached per
 * orientation. setAppContext must run before the first height query, and setDensity before any dp
 * conversion, including GlideUtils' corner options.
 */
package com.gw.tsp.lib_common.utli

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager
import kotlin.jvm.JvmStatic

/**
 * Suppressed because the object keeps a Context; setAppContext stores the application context when
 * one exists.
 */
@SuppressLint("StaticFieldLeak")
object ScreenUtil {
    //屏幕高度
    private var screenHeight: Int = 0

    //屏幕密度
    private var density = 0.0

    //是否已判断过屏幕类型
    @Volatile
    private var initialized = false

    //是否是长屏或者折叠屏
    @Volatile
    private var isLongScreen = false

    //上下文
    private var appContext: Context? = null

    /**
     * 按屏幕方向缓存的屏幕分辨率
     * portrait:0 landscape:1
     */
    private val sizeCache = arrayOfNulls<Point>(2)

    /**
     * 获取屏幕高度，窄长屏或者折叠屏按当前屏幕方向获取
     */
    fun getScreenHeight(context: Context?): Int {
        // The flag is set before the check, so classification runs once per process and is not
        // redone after rotation or folding.
        if (!initialized) {
            initialized = true
            isLongScreen = false
            //获取屏幕信息
            val wm = appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val realSize = Point()
            display.getRealSize(realSize)
            //判断是否是窄长屏或者折叠屏
            //标准状态比例（长宽比）：16:9=1.77 18:9=2.0 21:9=2.33
            val shortSide: Float
            val longSide: Float
            // Sorting the sides makes the ratio independent of orientation: 1080x2400 and
            // 2400x1080 both give 2.22.
            if (realSize.x < realSize.y) {
                shortSide = realSize.x.toFloat()
                longSide = realSize.y.toFloat()
            } else {
                longSide = realSize.x.toFloat()
                shortSide = realSize.y.toFloat()
            }
            // 1.97 sits just below 18:9 (2.0), so 16:9 at 1.78 counts as standard, while 18:9 or
            // longer counts as long.
            if (longSide / shortSide >= 1.97f) {
                isLongScreen = true
            }
        }
        if (!isLongScreen) {
            //标准屏幕直接返回系统提供的屏幕高度
            return screenHeight
        }
        //窄长屏根据屏幕方向获取屏幕高度
        val orientation = context?.resources?.configuration?.orientation
        // Any orientation other than portrait, including undefined or a null context, uses the
        // landscape slot.
        val index = if (orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1
        //获取屏幕分辨率:初始化一次
        if (sizeCache[index] == null) {
            val wm = appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val realSize = Point()
            display.getRealSize(realSize)
            // Each slot is read once; later calls return the cached point even if the display size
            // changes.
            sizeCache[index] = realSize
        }
        // y is the vertical side in the orientation at caching time, for example 1080 for the
        // landscape slot of a 2400x1080 panel.
        return sizeCache[index]!!.y
    }

    //竖屏宽度、横屏宽高
    @JvmField
    var portraitWidth: Int = 0
    @JvmField
    var landscapeWidth: Int = 0
    /**
     * Unlike the two widths, landscape height is private and is read only through its getter.
     */
    private var landscapeHeight: Int = 0

    fun setAppContext(context: Context) {
        // applicationContext can be null for some contexts, hence the fallback to the given one.
        appContext = context.applicationContext ?: context
    }

    fun setDensity(density: Float) {
        this.density = density.toDouble()
    }

    fun setScreenHeight(height: Int) {
        screenHeight = height
    }

    fun setPortraitWidth(width: Int) {
        portraitWidth = width
    }

    fun setLandscapeWidth(width: Int) {
        landscapeWidth = width
    }

    fun setLandscapeHeight(height: Int) {
        landscapeHeight = height
    }

    fun getPortraitWidth(): Int = portraitWidth

    fun getLandscapeWidth(): Int = landscapeWidth

    fun getLandscapeHeight(): Int = landscapeHeight

    /**
     * 屏幕高度，按应用上下文的屏幕方向
     */
    fun getScreenHeight(): Int = getScreenHeight(appContext)

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        // Adding 0.5 rounds positive values to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (dpValue * density + 0.5).toInt()
    }

    /**
     * 根据手机的分辨率从 pix(像素) 的单位 转成为 dp
     */
    fun px2dip(pxValue: Float): Int {
        // Same rounding in reverse: 66 px at density 3.0 gives 22 + 0.5 = 22.5, truncated to 22
        // dp.
        return (pxValue / density + 0.5).toInt()
    }
}
