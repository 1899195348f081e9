/*
 * Provides a ring-shaped color picker whose colors, angle-to-color mapping and drag handling are
 * filled in by subclasses. Construction reads sizes from the ColorPicker styleable, builds a
 * sweep-gradient wheel paint from getColors, points the pointer at the top of the ring and then
 * calls onInit. onMeasure fixes a square size and derives wheelRadius and the drawing center,
 * which onDraw and onTouchEvent both rely on; touch coordinates are shifted so the wheel center is
 * the origin. Pressing the pointer or the ring starts a drag that enlarges the pointer, and
 * release or cancel restores its saved size.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

/**
 * 色轮抽象类
 */
public abstract class ColorWheeViewBase extends View {
    public static final String TAG = ColorWheeViewBase.class.getSimpleName();

    // Various radius measurements
    public int wheelThickness;

    /**
     * Radius of the ring's center line; recomputed on every measure from the measured size, so it
     * can differ from baseRadius.
     */
    public int wheelRadius;

    /**
     * Radius read from attributes at construction and not changed afterwards; onMeasure sizes the
     * view from it.
     */
    public int baseRadius;

    public int haloThickness;

    public int pointerRadius;

    public int pointerHaloRadius;

    public int parentPadding;

    // Halo alpha value
    public int haloAlpha = 51;

    // Pointer halo alpha value
    public int pointerAlpha = 204;

    // Offset of the wheel center from the view origin
    public float centerOffset;

    // Color wheel oval bounds
    public RectF wheelBounds = new RectF();

    // Handy objects
    public Paint wheelPaint;

    public Paint pointerHaloPaint;

    public Paint pointerPaint;

    public Paint haloPaint;

    // Currently selected color
    public int color;

    // Current angle in radians of the color pointer
    public float angle;

    /**
     * Pointer and pointer-halo radii held while the pointer is enlarged, put back on touch release
     * or cancel.
     */
    public int savedPointerRadius;

    public int savedPointerHaloRadius;

    public float touchOffsetX;

    public float touchOffsetY;

    public boolean dragging = false;

    public int initialColor;

    /**
     * True while the pointer radii hold enlarged values; scaleByFactor then returns its input
     * unchanged.
     */
    public boolean scaled = false;

    // 控件是否可触控
    public boolean enabled = true;

