/*
 * Vertical brightness slider drawn as five circles stacked bottom to top, separated by mInterval,
 * with radii taken from attributes or default dimensions. A touch maps its y position to a
 * progress from 0 (bottom) to 255 (top). setProgress clamps and stores that value, and
 * updateFromProgress turns it back into a y, finds the circle containing that y and how far into
 * it the line falls, then redraws. onDraw paints all five circles with the selected paint,
 * repaints the circles below the current one with the default paint, and fills the part of the
 * current circle below the progress line. Only the release of a touch reports the value to the
 * listener.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;
import cafebabe.Logger;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义亮度调节器控件
 */
public class BrightnessRegulatorView extends View {
    public static final String TAG = BrightnessRegulatorView.class.getSimpleName();

    /**
     * Kept within 0..255 by setProgress; 0 maps to the bottom of the view and 255 to the top.
     */
    public int mProgress = 0;

    public Paint mSelectedPaint;

    public Paint mDefaultPaint;

    /**
     * Natural width and height, computed in the constructor. onMeasure uses them when the parent
     * does not force a size, and drawing and touch mapping always use them, whatever the measured
     * size.
     */
    public int mWidth = 0;   // 控件总大小控制

    public int mHeight = 0;

    /**
     * Radii in pixels; index 0 is the bottom circle and index 4 the top one.
     */
    public float[] mRingRadii;   // 一到五圆的半径

    /**
     * Keeps 24 px only if reading attributes throws before this field is assigned.
     */
    public int mInterval = 24;  // 同心圆间隔

    /**
     * Distance from the top of the current circle down to the progress line, set by locateOnRing.
     */
    public float mArcOffset = 0;  // 弧半径偏移

    /**
     * Stays 0 until locateOnRing first runs, and drawIndicatorArc draws nothing while it is 0.
     */
    public float mArcRadius;  // 当前圆环弧半径

    /**
     * Index into mRingRadii of the circle that holds the progress line.
     */
    public int mRingIndex = 0;  // 圆环序号

    /**
     * Center of the current circle in view coordinates; drawIndicatorArc uses it as the translate
     * origin.
     */
    public float mCenterX = 0;  // 圆心X坐标

    public float mCenterY = 0;  // 圆心Y坐标

    public OnBrightnessSelectedListener mListener;

    public BrightnessRegulatorView(Context context) {
        this(context, null);
    }

