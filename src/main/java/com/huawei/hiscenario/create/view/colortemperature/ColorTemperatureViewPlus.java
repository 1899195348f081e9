/*
 * Draws a ring colored by a sweep gradient and lets the user drag a thumb around it to choose a
 * color temperature between minTemperature and maxTemperature. The thumb's angle gives the value:
 * the right edge is the minimum and the left edge the maximum. The lower half mirrors the upper
 * half, and the mirrored flag remembers which half was last touched so pointForTemperature puts
 * the thumb back on that side. A drag updates temperature and the TemperatureShowListener on every
 * move; only finger-up calls the TemperatureChangedListener.
 */
package com.huawei.hiscenario.create.view.colortemperature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

public class ColorTemperatureViewPlus extends View {
    public Paint thumbPaint;
    public Paint ringPaint;
    public Paint innerPaint;
    public Paint bitmapPaint;
    public long lastClickTime;
    public final PointF center = new PointF();
    public PointF thumbPoint;
    public int temperature = 6500;
    public int[] gradientColors;
    public float wheelRadius;
    public float thumbRadius;
    /**
     * Lets the first layout place the thumb and announce the initial temperature once.
     */
    public boolean firstLayout = true;
    /**
     * Set by temperatureAt when the last touch was in the lower half. pointForTemperature reads
     * it.
     */
    public boolean mirrored = false;
    public int minTemperature = 2000;
    public int maxTemperature = 6500;
    /**
     * Ring image, built in onDraw when null and cleared by onLayout when the view size changes.
     */
    public Bitmap cachedBitmap;
    public TemperatureChangedListener temperatureListener;
    public TemperatureShowListener showListener;

    public ColorTemperatureViewPlus(Context context) {
        this(context, null);
    }

