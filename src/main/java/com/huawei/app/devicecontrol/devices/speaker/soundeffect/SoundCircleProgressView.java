/*
 * Draws a 240-degree ring whose selection grows from 12 o'clock to either side, with a rotating
 * dial image, a 0 label, end labels for -6 and +6, minus and plus icons and the current value.
 * Touch events are handed in by a caller through setValues; handleTouch turns the position into a
 * signed angle and rounds it to a whole step, and setProgressSync stores the clamped step in
 * mProgress, derives mIncludedAngle from it and invalidates. Sizes and bitmaps are computed on the
 * first onDraw, and each draw reads mIncludedAngle, mProgress and mChanging. Many sizes switch
 * between two sets when the system font scale exceeds 1.
 */
package com.huawei.app.devicecontrol.devices.speaker.soundeffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DoubleUtils;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.text.NumberFormat;

/**
 * 进度条样式控件
 *
 */
public class SoundCircleProgressView extends View {
    public final static String TAG = SoundCircleProgressView.class.getName();

    /**
     * Sweep of the ring in degrees; the selected arc spans up to half of it on each side of 12
     * o'clock, so the derived mIncludedAngle stays within ±120.
     */
    final private static int mFixAngle = 240;

    /**
     * Largest step magnitude; progress runs from -6 to 6, so each step is 240 / 2 / 6 = 20
     * degrees.
     */
    final private static int mTotalProgress = 6;

    /**
     * Half of it, 60, shifts getDegreeByPosition so that the arc's start point reads 0.
     */
    final private static int mOffsetAngle = 120;

    /**
     * Canvas start angle of the background arc, measured clockwise from 3 o'clock; 150 + 240 ends
     * at 30, which leaves the gap at the bottom.
     */
    final private static int mStartAnglePoint = 150;

    public Paint mProgressPaint;

    public Paint mLabelPaint;

    public Paint mValuePaint;

    /**
     * While true, the current value under the ring is not drawn.
     */
    public boolean mChanging = false;

    /**
     * 圆心x坐标
     */
    public float mCenterX;

    /**
     * 圆心y坐标
     */
    public float mCenterY;

    /**
     * 进度圆环半径
     */
    public float mRadius;

    /**
     * 视图宽
     */
    public float mViewWidth;

    /**
     * 视图高
     */
    public float mViewHeight;

    public int mProgress;

    /**
     * 控制进度条选中弧度大小
     */
    public float mIncludedAngle = 0f;

    /**
     * 旋转按钮的图标
     */
    public Bitmap mDialImg;

    public Bitmap mLeftTextImg;

    public Bitmap mRightTextImg;

    public boolean mIsDragging;

    public boolean mInitialized;

    /**
     * Last touch that fell on the ring.
     */
    public float mLastTouchX;

    public float mLastTouchY;

    public SoundCircleProgressView(Context context) {
        this(context, null);
    }

