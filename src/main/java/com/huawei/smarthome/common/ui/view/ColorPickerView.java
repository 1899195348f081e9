package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Colour wheel of the light pages: the pointer is moved round a hue wheel, listeners are told the
 * colour while it moves and once more when it is let go.
 */
public class ColorPickerView extends ColorWheeViewBase {
    private static final int[] DEFAULT_COLORS = {
        0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000
    };

    private static final float FULL_CIRCLE = (float) (2 * Math.PI);

    private int[] mColors;

    private OnColorChangedListener mColorChangedListener;

    private OnColorSelectedListener mColorSelectedListener;

    public ColorPickerView(@NonNull Context context) {
        super(context);
    }

    public ColorPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getColors() {
        // Called from the base constructor, before mColors is set.
        return mColors != null ? mColors : DEFAULT_COLORS;
    }

    /**
     * Sets the colours of the wheel, from the right going clockwise; the pointer takes the colour
     * now under it.
     *
     * @param colors wheel colours
     */
    public void setColors(int[] colors) {
        if (colors == null || colors.length < 2) {
            return;
        }
        mColors = colors.clone();
        wheelPaint.setShader(new SweepGradient(0, 0, mColors, null));
        color = colorAtAngle(angle);
        pointerPaint.setColor(color);
        invalidate();
    }

    @Override
    public int colorAtAngle(float angleValue) {
        float unit = (float) (angleValue / FULL_CIRCLE);
        if (unit < 0) {
            unit += 1;
        }
        int[] colors = getColors();
        if (unit <= 0) {
            return colors[0];
        }
        if (unit >= 1) {
            return colors[colors.length - 1];
        }
        float position = unit * (colors.length - 1);
        int index = (int) position;
        float fraction = position - index;
        int start = colors[index];
        int end = colors[index + 1];
        return Color.argb(interpolateColor(Color.alpha(start), Color.alpha(end), fraction),
            interpolateColor(Color.red(start), Color.red(end), fraction),
            interpolateColor(Color.green(start), Color.green(end), fraction),
            interpolateColor(Color.blue(start), Color.blue(end), fraction));
    }

    @Override
    public void onPointerDragStart(MotionEvent event, float x, float y) {
        touchOffsetX = 0;
        touchOffsetY = 0;
        moveTo(x, y);
    }

    @Override
    public void onPointerDrag(MotionEvent event, float x, float y) {
        moveTo(x - touchOffsetX, y - touchOffsetY);
    }

    private void moveTo(float x, float y) {
        angle = (float) Math.atan2(y, x);
        color = colorAtAngle(angle);
        pointerPaint.setColor(color);
        if (mColorChangedListener != null) {
            mColorChangedListener.onColorChanged(getRed(), getGreen(), getBlue());
        }
    }

    @Override
    public void onPointerRelease() {
        if (mColorSelectedListener != null) {
            mColorSelectedListener.onColorSelected(color, getRed(), getGreen(), getBlue());
        }
    }

    @Override
    public void setNewColor(int newColor) {
        color = newColor;
        pointerPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onInit() {
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        enabled = isEnabled;
    }

    public int getRed() {
        return Color.red(color);
    }

    public int getGreen() {
        return Color.green(color);
    }

    public int getBlue() {
        return Color.blue(color);
    }

    /**
     * Sets the listener told the colour while the pointer moves.
     *
     * @param listener listener
     */
    public void setColorChangedListener(OnColorChangedListener listener) {
        mColorChangedListener = listener;
    }

    /**
     * Sets the listener told the colour when the pointer is let go.
     *
     * @param listener listener
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mColorSelectedListener = listener;
    }

    /**
     * Told the colour while the pointer moves.
     */
    public interface OnColorChangedListener {
        /**
         * The colour under the pointer changed.
         *
         * @param red red part
         * @param green green part
         * @param blue blue part
         */
        void onColorChanged(int red, int green, int blue);
    }

    /**
     * Told the colour when the pointer is let go.
     */
    public interface OnColorSelectedListener {
        /**
         * The colour was chosen.
         *
         * @param argb the colour
         * @param red red part
         * @param green green part
         * @param blue blue part
         */
        void onColorSelected(int argb, int red, int green, int blue);
    }
}
