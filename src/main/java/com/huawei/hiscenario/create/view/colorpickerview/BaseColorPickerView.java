/*
 * Draws a circular hue and saturation wheel and lets the user drag a selector over it to pick a
 * color. The wheel is rendered into a cached bitmap from a sweep of hues composed with a radial
 * gradient, and each frame draws only that bitmap and the selector on top. A touch moves the
 * selector, clamped to the rim, turns its position into a color with colorAt and stores it in
 * suckColor. Lifting the finger reports that color's RGB parts to the ColorChangedListener.
 * setSuckColor goes the other way, placing the selector with pointForColor; onLayout sets the
 * radii, center and selector point that drawing and touch handling read.
 */
package com.huawei.hiscenario.create.view.colorpickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

public class BaseColorPickerView extends View {
    /**
     * Currently selected color. The default -1 has every ARGB bit set, which is opaque white; its
     * zero saturation puts the selector at the center.
     */
    public int suckColor = -1;
    public ColorChangedListener colorChangedListener;
    public final PointF center = new PointF();
    public Bitmap cachedBitmap;
    public Paint gradientPaint;
    public Paint bitmapPaint;
    public Paint selectorPaint;
    /**
     * Time of the last finger-up, used to ignore touches for 200 ms afterwards.
     */
    public long lastClickTime;
    public PointF selectorPoint;
    public int[] gradientColors;
    /**
     * Wheel radius in pixels, set on each layout. colorAt and pointForColor scale saturation
     * against it.
     */
    public float wheelRadius;
    public float indicatorRadius;

    public BaseColorPickerView(Context context) {
        this(context, null);
    }

