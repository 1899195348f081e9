/*
 * A range seek bar whose track is a hue gradient and whose thumb positions are reported as colors.
 * hueToColor turns a position fraction into a fully saturated, full-brightness hue. setProgress
 * always refreshes currentColor from the left position; notifyRangeChanged does so only when a
 * listener is set, and also passes both fractions and both colors to it. drawTrack rebuilds the
 * gradient on every draw, then paints the whole track and the selected span with the paint and
 * rect fields of the base class.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;

public class ColorRangeSeekBar extends RangeSeekBar {
    /**
     * Rebuilt on each drawTrack call, holding 13 gradient stops.
     */
    public int[] colors;

    /**
     * Color at the left thumb, starting at hue 0.
     */
    public int currentColor = hueToColor(0);

    @Nullable
    public ColorRangeSeekBar.OnColorChangeListener colorChangeListener;

    public ColorRangeSeekBar(Context context) {
        super(context);
        hueToColor(0);
    }

    /**
     * Scales a fraction to degrees, so 0.25 gives hue 90; saturation and value are fixed at 1.
     */
    public static int hueToColor(float hue) {
        return Color.HSVToColor(new float[]{hue * 360, 1, 1});
    }

    public void setOnColorChangeListener(ColorRangeSeekBar.OnColorChangeListener listener) {
        colorChangeListener = listener;
    }

    public ColorRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        hueToColor(0);
    }

    @Override
    public final void notifyRangeChanged() {
        // The base notification runs first. Without a listener, currentColor is not refreshed
        // here.
        super.notifyRangeChanged();
        if (colorChangeListener != null) {
            float[] leftAndRightRange = getCurrentRange();
            float leftRange = leftAndRightRange[0];
            float rightRange = leftAndRightRange[1];
            currentColor = hueToColor(leftRange);
            int rightColor = hueToColor(rightRange);
            colorChangeListener.onColorChanged(this, leftRange, rightRange, currentColor, rightColor);
        }
    }

    @Override
    public final void setProgress(float progressLeft, float progressRight) {
        super.setProgress(progressLeft, progressRight);
        // Updates currentColor without notifying the listener, then invalidates so the track is
        // redrawn.
        currentColor = hueToColor(progressLeft);
        hueToColor(progressRight);
        invalidate();
    }

    @Override
    public final void drawTrack(Canvas canvas) {
        colors = new int[13];
        float[] hsv = new float[3];
        hsv[0] = 0;
        hsv[1] = 1;
        hsv[2] = 1;
        for (int i = 0; i < colors.length; ++i) {
            // With steps of 30, i = 1 gives 330 and i = 11 gives 30, while both i = 0 and i = 12
            // give 360.
            hsv[0] = 360 - i * 30 % 360;
            // The two ends at 360 are clamped to 359.
            if (hsv[0] == 360.0F) {
                hsv[0] = 359.0F;
            }
            colors[i] = Color.HSVToColor(hsv);
        }

        // 调换一下颜色的渐变顺序
        int left = 0;
        int right = colors.length - 1;

        // Reversing gives stops of 359, 30, 60 and so on up to 330 and 359 from left to right.
        // Larger fractions then sit at larger hues, as in hueToColor.
        while (left < right) {
            // 检查左右指针索引是否在数组范围内
            if (left >= 0 && left < colors.length && right >= 0 && right < colors.length) {
                // 交换左右指针对应的元素
                int temp = colors[left];
                colors[left] = colors[right];
                colors[right] = temp;
            }
            left++;
            right--;
        }

        // draw
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        paint.setStrokeCap(Paint.Cap.SQUARE);

        // draw backgroup line
        paint.setColor(trackColor);
        float lineWidth = SizeUtils.dp2px(2);
        // The gradient spans the measured width horizontally; CLAMP extends the edge colors beyond
        // it.
        paint.setShader(new LinearGradient(0, lineWidth / 2, getMeasuredWidth(), lineWidth / 2, colors, null, Shader.TileMode.CLAMP));
        // The full track runs from the left thumb's left edge to the right thumb's left edge plus
        // its size rounded down to even, plus its track width. For example, size 25 adds 24.
        rect.set(leftThumb.left, trackTop, rightThumb.left + (rightThumb.size >> 1) * 2 + rightThumb.trackWidth, trackBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // draw seek bar background
        paint.setColor(progressColor);
        // The span's ends move by each thumb's track width times its progress fraction.
        float leftX = leftThumb.left + leftThumb.trackWidth * leftThumb.progress;
        float rightX = rightThumb.left + ((rightThumb.size >> 1) * 2) + rightThumb.trackWidth * rightThumb.progress;
        rect.set(leftX, trackTop, rightX, trackBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    /**
     * Receives both position fractions and the hue colors derived from them.
     */
    public interface OnColorChangeListener {
        void onColorChanged(ColorRangeSeekBar seekBar, float leftRange, float rightRange, int leftColor, int rightColor);
    }
}
