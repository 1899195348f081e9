/*
 * Paints an air-purifier status card: a horizontal gradient for the current air-quality level,
 * plus an animated radial glow whenever the level or the switch changes. setLevel and setSwitch
 * store the old level in previousLevel, set the new one and call startAnimation, whose Timer posts
 * a redraw every 70 ms. Each onDraw advances animProgress and picks a branch by level. Level -1
 * draws the plain gradient. Level 0 shrinks and fades a ring in the previous level's colours over
 * the off-colour gradient. Any other level grows a glow in the new level's colours over the
 * previous level's gradient, and onDraw cancels the timer when its branch finishes.
 */
package com.huawei.smarthome.common.ui.view.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;

import com.huawei.smarthome.common.ui.base.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 空气净化器状态渐变背景
 *
 */
public class AirCleanerStatusBackGroundView extends View {
    /**
     * Positions for the five-colour horizontal gradients: the end colours at 0 and 1, the middle
     * colours at 15% and 85%, and the inner colour at 50%, matching the out, middle, in, middle,
     * out order built in initColors.
     */
    public static final float[] GRADIENT_STOPS = new float[] {0f, 0.15f, 0.5f, 0.85f, 1f};

    public int offColors[];
    public int[] offEdgeColors;
    public Paint fillPaint;
    public Paint backgroundPaint;

    public float margin;
    public float radius;

    public int defaultSize;

    public RectF rect;

    public float rightEdge;

    public float innerOffset;

    /**
     * Distance the animation has moved so far, in pixels; startAnimation resets it to 0 and each
     * onDraw advances it.
     */
    public float animProgress = 0f;

    public float centerX;

    public float centerY;

    public float trackWidth;

    public LinearGradient backgroundGradient;
    public int[] excellentColors;
    public int[] goodColors;
    public int[] badColors;

    public int[] excellentEdgeColors;
    public int[] goodEdgeColors;

    public int[] badEdgeColors;
    public Path path = new Path();

    /**
     * Current level, with -1 before any level is known and 0 for off; getColorsForLevel maps 1, 2
     * and 3 to their palettes and gives any other value the off colours.
     */
    public int level = -1;
    public boolean switchOn;

    public Timer timer;
    public TimerTask timerTask;

    /**
     * Level shown before the last change; the outgoing layer of each animation uses its colours.
     */
    public int previousLevel;

    /**
     * Frames elapsed in the fade-out ring, each lowering its alpha by 25; reset to 0 when that
     * animation ends.
     */
    public int alphaStep = 0;

    public AirCleanerStatusBackGroundView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AirCleanerStatusBackGroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Edge colours run in, middle, out from the centre to radius, evenly spaced because positions
     * are null. radius must already be set; onDraw computes it just before this call.
     */
    public final void drawCenterGlow(Canvas canvas, float centerX, float centerY) {
        RadialGradient radialGradient = new RadialGradient(
            centerX,
            centerY,
            radius,
            getEdgeColorsForLevel(level), /* 设置圆中心不同区域的颜色 */
            null,
            Shader.TileMode.CLAMP /* 渐变区域之外的区域的显示方式 */
        );
        fillPaint.setShader(radialGradient);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
    }

    /**
     * Ring radius is centerX - innerOffset, so the ring shrinks as innerOffset grows. Alpha is 255
     * minus 25 per alphaStep, so steps 1, 2 and 3 give 230, 205 and 180; the alpha stays on
     * fillPaint until onDraw resets it.
     */
    public final void drawRingGlow(Canvas canvas, float centerX, float centerY) {
        RadialGradient radialGradient = new RadialGradient(
            centerX,
            centerY,
            (centerX - innerOffset),
            getEdgeColorsForLevel(previousLevel), /* 设置圆中心不同区域的颜色 */
            null,
            Shader.TileMode.CLAMP
        );
        fillPaint.setShader(radialGradient);
        int alpha = 255 - alphaStep * 25;
        fillPaint.setAlpha(alpha);

        canvas.drawCircle(centerX, centerY, (centerX - innerOffset), fillPaint);
    }

