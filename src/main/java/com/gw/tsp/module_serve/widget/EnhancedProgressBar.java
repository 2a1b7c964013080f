/*
 * ProgressBar subclass that draws its own bar without calling the base onDraw. It draws a reached
 * segment from the left up to the progress point, an unreached segment on to the right edge, and
 * an optional percent label. initAttributes sets pixel defaults and reads XML attributes.
 * onMeasure sizes the height from the thicker stroke and the text and caches drawableWidth. onDraw
 * uses that cached width with the shared paint and rectF. Progress lives in this class's own
 * field, which the overridden setProgress and getProgress use instead of the base value.
 */
package com.gw.tsp.module_serve.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.gw.tsp.module_serve.R;

/**
 * 描述：增强版的progressBar
 */
public class EnhancedProgressBar extends ProgressBar {

    /**
     * Scratch bounds shared by drawReached and drawUnreached; each one overwrites it before
     * building its path.
     */
    public final RectF rectF = new RectF();

    /**
     * One paint for every draw step; each step sets its own colour, and the segment steps also set
     * their stroke width, before drawing.
     */
    public final Paint paint = new Paint();
    /**
     * Capped at getMax() by initAttributes and both setProgress forms; only the upper end is
     * capped.
     */
    public int progress = 0;
    public int textColor;
    public int textSize; // 字体大小
    public boolean textVisible = false;// 字体是否显示
    /**
     * Gap in pixels between the label and each segment when textAlign is 0; forced to 0 when the
     * label is hidden.
     */
    public int textOffset; // 字体内移
    public int textAlign = 0; // 设置字体显示的位置，0：在进度条的左、右两边， 否则, 在进度条上面
    public boolean textBold = true; // 加粗
    public int cutCorner = 0; // 0=直线，1=平行四边形，其他=圆角

    public int reachedHeight;  //进度条高
    public int reachedColor;
    public int unreachedColor;  //未达部分颜色
    public int unreachedHeight;

    /**
     * Larger of the two bar heights; it sets the base measured height and the vertical placement
     * of both segments.
     */
    public int maxStrokeHeight;
    /**
     * Bar width inside the horizontal padding; it is written only in onMeasure and is 0 until the
     * first measure.
     */
    public int drawableWidth;

