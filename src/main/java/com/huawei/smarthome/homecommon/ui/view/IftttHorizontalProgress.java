/*
 * Draws a horizontal pill-shaped progress bar: a full-width track in colorSecondProgress, then a
 * filled part from the left edge whose width is progress percent of the view, in colorProgress or
 * a left-to-right gradient. The setters store state and call invalidate (requestLayout for the
 * height), and onDraw reads it all on each pass with one reused Paint.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 绘制水平进度条的视图：底色为第二进度色，已完成部分为进度色或渐变色，进度取值0到100。
 */
public class IftttHorizontalProgress extends View {
    private static final int MAX_PROGRESS = 100;

    /**
     * Percent filled, kept within 0..100 by setProgress; assigning the public field directly skips
     * that clamp and does not redraw.
     */
    public int progress;

    public int progressHeight;

    public int colorProgress;

    public int colorSecondProgress;

    public int gradientStart;

    public int gradientEnd;

    /**
     * The fill mode is set by whichever of setGradientColor and setColorProgress ran last.
     */
    public boolean isGradient;

    public Paint paint;

    public IftttHorizontalProgress(@NonNull Context context) {
        this(context, null);
    }

    public IftttHorizontalProgress(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
        requestLayout();
    }

    /**
     * The finished part is drawn with a left-to-right gradient from start to end.
     */
    public void setGradientColor(int start, int end) {
        gradientStart = start;
        gradientEnd = end;
        isGradient = true;
        invalidate();
    }

    public void setColorSecondProgress(int color) {
        colorSecondProgress = color;
        invalidate();
    }

    /**
     * A plain progress colour replaces the gradient.
     */
    public void setColorProgress(int color) {
        colorProgress = color;
        isGradient = false;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // A progressHeight of 0 or less means the bar fills the view's height, and a larger value
        // is cut down to that height.
        int height = progressHeight > 0 ? Math.min(progressHeight, getHeight()) : getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Centres the bar vertically, e.g. view height 40 and bar height 10 give top 15; a radius
        // of half the bar height rounds both ends fully.
        float top = (getHeight() - height) / 2.0f;
        float radius = height / 2.0f;
        // A shader set in a previous gradient pass stays on the shared Paint, so it is cleared
        // before the track is drawn in a plain colour.
        paint.setShader(null);
        paint.setColor(colorSecondProgress);
        canvas.drawRoundRect(new RectF(0, top, width, top + height), radius, radius, paint);
        // E.g. width 200 and progress 30 give right 60; at progress 0 nothing more is drawn.
        float right = width * progress / (float) MAX_PROGRESS;
        if (right <= 0) {
            return;
        }
        if (isGradient) {
            // Paint alpha also scales a shader and the track colour may have lowered it, so it is
            // reset to opaque; the gradient spans 0..right, so the whole gradient fits the filled
            // part.
            paint.setAlpha(255);
            paint.setShader(new LinearGradient(0, 0, right, 0, gradientStart, gradientEnd, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(colorProgress);
        }
        canvas.drawRoundRect(new RectF(0, top, right, top + height), radius, radius, paint);
    }
}
