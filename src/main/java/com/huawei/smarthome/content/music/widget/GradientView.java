/*
 * Fills its whole area with a linear, radial or sweep gradient built from the values held in its
 * fields. Each setter ignores unchanged or rejected input, stores the new value and calls
 * updateShader. updateShader builds the shader for the current type and requests a redraw, and a
 * size change rebuilds it too. onDraw only paints the cached shader. Point coordinates are
 * fractions of the view size, while the radius is in pixels. A missing input, or a gradient
 * constructor that rejects its arguments, leaves no shader, so nothing is drawn.
 */
package com.huawei.smarthome.content.music.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import cafebabe.LogUtil;

import java.util.Arrays;
import java.util.Objects;

/**
 * 渐变View
 */
public class GradientView extends View {
    public static final String TAG = "GradientView";
    /**
     * The start and end fractions are used only by the linear type. The center is shared by the
     * radial and sweep types.
     */
    @Nullable
    public PointF startPoint;
    @Nullable
    public PointF endPoint;
    @Nullable
    public PointF centerPoint;
    /**
     * Starts at 0, which the radial gradient constructor rejects, so the radial type draws nothing
     * until setRadius gets a positive value.
     */
    @FloatRange(from = 0, fromInclusive = false)
    @Px
    public float radius;
    @ColorInt
    @Nullable
    public int[] colors;
    @FloatRange(from = 0.0f, to = 1.0f)
    @Nullable
    public float[] positions;
    @Nullable
    public Paint paint;
    @Nullable
    public Shader shader;
    // 0: 线性渐变, 1: 径向渐变, 2: 扫描渐变
    public int gradientType = 0;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        updateShader();
    }

    @Nullable
    public final LinearGradient createLinearGradient() {
        if (startPoint == null || endPoint == null || colors == null) {
            return null;
        }

        int width = getWidth();
        int height = getHeight();
        try {
            // Scales the fractions by the current size. E.g. start (0, 0.5) and end (1, 0.5) on a
            // 200x100 view give a horizontal line from (0,50) to (200,50).
            return new LinearGradient(startPoint.x * width, startPoint.y * height, endPoint.x * width,
                    endPoint.y * height, colors, positions, Shader.TileMode.CLAMP);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    @Nullable
    public final SweepGradient createSweepGradient() {
        if (centerPoint == null || colors == null) {
            return null;
        }
        try {
            return new SweepGradient(centerPoint.x * getWidth(), centerPoint.y * getHeight(), colors, positions);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    @Nullable
    public final RadialGradient createRadialGradient() {
        if (centerPoint == null || colors == null) {
            return null;
        }

        try {
            return new RadialGradient(centerPoint.x * getWidth(), centerPoint.y * getHeight(), radius,
                    colors, positions, Shader.TileMode.CLAMP);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // Needed because every gradient holds absolute pixel coordinates computed from the old
        // size.
        updateShader();
    }

    /**
     * 设置渐变色中心
     *
     * @param center 中心坐标
     */
    public void setCenter(@Nullable PointF center) {
        if (Objects.equals(center, centerPoint)) {
            // 相同跳过处理
            return;
        }
        centerPoint = center;
        updateShader();
    }

    @AnyThread
    public final void updateShader() {
        if (gradientType == 0) {
            shader = createLinearGradient();
        } else if (gradientType == 1) {
            shader = createRadialGradient();
        } else if (gradientType == 2) {
            shader = createSweepGradient();
        } else {
            shader = null;
        }
        // invalidate may be called only on the UI thread, so a call from any other thread goes
        // through postInvalidate, which keeps the AnyThread contract.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 设置渐变色
     *
     * @param newColors 颜色列表
     */
    public void setColors(@ColorInt @NonNull int[] newColors) {
        if (newColors == null) {
            LogUtil.warn(TAG, "setColors: illegal arguments");
            return;
        }
        if (Arrays.equals(newColors, colors)) {
            // 相同跳过处理
            return;
        }

        // Cloned so that later changes to the caller's array cannot alter the colors without a
        // rebuild.
        colors = newColors.clone();
        updateShader();
    }

    /**
     * 设置渐变结束位置
     *
     * @param end 结束位置
     */
    public void setEnd(@Nullable PointF end) {
        if (Objects.equals(end, endPoint)) {
            // 相同跳过处理
            return;
        }
        endPoint = end;
        updateShader();
    }

    /**
     * 设置颜色位置
     *
     * @param newPositions 颜色位置
     */
    public void setPositions(@FloatRange(from = 0.0d, to = 1.0f) @Nullable float[] newPositions) {
        if (Arrays.equals(newPositions, positions)) {
            // 相同跳过处理
            return;
        }

        // Null is accepted and makes the gradient space the colors evenly.
        positions = newPositions == null ? null : newPositions.clone();
        updateShader();
    }

    /**
     * 设置渐变半径
     *
     * @param newRadius 渐变半径
     */
    public void setRadius(@FloatRange(from = 0.0d, fromInclusive = false) @Px float newRadius) {
        if (newRadius <= 0.0f) {
            LogUtil.warn(TAG, "setRadius: illegal arguments");
            return;
        }
        if (Float.compare(newRadius, radius) == 0) {
            // 相同跳过处理
            return;
        }
        radius = newRadius;
        updateShader();
    }

    /**
     * 设置渐变开始位置
     *
     * @param start 开始位置
     */
    public void setStart(@Nullable PointF start) {
        if (Objects.equals(start, startPoint)) {
            // 相同跳过处理
            return;
        }

        startPoint = start;
        updateShader();
    }

    /**
     * 设置渐变类型
     *
     * @param newType 渐变类型，0: 线性, 1: 径向, 2: 扫描
     */
    public void setType(int newType) {
        if (newType != 0 && newType != 1 && newType != 2) {
            LogUtil.warn(TAG, "setType: illegal arguments");
            return;
        }
        if (newType == gradientType) {
            // 相同跳过处理
            return;
        }
        gradientType = newType;
        updateShader();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shader == null) {
            return;
        }
        // The paint is created on the first draw and reused afterwards. Only its shader is set on
        // each draw.
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        paint.setShader(shader);
        // drawPaint fills the whole clip, so the gradient covers the view regardless of padding.
        canvas.drawPaint(paint);
    }
}