    public ColorTemperatureViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTemperatureViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cachedBitmap != null) {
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
        if (cachedBitmap == null) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            innerPaint.setColor(getResources().getColor(R.color.hiscenario_white));
            // A full disc in the ring gradient with a white disc of half the radius on top leaves
            // a ring from 0.5 to 1.0 of wheelRadius. The thumb track at 0.75 runs through its
            // middle.
            bitmapCanvas.drawCircle(center.x, center.y, wheelRadius, ringPaint);
            bitmapCanvas.drawCircle(center.x, center.y, wheelRadius * 0.5F, innerPaint);
            cachedBitmap = bitmap;
        }
        canvas.drawBitmap(cachedBitmap, 0, 0, bitmapPaint);
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbPoint.x, thumbPoint.y, thumbRadius, thumbPaint);
        // The thumb's inner disc shows the color for the current temperature.
        thumbPaint.setColor(colorForTemperature(temperature));
        canvas.drawCircle(thumbPoint.x, thumbPoint.y, thumbRadius * 0.9F, thumbPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = Math.min(getWidth(), getHeight());
        wheelRadius = SizeUtils.dp2px(120.0F);
        // The thumb is one twelfth of the smaller side, for example 20 px in a 240 px view.
        thumbRadius = width / 12F;
        if (firstLayout) {
            thumbPoint = pointForTemperature(temperature);
            firstLayout = false;
            if (showListener != null) {
                // Lets the readout show the starting temperature before any touch.
                showListener.onTemperatureShow(temperature);
            }
        }
        center.x = getWidth() / 2F;
        center.y = getHeight() / 2F;
        // After a size change the ring is redrawn on the next onDraw and the thumb is placed again
        // for the new size.
        if (cachedBitmap != null && (cachedBitmap.getWidth() != getWidth() || cachedBitmap.getHeight() != getHeight())) {
            cachedBitmap = null;
            thumbPoint = pointForTemperature(temperature);
        }
        // Rebuilt on each layout because the center may move. Sweeping low, high, low clockwise
        // from the right edge puts the high color at the left, where temperatureAt gives the
        // maximum.
        SweepGradient sweepGradient = new SweepGradient(center.x, center.y, gradientColors, null);
        ringPaint.setShader(sweepGradient);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        long clickTime = System.currentTimeMillis();
        // Touches within 500 ms of the last finger-up are consumed without effect.
        if (clickTime - lastClickTime < 500L) {
            return true;
        }
        float moveX = event.getX();
        float moveY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float distance = (float) Math.sqrt((moveX - center.x) * (moveX - center.x) + (moveY - center.y) * (moveY - center.y));
                // Every touch is projected onto the thumb track, whatever its distance. A touch
                // exactly at the center has no direction and is ignored.
                if (distance == 0) {
                    return true;
                }
                // Every touch is placed on the track at 0.75 of wheelRadius. With center
                // (100,100), wheelRadius 80 and a touch at (130,100), the distance is 30 and px
                // becomes 100 + 30/30*60 = 160, which temperatureAt reads as the minimum.
                float radius = FloatUtil.multiply(wheelRadius, 0.75F);
                float px = center.x + (moveX - center.x) / distance * radius;
                float py = center.y + (moveY - center.y) / distance * radius;
                thumbPoint.x = px;
                thumbPoint.y = py;
                // temperatureAt also updates mirrored for later calls to pointForTemperature.
                temperature = temperatureAt(thumbPoint);
                thumbPaint.setColor(colorForTemperature(temperature));
                if (showListener != null) {
                    showListener.onTemperatureShow(temperature);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                lastClickTime = clickTime;
                // The value is read from the thumb's last position, not from this event's
                // coordinates.
                int time = temperatureAt(thumbPoint);
                FastLogger.debug("Current color temperature is:{}", time);
                if (temperatureListener != null) {
                    temperatureListener.onTemperatureChanged(time);
                }
                return true;
            default:
                return true;
        }
    }

    public void setOnTemperatureChangedListener(TemperatureChangedListener temperatureListener) {
        this.temperatureListener = temperatureListener;
    }

    public void setTemperature(int temperature) {
        FastLogger.debug("receive color temperature:{}", temperature);
        // Values outside the range or equal to the current one are dropped without notifying a
        // listener or redrawing.
        if (temperature < minTemperature || temperature > maxTemperature || temperature == this.temperature) {
            return;
        } else {
            // Uses the mirrored flag left by the last touch, so the thumb stays in the half the
            // user last used.
            thumbPoint = pointForTemperature(temperature);
            this.temperature = temperature;
        }
        if (showListener != null) {
            showListener.onTemperatureShow(temperature);
        }
        invalidate();
    }

    public void setTemperatureShowListener(TemperatureShowListener showListener) {
        this.showListener = showListener;
    }

    public final int temperatureAt(PointF point) {
        // Gives the angle counterclockwise from the right edge on screen. A point right of the
        // center gives 0 and a point above it gives 90.
        float angle = (float) ((float) Math.atan2(point.x - center.x, point.y - center.y) * 57.29577951308232 - 90.0);
        if (angle < 0) {
            angle += 360.0f;
        }
        // The lower half is folded onto the upper half. A point below the center gives 270,
        // becomes 90 and sets mirrored.
        if (angle > 180) {
            mirrored = true;
            angle = 360 - angle;
        } else {
            mirrored = false;
        }
        if (angle > 180) {
            angle = 360 - angle;
        }
        // For example, 90 degrees gives 0.5, so the result is 2000 + 0.5 * 4500 = 4250. The int
        // cast truncates toward zero.
        float fraction = angle / 180;
        float diff = maxTemperature - minTemperature;
        return (int) (minTemperature + fraction * diff);
    }

    /**
     * Keeps the hue and brightness of the first gradient color and sets saturation from the
     * temperature. 6500 gives saturation 0, 4250 gives 0.5 and 2000 gives 1.
     */
    public final int colorForTemperature(int temperature) {
        int tempt = 6500;
        int span = 4500;
        int initColor = gradientColors[0];
        float[] hsv = new float[3];
        Color.colorToHSV(initColor, hsv);
        hsv[1] = ((float) (tempt - temperature)) / span;
        return Color.HSVToColor(hsv);
    }

    public final PointF pointForTemperature(int temperature) {
        // Maps the range onto half a turn. At 4250 the fraction is 0.5 and the angle is pi/2, so
        // px is 0 and py is r before the sign changes.
        float angle = (float) (((float) (temperature - minTemperature) / (maxTemperature - minTemperature)) * Math.PI);
        float r = 0.75F * wheelRadius;
        float px = (float) (Math.cos(angle) * r);
        float py = (float) (Math.sin(angle) * r);
        // Screen y grows downward, so negating puts positive angles above the center. When
        // mirrored is set, flipping back puts the thumb below the center instead.
        py = -py;
        if (mirrored) {
            py = -py;
        }
        return new PointF(getWidth() / 2F + px, getHeight() / 2F + py);
    }

    public final void initPaints() {
        // The first color is also the base hue for colorForTemperature.
        gradientColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.hiscenario_temperature_color_low),
            ContextCompat.getColor(getContext(), R.color.hiscenario_temperature_color_high),
            ContextCompat.getColor(getContext(), R.color.hiscenario_temperature_color_low)
        };
        thumbPaint = new Paint();
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeWidth(2);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(2);
        ringPaint.setStyle(Paint.Style.FILL);
        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(2);
        innerPaint.setStyle(Paint.Style.FILL);
        bitmapPaint = new Paint();
    }

    public interface  TemperatureChangedListener {
        /**
         * on temperature changed listener
         *
         * @param temperature value of color temperature
         */
        void onTemperatureChanged(int temperature);
    }

    public interface  TemperatureShowListener {
        /**
         * on temperature show listener
         *
         * @param temperature value of color temperature
         */
        void onTemperatureShow(int temperature);
    }
}
