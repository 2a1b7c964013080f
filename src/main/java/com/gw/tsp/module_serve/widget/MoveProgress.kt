/*
 * Draws and drives a horizontal stepped slider: a rounded background track with divider lines, a
 * gradient fill up to the drag position, number labels under the dividers, and a bitmap thumb. The
 * two-argument constructor reads every styled attribute, then initPaints creates the paints and
 * may apply a default progress. Touch events and setProgress only move progressX and thumbX. Each
 * onDraw derives the integer progress from progressX, reports it to progressListener and uses it
 * to highlight a label. progressX is the drawn fill end, while thumbX is only the hit-test anchor
 * for the next press, so the two are updated at different moments.
 */
package com.gw.tsp.module_serve.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.gw.tsp.module_serve.R

import kotlin.math.roundToInt

class MoveProgress : android.view.View {

    private var basePaint: Paint? = null
    private var bitmapPaint: Paint? = null            //画笔
    private var progressPaint: Paint? = null          //进度paint
    private var graduationPaint: Paint? = null        //刻度画笔
    /**
     * Called from onDraw, so it runs on every redraw and can receive the same value many times in
     * a row.
     */
    var progressListener: ((Int) -> Unit)? = null                                                 //进度条回调
    private var thumbBitmapWidth: Int = 0             //button图片宽度
    /**
     * Read only by the ACTION_DOWN hit test; it is set by setProgress and ACTION_UP but not during
     * dragging.
     */
    private var thumbX: Float = 0f                    //进度条滑块位置
    /**
     * Measured in px from the track's left edge; onDraw derives progress from it.
     */
    private var progressX: Float = 0f                 //进度条从起始位置到进度结束位置距离
    private var progressHeight: Float = 48F          //进度条高度
    private var viewHeight: Float = 100F             //view高度
    private var progressMarginVertical: Float = 12f   //进度条距离上下的距离
    private var progressMarginHorizontal: Float = 32f //进度条距左右两侧的距离
    private var progressRadius: Float = 4f            //进度条的圆角度
    private var progressBackgroundColor: Int = ContextCompat.getColor(context, R.color.text_d8d9e8)            //进度条背景色
    private var intervalColor: Int = ContextCompat.getColor(context, R.color.text_10000000)                    //进度条间隔颜色
    private var intervalSelectColor: Int = ContextCompat.getColor(context, R.color.text_10000000)              //进度条间隔选中颜色
    private var intervalParentMargin: Float = 18f     //进度条两边的距离
    private var intervalSize: Int = 6                 //进度条级别
    private var intervalWidth: Float = 4f             //间隔线宽
    private var intervalMarginVertical: Float = 2f    //间隔线上下的距离
    private var progressMoveColors: IntArray = IntArray(0)  //滑动后部分颜色渐变
    private var maxProgress: Int = 31                 //最大进度
    /**
     * Recomputed from progressX in every onDraw, so assigning it directly does not move the
     * slider; setProgress does.
     */
    @JvmField var progress: Int = 1                     //当前进度
    private var graduationEnabled: Boolean = true   //是否显示刻度
    private var graduationTextSize: Float = 28f       //刻度字体高度
    private var graduationTextColor: Int = ContextCompat.getColor(context, R.color.text_999999) //文字颜色
    private var graduationSelectTextColor: Int = ContextCompat.getColor(context, R.color.text_8548D2)
    /**
     * Each label shows index * graduationSection; with the defaults of 6 intervals and section 5,
     * the labels read 1, 5, 10 … 30.
     */
    private var graduationSection: Int = 5            //刻度区间
    /**
     * Passed to the parent on ACTION_DOWN; true keeps the parent from stealing the drag.
     */
    private var disallowIntercept = true              //是否允许父类事件拦截，禁止为true
    private var thumbWidth: Float = 0f                //图片滑块宽度
    private var thumbHeight: Float = 0f               //图片滑块高度
    private var thumbMarginTop: Float = 0f            //button距离Top
    private var graduationMarginTop: Float = 0f       //刻度距离Top
    private var thumbSpacing: Float = 0f
    /**
     * When true, onTouchEvent consumes every event without moving the slider.
     */
    @JvmField var progressIsIntercept: Boolean = false
    /**
     * Allows 0 both as the first label and as the lowest derived progress; otherwise both are
     * raised to 1.
     */
    private var graduationSectionZero: Boolean = false
    /**
     * When set, only the first and last labels are drawn.
     */
    private var graduationHideCenter: Boolean = false
    /**
     * Applied by initPaints through setProgress only when non-zero, so 0 means "no default".
     */
    private var defaultProgress: Int = 0              //设置默认进度
    /**
     * Stays null with the one-argument constructor, and then onDraw draws no thumb.
     */
    private var thumbResId: Int? = null