    public ColorWheeViewBase(@NonNull Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public ColorWheeViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public ColorWheeViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * Interpolates the whole packed int as one number rather than channel by channel: unit 0 gives
     * color1, unit 1 gives color2, and 0 and 100 with unit 0.25 give 25.
     */
    public int interpolateColor(int color1, int color2, float unit) {
        return color1 + Math.round(unit * (color2 - color1));
    }

    /**
     * 得到控件圆上xy坐标
     *
     * @param rotationAngle 中心角弧度
     * @return xy坐标
     */
    public float[] getPointOnWheel(float rotationAngle) {
        // Coordinates are relative to the wheel center, matching the canvas translation in onDraw
        // and the shifted touch coordinates; angle -PI/2 gives (0, -wheelRadius), the top of the
        // ring, since y grows downward.
        float pointX = (float) (wheelRadius * Math.cos(rotationAngle));
        float pointY = (float) (wheelRadius * Math.sin(rotationAngle));
        return new float[]{pointX, pointY};
    }

    public abstract int[] getColors();

    public abstract int colorAtAngle(float angle);

    public abstract void onPointerDragStart(MotionEvent event, float x, float y);

    public abstract void onPointerDrag(MotionEvent event, float x, float y);

    public abstract void onPointerRelease();

    public abstract void setNewColor(int color);

    public abstract void onInit();

    /**
     * 扩大色点半径
     */
    public void enlargePointer() {
        // The scaled check stops a second call from overwriting the saved originals with already
        // enlarged radii. scaled is set only after both radii are scaled, because scaleByFactor
        // returns its input unchanged once scaled is true. Example: halo 20 and pointer 10 become
        // 24 and 12.
        if (scaled) {
            return;
        }
        savedPointerHaloRadius = pointerHaloRadius;
        pointerHaloRadius = scaleByFactor(pointerHaloRadius);
        savedPointerRadius = pointerRadius;
        pointerRadius = scaleByFactor(pointerRadius);
        scaled = true;
    }

    /**
     * Returns 1.2 times size, truncated, or size unchanged while scaled, so onMeasure reserves the
     * same enlarged halo space whether or not a drag is in progress: 20 becomes 24, and an already
     * enlarged 24 stays 24.
     */
    public int scaleByFactor(int size) {
        return scaled ? size : (int) (size * 1.2f);
    }

    /**
     * Runs from every constructor, inside the superclass constructor of any subclass, so subclass
     * overrides of getColors, colorAtAngle and onInit are called before the subclass's own field
     * initializers and constructor body run. Each size falls back to the matching dimension
     * resource when the attribute is absent; the parent padding falls back to 0.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        Resources res = getContext().getResources();
        if (res == null) {
            return;
        }
        TypedArray attributes =
                getContext().obtainStyledAttributes(attrs, R.styleable.ColorPicker, defStyleAttr, 0);
        if (attributes == null) {
            return;
        }
        try {
            wheelThickness =
                    attributes.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_thickness,
                            res.getDimensionPixelSize(R.dimen.color_wheel_thickness));
            baseRadius = wheelRadius =
                    attributes.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_radius,
                            res.getDimensionPixelSize(R.dimen.color_wheel_radius));
            haloThickness =
                    attributes.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_halo_thickness,
                            res.getDimensionPixelSize(R.dimen.color_wheel_halo_thickness));
            pointerRadius =
                    attributes.getDimensionPixelSize(R.styleable.ColorPicker_color_pointer_radius,
                            res.getDimensionPixelSize(R.dimen.color_pointer_radius));
            pointerHaloRadius =
                    attributes.getDimensionPixelSize(R.styleable.ColorPicker_color_pointer_halo_radius,
                            res.getDimensionPixelSize(R.dimen.color_pointer_halo_radius));
            parentPadding = attributes.getDimensionPixelSize(R.styleable.ColorPicker_color_wheel_padding_parent, 0);
        } catch (UnsupportedOperationException unsupport) {
            Logger.info(true, TAG, "init() | catch UnsupportedOperationException ");
        } finally {
            // Recycled in finally so the TypedArray is returned even when reading a value throws.
            attributes.recycle();
        }

        // Initialize the pointer's angle to point to the first color
        angle = (float) (-Math.PI / 2);
        // color wheel 色环样式
        SweepGradient sweepGradient = new SweepGradient(0, 0, getColors(), null);
        wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient is centered at (0, 0) and still lines up with the ring because onDraw
        // translates the canvas to the wheel center before drawing.
        wheelPaint.setShader(sweepGradient);
        // Must follow setting angle and creating wheelPaint, since initPaints styles wheelPaint
        // and takes the starting colors from colorAtAngle(angle).
        initPaints();
        onInit();
    }

    public int getColor() {
        return color;
    }

    /**
     * Sets the wheel and halo stroke widths, makes white halo and pointer-halo paints with their
     * alphas, and gives the pointer paint, color and initialColor the color at the current angle.
     */
    public final void initPaints() {
        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeWidth(wheelThickness);
        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setStyle(Paint.Style.STROKE);
        haloPaint.setStrokeWidth(haloThickness);
        haloPaint.setColor(Color.WHITE);
        haloPaint.setAlpha(haloAlpha);
        pointerHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerHaloPaint.setColor(Color.WHITE);
        pointerHaloPaint.setAlpha(pointerAlpha);
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(colorAtAngle(angle));
        initialColor = colorAtAngle(angle);
        color = colorAtAngle(angle);
    }

    /**
     * Maps a color to a pointer angle by its HSV hue alone, negated and in radians: hue 90 gives
     * -PI/2, the top of the ring. Saturation and value play no part.
     */
    private float colorToAngle(int colorValue) {
        float[] color = new float[3];
        Color.colorToHSV(colorValue, color);
        return (float) Math.toRadians(-color[0]);
    }

    /**
     * Checks whether the (x,y) coordinates are inside the wheel bounds
     *
     * @param x circle x.
     * @param y circle y.
     * @return true is the (x,y) coordinates are inside the wheel bounds, false otherwise
     */
    public boolean isInWheel(float x, float y) {
        // Accepts points within pointerHaloRadius of the ring's center line, and only while
        // enabled: wheelRadius 100 and halo 20 accept distances from 80 to 120.
        double distanceSquare = x * x + y * y;
        return Math.sqrt(distanceSquare) <= wheelRadius + pointerHaloRadius
                && Math.sqrt(distanceSquare) >= wheelRadius - pointerHaloRadius && enabled;
    }

    public boolean isOnPointer(float x, float y, float[] pointerPosition) {
        // A missing or one-element position counts as a miss.
        if (pointerPosition == null || pointerPosition.length <= 1) {
            return false;
        }
        // Tests a square of side 2 * pointerHaloRadius around the pointer center, not a circle.
        return x >= pointerPosition[0] - pointerHaloRadius && x <= pointerPosition[0] + pointerHaloRadius
                && y >= pointerPosition[1] - pointerHaloRadius && y <= pointerPosition[1] + pointerHaloRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Move to center of the color wheel
        canvas.translate(centerOffset, centerOffset);
        // The halo goes first so the gradient ring, drawn with the same bounds, paints over it;
        // the pointer halo and pointer follow at the current angle.
        canvas.drawOval(wheelBounds, haloPaint);
        // Draw the color wheel
        canvas.drawOval(wheelBounds, wheelPaint);
        float[] pointerPosition = getPointOnWheel(angle);
        // Draw the pointer halo
        canvas.drawCircle(pointerPosition[0], pointerPosition[1], pointerHaloRadius, pointerHaloPaint);
        // Draw the pointer
        canvas.drawCircle(pointerPosition[0], pointerPosition[1], pointerRadius, pointerPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reserves room for the ring plus an enlarged pointer halo on each side: baseRadius 100
        // and halo 20 give (100 + 24) * 2 = 248.
        int trueSize = (baseRadius + scaleByFactor(pointerHaloRadius)) * 2;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth = trueSize;
        if (widthMode == MeasureSpec.EXACTLY) {
            measureWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            measureWidth = Math.min(trueSize, widthSize);
        }
        int measureHeight = trueSize;
        if (heightMode == MeasureSpec.EXACTLY) {
            measureHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measureHeight = Math.min(trueSize, heightSize);
        }
        // The view is always square, using the smaller measured side. Continuing the example with
        // AT_MOST 200 on both axes: d is 200, centerOffset 100 and wheelRadius 100 - 24 -
        // parentPadding.
        int d = Math.min(measureWidth, measureHeight);
        setMeasuredDimension(d, d);
        centerOffset = d * 0.5f;
        wheelRadius = d / 2 - scaleByFactor(pointerHaloRadius) - parentPadding;
        wheelBounds.set(-wheelRadius, -wheelRadius, wheelRadius, wheelRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            // A null event, or a view without a parent, is reported as consumed without any other
            // effect.
            return true;
        }
        ViewParent parent = getParent();
        if (parent == null) {
            return true;
        }
        // Parents are asked not to intercept while this view judges the gesture; the request is
        // withdrawn whenever the touch is not taken, so the parent can handle it.
        parent.requestDisallowInterceptTouchEvent(true);
        // Moves the touch into wheel-centered coordinates, the same frame as getPointOnWheel,
        // isInWheel and isOnPointer.
        float x = event.getX() - centerOffset;
        float y = event.getY() - centerOffset;
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Restores the radii saved by enlargePointer; without this the pointer would stay
                // enlarged after the drag ends.
                if (scaled) {
                    pointerHaloRadius = savedPointerHaloRadius;
                    pointerRadius = savedPointerRadius;
                    scaled = false;
                }
                dragging = false;
                onPointerRelease();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves reach the subclass only while a drag started on ACTION_DOWN; otherwise the
                // gesture is handed back to the parent.
                if (dragging) {
                    onPointerDrag(event, x, y);
                    invalidate();
                } else {
                    parent.requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                float[] pointerPosition = getPointOnWheel(angle);
                // A press on the pointer starts a drag without calling onPointerDragStart and
                // records the offset from the pointer center; a press elsewhere on the ring calls
                // onPointerDragStart with the press position.
                if (enabled && isOnPointer(x, y, pointerPosition)) {
                    enlargePointer();
                    touchOffsetX = x - pointerPosition[0];
                    touchOffsetY = y - pointerPosition[1];
                    dragging = true;
                    invalidate();
                } else if (isInWheel(x, y)) {
                    dragging = true;
                    enlargePointer();
                    onPointerDragStart(event, x, y);
                    invalidate();
                } else {
                    parent.requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Places the pointer at the hue of the given color, paints it with the wheel's own color at
     * that angle, then hands the requested color to setNewColor; no invalidate happens here.
     */
    public void setColor(int color) {
        angle = colorToAngle(color);
        pointerPaint.setColor(colorAtAngle(angle));
        setNewColor(color);
    }
}
