/*
 * Clips the image to a circle or to a rectangle with its own radius for each corner, then strokes
 * an optional border over the drawn image. The init block reads the radius, border and mode
 * attributes once. In circle mode, onMeasure squares the view, and onSizeChanged derives the
 * radius when none was given. onDraw rebuilds the clip and border paths on each pass, clips before
 * the image is drawn and strokes the border after it.
 */
package com.gw.tsp.module_serve.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.gw.tsp.module_serve.R

/**
 * 1.置入自定义的ImageView
 * 2.配置attrs属性
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private val clipPath = Path()
    private val clipBounds = RectF()
    private val borderPath = Path()
    private val borderBounds = RectF()
    private var roundAsCircle = false
    private var borderColor = 0
    private var borderWidth = 0f
    /**
     * In circle mode this is both the radius and the centre coordinate. In rounded mode it fills
     * any corner whose own radius is zero.
     */
    private var radius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private var borderPaint: Paint? = null

    /**
     * 1.获取自定义属性
     * 2.初始化画笔
     * 3.设置画笔的颜色，粗细
     */
    init {
        // Every attribute defaults to zero or false, so a view with no attributes gets no clip and
        // no border.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        roundAsCircle = array.getBoolean(R.styleable.RoundImageView_riv_roundAsCircle, false)
        borderColor = array.getColor(R.styleable.RoundImageView_riv_borderColor, 0)
        borderWidth = array.getDimension(R.styleable.RoundImageView_riv_borderWidth, 0f)
        radius = array.getDimension(R.styleable.RoundImageView_riv_radius, 0f)
        topLeftRadius = array.getDimension(R.styleable.RoundImageView_riv_topLeft_radius, 0f)
        topRightRadius = array.getDimension(R.styleable.RoundImageView_riv_topRight_radius, 0f)
        bottomLeftRadius = array.getDimension(R.styleable.RoundImageView_riv_bottomLeft_radius, 0f)
        bottomRightRadius =
            array.getDimension(R.styleable.RoundImageView_riv_bottomRight_radius, 0f)
        array.recycle()
        // A stroke paint centres the line on its path, so half of borderWidth falls on each side.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint = paint
        paint.color = borderColor
        paint.strokeWidth = borderWidth
        paint.style = Paint.Style.STROKE
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Half the stroke width pulls the border path inward so the whole stroke stays inside the
        // view.
        val offset = borderWidth / 2
        //绘制圆形圆角
        if (radius > 0 || topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            clipPath.reset()
            borderPath.reset()
            // The circle is centred at (radius, radius) from the view's top-left corner, so
            // padding is not applied to it.
            if (roundAsCircle) {
                clipPath.addCircle(radius, radius, radius, Path.Direction.CW)
            } else {
                // These assignments overwrite the fields, so a zero corner keeps the shared radius
                // on every later draw too.
                if (topLeftRadius == 0f) topLeftRadius = radius
                if (topRightRadius == 0f) topRightRadius = radius
                if (bottomLeftRadius == 0f) bottomLeftRadius = radius
                if (bottomRightRadius == 0f) bottomRightRadius = radius
                // Path.addRoundRect takes an x and a y radius per corner, ordered top-left,
                // top-right, bottom-right, bottom-left.
                val fixRadius = floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
                )
                //调整边界借予边框绘制
                borderBounds[paddingLeft + offset, paddingTop + offset, measuredWidth.toFloat() - paddingRight - offset] = measuredHeight.toFloat() - paddingBottom - offset
                borderPath.addRoundRect(borderBounds, fixRadius, Path.Direction.CW)
                // The clip rectangle lies half a stroke outside the border path, so its corners
                // grow by the same amount to stay concentric. For example, 100x100 with no
                // padding, borderWidth 4 and radius 10 gives border rect (2,2,98,98) with radius
                // 10 and clip rect (0,0,100,100) with radius 12. Zero corners stay square.
                if (offset > 0) {
                    var i = 0
                    var j = 0
                    while (i < 8) {
                        val r = fixRadius[j]
                        if (r > 0) {
                            fixRadius[j] = r + offset
                        }
                        i++
                        j++
                    }
                }
                clipBounds.set(
                    paddingLeft.toFloat(), paddingTop.toFloat(),
                    measuredWidth.toFloat() - paddingRight, measuredHeight.toFloat() - paddingBottom
                )
                clipPath.addRoundRect(clipBounds, fixRadius, Path.Direction.CW)
            }
            // Clipping before super.onDraw limits the image to the path, and the border drawn
            // afterwards sits on top.
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
        if (borderWidth > 0) {
            val paint = borderPaint
            if (paint != null) {
                // Shrinking the radius by half the stroke keeps the ring's outer edge on the clip
                // circle.
                if (roundAsCircle) {
                    //圆的半径为原半径减去去边框宽度的一半
                    canvas.drawCircle(radius, radius, radius - borderWidth / 2, paint)
                } else {
                    canvas.drawPath(borderPath, paint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        // When both spec sizes are positive but differ, the view becomes a square of the smaller
        // size, so 300x200 gives 200x200.
        if (roundAsCircle && sizeWidth > 0 && sizeHeight > 0 && sizeWidth != sizeHeight) {
            val size = sizeWidth.coerceAtMost(sizeHeight)
            setMeasuredDimension(size, size)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This only fills a radius not set in XML: a 200x120 view gets 60.
        if (roundAsCircle && radius <= 0) {
            radius = (if (w > h) h else w) / 2f
        }
    }
}
