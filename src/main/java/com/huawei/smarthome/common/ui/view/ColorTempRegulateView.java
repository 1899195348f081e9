package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Colour temperature wheel of the light pages: going clockwise from the right the wheel runs from
 * the warmest to the coldest white, and the pointer's place stands for a colour temperature
 * between the lowest and the highest one the light has. The listener is told the temperature and
 * the angle when the pointer is let go.
 */
public class ColorTempRegulateView extends ColorWheeViewBase {
    private static final int[] TEMPERATURE_COLORS = {0xFFFFA64D, 0xFFFFD7A8, 0xFFFFFFFF, 0xFFD9E8FF, 0xFFB3D1FF};

    private static final float FULL_CIRCLE = (float) (2 * Math.PI);

    private int mMinColorTemp;

    private int mMaxColorTemp;

    private OnColorSelectedListener mColorSelectedListener;

    public ColorTempRegulateView(@NonNull Context context) {
        super(context);
    }

    public ColorTempRegulateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTempRegulateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getColors() {
        return TEMPERATURE_COLORS;
    }

    /**
     * Sets the lowest and the highest colour temperature of the light.
     *
     * @param minColorTemp lowest colour temperature
     * @param maxColorTemp highest colour temperature
     */
    public void setColorTemprature(int minColorTemp, int maxColorTemp) {
        mMinColorTemp = minColorTemp;
        mMaxColorTemp = maxColorTemp;
    }

    /**
     * Moves the pointer to the angle, as given back by the listener before.
     *
     * @param angleValue angle in radians
     */
    public void setAngle(float angleValue) {
        angle = angleValue;
        color = colorAtAngle(angle);
        pointerPaint.setColor(color);
        invalidate();
    }

    /**
     * Moves the pointer to the place of the colour temperature.
     *
     * @param colorTemp colour temperature
     */
    public void setProgress(int colorTemp) {
        if (mMaxColorTemp <= mMinColorTemp) {
            return;
        }
        int value = Math.max(mMinColorTemp, Math.min(mMaxColorTemp, colorTemp));
        setAngle((value - mMinColorTemp) / (float) (mMaxColorTemp - mMinColorTemp) * FULL_CIRCLE);
    }

    private float getUnit(float angleValue) {
        float unit = angleValue / FULL_CIRCLE;
        if (unit > 0 && unit == (float) Math.floor(unit)) {
            return 1f;
        }
        unit -= (float) Math.floor(unit);
        return unit;
    }

    private int getColorTemp() {
        return mMinColorTemp + Math.round(getUnit(angle) * (mMaxColorTemp - mMinColorTemp));
    }

    @Override
    public int colorAtAngle(float angleValue) {
        float position = getUnit(angleValue) * (TEMPERATURE_COLORS.length - 1);
        int index = Math.min((int) position, TEMPERATURE_COLORS.length - 2);
        float fraction = position - index;
        int start = TEMPERATURE_COLORS[index];
        int end = TEMPERATURE_COLORS[index + 1];
        return Color.rgb(interpolateColor(Color.red(start), Color.red(end), fraction),
            interpolateColor(Color.green(start), Color.green(end), fraction),
            interpolateColor(Color.blue(start), Color.blue(end), fraction));
    }

    @Override
    public void onPointerDragStart(MotionEvent event, float x, float y) {
        touchOffsetX = 0;
        touchOffsetY = 0;
        setAngle((float) Math.atan2(y, x));
    }

    @Override
    public void onPointerDrag(MotionEvent event, float x, float y) {
        setAngle((float) Math.atan2(y - touchOffsetY, x - touchOffsetX));
    }

    @Override
    public void onPointerRelease() {
        if (mColorSelectedListener != null) {
            mColorSelectedListener.onColorSelected(getColorTemp(), angle);
        }
    }

    @Override
    public void setNewColor(int newColor) {
        color = newColor;
        invalidate();
    }

    @Override
    public void onInit() {
    }

    /**
     * Sets the listener told the colour temperature when the pointer is let go.
     *
     * @param listener listener
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mColorSelectedListener = listener;
    }

    /**
     * Told the colour temperature when the pointer is let go.
     */
    public interface OnColorSelectedListener {
        /**
         * The colour temperature was chosen.
         *
         * @param colorTemp colour temperature
         * @param angleValue angle of the pointer in radians
         */
        void onColorSelected(int colorTemp, float angleValue);
    }
}
