/*
 * Animates two blurred circles that orbit fixed anchor points, with a translucent rectangle over
 * the whole view and a solid background color behind them. A looping ValueAnimator, started in the
 * constructor, writes an angle from 1 to 360 into rotationAngle on every frame and asks for a
 * redraw. onDraw turns that angle into the two circle centers through computePoint, using sizes
 * that a HaloLayout value has written into the shared HaloData. The animator is paused when window
 * focus is lost, resumed or restarted through reloadAnimator on focus or attach, and cancelled on
 * detach. Builder2 pauses it, changes paints or layout, and restarts it with start.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger3;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * 旋光效果视图
 *
 */
public class HaloEffectsView extends View {
    public static final String TAG = "HaloEffectsView";

    /**
     * Rectangle filled by rectPaint; left and top stay 0, and onMeasure sets right and bottom to
     * the view size.
     */
    public final RectF bounds = new RectF(0, 0, 0, 0);

    /**
     * Reused output of computePoint; each call overwrites it, so a caller must read the values
     * before the next call.
     */
    public final float[] pointBuffer = new float[2];

    /**
     * Layout whose values are held in haloData; Builder2.setLayout changes it and reloads the data
     * at the same time.
     */
    public HaloLayout layout = HaloLayout.NORMAL;

    public final HaloData haloData;

    public ValueAnimator animator;

    public final Paint rectPaint;

    public final Paint innerGlowPaint;

    public final Paint outerGlowPaint;

    /**
     * 旋转角度
     */
    public int rotationAngle;

    /**
     * View宽
     */
    public int viewWidth;