    public SoundCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public static float half(float a) {
        return a / 2.0f;
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 根据点击位置计算绘制圆环选中区域长度
     *
     * @param x 点击位置 x 坐标
     * @param y 点击位置 y 坐标
     * @return 点击区域 Dregree
     */
    public final float getDegreeByPosition(float x, float y) {
        // Degrees measured clockwise from straight down around the centre, then shifted by -60 so
        // the arc runs from 0 to 240: a touch straight above the centre gives 180 - 60 = 120, one
        // 45 degrees down-left gives 45 - 60 = -15, and one 45 degrees down-right gives 315 - 60 =
        // 255.
        float angle = 0;
        if (y != mCenterY) {
            angle = (float) (Math.atan((mCenterX - x) / (y - mCenterY)) / Math.PI * 180);
        }

        if (y < mCenterY) {
            // 纵坐标在水平坐标之上，则加180度
            angle += 180f;
        } else if (y > mCenterY && x > mCenterX) {
            // 纵坐标在水平坐标之下，横坐标在垂直坐标右边，则加360度
            angle += 360f;
        } else {
            LogUtil.info(TAG, "calDegreeByPosition angle = ", angle);
        }

        // 角度减60度对应圆点位置
        angle = angle - half(mOffsetAngle);

        return angle;
    }

    public final float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * 获取触控位置相对于圆心的角度
     *
     * @param x 触控x坐标
     * @param y 触控y坐标
     * @return 触控位置相对于圆心的角度
     */
    public final float getAngleFromCenter(float x, float y) {
        // Signed angle from 12 o'clock, positive to the right and negative to the left, in the
        // convention of mIncludedAngle: 45 degrees up-right gives 45, a point down-right at atan
        // 30 gives 180 - 30 = 150, and a point down-left at atan 45 gives 45 - 180 = -135.
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        double radian = 0;
        if (!DoubleUtils.isEqual(dy, 0.0d)) {
            radian = Math.atan(Math.abs(dx / dy));
        }
        float angle = (float) (radian * 180 / Math.PI);
        if (dx >= 0 && dy < 0) {
            // 圆心右上方
            return angle;
        } else if (dx > 0 && dy > 0) {
            // 圆心右下方
            return 180 - angle;
        } else if (dx < 0 && dy < 0) {
            // 圆心左上方
            return -angle;
        } else {
            // 其余位置
            return angle - 180;
        }
    }

    public final void checkAngle() {
        LogUtil.info(TAG, "checkAngle mIncludedAngle = ", mIncludedAngle);
        // 记录角度是否为负
        boolean hasRotatedHalf = mIncludedAngle < 0f;
        if (Math.abs(mIncludedAngle) > half(mFixAngle)) {
            mIncludedAngle = half(mFixAngle);
        }
        if (hasRotatedHalf) {
            mIncludedAngle = -mIncludedAngle;
        }
    }

    /**
     * 判断触摸位置是否在圆环内部
     *
     * @param x 触控x坐标
     * @param y 触控y坐标
     * @return 是否在圆环内部
     */
    public boolean isInsideRing(float x, float y) {
        float distance = distance(x, y, mCenterX, mCenterY);
        // 判断触摸点是否在圆环内部
        boolean isInsideRing = (distance > mRadius / 5) && (distance < mRadius);
        // 判触摸点的角度是否在进度条的范围内
        boolean isInAngleRange;
        float angle = getDegreeByPosition(x, y);
        // 角度范围两端各留2度误差
        isInAngleRange = (angle >= -2f) && (angle <= mFixAngle + 2);
        return isInsideRing && isInAngleRange;
    }

    /**
     * Values such as 8, which handleTouch produces for touches beyond the arc end, are reduced to
     * 6 here through setProgressSync.
     */
    public final int clampProgress(int progress) {
        if (progress > mTotalProgress) {
            return mTotalProgress;
        } else if (progress < -mTotalProgress) {
            return -mTotalProgress;
        } else {
            return progress;
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public final float dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public final void drawProgressRing(Canvas canvas) {
        // 画进度条背景
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_progress_background));

        // 内环起始点坐标
        float startX = 0, endX;
        float startY;
        // Inset by half of the 12 dp stroke so that the stroke's outer edge lies on mRadius.
        float radiusRing = mRadius - dpToPx(half(12));
        // 内环结束点坐标
        endX = mCenterX + radiusRing;
        startX = mCenterX - radiusRing;
        float endY = mCenterY + radiusRing;
        startY = mCenterY - radiusRing;
        RectF rect = new RectF(startX, startY, endX, endY);
        // 滑动背景部分
        canvas.drawArc(rect, mStartAnglePoint, mFixAngle, false, mProgressPaint);

        // 绘制旋转按钮
        if (mDialImg != null) {
            canvas.save();
            float dialRadius;
            if (LanguageUtil.getSystemFontScale() > 1) {
                dialRadius = dpToPx(68);
            } else {
                dialRadius = dpToPx(78);
            }
            float dialStartX = mCenterX - dialRadius;
            float dialStartY = mCenterY - dialRadius;
            float dialEndX = mCenterX + dialRadius;
            float dialEndY = mCenterY + dialRadius;
            RectF dialRect = new RectF(dialStartX, dialStartY, dialEndX, dialEndY);
            // Rotating the canvas by mIncludedAngle turns the dial image with the selection; save
            // and restore keep the rotation off the drawing that follows.
            canvas.rotate(mIncludedAngle, mCenterX, mCenterY);
            canvas.drawBitmap(mDialImg, null, dialRect, mProgressPaint);
            canvas.restore();
        }

        // 画已选进度
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_confirm_button_background));
        // Canvas angle -90 is 12 o'clock, so a positive sweep grows clockwise and a negative one
        // counter-clockwise.
        canvas.drawArc(rect, -90, mIncludedAngle, false, mProgressPaint);
        // 进度为0时在起点画实心圆点
        if (mProgress == 0) {
            mProgressPaint.setStyle(Paint.Style.FILL);
            mProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_confirm_button_background));
            // A zero sweep draws nothing, so a dot marks the start instead; its y is the centre
            // minus (84 - 6) dp, the inset ring radius, and its radius of 6 dp is half the stroke
            // width.
            float startPointX = mCenterX;
            float startPointY;
            if (LanguageUtil.getSystemFontScale() > 1) {
                startPointY = mCenterY - dpToPx(74 - half(12));
            } else {
                startPointY = mCenterY - dpToPx(84 - half(12));
            }
            float stopX = dpToPx(half(12));
            canvas.drawCircle(startPointX, startPointY, stopX, mProgressPaint);
        }
    }

    public final void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        drawProgressRing(canvas);
        // 绘制刻度文字、图标和当前值
        drawScaleLabels(canvas);
    }

    public final void drawValueText(Canvas canvas, Rect bound) {
        String value = getUnitText(mProgress);
        mValuePaint.getTextBounds(value, 0, value.length(), bound);
        // The baseline sits half a text height above the bottom edge, and the paint's CENTER
        // alignment centres it on mCenterX.
        float y = mViewHeight - half(bound.height());
        canvas.drawText(value, mCenterX, y, mValuePaint);
    }

    public final void drawIcons(Canvas canvas) {
        if (mLeftTextImg == null || mRightTextImg == null) {
            return;
        }
        float radiusFactor = mRadius - dpToPx(half(12));
        // The minus icon's left edge and the plus icon's right edge each sit 12 dp inside the
        // inset ring radius, both 46 dp below the centre.
        float leftStartX = mCenterX - radiusFactor + dpToPx(12);
        float imgY = mCenterY + dpToPx(46);
        canvas.drawBitmap(mLeftTextImg, leftStartX, imgY, null);
        float rightStartX = mCenterX + radiusFactor - dpToPx(12) - mRightTextImg.getWidth();
        canvas.drawBitmap(mRightTextImg, rightStartX, imgY, null);
    }

    public final void drawScaleLabels(Canvas canvas) {
        int systemMarkSize = 19;
        boolean isCurrentLargerThanMinimum = LanguageUtil.getSystemFontScale() > 1;
        if (isCurrentLargerThanMinimum) {
            try {
                // At scale 1.3 this gives (int) 20.3 = 20.
                systemMarkSize = Float.valueOf(LanguageUtil.getSystemFontScale() + systemMarkSize).intValue();
            } catch (NumberFormatException msg) {
                LogUtil.errorWithFile(true, TAG, "drawText NumberFormatException");
                systemMarkSize = 0;
            }
        }
        float leftPadding = isCurrentLargerThanMinimum ? 2 : 4;
        // With scale 1 or less, the top label for 0 sits at 19 - 4 = 15 dp and the -6 and +6
        // labels at 19 + 4 + 2 + 126 = 151 dp.
        float zeroY = dpToPx(systemMarkSize + leftPadding + 2 + 126);
        float minusY = dpToPx(systemMarkSize - leftPadding);
        float radius = dpToPx(isCurrentLargerThanMinimum ? 74 : 84);
        canvas.drawText(getUnitText(0), mCenterX, minusY, mLabelPaint);
        Rect bound = new Rect();
        String sValue = getUnitText(-mTotalProgress);
        mLabelPaint.getTextBounds(sValue, 0, sValue.length(), bound);
        // Offsetting by half the text width puts the -6 label's right edge, and below it the +6
        // label's left edge, on the ring radius.
        canvas.drawText(sValue, mCenterX - radius - half(bound.width()), zeroY, mLabelPaint);
        String bValue = getUnitText(mTotalProgress);
        mLabelPaint.getTextBounds(bValue, 0, bValue.length(), bound);
        canvas.drawText(bValue, mCenterX + radius + half(bound.width()), zeroY, mLabelPaint);
        drawIcons(canvas);
        if (!mChanging) {
            drawValueText(canvas, bound);
        }
    }

    /**
     * 获取单位文本
     *
     * @param value 数值
     * @return 单位文本
     */
    public String getUnitText(int value) {
        // Empty text is drawn when no context or resources are available.
        if (getContext() == null || getContext().getResources() == null) {
            return "";
        }
        NumberFormat numberFormatter = NumberFormat.getInstance();
        try {
            // The value selects the plural form and, formatted for the default locale, is passed
            // as the format argument.
            return getContext().getResources().getQuantityString(R.plurals.speaker_sound_unit_db, value,
                numberFormatter.format(value));
        } catch (NumberFormatException nfe) {
            LogUtil.error(TAG, "getValue NumberFormatException");
            return "";
        }
    }

    public final void initSizes() {
        // Runs from the first onDraw, by which time layout has set the width and height.
        mViewWidth = getWidth();
        mViewHeight = getHeight();
        mCenterX = half(mViewWidth);
        int systemMarkSize = 0;
        boolean isCurrentLargerThanMinimum = LanguageUtil.getSystemFontScale() > 1;
        float leftPadding = isCurrentLargerThanMinimum ? 2 : 4;
        if (isCurrentLargerThanMinimum) {
            try {
                systemMarkSize = Float.valueOf(LanguageUtil.getSystemFontScale()
                    + 19).intValue();
            } catch (NumberFormatException msg) {
                LogUtil.errorWithFile(true, TAG, "getPlayHotWord NumberFormatException");
            }
        } else {
            systemMarkSize = 19;
        }
        // At scale 1 or less the centre sits 19 + 4 + 84 = 107 dp down with an 84 dp radius; at
        // scale 1.3 it sits 20 + 2 + 74 = 96 dp down with a 74 dp radius.
        float translateY = systemMarkSize + leftPadding;
        if (isCurrentLargerThanMinimum) {
            mCenterY = dpToPx(translateY + 74);
        } else {
            mCenterY = dpToPx(translateY + 84);
        }
        if (isCurrentLargerThanMinimum) {
            mRadius = dpToPx(74);
        } else {
            mRadius = dpToPx(84);
        }
        // The bitmaps are decoded here once; recycleBitmaps releases them.
        mDialImg = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_icon_dial);
        mLeftTextImg = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_icon_minus);
        mRightTextImg = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_icon_plus);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mInitialized makes initSizes run only once per view.
        if (!mInitialized) {
            mInitialized = true;
            initSizes();
        }
        drawContent(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void initPaints() {
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置抗锯齿
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        // Round caps give both arcs rounded ends; the 12 dp stroke width is the basis of the
        // insets used in drawProgressRing and drawIcons.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置空心
        mProgressPaint.setStyle(Paint.Style.STROKE);
        // 设置进度条宽度
        mProgressPaint.setStrokeWidth(dpToPx(12));

        mLabelPaint = new Paint();
        mLabelPaint.setAntiAlias(true);
        mLabelPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_circle_progress_background));
        // Text shrinks as the font scale rises: at scale 1.3 the labels use 14 - 2.6 = 11.4 sp and
        // the value uses 16 - 2.6 = 13.4 sp; at scale 1 or less they use 14 sp and 16 sp.
        float textSize = (float) 14 - LanguageUtil.getSystemFontScale() - LanguageUtil.getSystemFontScale();
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        if (LanguageUtil.getSystemFontScale() > 1) {
            mLabelPaint.setTextSize(spToPx(textSize));
        } else {
            mLabelPaint.setTextSize(spToPx(14));
        }

        // 当前值
        mValuePaint = new Paint();
        mValuePaint.setAntiAlias(true);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        float value = (float) 16 - LanguageUtil.getSystemFontScale() - LanguageUtil.getSystemFontScale();
        if (LanguageUtil.getSystemFontScale() > 1) {
            mValuePaint.setTextSize(spToPx(value));
        } else {
            mValuePaint.setTextSize(spToPx(16));
        }
        mValuePaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_list_gray_color));
    }

    public void recycleBitmaps() {
        // onDraw does not decode them again because mInitialized stays true, so this belongs where
        // the view will no longer be drawn.
        recycleBitmap(mDialImg);
        recycleBitmap(mLeftTextImg);
        recycleBitmap(mRightTextImg);
    }

    public final void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        bitmap.recycle();
    }

    public void setChanging(boolean changing) {
        this.mChanging = changing;
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgressSync(int progress) {
        // Each step is 20 degrees: progress 4 gives 4 / 6 × 240 / 2 = 80, and -6 gives -120.
        mProgress = clampProgress(progress);
        float needSpin = ((float) mProgress / mTotalProgress) * mFixAngle;
        mIncludedAngle = half(needSpin);
        invalidate();
    }

    public void setValues(MotionEvent event) {
        if (event == null) {
            return;
        }
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Down and move count as dragging; up, cancel and any other action still apply the final
        // position, but with dragging cleared, so they do not vibrate.
        switch (action) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                mIsDragging = true;
                handleTouch(x, y);
                break;
            default:
                mIsDragging = false;
                handleTouch(x, y);
        }
    }

    public final void handleTouch(float x, float y) {
        float angle;
        // Outside the ring the current angle is reused, so sliding off the ring keeps the
        // current value.
        if (isInsideRing(x, y)) {
            // 先记录位置
            mLastTouchX = x;
            mLastTouchY = y;
            // 再根据位置去算旋转的角度
            angle = getAngleFromCenter(x, y);
        } else {
            angle = mIncludedAngle;
        }

        // 相对半程角度的比例
        float fraction = angle / half(mFixAngle);

        // 计算当前的进度值，以百分之一刻度为单位
        int scaleUnit00 = (int) (fraction * half(mTotalProgress * 200));

        // This provisional angle and checkAngle's bound are replaced by setProgressSync below,
        // which recomputes the angle from the rounded step, so the dial snaps to 20-degree steps.
        mIncludedAngle = half(((float) scaleUnit00 / (mTotalProgress * 100)) * mFixAngle);
        checkAngle();

        // 四舍五入
        int progress = Math.round((float) scaleUnit00 / 100);

        // 临界位置振动
        if (progress != mProgress && mIsDragging) {
            // Vibrates whenever the rounded value differs from the stored one during a drag.
            vibrate();
        }
        mProgress = progress;
        setProgressSync(mProgress);
    }

    /**
     * 手机振动200毫秒
     */
    @SuppressLint("MissingPermission")
    public static void vibrate() {
        // Looks up the vibrator through the application context rather than this view's context; a
        // service that is not a Vibrator is logged and ignored.
        Context context = AppContextHolder.getAppContext();
        Object vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE);
        Vibrator vibrator = null;
        if (vibratorService instanceof Vibrator) {
            vibrator = (Vibrator) vibratorService;
        }
        if (vibrator == null) {
            LogUtil.warn(TAG, "doVibrate vibrator is null");
            return;
        }
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
