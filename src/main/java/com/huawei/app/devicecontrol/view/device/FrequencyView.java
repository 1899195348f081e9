/*
 * Draws a row of evenly spaced vertical bars whose upper edges rise and fall without end, like a
 * level meter. onMeasure sizes the content box, works out the bar spacing and creates one Pillar
 * run per bar with a random start. The first onDraw after attaching starts one infinite
 * ValueAnimator per bar, which writes a 0 to 1 fraction into pillarHeights and redraws. Each time
 * a bar's animator repeats, updatePillar turns the run around from where it ended and picks a new
 * random length. drawPillars then places each bar's top at the run's start plus direction times
 * length times fraction. Detaching cancels the animators, so the next draw starts them afresh.
 */
package com.huawei.app.devicecontrol.view.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cafebabe.AppCommonUtils;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import java.util.ArrayList;

public class FrequencyView extends View {
    public static final String TAG = FrequencyView.class.getSimpleName();

    /**
     * 填充矩形
     */
    public final Paint paint;

    public final Context context;

    /**
     * 柱子宽度 单位px
     */
    public int pillarWidth;

    /**
     * 柱子数量
     */
    public int pillarCount;

    /**
     * One run per bar, rebuilt on every measure pass; drawPillars and updatePillar expect it to
     * hold pillarCount entries.
     */
    public Pillar[] pillars;

    /**
     * 柱子高度
     */
    public float[] pillarHeights;

    /**
     * 柱子颜色
     */
    public int pillarColor;

    /**
     * Gap in pixels between neighbouring bars, derived in onMeasure from the content width.
     */
    public float pillarSpacing;

    public int contentHeight;

    public int contentWidth;

    /**
     * Multiplier on each animation cycle's duration. setRhythm keeps it between 0.75 and 1, while
     * the constructor starts it at 0.5.
     */
    public double animationSpeed;

    public int contentLeft;

    public int contentTop;

    public int contentRight;

    public int contentBottom;

    /**
     * Per-bar colours used instead of pillarColor while hasPillarColors is true; this needs one
     * entry for each bar index.
     */
    public int[] pillarColors;

    public boolean hasPillarColors;

    /**
     * Lets onDraw create the animators only once per attachment; it is reset on detach.
     */
    public boolean animationsStarted;

    /**
     * Holds the running animators so onDetachedFromWindow can cancel them.
     */
    public ArrayList<ValueAnimator> animators;

    public boolean animating;

    public FrequencyView(Context context) {
        this(context, null);
    }

    public FrequencyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrequencyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are 4 bars 10 px wide; this width is raw pixels, whereas setPillar converts its
        // width from dp.
        pillarWidth = 10;
        pillarCount = 4;
        pillarColor = 0xFF0000FF;
        animationSpeed = 0.5;
        hasPillarColors = false;
        animationsStarted = false;
        animators = new ArrayList<ValueAnimator>(10);
        animating = false;

        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * setPillar
     *
     * @param count count
     * @param width width
     * @param color color
     */
    public void setPillar(int count, int width, int color) {
        // A count below 1 becomes 0, and the width is converted from dp to pixels, with 0 or less
        // giving 0; per-bar colours are switched off. The bar arrays are rebuilt only by
        // onMeasure, so the new count reaches them on the next measure pass.
        pillarCount = count <= 0 ? 0 : count;
        pillarWidth = width > 0 ? DensityUtils2.dpToPxFor(context, width) : 0;
        hasPillarColors = false;
        pillarColor = color;
    }

    /**
     * setRhythm
     *
     * @param rhythm rhythm
     */
    public void setRhythm(double rhythm) {
        // Rhythm is clamped to 0..1 and mapped linearly onto the speed: 0 gives 0.75, 0.5 gives
        // 0.875 and 1 gives 1.0.
        if (rhythm < 0) {
            rhythm = 0;
        } else if (rhythm > 1) {
            rhythm = 1;
        }
        animationSpeed = 0.75 + (rhythm / 4);
    }