    /**
     * View高
     */
    public int viewHeight;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public HaloEffectsView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs 参数
     */
    public HaloEffectsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param attrs 参数
     * @param defStyle 自定义Style
     */
    public HaloEffectsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        haloData = new HaloData(context);
        // HaloData must exist before the layout fills it with the NORMAL values.
        layout.initHaloEffectsData(haloData);
        setBackgroundColor(Color.parseColor("#B1DFAD"));
        // One loop walks angles 1 to 360 at a steady rate in 15 seconds and repeats without end,
        // which is about 24 degrees per second.
        animator = ValueAnimator.ofInt(1, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        setupAnimatorListener();
        animator.setDuration(15000);
        animator.start();
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(Color.parseColor("#3384CA96"));
        innerGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerGlowPaint.setStyle(Paint.Style.FILL);
        // Blur radii of 16 for the inner circle and 40 for the outer one soften their edges by
        // different amounts.
        innerGlowPaint.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.NORMAL));
        innerGlowPaint.setColor(Color.parseColor("#6685CC6A"));
        outerGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerGlowPaint.setStyle(Paint.Style.FILL);
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        outerGlowPaint.setColor(Color.parseColor("#6685CC6A"));
    }

    public final void setupAnimatorListener() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object object = animation.getAnimatedValue();
                // Only integer values are used; each one becomes the new angle, and postInvalidate
                // schedules onDraw to place the circles there.
                if (object instanceof Integer) {
                    rotationAngle = (Integer) object;
                    postInvalidate();
                }
            }
        });
    }

    public final float[] computePoint(float radius, float initX, float initY, boolean inverse) {
        // Offsets on a circle of the given radius at rotationAngle degrees, converted to radians.
        // With inverse the two offsets trade places, so x follows the sine and y the cosine, which
        // runs that orbit in the other direction. At 90 degrees with radius 100 and center (100,
        // 500), the plain point is (100, 600) and the inverse one is (200, 500).
        double offsetX = radius * Math.cos(rotationAngle * Math.PI / 180);
        double offsetY = radius * Math.sin(rotationAngle * Math.PI / 180);
        if (inverse) {
            double temp = offsetY;
            offsetY = offsetX;
            offsetX = temp;
        }
        pointBuffer[0] = (float) (initX + offsetX);
        pointBuffer[1] = (float) (initY + offsetY);
        return pointBuffer;
    }

    public final void reloadAnimator() {
        if (animator == null) {
            Logger3.info(true, TAG, "reloadAnimator mValueAnimator = null");
            return;
        }
        // Calls from other threads are ignored, so the animator is only changed on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger3.info(true, TAG, "reloadAnimator myLooper != mainLooper");
            return;
        }
        // A paused animator resumes from its current angle, a stopped or cancelled one starts over
        // from 1, and one already running is left alone.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isRunning()) {
            animator.start();
        } else {
            Logger3.info(true, TAG, "reloadAnimator failed");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator != null) {
            // After the cancel, isStarted is false, which lets onAttachedToWindow start the
            // animator again.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                animator.cancel();
            }
        }
        // The reference is kept so that the animator can start again when the view is re-attached.
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A paused animator still counts as started, so reattaching only restarts one that was
        // cancelled or never run; resuming a paused one is left to onWindowFocusChanged.
        if (animator != null && !animator.isStarted()) {
            reloadAnimator();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        float primaryRadius = haloData.primaryRadius;
        float primaryX = haloData.primaryX;
        // The primary anchor is measured up from the bottom edge and the secondary one in from the
        // right edge, so the two circles orbit near opposite corners.
        float primaryY = viewHeight - haloData.primaryY;

        // The orbit radius passed here is the primaryAngle value, while primaryRadius is the size
        // of the drawn circle; inverse makes this circle turn opposite to the secondary one.
        float[] primaryPoint = computePoint(haloData.primaryAngle, primaryX, primaryY, true);

        // The point is drawn before computePoint is called again, because both calls return the
        // same buffer.
        canvas.drawCircle(primaryPoint[0], primaryPoint[1], primaryRadius, innerGlowPaint);

        float secondaryRadius = haloData.secondaryRadius;
        float secondaryX = viewWidth - haloData.secondaryX;
        float secondaryY = haloData.secondaryY;
        float[] secondaryPoint = computePoint(haloData.secondaryAngle, secondaryX, secondaryY, false);
        canvas.drawCircle(secondaryPoint[0], secondaryPoint[1], secondaryRadius, outerGlowPaint);

        // Drawn last, the rectangle covers both circles and the background across the whole view.
        canvas.drawRect(bounds, rectPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw uses these sizes to place anchors relative to the bottom and right edges.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        bounds.right = viewWidth;
        bounds.bottom = viewHeight;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (animator == null) {
            Logger3.debug(true, TAG, "onWindowFocusChanged mValueAnimator=null");
            return;
        }
        // Regaining focus resumes or restarts the animator through reloadAnimator; losing it
        // pauses the animator and keeps the current angle.
        if (hasWindowFocus) {
            reloadAnimator();
        } else {
            animator.pause();
        }
    }

    /**
     * Halo layout enum class
     *
     */
    public enum HaloLayout {
        /**
         * Normal
         */
        NORMAL {
            @Override
            public void initHaloEffectsData(HaloData haloData) {
                if (haloData == null) {
                    return;
                }
                // The four values are circle radius, orbit radius, and anchor x and y in dp; PAD
                // differs only in its larger circle radii.
                haloData.setPrimaryOffsets(202.0f, 55.0f, 100.0f, 100.0f);
                haloData.setSecondaryOffsets(168.0f, 60.0f, 100.0f, 100.0f);
            }
        },

        /**
         * PAD
         */
        PAD {
            @Override
            public void initHaloEffectsData(HaloData haloData) {
                if (haloData == null) {
                    return;
                }
                haloData.setPrimaryOffsets(248.0f, 55.0f, 100.0f, 100.0f);
                haloData.setSecondaryOffsets(214.0f, 60.0f, 100.0f, 100.0f);
            }
        };

        /**
         * Constructor
         */
        HaloLayout() {
        }

        /**
         * init halo effects data
         *
         * @param haloData HaloData
         */
        public abstract void initHaloEffectsData(HaloData haloData);
    }

    /**
     * Halo data
     */
    public static final class HaloData {
        public final Context context;

        public float primaryRadius;

        public float primaryAngle;

        public float primaryX;

        public float primaryY;

        public float secondaryRadius;

        public float secondaryAngle;

        public float secondaryX;

        public float secondaryY;

        /**
         * Constructor
         *
         * @param context Context
         */
        public HaloData(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 设置第一旋光参数
         *
         * @param primaryRadius float
         * @param primaryAngle float
         * @param primaryX float
         * @param primaryY float
         */
        public final void setPrimaryOffsets(float primaryRadius, float primaryAngle, float primaryX, float primaryY) {
            // Every value, including the orbit figure stored as primaryAngle, is passed through
            // DensityUtilsBase.dipToPx with the stored context, so onDraw uses the results
            // directly.
            this.primaryRadius = DensityUtilsBase.dipToPx(context, primaryRadius);
            this.primaryAngle = DensityUtilsBase.dipToPx(context, primaryAngle);
            this.primaryX = DensityUtilsBase.dipToPx(context, primaryX);
            this.primaryY = DensityUtilsBase.dipToPx(context, primaryY);
        }

        /**
         * 设置第二旋光参数
         *
         * @param secondaryRadius float
         * @param secondaryAngle float
         * @param secondaryX float
         * @param secondaryY float
         */
        public final void setSecondaryOffsets(float secondaryRadius, float secondaryAngle, float secondaryX,
                float secondaryY) {
            this.secondaryRadius = DensityUtilsBase.dipToPx(context, secondaryRadius);
            this.secondaryAngle = DensityUtilsBase.dipToPx(context, secondaryAngle);
            this.secondaryX = DensityUtilsBase.dipToPx(context, secondaryX);
            this.secondaryY = DensityUtilsBase.dipToPx(context, secondaryY);
        }
    }

    /**
     * Builder that pauses the animation and adjusts colors and layout.
     */
    public static final class Builder2 {
        public HaloEffectsView view;

        /**
         * Constructor
         *
         * @param view HaloEffectsView
         */
        public Builder2(@NonNull HaloEffectsView view) {
            this.view = view;
            // Pausing on creation holds the current angle while colors and layout change; start
            // then continues from that angle.
            if (view.animator != null) {
                view.animator.pause();
            }
        }

        /**
         * Set background color by yourself.
         *
         * @param bgColor the color.
         * @return this
         */
        public Builder2 setBackgroundColor2(@ColorInt int bgColor) {
            view.setBackgroundColor(bgColor);
            return this;
        }

        /**
         * Set outer glow color.
         *
         * @param outerGlowColor the color.
         * @return this
         */
        public Builder2 setOuterGlowColor(@ColorInt int outerGlowColor) {
            // No redraw is requested here; while the animator is paused, the new color appears
            // after start or at any other redraw.
            view.outerGlowPaint.setColor(outerGlowColor);
            return this;
        }

        /**
         * Set Inner glow color.
         *
         * @param innerGlowColor the color.
         * @return this
         */
        public Builder2 setInnerGlowColor(@ColorInt int innerGlowColor) {
            view.innerGlowPaint.setColor(innerGlowColor);
            return this;
        }

        /**
         * Set rect color.
         *
         * @param color the color.
         * @return this
         */
        public Builder2 setRectColor(@ColorInt int color) {
            view.rectPaint.setColor(color);
            return this;
        }

        /**
         * Set layout with your layout.
         *
         * @param layout your layout
         * @return this
         */
        public Builder2 setLayout(@NonNull HaloLayout layout) {
            view.layout = layout;
            // The data is rebuilt at once from the new layout's values.
            layout.initHaloEffectsData(view.haloData);
            return this;
        }

        /**
         * Start the animation.
         */
        public void start() {
            // reloadAnimator resumes the paused animator only when called on the main thread.
            view.reloadAnimator();
        }
    }
}