    public BrightnessRegulatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightnessRegulatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray brightnessTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BrightnessRegulate,
                                                                              defStyleAttr, 0);
        // If a lookup throws, radii already read keep their values, later entries stay 0 and
        // mInterval stays 24; the typed array is recycled in every case.
        try {
            Resources res = getContext().getResources();
            mRingRadii = new float[5];
            mRingRadii[0] = brightnessTypedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_first_circle_radius,
                                                                       res.getDimensionPixelSize(R.dimen.defalute_first_circle_radius));
            mRingRadii[1] = brightnessTypedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_second_circle_radius,
                                                                       res.getDimensionPixelSize(R.dimen.defalute_second_circle_radius));
            mRingRadii[2] = brightnessTypedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_third_circle_radius,
                                                                       res.getDimensionPixelSize(R.dimen.defalute_third_circle_radius));
            mRingRadii[3] = brightnessTypedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_fourth_circle_radius,
                                                                       res.getDimensionPixelSize(R.dimen.defalute_fourth_circle_radius));
            mRingRadii[4] = brightnessTypedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_fifth_circle_radius,
                                                                       res.getDimensionPixelSize(R.dimen.defalute_fifth_circle_radius));
            mInterval = brightnessTypedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_interval,
                                                                   res.getDimensionPixelSize(R.dimen.defalute_interval));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            brightnessTypedArray.recycle();
        }

        // 控件宽度最大半径圆 + 弧的半径长度(2dp)
        mWidth = TypeConverter.
            floatToInt(mRingRadii[4] * 2 + DensityUtils.dpToPxFor(getContext(), 2));
        // Example: radii 10, 12, 14, 16, 18 with interval 24 give diameters summing to 140 and a
        // height of 140 + 96 = 236. The width is 36 plus 2 dp in pixels.
        float heightSum = 0;
        for (int i = 0; i < 5; i++) {
            heightSum += mRingRadii[i] * 2;
        }
        // 控件高度所有半径之和 + 4个间隔部分
        mHeight = TypeConverter.floatToInt(heightSum + mInterval * 4);

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.circle_selected));
        // Selected circles start at alpha 14 of 255, so they show as a faint tint until
        // setPaintAlpha changes it.
        mSelectedPaint.setAlpha(14);

        mDefaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDefaultPaint.setColor(ContextCompat.getColor(context, R.color.circle_defalut));
    }

    // 确定在哪一个圆环上和偏移
    public final void locateOnRing(float y) {
        // Tests from the top circle down. Each branch compares y with the bottom edge of one
        // circle, counting the diameters and gaps above it, so a y in the gap just above a circle
        // also goes to that circle. Example with the radii above: y = 68 is past 36 but below 2 *
        // (18 + 16) + 24 = 92. Ring 3 is chosen, with centerY 36 + 16 + 24 = 76, arc radius 16 and
        // offset 68 - 60 = 8.
        if (mRingRadii.length < 5) {
            return;
        }

        if (y <= mRingRadii[4] * 2) {
            mRingIndex = 4;
            mCenterY = mRingRadii[4];
            mArcRadius = mRingRadii[4];
        } else if (y < (mRingRadii[4] + mRingRadii[3]) * 2
                             + mInterval) {
            mRingIndex = 3;
            mCenterY = mRingRadii[4] * 2 + mRingRadii[3]
                               + mInterval;
            mArcRadius = mRingRadii[3];
        } else if (y < (mRingRadii[4]
                                     + mRingRadii[3] + mRingRadii[2]) * 2
                               + mInterval * 2) {
            mRingIndex = 2;
            mCenterY = mRingRadii[4] * 2 + mRingRadii[3] * 2
                               + mRingRadii[2] + mInterval * 2;
            mArcRadius = mRingRadii[2];
        } else if (y < (mRingRadii[4] + mRingRadii[3]
                                     + mRingRadii[2]
                                     + mRingRadii[1]) * 2 + mInterval * 3) {
            mRingIndex = 1;
            mCenterY = mRingRadii[4] * 2 + mRingRadii[3] * 2
                               + mRingRadii[2] * 2 + mRingRadii[1]
                               + mInterval * 3;
            mArcRadius = mRingRadii[1];
        } else {
            mRingIndex = 0;
            mCenterY = mRingRadii[4] * 2 + mRingRadii[3] * 2
                               + mRingRadii[2] * 2 + mRingRadii[1] * 2
                               + mRingRadii[0] + mInterval * 4;
            mArcRadius = mRingRadii[0];
        }
        // For a y inside the circle, the offset runs from 0 at the circle's top to twice its
        // radius at its bottom.
        mArcOffset = y - (mCenterY - mArcRadius);
    }

    /**
     * Progress is scaled to a distance above the bottom, then flipped to a y measured from the
     * top: with height 236, progress 255 gives y 0 and progress 0 gives y 236.
     */
    public final void updateFromProgress() {
        // 控件高度 0-255映射对应区间
        float y = mHeight * (TypeConverter.intToFloat(mProgress) / 255.0f);
        mCenterX = mWidth * 0.5f;
        locateOnRing(mHeight - y);
        invalidate();
    }

    public final void drawRings(Canvas canvas, int index, boolean isSelected) {
        // The index counts circles from the bottom. 5 draws all of them; 0, used when the bottom
        // circle is current, draws none.
        if (index <= 0 || index > 5) {
            return;
        }

        Paint ringPaint = isSelected ? mSelectedPaint : mDefaultPaint;
        float centerX = mWidth * 0.5f;

        for (int i = 0; i < index; i++) {
            // Distance from the bottom to the center of circle i: its own radius, i gaps, and the
            // full diameters of every circle below it. Example for circle 1: 12 + 24 + 20 = 56,
            // drawn at y = 236 - 56 = 180.
            float y = mRingRadii[i] + mInterval * i;
            for (int j = 0; j < i; j++) {
                y += mRingRadii[j] * 2;
            }
            canvas.drawCircle(centerX, mHeight - y, mRingRadii[i], ringPaint);
        }
    }

    public final void drawIndicatorArc(Canvas canvas) {
        if (mArcRadius == 0) {
            return;
        }
        // Moving the origin to the circle's center lets the arc rectangle sit around (0, 0).
        // onDraw calls this last, so the translation affects no other drawing in that pass.
        canvas.translate(mCenterX, mCenterY);

        int startAngle;
        int sweepAngle;
        RectF rectF;

        // With the paint's default FILL style and useCenter false, drawArc fills the region
        // between the arc and its chord. Both branches place the chord on the progress line, so
        // the part of the circle below the line is filled. Angles run clockwise from 3 o'clock,
        // with 90 at the bottom and 270 at the top.
        if (mArcOffset < mArcRadius) {
            // 半径减偏移，算出补弧夹角角度，先算半弧角度，半弧角度再减补弧角度就是真正起始对应角度
            startAngle = TypeConverter.doubleToInt(Math.toDegrees(Math.acos((mArcRadius - mArcOffset) / mArcRadius)));
            sweepAngle = 360 - startAngle * 2;
            // 半弧角度加270是固定对应关系
            startAngle = 270 + startAngle;

            rectF = new RectF(-mArcRadius, -mArcRadius, mArcRadius, mArcRadius);
            canvas.drawArc(rectF, startAngle, sweepAngle, false, mDefaultPaint);
            return;
        }

        // 补弧夹角角度，减半弧角度得到真正起始对应角度，补弧角度 * 2就是要画的扫描角度
        startAngle = TypeConverter.doubleToInt(Math.toDegrees(Math.acos((mArcOffset - mArcRadius) / mArcRadius)));
        // Line in the lower half. Example: radius 16 and offset 24 give acos(0.5) = 60 degrees,
        // sweep 120 and start 30, filling the bottom cap from 30 to 150 degrees; at offset 32 the
        // sweep is 0.
        sweepAngle = startAngle * 2;
        startAngle = 90 - startAngle;

        rectF = new RectF(-mArcRadius, -mArcRadius, mArcRadius, mArcRadius);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, mDefaultPaint);
    }

    public final void drawInnerRings(Canvas canvas) {
        drawRings(canvas, mRingIndex, false);
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: all five circles in the selected paint first, then the circles below
        // the current one in the default paint, then the partial fill of the current circle on
        // top.
        drawRings(canvas, 5, true);
        drawInnerRings(canvas);
        drawIndicatorArc(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY takes the parent's size, AT_MOST caps the natural size by it, and UNSPECIFIED
        // uses the natural size.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        int height;
        if (mode == MeasureSpec.EXACTLY) {
            width = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            width = Math.min(mWidth, size);
        } else {
            width = mWidth;
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            height = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(mHeight, size);
        } else {
            height = mHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null || mHeight == 0) {
            return false;
        }

        // Keeps ancestors, such as scrolling containers, from taking over the gesture once it
        // starts here.
        getParent().requestDisallowInterceptTouchEvent(true);
        float y = event.getY();
        mCenterX = mWidth * 0.5f;
        switch (event.getAction()) {
            // 按下后根据坐标y与高度对应映射关系
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Positions are not clamped here; setProgress clamps them, so dragging above the
                // top edge (negative y) gives 255.
                setProgress(TypeConverter.floatToInt(((mHeight - y) / mHeight) * 255.0f));
                break;
            case MotionEvent.ACTION_UP:
                int progress = TypeConverter.floatToInt(((mHeight - y) / mHeight) * 255.0f);
                if (mListener != null) {
                    // The listener receives the clamped value before the view updates itself; down
                    // and move events never notify it.
                    mListener.onBrightnessSelected(progress < 0 ? 0 : progress > 255 ? 255 : progress);
                }
                setProgress(progress < 0 ? 0 : progress > 255 ? 255 : progress);
                break;
            default:
                break;
        }
        return true;
    }

    public void setOnBrightnessSelectedListener(OnBrightnessSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 设置选中圆环画笔的透明度.
     *
     * @param alpha alpha
     */
    public void setPaintAlpha(int alpha) {
        mSelectedPaint.setAlpha(alpha);
        invalidate();
    }

    public void setProgress(int progress) {
        // Equality is checked before clamping. setProgress(300) while at 255 still stores 255 and
        // redraws. setProgress(0) on a fresh view returns at once, so no arc is drawn.
        if (progress == mProgress) {
            return;
        }

        mProgress = progress;

        if (mProgress < 0) {
            mProgress = 0;
        }
        if (mProgress > 255) {
            mProgress = 255;
        }
        updateFromProgress();
    }

    /**
     * 亮度选择监听
     */
    public interface OnBrightnessSelectedListener {
        /**
         * 选择监听回调
         *
         * @param brightness 亮度
         */
        void onBrightnessSelected(int brightness);
    }
}