    @Override
    public void onMeasure(int viewWidth, int viewHeight) {
        super.onMeasure(viewWidth, viewHeight);
        viewWidth = measureWidth(viewWidth);
        // Height is taken straight from the spec size whatever its mode; only the width goes
        // through measureWidth.
        viewHeight = MeasureSpec.getSize(viewHeight);
        setMeasuredDimension(viewWidth, viewHeight);

        // The height and width fit the screen
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        contentLeft = getPaddingLeft();
        contentTop = getPaddingTop();
        contentRight = getMeasuredWidth() - getPaddingRight();
        contentBottom = getMeasuredHeight() - getPaddingBottom();
        // Bars fill the content width edge to edge. With 100 px of content and 4 bars of 10 px,
        // spacing = (100 - 40) / 3 = 20, so the bars start at 0, 30, 60 and 90. With a single bar
        // the spacing is 0.
        pillarSpacing = pillarCount > 1 ? (float) (contentWidth - pillarCount * pillarWidth)
                / (pillarCount - 1) : 0;

        pillarHeights = new float[pillarCount];
        pillars = new Pillar[pillarCount];
        // Pillar(direction, length, top, bottom) gets -1, startPos, contentBottom and
        // contentBottom - startPos. Each bar's first run therefore grows upward from the bottom by
        // a random share of the height: with startPos 60 on content from 0 to 100, it runs from
        // 100 up to 40.
        for (int i = 0; i < pillars.length; i++) {
            int startPos = (int) (getRandomDouble() * contentHeight);
            pillars[i] = new Pillar(-1, startPos, contentBottom, contentBottom - startPos);
        }
    }

    /**
     * In EXACTLY mode, returns the larger of the given size and the bars' minimum width. In any
     * other mode, returns that minimum, which is count times width plus horizontal padding: 4 x 10
     * + 0 = 40.
     */
    public final int measureWidth(int viewWidth) {
        int widthMeasureMode = MeasureSpec.getMode(viewWidth);
        viewWidth = MeasureSpec.getSize(viewWidth);

        // Get width
        int tempWidth = pillarWidth * pillarCount + getPaddingLeft() + getPaddingRight();
        if (widthMeasureMode == MeasureSpec.EXACTLY) {
            if (viewWidth <= tempWidth) {
                return tempWidth;
            }
        } else {
            return tempWidth;
        }
        return viewWidth;
    }

