/*
 * Radar chart view drawing edgeCount spokes, loopCount nested polygon rings and a filled polygon
 * whose vertex i lies at pointValue[i] times the outer radius, plus name and percentage labels.
 * Values are fractions, where 1 reaches the outer ring. Callers set counts, names and values, then
 * call refresh. startAnimation rewrites the caller's value list in place from zero up to its
 * targets over one second, redrawing every frame. onSizeChanged supplies the size and the outer
 * radius.
 */
package com.gw.tsp.module_serve.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.gw.tsp.module_serve.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class PolygonView extends View {

    public  int width;  // 控件宽   像素

    public int height; // 控件高    像素
    public float radius;   // 外切圆半径
    public int edgeCount;  // 边数
    /**
     * Degrees between spokes from integer division 360 / edgeCount: 6 edges give 60 and 7 give 51.
     */
    public float angleStep;    // 单位角度
    public int loopCount;  // 循环次数
    public Paint edgePaint, areaPaint, textPaint, valuePaint; //画笔
    public List<String> pointName; //名称List
    /**
     * Fractions of the outer radius, one per vertex. The list is held by reference and
     * startAnimation overwrites its entries, so it must accept set.
     */
    public List<Float> pointValue; //数值List
    /**
     * Full-radius vertex positions, rebuilt on every draw.
     */
    public List<Float> vertexX;    //x坐标
    public List<Float> vertexY;

    // 声明DecimalFormat 对象
    public DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Current value animation; a running one is ended before a new one starts.
     */
    private ValueAnimator animator;

    public PolygonView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public PolygonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PolygonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Drawing and animation need at least one ring, three edges and a value for each edge; names
     * are optional.
     */
    public final boolean hasValidData() {
        return loopCount > 0
                && edgeCount > 2
                && pointValue != null
                && pointValue.size() >= edgeCount;
    }

    public void startAnimation() {
        if (hasValidData()) {
            if (animator != null && animator.isStarted()) {
                // end() runs the old animator's last frame at fraction 1, which restores its list
                // to the full targets before they are copied below.
                animator.end();
            }
            // 获取目标值
            List<Float> values = pointValue;
            // Targets are copied first because each frame overwrites the list: a target of 0.8 at
            // fraction 0.25 is drawn as 0.2.
            Float[] target = values.toArray(new Float[values.size()]);
            // 创建一个ValueAnimator，动画执行时将产生值由0f到1f的变化
            animator = ValueAnimator.ofFloat(0f, 1f);
            // The fraction runs from 0 to 1 over 1000 ms.
            animator.setDuration(1000);// 设置动画持续时间
            animator.addUpdateListener(animation -> {
                // 获取当前动画执行完成比例
                float fraction = animation.getAnimatedFraction();
                for (int i = 0; i < target.length; i++) {
                    // 按比例更新各数值
                    values.set(i, target[i] * fraction);
                }
                // Each frame redraws with the scaled values.
                invalidate(); // 重绘界面以更新动画效果
            });
            // 启动动画
            animator.start();
        }
    }

    /**
     * Redraws with the values and names set so far, animating the values up from zero.
     */
    public void refresh() {
        // Draws the current values once; with invalid data the animation below does nothing.
        invalidate();
        startAnimation();
    }

    public int getEageCount() {
        return edgeCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public List<String> getPointName() {
        return pointName;
    }

    public List<Float> getPointValue() {
        return pointValue;
    }

    // 绘制所有组件
    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn, not even rings, until the counts and values are valid. The origin then
        // moves to the integer centre of the view.
        if (!hasValidData()) return;
        // 平移画布到中心点
        canvas.translate(width / 2, height / 2);
        vertexX = new ArrayList<>();
        vertexY = new ArrayList<>();
        // 满值的边坐标值
        for (int i = 0; i < edgeCount; i++) {
            // Subtracting 90 puts the first vertex straight up because canvas y grows downward:
            // radius 100 at -90 degrees gives (0, -100).
            float angle = angleStep * i - 90; // 角度和
            float x = (float) (radius * Math.cos(angle / 180 * Math.PI)); // 求出x
            float y = (float) (radius * Math.sin(angle / 180 * Math.PI)); // 求出y
            vertexX.add(x);
            vertexY.add(y);
        }
        // 绘制边框
        Path path = new Path();
        // Ring i is scaled by (i+1)/loopCount, so 4 loops put rings at 25, 50, 75 and 100 percent
        // of the radius.
        for (int i = 0; i < loopCount; i++) {
            path.reset();
            // 每次循环递加值累计到1
            float rate = (i + 1) / (float) loopCount;
            for (int j = 0; j < edgeCount; j++) {
                float x = rate * vertexX.get(j); // x坐标*比率
                float y = rate * vertexY.get(j); // y坐标*比率
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, edgePaint);
        }
        // 绘制中心到各顶点的连线
        Path path2 = new Path();
        for (int i = 0; i < edgeCount; i++) {
            // After reset the path starts at the origin, the centre, so each lineTo draws one
            // spoke.
            path2.reset();
            path2.lineTo(vertexX.get(i), vertexY.get(i));
            canvas.drawPath(path2, edgePaint);
        }
        // 绘制区域
        Path path3 = new Path();
        for (int i = 0; i < edgeCount; i++) {
            float cuValue = pointValue.get(i); // 当前值
            // A value of 1 reaches the outer ring and larger values fall outside it.
            float x = cuValue * vertexX.get(i); // x坐标*当前值
            float y = cuValue * vertexY.get(i); // y坐标*当前值
            if (i == 0) {
                path3.moveTo(x, y);
            } else {
                path3.lineTo(x, y);
            }
        }
        path3.close();
        canvas.drawPath(path3, areaPaint);
        // 画文字
        if (pointName != null) {
            // Labels follow pointName's size, so there must be no more names than vertices and
            // values.
            for (int i = 0; i < pointName.size(); i++) {
                // 文本x,y坐标
                float x = vertexX.get(i) * 1.45f;
                float y = vertexY.get(i) * 1.45f;
                // 名称
                canvas.drawText(pointName.get(i), x - textPaint.getTextSize() / 2.0f * pointName.get(i).length(), y + textPaint.getTextSize(), textPaint);
                // 数值
                float data = pointValue.get(i);
                // Exactly 1 prints 100 with no decimal; other values are multiplied by 100 to one
                // decimal: 0.5 gives 50.0.
                String pt = data == 1f ? "100" : decimalFormat.format(data * 100);    //转为百分数
                // The value sits above the name, with its baseline half a name-text size above the
                // point, shifted left by 0.75 value-text sizes.
                canvas.drawText(pt, x - valuePaint.getTextSize() / 2.0f * 1.5f, y - textPaint.getTextSize() / 2.0f, valuePaint);
            }
        }

    }

    // 初始化自定义属性
    public void initAttributes(Context context, AttributeSet attrs) {
        // The paints are created before the setters below, which write colours into them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Polygon);
        edgePaint = new Paint();
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setAntiAlias(true);
        areaPaint = new Paint();
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        // Names are drawn at 14 dp and values at 24 dp in the bundled bold font.
        float tSize = DisplayUtil.dp2px(getContext(), 14.0f);// 文字大小
        textPaint.setTextSize(tSize);
        textPaint.setAntiAlias(true);

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.din_alternate_bold);
        valuePaint = new Paint();
        valuePaint.setTypeface(typeface);
        valuePaint.setStyle(Paint.Style.FILL);
        tSize = DisplayUtil.dp2px(getContext(), 24.0f);
        valuePaint.setTextSize(tSize);
        valuePaint.setAntiAlias(true);

        setTextColor(typedArray.getColor(R.styleable.Polygon_textColor, Color.BLACK));
        setTextValueColor(typedArray.getColor(R.styleable.Polygon_textValueColor, Color.BLACK));
        // Both counts default to 0, so a layout that sets neither draws nothing until they are
        // set.
        setLoopCount(typedArray.getInteger(R.styleable.Polygon_loopCount, 0));
        setEageCount(typedArray.getInteger(R.styleable.Polygon_edgeCount, 0));
        setAreaColor(typedArray.getColor(R.styleable.Polygon_areaColor, Color.BLUE));
        setEageColor(typedArray.getColor(R.styleable.Polygon_edgeColor, Color.GRAY));
        typedArray.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        // Integer half width times 0.55, so width 400 gives 110 and the labels sit at 159.5; the
        // height plays no part.
        radius = (float) (width / 2 * 0.55);
        postInvalidate();
    }

    public void setAreaColor(int areaColor) {
        areaPaint.setColor(areaColor);
        // Alpha 150 of 255 applies after the colour and replaces any alpha it carried, so the
        // rings show through the fill.
        areaPaint.setAlpha(150);
    }

    public void setEageColor(int edgeColor) {
        edgePaint.setColor(edgeColor);
    }

    public void setEageCount(int eageCount) {
        this.edgeCount = eageCount;
        // 0 skips the division and keeps the old angleStep; counts of 1 and 2 are stored but
        // hasValidData rejects them.
        if (eageCount != 0) {
            angleStep = 360 / eageCount;
        }
    }

    public void setLoopCount(int loopCount) {
        // No redraw is requested here; refresh or invalidate shows the change.
        this.loopCount = loopCount;
    }

    public void setPointName(List<String> pointName) {
        this.pointName = pointName;
    }

    public void setPointValue(List<Float> pointValue) {
        // Stores the list itself, which startAnimation later rewrites entry by entry.
        this.pointValue = pointValue;
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    public void setTextValueColor(int textValueColor) {
        valuePaint.setColor(textValueColor);
    }


}