    /**
     * backgroundGradient must be rebuilt by onDraw for the current size and level before this
     * call.
     */
    public final void drawGradientBackground(Canvas canvas) {
        backgroundPaint.setShader(backgroundGradient);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, 15, 15, backgroundPaint);
    }

    /**
     * Same rounded fill as drawGradientBackground, but with a gradient built from previousLevel,
     * so the old colours stay under the growing glow.
     */
    public final void drawPreviousBackground(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        LinearGradient previousBackgroundGradient = new LinearGradient(
            0,
            0,
            getWidth(),
            0,
            getColorsForLevel(previousLevel),
            GRADIENT_STOPS,
            Shader.TileMode.CLAMP
        );
        backgroundPaint.setShader(previousBackgroundGradient);
        canvas.drawRoundRect(rect, 15, 15, backgroundPaint);
    }

    /**
     * Clips later drawing to the same 15-pixel corners as the backgrounds, so the glow, whose
     * radius can reach three times centerX, stays inside them.
     */
    public final void clipRoundRect(Canvas canvas) {
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, 15, 15, Path.Direction.CW);
        canvas.clipPath(path);
    }

    /**
     * Maps a level to its five-colour horizontal palette; 0, -1 and any unknown value all get the
     * off palette.
     */
    public final int[] getColorsForLevel(int level) {
        switch (level) {
            case 1:
                return excellentColors;
            case 2:
                return goodColors;
            case 3:
                return badColors;
            case 0:
            default:
                return offColors;
        }
    }

    /**
     * Maps a level to its three-colour radial palette, with the same fallback to the off colours.
     */
    public final int[] getEdgeColorsForLevel(int level) {
        switch (level) {
            case 1:
                return excellentEdgeColors;
            case 2:
                return goodEdgeColors;
            case 3:
                return badEdgeColors;
            case 0:
            default:
                return offEdgeColors;
        }
    }

    /**
     * Resolves every palette from resources against the view's context; the off palettes repeat
     * one colour, so the off state shows a flat fill.
     */
    public final void initColors() {
        badEdgeColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.bad_color_in),
            ContextCompat.getColor(getContext(), R.color.bad_color_middle),
            ContextCompat.getColor(getContext(), R.color.bad_color_out),
        };
        badColors = new int[] {
            ContextCompat.getColor(getContext(), R.color.bad_color_out),
            ContextCompat.getColor(getContext(), R.color.bad_color_middle),
            ContextCompat.getColor(getContext(), R.color.bad_color_in),
            ContextCompat.getColor(getContext(), R.color.bad_color_middle),
            ContextCompat.getColor(getContext(), R.color.bad_color_out),
        };
        goodEdgeColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.good_color_in),
            ContextCompat.getColor(getContext(), R.color.good_color_middle),
            ContextCompat.getColor(getContext(), R.color.good_color_out),
        };
        goodColors = new int[] {
            ContextCompat.getColor(getContext(), R.color.good_color_out),
            ContextCompat.getColor(getContext(), R.color.good_color_middle),
            ContextCompat.getColor(getContext(), R.color.good_color_in),
            ContextCompat.getColor(getContext(), R.color.good_color_middle),
            ContextCompat.getColor(getContext(), R.color.good_color_out),
        };
        excellentEdgeColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.excellent_color_in),
            ContextCompat.getColor(getContext(), R.color.excellent_color_middle),
            ContextCompat.getColor(getContext(), R.color.excellent_color_out),
        };
        excellentColors = new int[] {
            ContextCompat.getColor(getContext(), R.color.excellent_color_out),
            ContextCompat.getColor(getContext(), R.color.excellent_color_middle),
            ContextCompat.getColor(getContext(), R.color.excellent_color_in),
            ContextCompat.getColor(getContext(), R.color.excellent_color_middle),
            ContextCompat.getColor(getContext(), R.color.excellent_color_out),
        };
        offEdgeColors = new int[]{
            ContextCompat.getColor(getContext(), R.color.off_color),
            ContextCompat.getColor(getContext(), R.color.off_color),
            ContextCompat.getColor(getContext(), R.color.off_color),
        };
        offColors = new int[] {
            ContextCompat.getColor(getContext(), R.color.off_color),
            ContextCompat.getColor(getContext(), R.color.off_color),
            ContextCompat.getColor(getContext(), R.color.off_color),
            ContextCompat.getColor(getContext(), R.color.off_color),
            ContextCompat.getColor(getContext(), R.color.off_color),
        };
    }

    public final void initView(Context context) {
        // 80 dp in pixels, used by measureDimension when the parent does not fix the size.
        defaultSize = DensityUtils.dpToPxFor(context, 80.0f);
        fillPaint = new Paint();
        backgroundPaint = new Paint();
        rect = new RectF();
        initColors();
        invalidate();
    }

    /**
     * In the glow branch this caps radius at 3 * centerX once animProgress passes centerX, because
     * innerOffset can no longer go below 0.
     */
    public final void clampBounds() {
        if (innerOffset <= 0) {
            innerOffset = 0;
        }

        if (rightEdge >= getWidth()) {
            rightEdge = getWidth();
        }
    }

    /**
     * EXACTLY uses the given size, AT_MOST the smaller of it and defaultSize, and UNSPECIFIED
     * defaultSize; with AT_MOST 200 and defaultSize 240 the result is 200.
     */
    public final int measureDimension(int spec) {
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        int result = defaultSize;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * Every call restarts progress from 0, but a timer is created only when none is running. A
     * change during an animation restarts the motion on the existing timer. The task runs on the
     * timer thread, hence postInvalidate.
     */
    public final void startAnimation() {
        animProgress = 0;
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    postInvalidate();
                }
            };
            timer.schedule(timerTask, 0L, 70L);
        }
    }

    /**
     * Stops the timer so that no more redraws are posted after the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // Clears the shader and the alpha that drawRingGlow left on the paint in the previous
        // frame.
        fillPaint.reset();
        // Rebuilt on each frame so it follows the current width and level.
        backgroundGradient = new LinearGradient(
            0,
            0,
            getWidth(),
            0,
            getColorsForLevel(level),
            GRADIENT_STOPS,
            Shader.TileMode.CLAMP
        );
        if (level == -1) {
            drawGradientBackground(canvas);
        } else {
            centerX = getWidth() * 0.5f;
            centerY = getHeight() * 0.5f;
            // trackWidth is wider than the view, so margin is negative; with width 700, centerX is
            // 350, trackWidth 1000 and margin -150.
            trackWidth = getWidth() / 0.7f;
            margin = (getWidth() - trackWidth) * 0.5f;
            if (level == 0) {
                // 当等级为0时（优先处理消除动画）
                animProgress += trackWidth / 20f;
                alphaStep++;
                innerOffset = animProgress;
                rightEdge = getWidth() - animProgress;
                drawGradientBackground(canvas);
                // Ends when 2 * animProgress reaches centerX. With width 700 the step is 50:
                // frames draw rings of radius 300, 250 and 200, and the fourth frame, at progress
                // 200, stops the timer without a ring, leaving only the off gradient.
                if (innerOffset >= centerX - animProgress || rightEdge <= centerX + animProgress) {
                    cancelTimer();
                    alphaStep = 0;
                } else {
                    drawRingGlow(canvas, centerX, centerY);
                }
            } else {
                clipRoundRect(canvas);
                // Step is trackWidth / 24, about 41.7 px per frame for width 700; radius below
                // works out to 3 * animProgress, about 125 px on the first frame.
                animProgress += 0.5f * trackWidth / 12f;
                innerOffset = centerX - animProgress;
                rightEdge = centerX + animProgress;
                // With width 700, innerOffset reaches margin -150 when progress reaches 500,
                // around the twelfth frame and well before rightEdge reaches 1000, so the timer
                // stops there.
                if (innerOffset <= margin || rightEdge >= trackWidth) {
                    innerOffset = margin;
                    cancelTimer();
                }
                // Since margin is negative, innerOffset is clamped back to 0, so the final radius
                // is 3 * centerX, 1050 for width 700; later redraws keep that radius.
                clampBounds();
                drawPreviousBackground(canvas);
                radius = 3 * centerX - 3 * innerOffset;
                drawCenterGlow(canvas, centerX, centerY);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(widthMeasureSpec);
        int height = measureDimension(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 设置空气净化器质量等级
     *
     * @param value 等级
     */
    public void setLevel(int value) {
        // Repeating the current level does nothing, so previousLevel keeps the level from the last
        // real change.
        if (value == level) {
            return;
        }
        previousLevel = level;
        level = value;
        // While switched off, the new level is only stored and no animation is started.
        if (switchOn) {
            startAnimation();
        }
    }

    /**
     * 开关状态
     *
     * @param isOn 是否打开
     */
    public void setSwitch(boolean isOn) {
        if (isOn == switchOn) {
            return;
        }
        this.switchOn = isOn;
        if (switchOn) {
            if (level != -1) {
                setLevel(level);
            }
        } else {
            // Switching off remembers the shown level so that the ring fades out in its colours,
            // even from -1, where the ring uses the off colours.
            previousLevel = level;
            level = 0; // 关闭时等级设为0
            startAnimation();
        }
    }
}