    public final void startAnimation(final int pillarPosition, ValueAnimator va) {
        Logger4.infoWithFile(true, TAG, " startAnim pillarPosition = ", pillarPosition);
        // The listener reads pillarHeights on each frame because onMeasure can replace the array;
        // positions past its end are skipped.
        ValueAnimator.AnimatorUpdateListener mUpdateAnimatorListener =
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (animation == null) {
                            return;
                        }
                        Object value = animation.getAnimatedValue();
                        if (!(value instanceof Float)) {
                            return;
                        }
                        float[] heights = getPillarHeights(FrequencyView.this);
                        if (pillarPosition >= heights.length) {
                            return;
                        }
                        heights[pillarPosition] = (float) value;

                        invalidate();
                    }
                };
        va.addUpdateListener(mUpdateAnimatorListener);
        // Each repeat sets up a fresh run for this bar before the next 0 to 1 pass.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                restartPillar(FrequencyView.this, pillarPosition);
            }
        });

        // Each bar gets its own random period, a base of 750 to 1000 ms scaled by animationSpeed.
        // A random draw of 0.9 at speed 1 gives (0.225 + 0.75) x 1000 = 975 ms.
        final double duration =
                (getRandomDouble() / 4 + 0.75) * 1000 * animationSpeed;
        va.setDuration((long) (duration));
        va.setRepeatCount(ValueAnimator.INFINITE);
        va.setRepeatMode(ValueAnimator.RESTART);

        animating = true;
        va.start();
    }

    /**
     * Flips the direction and limits the new run to the space up to contentBottom when moving
     * down, or to contentTop when moving up, taking 50 to 100% of that space. Example: a run from
     * 100 up to 40 on content from 0 to 100 turns to direction 1 with room 100 - 40 = 60. A ratio
     * of 0.75 gives length 45, so the new run goes from 40 to 85, and the next flip moves up with
     * room 85 - 0 = 85.
     */
    public final void updatePillar(int pillarPosition) {
        double lengthRange = 0.5;
        double maxRatio = 0.5;

        double ratioLength = lengthRange + getRandomDouble() * maxRatio;

        // Skips positions that the current array, rebuilt by onMeasure, no longer holds.
        if (pillars.length <= pillarPosition) {
            return;
        }

        int newDirection = -Pillar.getDirection(pillars[pillarPosition]);
        // The new run spans from the pillar's current end towards the bottom or the top of the content
        float rangeEnd;
        float rangeStart;
        if (newDirection == 1) {
            rangeEnd = contentBottom;
            rangeStart = Pillar.getBottom(pillars[pillarPosition]);
        } else {
            rangeEnd = Pillar.getBottom(pillars[pillarPosition]);
            rangeStart = contentTop;
        }
        int newMaxLength = (int) ((rangeEnd - rangeStart) * ratioLength);
        float newTop = Pillar.getBottom(pillars[pillarPosition]);
        Pillar.setDirection(pillars[pillarPosition], newDirection);
        Pillar.setLength(pillars[pillarPosition], newMaxLength);
        Pillar.setTop(pillars[pillarPosition], newTop);
        Pillar.setBottom(pillars[pillarPosition], newTop + Pillar.getLength(pillars[pillarPosition]) * Pillar
                .getDirection(pillars[pillarPosition]));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start the animation
        if (!animationsStarted) {
            animationsStarted = true;
            for (int i = 0; i < pillarHeights.length; i++) {
                ValueAnimator va = ValueAnimator.ofFloat(0.0f, 1.0f);
                animators.add(va);
                startAnimation(i, va);
            }
        }

        // Painting column
        drawPillars(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stop the endless animators; onDraw starts new ones when the view is shown again.
        for (ValueAnimator va : animators) {
            va.cancel();
        }
        animators.clear();
        animationsStarted = false;
        animating = false;
    }

    public final void drawPillars(Canvas canvas) {
        float pillarHeight;
        for (int i = 0; i < pillarCount; i++) {
            if (hasPillarColors) {
                paint.setColor(pillarColors[i]);
            } else {
                paint.setColor(pillarColor);
            }
            // The fraction moves the top edge from the run start toward its end; start 40,
            // direction 1, length 45 and fraction 0.5 give 62.5. Each bar always extends down to
            // contentBottom.
            pillarHeight = Pillar.getTop(pillars[i]) + (Pillar.getDirection(pillars[i]) * Pillar
                    .getLength(pillars[i]) * pillarHeights[i]);
            canvas.drawRect(contentLeft + i * (pillarWidth + pillarSpacing),
                    pillarHeight,
                    contentLeft + i * (pillarWidth + pillarSpacing) + pillarWidth,
                    contentBottom,
                    paint);
        }
    }

    /**
     * Values come from the app's SecureRandom instance and lie in [0, 1).
     */
    private static double getRandomDouble() {
        return AppCommonUtils.getSecureRandomInstance().nextDouble();
    }

    /**
     * 柱状图数据类
     */
    public static class Pillar {
        /**
         * 1 means the run moves down the screen and -1 means it moves up; top is where the run
         * starts and bottom where it ends, even for upward runs.
         */
        public int direction;

        public float length;

        public float top;

        public float bottom;

        public Pillar(int direction, float length, float top, float bottom) {
            this.direction = direction;
            this.length = length;
            this.top = top;
            this.bottom = bottom;
        }

        public static float getTop(Pillar pillar) {
            return pillar.top;
        }

        public static float setTop(Pillar pillar, float top) {
            pillar.top = top;
            return pillar.top;
        }

        public static int getDirection(Pillar pillar) {
            return pillar.direction;
        }

        public static int setDirection(Pillar pillar, int direction) {
            pillar.direction = direction;
            return pillar.direction;
        }

        public static float getLength(Pillar pillar) {
            return pillar.length;
        }

        public static float setLength(Pillar pillar, float length2) {
            pillar.length = length2;
            return pillar.length;
        }

        public static float getBottom(Pillar pillar) {
            return pillar.bottom;
        }

        public static float setBottom(Pillar pillar, float bottom) {
            pillar.bottom = bottom;
            return pillar.bottom;
        }
    }

    /**
     * restartPillar
     *
     * @param pillarPosition position
     */
    public static void restartPillar(FrequencyView frequencyView, int pillarPosition) {
        frequencyView.updatePillar(pillarPosition);
    }

    /**
     * getPillarHeights
     *
     * @return pillar heights
     */
    public static float[] getPillarHeights(FrequencyView frequencyView) {
        return frequencyView.pillarHeights;
    }
}