    /**
     * Defaults are set first in pixels, so a view built without attributes still draws. With
     * attributes, each read falls back to these defaults or to fixed values.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        reachedHeight = dpToPx(2);
        textColor = 0xfffc00d1;
        textSize = spToPx(10);
        textOffset = dpToPx(5);
        reachedColor = 0xfffc00d1;
        unreachedColor = 0xffd3d6da;
        unreachedHeight = dpToPx(2);
        cutCorner = 0;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnhancedProgressBar);
            progress = a.getInt(R.styleable.EnhancedProgressBar_android_progress, 0);
            // A layout progress of 150 with max 100 becomes 100; getMax() already reflects the
            // base constructor's attributes here.
            progress = Math.min(progress, getMax());

            textColor = a.getColor(R.styleable.EnhancedProgressBar_lyj_text_color, 0xfffc00d1);
            textSize = (int) a.getDimension(R.styleable.EnhancedProgressBar_lyj_text_size, textSize);

            // Falls back to the text colour just resolved, not the fixed default, so setting only
            // the text colour also recolours the reached bar.
            reachedColor = a.getColor(R.styleable.EnhancedProgressBar_lyj_reached_color, textColor);
            unreachedColor = a.getColor(R.styleable.EnhancedProgressBar_lyj_unreached_color, 0xffd3d6da);

            reachedHeight = (int) a.getDimension(R.styleable.EnhancedProgressBar_lyj_reached_height, reachedHeight);
            unreachedHeight = (int) a.getDimension(R.styleable.EnhancedProgressBar_lyj_unreached_height, unreachedHeight);

            textOffset = (int) a.getDimension(R.styleable.EnhancedProgressBar_lyj_text_offset, textOffset);
            // With attributes present the label defaults to above the bar (1) and the shape to
            // rounded (2). Without attributes both stay 0, giving beside-the-bar text and a
            // straight line.
            textAlign = a.getInt(R.styleable.EnhancedProgressBar_lyj_text_align, 1);
            textBold = a.getBoolean(R.styleable.EnhancedProgressBar_lyj_text_bold, true);
            cutCorner = a.getInt(R.styleable.EnhancedProgressBar_lyj_cut_corner, 2);
            textVisible = a.getBoolean(R.styleable.EnhancedProgressBar_lyj_text_visible, false);
            // A hidden label reserves no gap: with offset 0 and align 0, onDraw's side-by-side
            // branch sees zero text width, so below 95 the segments meet at the progress point.
            if (!textVisible) {
                textOffset = 0;
                textAlign = 0;
            }
            // Returns the TypedArray to the pool; it must not be read after this.
            a.recycle();
        }
        // Computed after the attributes are read, so it reflects the final heights.
        maxStrokeHeight = Math.max(reachedHeight, unreachedHeight);

        paint.setAntiAlias(true);
        // drawText later replaces this face with the default bold or normal one, so only measuring
        // done before the first label draw uses monospace.
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    /**
     * Scales by scaledDensity, so the user's font-size setting counts, then truncates: 10 sp at
     * 2.0 gives 20.
     */
    public final int spToPx(int sp) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale);
    }

    /**
     * Uses density only and truncates: 5 dp at 2.75 gives 13.
     */
    public final int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    public final int measureHeight(int h) {
        int mode = MeasureSpec.getMode(h);
        int sizeH = MeasureSpec.getSize(h);

        if (mode != MeasureSpec.EXACTLY) {
            float newHeight = getPaddingTop() + getPaddingBottom() + maxStrokeHeight;
            if (textVisible) {
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Line height from top to bottom plus leading; abs keeps it positive.
                float extraHeight = Math.abs(fontMetrics.bottom - fontMetrics.top + fontMetrics.leading);
                if (textAlign != 0) {
                    // One line is reserved above and one below, so the bar, drawn at half the
                    // height, leaves room for a label over it.
                    newHeight += 2 * extraHeight;
                } else {
                    newHeight = Math.max(newHeight, extraHeight);
                }
            }
            sizeH = (int) newHeight;
            if (mode == MeasureSpec.AT_MOST) {
                // AT_MOST lets the content height shrink to the offered size but never grow past
                // it.
                sizeH = Math.min(sizeH, MeasureSpec.getSize(h));
            }
        }
        return sizeH;
    }

    /**
     * Width is the spec's size in every mode, so wrap_content fills the offered width. Padding
     * changes reach the drawing only after a new measure recomputes drawableWidth.
     */
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        drawableWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
    }

    /**
     * Segments are drawn before the label so the label paints over them. The reached segment comes
     * after the unreached one and covers any overlap.
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical centre, so y=0 is the centre line
        // for both segments and the label.
        canvas.translate(getPaddingLeft(), getHeight() / 2.0f);
        // Shows the raw progress, which reads as a percent only when max is 100.
        String text = this.progress + "%";
        float textWidth = textVisible
                ? paint.measureText(text)
                : 0;
        // Pixel position of the progress point: drawableWidth 300, progress 40 and max 100 give
        // 120.
        float currentLocationX = drawableWidth * (this.progress * 1.0f / this.getMax());
        // 已达部分的结束位置
        float reachedTextPosX = currentLocationX;
        // 未达部分的起始位置
        float unReachedTextPosX = currentLocationX;
        float textPosX = currentLocationX;
        boolean drawText = true;
        // Side-by-side label: the reached segment stops textOffset before the label, and the
        // unreached segment starts 1.4 label widths plus textOffset after it. With x 120, text
        // width 30 and offset 10, reached ends at 110, the label starts at 120 and unreached
        // starts at 172.
        if (textAlign == 0) {
            if (this.progress >= 95) {
                // From raw progress 95 the reached segment ends textOffset before a right-pinned
                // label: 300 - 30 - 10 = 260.
                reachedTextPosX = drawableWidth - textWidth - textOffset;
            } else {
                reachedTextPosX = currentLocationX - textOffset;
            }
            unReachedTextPosX = currentLocationX + textWidth * 1.4f + textOffset;
        }
        // A label that would overflow is pinned to the right edge: x 285 plus width 30 exceeds
        // 300, so the label starts at 270. Beside-the-bar mode then skips the unreached segment.
        if ((currentLocationX + textWidth) > drawableWidth) {
            textPosX = drawableWidth - textWidth;
            if (textAlign == 0) {
                drawText = false;
            }
        }
        if (drawText) {
            drawUnreached(canvas, unReachedTextPosX);
        }
        drawReached(canvas, reachedTextPosX);
        if (textVisible) {
            drawText(canvas, text, textPosX);
        }
        canvas.restore();
    }

    /**
     * Fills from x=0 to endX in the reached colour. Mode 0 strokes a line reachedHeight thick,
     * mode 1 fills a parallelogram and other modes fill a rounded shape, both kept inside the
     * maxStrokeHeight band.
     */
    public final void drawReached(Canvas canvas, float endX) {
        paint.setColor(reachedColor);
        if (cutCorner == 0) {
            paint.setStrokeWidth(reachedHeight);
            canvas.drawLine(0, 0, endX, 0, paint);
        } else {
            // The parallelogram's slant is as wide as its height, so a segment shorter than that
            // is skipped: height 6 with endX 4 draws nothing.
            if (cutCorner == 1 && endX < reachedHeight) {
                return;
            }
            // Stroke width 0 with the paint's default fill style makes the path a filled shape.
            paint.setStrokeWidth(0);
            int height = reachedHeight;
            // Rounded mode shrinks the height to a short endX so the corners still fit: endX 3
            // with height 6 draws 3 px high, and endX at or below 0 draws nothing.
            if (cutCorner == 2 && endX < reachedHeight) {
                height = (int) endX;
                if (height <= 0) {
                    return;
                }
            }
            // diff places a thinner reached bar within the band: the parallelogram bottom-aligns
            // it and the rounded shape centres it. With max 8, unreached 8 and reached 4, top is 0
            // or -2.
            int diff = unreachedHeight - height;
            if (cutCorner == 2) {
                diff = (unreachedHeight - height) / 2;
            }
            float top = (-1 * maxStrokeHeight) / 2.0f + Math.max(0, diff);
            rectF.set(0, top, endX, height + top);
            Path path = cutCorner == 1 ? trapezoidPath(rectF, height) : roundRectPath(rectF, height);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws the label at startX in the text colour with the bold or normal default face. That face
     * stays on the shared paint for later measuring.
     */
    public final void drawText(Canvas canvas, String text, float startX) {
        paint.setColor(textColor);
        paint.setTypeface(Typeface.defaultFromStyle(textBold ? Typeface.BOLD : Typeface.NORMAL));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Negating half of top plus bottom centres the glyphs on y=0: top -28 and bottom 7 give a
        // baseline of 10.5.
        float ascent = (fontMetrics.top + fontMetrics.bottom) * -1 / 2.0f;
        // A label above the bar puts its baseline maxStrokeHeight above the centre line.
        if (textAlign != 0) {
            ascent = -1 * maxStrokeHeight;
        }
        canvas.drawText(text, startX, ascent, paint);
    }

    /**
     * Same shapes as drawReached, from startX to drawableWidth in the unreached colour and height.
     */
    public final void drawUnreached(Canvas canvas, float startX) {
        paint.setColor(unreachedColor);
        if (cutCorner == 0) {
            paint.setStrokeWidth(unreachedHeight);
            canvas.drawLine(startX, 0, drawableWidth, 0, paint);
        } else {
            paint.setStrokeWidth(0);
            // Shape modes start maxStrokeHeight further left, clamped at 0; the reached segment
            // drawn afterwards covers the overlap.
            startX = Math.max(0, startX - maxStrokeHeight);
            // Same placement rule as drawReached with the two heights swapped.
            int diff = reachedHeight - unreachedHeight;
            if (cutCorner == 2) {
                diff = (reachedHeight - unreachedHeight) / 2;
            }
            float top = (-1 * maxStrokeHeight) / 2.0f + Math.max(0, diff);
            rectF.set(startX, top, drawableWidth, unreachedHeight + top);
            Path path = cutCorner == 1 ? trapezoidPath(rectF, unreachedHeight) : roundRectPath(rectF, unreachedHeight);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Closed rounded rectangle with every corner radius equal to |height|, capped at half the
     * shorter side. A 100 by 6 rect with height 6 gets radius 3, a pill. The path runs from the
     * top-left along the top edge, then through four quarter arcs joined by the other edges.
     */
    public final Path roundRectPath(RectF rectF, float height) {
        Path path = new Path();
        float leftTop = rectF.left;
        float topY = rectF.top;
        float bottomY = rectF.bottom;
        float rightX = rectF.right;
        float midW = rectF.width() / 2.0f;
        float midH = rectF.height() / 2.0f;
        // The cap keeps opposite arcs from overlapping.
        float minV = Math.min(midW, midH);
        float lt = Math.abs(height);
        float rXofLT = lt;
        float rYofLT = lt;
        float rXofRT = lt;
        float rYofRT = lt;
        float rXofLB = lt;
        float rYofLB = lt;
        float rXofRB = lt;
        float rYofRB = lt;
        if (rXofLT > minV) {
            rXofLT = minV;
        }
        if (rYofLT > minV) {
            rYofLT = minV;
        }
        if (rXofRT > minV) {
            rXofRT = minV;
        }
        if (rYofRT > minV) {
            rYofRT = minV;
        }
        if (rXofLB > minV) {
            rXofLB = minV;
        }
        if (rYofLB > minV) {
            rYofLB = minV;
        }
        if (rXofRB > minV) {
            rXofRB = minV;
        }
        if (rYofRB > minV) {
            rYofRB = minV;
        }
        path.moveTo(leftTop + rXofLT, topY);
        path.lineTo(rightX - rXofRT, topY);
        float sweepAngle1 = height > 0 ? 90.0f : -270f;
        path.arcTo(new RectF(rightX - (rXofRT * 2), topY, rightX, (rYofRT * 2) + topY), -90f, sweepAngle1);
        path.lineTo(rightX, bottomY - rYofRB);
        float sweepAngle2 = rYofRB > 0 ? 90.0f : -270f;
        path.arcTo(new RectF(rightX - (rXofRB * 2), bottomY - (rYofRB * 2), rightX, bottomY), 0f, sweepAngle2);
        path.lineTo(leftTop + rXofLB, bottomY);
        float sweepAngle3 = rXofLB > 0 ? 90.0f : -270f;
        path.arcTo(new RectF(leftTop, bottomY - (rYofLB * 2), (rXofLB * 2) + leftTop, bottomY), 90f, sweepAngle3);
        path.lineTo(leftTop, topY + rYofLT);
        float sweepAngle4 = rXofLT > 0 ? 90.0f : -270f;
        path.arcTo(new RectF(leftTop, topY, (rXofLT * 2) + leftTop, (rYofLT * 2) + topY), 180f, sweepAngle4);
        path.close();
        return path;
    }

    /**
     * Parallelogram whose top edge is shifted right by height and bottom edge ends height short of
     * the right. A rect from 0 to 100 with height 6 gives a top from 6 to 100 and a bottom from 0
     * to 94. The ends slant at 45 degrees when height equals the rect height, as both callers
     * pass.
     */
    public final Path trapezoidPath(RectF rectF, float height) {
        if (height < 0) height = 0;
        Path path = new Path();
        path.moveTo(rectF.left + height, rectF.top);
        path.lineTo(rectF.right - 0, rectF.top);
        path.lineTo(rectF.right - height, rectF.bottom);
        path.lineTo(rectF.left + 0, rectF.bottom);
        path.close();
        return path;
    }

    /**
     * Caps at getMax() and invalidates without calling the base setProgress, so the base class's
     * own progress stays unchanged.
     */
    @Override
    public synchronized void setProgress(int progress) {
        this.progress = Math.min(progress, getMax());
        invalidate();
    }

    /**
     * The animate flag is ignored; the value jumps like the one-argument form.
     */
    @Override
    public void setProgress(int progress, boolean animate) {
        this.progress = Math.min(progress, getMax());
        invalidate();
    }

    /**
     * Returns this class's capped field, not the base value.
     */
    @Override
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Each constructor runs initAttributes after super, since the pixel defaults need resources
     * and the cap needs the base max.
     */
    public EnhancedProgressBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public EnhancedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public EnhancedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
