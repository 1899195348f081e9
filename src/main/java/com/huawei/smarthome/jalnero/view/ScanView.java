/*
 * Draws a scanning effect: a gradient band that moves down the view each frame, plus four L-shaped
 * corner brackets inset by marginOffset. onMeasure and onSizeChanged both set width and height,
 * and set scanHeight to 30% of the height. While scanning is true, onDraw advances scanPosition
 * and calls invalidate, so the band animates by redrawing itself. The setters change the inset and
 * the speed used on the following frames.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;

import com.huawei.smarthome.jalnero.R;

/**
 * 扫描动效
 *
 */
public class ScanView extends View {
    /**
     * Base movement per frame in pixels; fast speed doubles it and extremely slow speed halves it.
     */
    public static final int DEFAULT_STEP = DensityUtils.dipToPxFromAppContext(5);
    public static final float DEFAULT_MARGIN = DensityUtils.dipToPxFromAppContext(10);
    public static final int STROKE_WIDTH = DensityUtils.dipToPxFromAppContext(3);
    public Paint paint;
    public Path path;
    public int width;
    public int height;
    /**
     * Bottom edge of the band in pixels; the band spans scanPosition - scanHeight to scanPosition,
     * so at 0 it lies fully above the view and slides in.
     */
    public int scanPosition = 0;
    /**
     * Band height; the initial 50 is replaced once the view is measured.
     */
    public int scanHeight = 50;
    public int[] gradientColors;
    public boolean scanning = true;
    public ScanSpeedType speedType = ScanSpeedType.FAST_SPEED;
    public float marginOffset = DEFAULT_MARGIN;
    /**
     * Fractions of the width (X) and height (Y) that each corner bracket arm covers.
     */
    public float edgeRatioX = 0.25f;
    public float edgeRatioY = 0.25f;

    public ScanView(@NonNull Context context) {
        this(context, null);
    }

    public ScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_view_border_color));
        // Rounds the corner of each L-shaped bracket path with a 30px radius.
        paint.setPathEffect(new CornerPathEffect(30));
        path = new Path();
        gradientColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.scan_view_start_color),
            ContextCompat.getColor(getContext(), R.color.scan_view_center_color),
            ContextCompat.getColor(getContext(), R.color.scan_view_end_color)
        };
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // 扫描区域高度为视图高度的 30%
        scanHeight = (int) (0.3f * height);
        // Example: a spec 400px high gives a 120px band.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // 重新计算扫描高度（30%比例）
        scanHeight = (int) (0.3f * h);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制扫描动效
        if (scanning) {
            paint.setStyle(Paint.Style.FILL);
            // Once the band's bottom reaches height + scanHeight - marginOffset, it restarts at
            // marginOffset; with height 1000, scanHeight 300 and marginOffset 30, it resets when
            // scanPosition reaches 1270.
            if (scanPosition >= height + scanHeight - marginOffset) {
                scanPosition = (int) marginOffset;
            }
            // The vertical gradient spans the band from its top to its bottom, so it is rebuilt
            // each frame as the band moves.
            Shader scanShader = new LinearGradient(
                marginOffset,
                scanPosition - scanHeight,
                marginOffset,
                scanPosition,
                gradientColors,
                null,
                Shader.TileMode.MIRROR);
            paint.setShader(scanShader);
            // 使用 marginOffset 动态定义绘制范围
            RectF rectF = new RectF(marginOffset, scanPosition - scanHeight,
                width - marginOffset, scanPosition);
            canvas.drawRect(rectF, paint);
            // 按速度类型设置步长
            int step = DEFAULT_STEP;
            if (speedType == ScanSpeedType.FAST_SPEED) {
                step *= 2;
            } else if (speedType != ScanSpeedType.SLOW_SPEED) {
                // Compound assignment truncates the halved int: with a 15px base step, extremely
                // slow speed moves 7px per frame, while slow speed keeps the base step.
                step *= 0.5f;
            }
            scanPosition += step;
            // Requesting another draw from within onDraw keeps the animation running each frame
            // until scanning becomes false.
            invalidate();
        }
        // 绘制边框（4个L形边框）
        paint.setStyle(Paint.Style.STROKE);
        // The band drawing above left the paint in FILL mode with a gradient shader, so the style
        // and shader must be reset before the brackets are stroked.
        paint.setShader(null);
        paint.setStrokeWidth(STROKE_WIDTH);
        // 左上角边框
        path.reset();
        // Each bracket is one path: it starts at the end of the vertical arm, goes to the corner,
        // then runs along the horizontal arm.
        path.moveTo(marginOffset, marginOffset + (edgeRatioY * height));
        path.lineTo(marginOffset, marginOffset);
        path.lineTo(marginOffset + (edgeRatioX * width), marginOffset);
        canvas.drawPath(path, paint);

        // 左下角边框
        path.reset();
        path.moveTo(marginOffset, ((1 - edgeRatioY) * height) - marginOffset);
        path.lineTo(marginOffset, height - marginOffset);
        path.lineTo(marginOffset + (edgeRatioX * width), height - marginOffset);
        canvas.drawPath(path, paint);

        // 右上角边框
        path.reset();
        path.moveTo(((1 - edgeRatioX) * width) - marginOffset, marginOffset);
        path.lineTo(width - marginOffset, marginOffset);
        path.lineTo(width - marginOffset, marginOffset + (edgeRatioY * height));
        canvas.drawPath(path, paint);

        // 右下角边框
        path.reset();
        path.moveTo(width - marginOffset, ((1 - edgeRatioY) * height) - marginOffset);
        path.lineTo(width - marginOffset, height - marginOffset);
        path.lineTo(((1 - edgeRatioX) * width) - marginOffset, height - marginOffset);
        canvas.drawPath(path, paint);
    }

    /**
     * 设置内边距偏移量
     *
     * @param offsetPx 偏移量（像素），负数表示使用默认值 DEFAULT_MARGIN
     */
    public void setMarginOffset(float offsetPx) {
        // The new inset applies from the next frame; scanPosition is not moved until the band next
        // wraps.
        this.marginOffset = offsetPx;
        // 负值时使用默认值
        if (this.marginOffset < 0) {
            this.marginOffset = DEFAULT_MARGIN;
        }
        invalidate();
    }

    /**
     * 设置扫描速度
     *
     * @param speedType 速度类型
     */
    public void setScanSpeedType(ScanSpeedType speedType) {
        // Read every frame in onDraw; any value other than FAST_SPEED or SLOW_SPEED, null
        // included, halves the step.
        this.speedType = speedType;
        invalidate();
    }

    /**
     * 扫描速度类型
     *
     */
    public enum ScanSpeedType {
        /**
         * 快速
         */
        FAST_SPEED,
        /**
         * 慢
         */
        SLOW_SPEED,
        /**
         * 极慢
         */
        EXTREMELY_SLOW_SPEED
    }
}