    /**
     * Keeps all field defaults; no attributes are read and no thumb resource is set.
     */
    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MoveProgress)
        //高度
        viewHeight = array.getDimension(R.styleable.MoveProgress_ms_height, viewHeight)
        progressHeight = array.getDimension(R.styleable.MoveProgress_ms_progress_height, progressHeight)
        // Falls back to serve_ic_btn_s when the attribute is absent.
        thumbResId = array.getResourceId(
            R.styleable.MoveProgress_ms_progress_thumb,
            R.drawable.serve_ic_btn_s
        )
        progressMarginVertical =
            array.getDimension(R.styleable.MoveProgress_ms_progress_margin_top_bottom, progressMarginVertical)
        progressMarginHorizontal =
            array.getDimension(R.styleable.MoveProgress_ms_progress_margin_left_right, progressMarginHorizontal)
        progressRadius = array.getDimension(R.styleable.MoveProgress_ms_progress_radius, progressRadius)
        progressBackgroundColor =
            array.getColor(R.styleable.MoveProgress_ms_progress_background, progressBackgroundColor)
        intervalColor = array.getColor(R.styleable.MoveProgress_ms_interval_color, intervalColor)
        intervalSelectColor = array.getColor(R.styleable.MoveProgress_ms_interval_select_color, intervalSelectColor)
        intervalParentMargin =
            array.getDimension(R.styleable.MoveProgress_ms_interval_parent_margin_left_right, intervalParentMargin)
        intervalSize = array.getInt(R.styleable.MoveProgress_ms_interval_size, intervalSize)
        intervalWidth = array.getDimension(R.styleable.MoveProgress_ms_interval_width, intervalWidth)
        intervalMarginVertical =
            array.getDimension(R.styleable.MoveProgress_ms_interval_margin_top_bottom, intervalMarginVertical)
        //渐变色组
        val resourceId = array.getResourceId(R.styleable.MoveProgress_ms_progress_move_color, 0)
        if (resourceId != 0) {
            progressMoveColors = array.resources.getIntArray(resourceId)
        }
        maxProgress = array.getInt(R.styleable.MoveProgress_ms_progress_max, maxProgress)
        defaultProgress = array.getInt(R.styleable.MoveProgress_ms_progress_default, defaultProgress)

        graduationEnabled = array.getBoolean(R.styleable.MoveProgress_ms_is_graduation, graduationEnabled)

        graduationTextSize = array.getDimension(R.styleable.MoveProgress_ms_graduation_text_size, graduationTextSize)
        graduationTextColor = array.getColor(R.styleable.MoveProgress_ms_graduation_text_color, graduationTextColor)
        graduationSelectTextColor =
            array.getColor(R.styleable.MoveProgress_ms_graduation_select_text_color, graduationSelectTextColor)
        graduationSection = array.getInt(R.styleable.MoveProgress_ms_graduation_section, graduationSection)
        graduationSectionZero =
            array.getBoolean(R.styleable.MoveProgress_ms_graduation_section_zero, graduationSectionZero)
        graduationHideCenter =
            array.getBoolean(R.styleable.MoveProgress_ms_graduation_hide_center, graduationHideCenter)

        thumbWidth = array.getDimension(R.styleable.MoveProgress_ms_progress_thumb_width, thumbWidth)
        thumbHeight = array.getDimension(R.styleable.MoveProgress_ms_progress_thumb_height, thumbHeight)
        thumbMarginTop = array.getDimension(R.styleable.MoveProgress_ms_progress_thumb_margin_top, thumbMarginTop)
        graduationMarginTop =
            array.getDimension(R.styleable.MoveProgress_ms_graduation_margin_top, graduationMarginTop)
        thumbSpacing = array.getDimension(R.styleable.MoveProgress_ms_progress_thumb_spacing, thumbSpacing)
        disallowIntercept =
            array.getBoolean(R.styleable.MoveProgress_ms_progress_disallow_intercept, disallowIntercept)
        progressIsIntercept =
            array.getBoolean(R.styleable.MoveProgress_ms_progress_is_intercept, progressIsIntercept)
        array.recycle()

        // Without labels, only the track needs room, so wrap_content height shrinks to the track
        // height.
        if (!graduationEnabled) {
            viewHeight = progressHeight
        }
        // Must come after the attributes are read, because initPaints uses the label color and
        // size and the default progress.
        initPaints()
    }

    /**
     * 获取paint
     */
    private fun getPaint(): Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        return paint
    }

    /**
     * 获取屏幕宽度
     */
    private val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    /**
     * 获取进度控件宽度
     */
    private val viewWidth: Float
        get() {
            // Before layout, width is 0 and screen width is used instead. Example: width 1080,
            // left 0 and margin 32 gives 1080 - 0 - 64 = 1016 px of track.
            return (if (width == 0) screenWidth else width) - left * 2 - progressMarginHorizontal * 2
        }

    /**
     * 绘制间隔
     */
    private fun drawIntervals(canvas: Canvas, selected: Boolean) {
        // Divides the track inside both inner margins into equal intervals, e.g. (1080 - 64 - 36)
        // / 6 ≈ 163.3 px per interval.
        val spacing = (width - progressMarginHorizontal * 2 - intervalParentMargin * 2) / intervalSize
        if (selected) {
            this.basePaint!!.color = intervalSelectColor
        } else {
            this.basePaint!!.color = intervalColor
        }
        this.basePaint!!.strokeWidth = intervalWidth
        var index = 0
        // Visits intervalSize + 1 positions. Divider lines are drawn only at interior positions,
        // so 6 intervals give 5 lines, while labels can appear at all 7.
        while (index <= intervalSize) {
            val lineX = spacing * index.toFloat() + progressMarginHorizontal + intervalParentMargin
            val lineTop = progressMarginVertical + intervalMarginVertical
            val lineBottom = progressMarginVertical + (progressHeight) - intervalMarginVertical
            if (index > 0 && index < intervalSize) {
                canvas.drawLine(lineX, lineTop, lineX, lineBottom, this.basePaint!!)
            }
            // Labels are drawn only in the selected pass, once, on top of the fill.
            if (this.graduationEnabled && selected && (!graduationHideCenter || index == 0 || index == intervalSize)) {
                var min = index * this.graduationSection
                if (min == 0 && !graduationSectionZero) {
                    min = 1
                }
                // A label is highlighted when progress falls in its own section, e.g. progress 7
                // with section 5 highlights label 5 (covering 5 to 9).
                if (progress in min until min + this.graduationSection) {
                    graduationPaint?.color = graduationSelectTextColor
                } else {
                    graduationPaint?.color = graduationTextColor
                }
                val s = min.toString()
                val rect = Rect()
                graduationPaint!!.getTextBounds(s, 0, s.length, rect)
                // Centers the text on the divider, with its baseline below the track by both
                // vertical margins, the text height and graduationMarginTop.
                canvas.drawText(
                    s,
                    lineX - rect.width() / 2,
                    progressHeight + (progressMarginVertical * 2) + rect.height() + graduationMarginTop,
                    graduationPaint!!
                )
            }
            if (index == intervalSize) {
                return
            }
            index++
        }
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Int {
        return progress
    }

    /**
     * 设置当前进度
     *
     * @param element 当前进度
     */
    fun setProgress(element: Int) {
        // Values above maxProgress are clamped; values below are used as given. post defers the
        // work until after layout, so viewWidth uses the real width instead of the screen width.
        var element = element
        if (element > maxProgress) {
            element = maxProgress
        }
        post {
            // One step per progress unit, e.g. 1016 / 31 ≈ 32.8 px, plus a fixed 10 px offset;
            // progressX and thumbX are both set so the fill and hit test agree.
            val step = viewWidth / maxProgress
            thumbX = element * step + 10f
            this.progressX = thumbX
            postInvalidate()
        }
    }

    /**
     * 控制触摸有效区域，手指x坐标在进度条之外，使用圆点处理
     *
     * @param touchX 触摸x坐标，相对原点
     * @return 触摸x坐标, 相对进度条原点
     */
    private fun clampToTrack(touchX: Float): Float {
        // Only the left side is clamped; callers cap the right side at viewWidth. Example with
        // margin 32: touch 20 gives 0, touch 100 gives 68.
        var trackX = touchX
        trackX = if (trackX <= progressMarginHorizontal) {
            progressMarginHorizontal
        } else {
            touchX
        }
        trackX -= progressMarginHorizontal
        return trackX
    }

    /**
     * 初始化所有画笔
     */
    fun initPaints() {
        // 初始化Paint实例
        basePaint = getPaint()
        bitmapPaint = getPaint()
        progressPaint = getPaint()
        graduationPaint = getPaint()
        graduationPaint?.run {
            color = graduationTextColor
            textSize = graduationTextSize
        }
        // Runs from both constructors, so a non-zero default is positioned once the view is laid
        // out.
        if (defaultProgress != 0) {
            setProgress(defaultProgress)
        }
    }

    fun setProgressIsIntercept(progressIsIntercept: Boolean) {
        this.progressIsIntercept = progressIsIntercept
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        canvas!!

        basePaint!!.color = this.progressBackgroundColor

        // 空心区域----start---
        val progressRectF = RectF()
        progressRectF.left = progressMarginHorizontal  ///进度条条距离左边的距离
        progressRectF.top = progressMarginVertical
        progressRectF.right = width - progressMarginHorizontal // 右边
        progressRectF.bottom = progressHeight + progressMarginVertical
        val x = progressRadius
        val y = progressRadius
        // Full-width background track, inset by the horizontal margin on both sides.
        canvas.drawRoundRect(progressRectF, x, y, basePaint!!)
        // 空心区域----end---

        // 空心区域间隔----start---
        drawIntervals(canvas, false)
        // 空心区域间隔----end---

        if (this.progressMoveColors.isEmpty()) {
            val progressMoveColors = IntArray(2)
            progressMoveColors[0] = ContextCompat.getColor(context, R.color.text_blue)
            progressMoveColors[1] = ContextCompat.getColor(context, R.color.text_blue)
            this.progressMoveColors = progressMoveColors
        }
        // The gradient spans from x 0 to the fill end, so its colors stretch with the fill. With
        // explicit positions {0, 1}, LinearGradient requires exactly two colors, so a color array
        // from the attributes must have two entries.
        val linearGradient = LinearGradient(
            0.0f,
            0.0f,
            progressX + progressMarginHorizontal,
            progressHeight,
            progressMoveColors,
            floatArrayOf(0.0f, 1.0f),
            Shader.TileMode.CLAMP
        )
        progressPaint!!.shader = linearGradient

        val rectF = RectF()
        rectF.left = progressMarginHorizontal  ///进度条条距离左边的距离
        rectF.top = progressMarginVertical + 0.0f
        rectF.right = progressX + progressMarginHorizontal
        rectF.bottom = progressHeight + progressMarginVertical
        val x2 = progressRadius
        val y2 = progressRadius
        canvas.drawRoundRect(rectF, x2, y2, progressPaint!!)

        //拖动后半部分
        this.progress = (progressX / viewWidth * maxProgress).roundToInt()
        // Clamps into range, then lowers every value above 1 by one, so the highest reported value
        // is maxProgress - 1, e.g. 30 for the default 31, which matches the top default label.
        if (progress < 1) {
            progress = if (graduationSectionZero) 0 else 1
        }
        if (progress >= maxProgress) {
            progress = maxProgress
        }
        if (progress > 1) {
            progress--
        }
        progressListener?.invoke(progress)
        // The selected pass runs after the fill so its dividers and labels sit on top of it.
        drawIntervals(canvas, true)
        thumbResId?.also {
            // The thumb is decoded, and scaled if needed, on every draw. thumbBitmapWidth keeps
            // the unscaled width and is used for the left bound below.
            var thumbBitmap = BitmapFactory.decodeResource(resources, it)
            thumbBitmapWidth = thumbBitmap.width // button图片宽度
            // Scaling needs both thumbWidth and thumbHeight set, since each scale is target over
            // source size, e.g. a 96 px target on a 48 px image gives 2.0.
            if (thumbWidth != 0f) {
                val thumbBitmapHeight = thumbBitmap.height
                val scaleWidth =
                    thumbWidth / thumbBitmap.width
                val scaleHeight =
                    thumbHeight / thumbBitmap.height
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                thumbBitmap = Bitmap.createBitmap(
                    thumbBitmap,
                    0,
                    0,
                    thumbBitmap.width,
                    thumbBitmapHeight,
                    matrix,
                    true
                )
            }
            //计算滑块x轴距离
            var x = progressX
            // drawBitmap places the bitmap's left edge at x, so these bounds limit the left edge.
            // Example: unscaled width 60, margin 18 and no spacing give a minimum of 12 px.
            val minX = thumbBitmapWidth / 2 - intervalParentMargin + thumbSpacing
            if (x < minX) {
                x = minX
            }
            if (x > viewWidth - intervalParentMargin + thumbSpacing) {
                x = viewWidth - intervalParentMargin + thumbSpacing
            }
            // Vertical position comes only from thumbMarginTop, independent of the track margins.
            canvas.drawBitmap(thumbBitmap, x, thumbMarginTop, bitmapPaint!!)
        }
    }

    /**
     * 测量
     *
     * @param widthMeasureSpec  宽度
     * @param heightMeasureSpec 高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //宽度不做限制
        setMeasuredDimension(
            widthMeasureSpec,
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
                // An AT_MOST height, as with wrap_content, becomes viewHeight, which is the track
                // height alone when labels are off.
                viewHeight.toInt()
            } else {
                heightMeasureSpec
            }
        )
    }

    /**
     * 手指触摸事件
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        // Returning true here swallows the whole gesture, so parents get nothing and the slider
        // stays put.
        if (progressIsIntercept) {
            return progressIsIntercept
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                //请求父视图不拦截事件
                parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                val eventX = clampToTrack(event.x)
                //按压区域判断
                return if ((this.thumbX - this.progressMarginHorizontal) <= eventX && eventX <= (this.thumbX + this.progressMarginHorizontal)) {
                    true
                } else false
            }
            MotionEvent.ACTION_MOVE -> {
                val clampToTrack = clampToTrack(event.x)
                //滑动控制
                this.progressX = if (clampToTrack < viewWidth) clampToTrack else viewWidth
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Stores the release point as the anchor for the next press's hit test; progressX
                // was already updated during ACTION_MOVE.
                thumbX = clampToTrack(event.x)
                if (thumbX >= viewWidth) {
                    thumbX = viewWidth
                }
                return true
            }
        }
        // Other actions, such as ACTION_CANCEL, are consumed without changing any state.
        return true
    }
}