    public BaseColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getSuckColor() {
        return suckColor;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cachedBitmap != null) {
            // Frees the wheel bitmap when the view leaves the window. Setting the field to null
            // makes onDraw build a new one if the view is drawn again.
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Rebuilt whenever the view size no longer matches the cached bitmap, so the wheel follows
        // the current size and center.
        if (cachedBitmap == null || cachedBitmap.getWidth() != getWidth() || cachedBitmap.getHeight() != getHeight()) {
            if (cachedBitmap != null) {
                cachedBitmap.recycle();
            }
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            // Spreads the two gradientColors from the center out to the rim. It is drawn over the
            // hue sweep with SRC_OVER, so it tints the sweep rather than replacing it.
            RadialGradient radialGradient = new RadialGradient(center.x, center.y, wheelRadius, gradientColors, null, Shader.TileMode.CLAMP);
            // The hues run 0, 300, 240 and so on back to 0, spaced evenly clockwise from the right
            // edge. This matches colorAt: the point straight below the center is hue 270 both here
            // (halfway between 300 and 240) and in colorAt.
            SweepGradient sweepGradient = new SweepGradient(center.x, center.y,
                new int[]{hueToColor(0f), hueToColor(300f), hueToColor(240f), hueToColor(180f), hueToColor(120f), hueToColor(60f), hueToColor(0f)},
                null);
            ComposeShader composeShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);
            gradientPaint.setShader(composeShader);
            bitmapCanvas.drawCircle(center.x, center.y, wheelRadius, gradientPaint);
            cachedBitmap = bitmap;
        }
        // Drawn every frame. Only the selector changes between frames.
        canvas.drawBitmap(cachedBitmap, 0, 0, bitmapPaint);
        // The selector is a white disc with a slightly smaller disc of the picked color over it,
        // which leaves a white rim.
        selectorPaint.setColor(Color.WHITE);
        canvas.drawCircle(selectorPoint.x, selectorPoint.y, indicatorRadius, selectorPaint);
        selectorPaint.setColor(suckColor);
        canvas.drawCircle(selectorPoint.x, selectorPoint.y, indicatorRadius * 0.9F, selectorPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Converted from dp to pixels again on each layout.
        wheelRadius = SizeUtils.dp2px(120.0F);
        indicatorRadius = SizeUtils.dp2px(18.0F);
        // pointForColor uses the view's width and height directly, so this works before center is
        // updated on the next lines.
        selectorPoint = pointForColor(suckColor);
        center.x = getWidth() / 2f;
        center.y = getHeight() / 2f;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        long clickTime = System.currentTimeMillis();
        // A touch within 200 ms of the last finger-up is consumed without moving the selector.
        if (clickTime - lastClickTime < 200L) {
            return true;
        }
        float moveX = event.getX();
        float moveY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float distance = (float) Math.sqrt((moveX - center.x) * (moveX - center.x) + (moveY - center.y) * (moveY - center.y));
                // Pulls a touch outside the wheel back onto the rim along the same direction. For
                // example, with center (100,100), wheelRadius 50 and a touch at (200,100), the
                // distance is 100 and moveX becomes 100 + 100*50/100 = 150.
                if (Float.compare(distance, wheelRadius) > 0 && Float.compare(distance, 0f) != 0) {
                    moveX = center.x + (moveX - center.x) * wheelRadius / distance;
                    moveY = center.y + (moveY - center.y) * wheelRadius / distance;
                }
                selectorPoint.x = moveX;
                selectorPoint.y = moveY;
                // suckColor follows the finger during the drag, but the listener hears only about
                // the final color on finger-up.
                suckColor = colorAt(selectorPoint);
                selectorPaint.setColor(suckColor);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                lastClickTime = clickTime;
                // Only the red, green and blue parts are passed on. colorAt always returns an
                // opaque color.
                int colorValue = colorAt(selectorPoint);
                int red = Color.red(colorValue);
                int green = Color.green(colorValue);
                int blue = Color.blue(colorValue);
                if (colorChangedListener != null) {
                    colorChangedListener.onColorChanged(red, green, blue);
                }
                return true;
            default:
                return true;
        }
    }

    public void setOnColorChangedListener(ColorChangedListener colorChangedListener) {
        this.colorChangedListener = colorChangedListener;
    }

    public void setSuckColor(int suckColor) {
        this.suckColor = suckColor;
        // The selector is placed from the color's hue and saturation only.
        selectorPoint = pointForColor(suckColor);
        invalidate();
    }

    /**
     * Maps a point to a color: the distance from the center gives saturation and the angle gives
     * hue, with brightness fixed at full.
     */
    public final int colorAt(PointF point) {
        float[] hsv = new float[3];
        float r = (float) Math.sqrt(Math.pow(point.x - center.x, 2) + Math.pow(point.y - center.y, 2));
        // Points beyond the rim get full saturation. If wheelRadius is still 0, saturation stays
        // 0.
        if (r > wheelRadius) {
            FloatUtil.safeAssignArrayVal(hsv, 1, 1f);
        } else if (wheelRadius != 0f) {
            FloatUtil.safeAssignArrayVal(hsv, 1, r / wheelRadius);
        }
        // angle around the center, in degrees, used as hue
        float hue = (float) ((float) Math.atan2(point.x - center.x, point.y - center.y) * 57.29577951308232 - 90.0);
        if (hue < 0.0f) {
            hue += 360.0f;
        }
        FloatUtil.safeAssignArrayVal(hsv, 0, hue);
        FloatUtil.safeAssignArrayVal(hsv, 2, 1.0F);
        return Color.HSVToColor(hsv);
    }

    /**
     * Fully saturated, full-brightness color of the given hue. It is used to build the hue sweep.
     */
    public static int hueToColor(float hue) {
        float[] hsv = new float[3];
        FloatUtil.safeAssignArrayVal(hsv, 0, hue);
        FloatUtil.safeAssignArrayVal(hsv, 1, 1.0F);
        FloatUtil.safeAssignArrayVal(hsv, 2, 1.0F);
        return Color.HSVToColor(hsv);
    }

    public final PointF pointForColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Inverse of colorAt. A hue of 90 gives an angle of 270 degrees, so the cosine is 0 and
        // the sine is -1, and with saturation 1 the point lies wheelRadius above the center.
        // Brightness is ignored, so a dark color lands where its bright version would.
        float angle = (float) ((360.0f - hsv[0]) / 360.0f * 2.0f * Math.PI);
        float r = wheelRadius * FloatUtil.safeReadArrayVal(hsv, 1);
        float pointX = (float) (Math.cos(angle) * r);
        float pointY = (float) (Math.sin(angle) * r);
        return new PointF(getWidth() / 2.0f + pointX, getHeight() / 2.0f + pointY);
    }

    /**
     * Runs from the constructor, before any layout, so gradientColors and the paints exist by the
     * first draw.
     */
    public final void initPaints() {
        gradientColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.hiscenario_gradient_color_high),
            ContextCompat.getColor(getContext(), R.color.hiscenario_gradient_color_low)
        };
        selectorPaint = new Paint();
        selectorPaint.setColor(Color.WHITE);
        selectorPaint.setAntiAlias(true);
        selectorPaint.setStrokeWidth(2);
        selectorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStrokeWidth(2);
        gradientPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bitmapPaint = new Paint();
    }

    public interface  ColorChangedListener {
        /**
         * on color changed listener
         *
         * @param red red value, 0~255
         * @param green green value, 0~255
         * @param blue blue value, 0~255
         */
        void onColorChanged(int red, int green, int blue);
    }
}
