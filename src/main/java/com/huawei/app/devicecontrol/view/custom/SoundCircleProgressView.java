/*
 * A circular dial for an integer value from -6 to +6. It draws a 270-degree gray track, an
 * activated arc starting from the top, a rotating knob bitmap, dot-marked labels for 0 and ±6,
 * min/max icons and, while changing, a large centre value. Touch events passed to setValues become
 * an angle, then an integer progress; vibration fires on a step change, and setProgressSync clamps
 * the value, sets includedAngle and invalidates. Each onDraw recomputes the centre and radius from
 * the view height and rebuilds the paints, and the touch math uses the geometry from the last
 * draw.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LogUtil;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrol.R;

import java.text.NumberFormat;

/**
 * 自定义圆形进度条
 */
public class SoundCircleProgressView extends View {
    public static final String TAG = SoundCircleProgressView.class.getCanonicalName();

    public float radius;

    public float centerX;

    public float centerY;

    public float viewWidth;

    public float viewHeight;

    public Paint arcPaint;

    public Paint textPaint;

    public Paint bigTextPaint;

    public Paint dotPaint;

    /**
     * 40 dp. It shifts the centre down and is the minimum touch distance accepted by isInsideArc.
     */
    public float innerRadius;

    /**
     * Sweep of the activated arc in degrees from 12 o'clock, negative counterclockwise, kept
     * within ±135. The knob bitmap is rotated by the same amount.
     */
    public float includedAngle = 0.0f;

    public int progress;

    /**
     * When true, drawCenterValue draws the current value in large text above the dial.
     */
    public boolean isChanging = false;

    /**
     * True after a down or move event and false after any other action; handleTouch vibrates only
     * while it is true.
     */
    public boolean isTouching;

    public SoundCircleProgressView(Context context) {
        this(context, null);
    }

    public SoundCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Geometry comes from the height alone. Example: a height of 600 px and innerRadius 120 px
        // give the centre (300, 420) and radius 180.
        viewWidth = getWidth();
        viewHeight = getHeight();
        innerRadius = dpToPx(40f);
        centerX = half(viewHeight);
        centerY = half(viewHeight) + innerRadius;
        radius = Math.min(centerX, centerY) - innerRadius;
        initPaints();
        drawDial(canvas);
        drawScale(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final float half(float param) {
        return param / 2;
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }

    public final float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public final void drawDial(Canvas canvas) {

        // 画刻度背景弧度
        float startAngle = 135f;
        // Canvas angles run clockwise from 3 o'clock, so a 270-degree sweep starting at 135 leaves
        // the gap at the bottom. The track is inset 12 dp inside radius.
        float includedAngleMax = 270f;
        float cofficinet = radius - dpToPx(12f);
        RectF rangOval = new RectF(centerX - cofficinet, centerY - cofficinet
            , centerX + cofficinet, centerY + cofficinet);
        canvas.drawArc(rangOval, startAngle, includedAngleMax, false, arcPaint);

        // 画旋转及数字的外接正方形
        float dialX;
        if (includedAngle % 90f == 0) {
            dialX = dpToPx(53.5f);
        } else if (includedAngle % half(90f) == 0) {
            dialX = dpToPx(16.2f);
        } else {
            dialX = dpToPx(26.0f);
        }
        arcPaint.setAlpha(255);
        // The square's centre is (height/2, height/2 + innerRadius), which matches (centerX,
        // centerY).
        RectF todoOval = new RectF(4f + dialX, 4f + dialX + innerRadius, viewHeight
            - 4f - dialX, viewHeight - 4f - dialX + innerRadius);
        Bitmap dialCenter = BitmapFactory.decodeResource(getResources(),
            R.drawable.speaker_ic_dial);
        Bitmap dial = rotateBitmap(dialCenter, includedAngle);
        canvas.drawBitmap(dial, null, todoOval, arcPaint);
        // The source is decoded again on every draw and released once it has been drawn.
        dialCenter.recycle();

        // 画进度
        arcPaint.setStrokeWidth(dpToPx(4f));
        arcPaint.setColor(ContextCompat.getColor(getContext(),
            R.color.speaker_color_control_activated));
        // Starts at 12 o'clock; a positive sweep goes clockwise toward +6. For example, progress 3
        // gives 67.5 degrees.
        canvas.drawArc(rangOval, -90f, includedAngle, false, arcPaint);

        // 圆点
        arcPaint.setStrokeWidth(dpToPx(3f));
        arcPaint.setColor(ContextCompat.getColor(getContext(),
            R.color.speaker_color_control_activated));
        // Marks the top of the track, which is the zero position.
        canvas.drawCircle(centerX, centerY - cofficinet, 1.0f, arcPaint);
    }

    public final void drawScale(Canvas canvas) {
        // 画刻度数字 0dB
        Rect textBounds = new Rect();
        textPaint.setTextSize(spToPx(13f));
        // Because centerY - centerX equals innerRadius, this is 2 * innerRadius, e.g. 240 px, and
        // the 0 dB dot sits just above it.
        float scaleBottom = centerY - centerX + innerRadius;
        RectF todoDia = new RectF(centerX - dpToPx(half(4f))
            , scaleBottom - dpToPx(4f)
            , centerX + dpToPx(half(4f)), scaleBottom);
        Bitmap tempDia = BitmapFactory.decodeResource(getResources(),
            R.drawable.speaker_ic_dot);
        canvas.drawBitmap(tempDia, null, todoDia, dotPaint);
        String zeroSource = formatValueText(0);
        textPaint.getTextBounds(zeroSource, 0, zeroSource.length(), textBounds);
        canvas.drawText(zeroSource, centerX, scaleBottom - dpToPx(8f), textPaint);

        // 画刻度左侧小圆点 -6dB
        float angle = (float) (half(90f) / 180 * Math.PI);
        // The left dot sits at 45 degrees using centerX as the scale, then is nudged by fixed dp
        // offsets. The right dot mirrors its x about centerX.
        float widthSpace = centerX - (float) Math.sin(angle) * centerX + dpToPx(16f);
        float heightSpace = (float) (centerY + centerY * Math.sin(angle)) - dpToPx(61.5f);
        RectF nitDia = new RectF(widthSpace, heightSpace, widthSpace + dpToPx(4f)
            , heightSpace + dpToPx(4f));
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_dot),
            null, nitDia, dotPaint);
        String sixLessSource = formatValueText(-6);
        textPaint.getTextBounds(sixLessSource, 0, sixLessSource.length(), textBounds);
        float displayHeight = heightSpace + dpToPx(4f);
        // With CENTER alignment, the label is pushed outward from the dot by the width of "dB"
        // plus 13 dp; the right label mirrors this.
        canvas.drawText(sixLessSource, widthSpace
            - textPaint.measureText("dB")
            - dpToPx(13f), displayHeight, textPaint);

        // 画刻度右侧小圆点 +6dB
        float todoWidthSpace = centerX + (float) Math.sin(angle) * centerX - dpToPx(16f);
        RectF sixRight = new RectF(todoWidthSpace - dpToPx(4f), heightSpace
            , todoWidthSpace, heightSpace + dpToPx(4f));
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_dot),
            null, sixRight, dotPaint);
        String todoWidthSpaceSource = formatValueText(6);
        textPaint.getTextBounds(todoWidthSpaceSource, 0, todoWidthSpaceSource.length()
            , textBounds);
        canvas.drawText(todoWidthSpaceSource
            , todoWidthSpace + textPaint.measureText("dB")
                + dpToPx(13f), displayHeight, textPaint);
        float displayHeight2 = heightSpace + dpToPx(8f);
        drawMinMaxIcons(canvas, displayHeight2);
        drawCenterValue(canvas, textBounds);
    }

    public final void drawCenterValue(Canvas canvas, Rect textBounds) {
        // 在中心的进度
        if (isChanging) {
            bigTextPaint.setTextSize(dpToPx(36f));
            // Baseline at a quarter of centerY, shifted 16 dp left of centre; textBounds is filled
            // but not used for placement.
            float textHeight = centerY * 0.25f;
            String text = formatValueText(progress);
            bigTextPaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, centerX - dpToPx(16f), textHeight, bigTextPaint);
        }
    }

    public final void drawMinMaxIcons(Canvas canvas, float displayHeight2) {
        // 刻度下方的最大小图标
        Bitmap icon;
        // The min icon sits left of centre by radius times the sine of a fixed angle plus 12 dp;
        // the max icon mirrors it on the right.
        float leftDisplay = centerX - radius * (float) Math.sin(0.34906584f)
            - dpToPx(12f);
        float middleDisplayHeight = displayHeight2 + dpToPx(13f);
        RectF icMinOval = new RectF(leftDisplay - dpToPx(12f), middleDisplayHeight - dpToPx(12f)
            , leftDisplay, middleDisplayHeight);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_min);
        canvas.drawBitmap(icon, null, icMinOval, arcPaint);

        // 刻度右侧最大小图标
        float maxRight = centerX + radius * (float) Math.sin(0.34906584f)
            + dpToPx(12f);
        RectF maxOval = new RectF(maxRight, middleDisplayHeight - dpToPx(12f)
            , maxRight + dpToPx(12f), middleDisplayHeight);
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_max);
        canvas.drawBitmap(icon, null, maxOval, arcPaint);
    }

    /**
     * Runs on every draw, so the colour and width changes that drawDial makes to arcPaint do not
     * carry over into the next frame.
     */
    public final void initPaints() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_sound_arc_gray));
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(dpToPx(4f));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_sound_arc_gray));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(spToPx(13f));

        bigTextPaint = new Paint();
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(spToPx(13f));
        bigTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_sound_text_gray));

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(dpToPx(4f));
    }

    /**
     * 将触摸的位置换算为当前的进度值
     *
     * @param motionEvent 触摸事件
     */
    public void setValues(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return;
        }
        int motionAction = motionEvent.getAction();
        float touchX = motionEvent.getX();
        float touchY = motionEvent.getY();
        // Only down and move events update the value; up, cancel and any other action just clear
        // isTouching, so a release never changes progress.
        if (motionAction == MotionEvent.ACTION_DOWN
                || motionAction == MotionEvent.ACTION_MOVE) {
            isTouching = true;
            handleTouch(touchX, touchY);
        } else {
            isTouching = false;
        }
    }

    public final void handleTouch(float x, float y) {
        float angle = calcTouchAngle(x, y);
        // The touch angle lies in -180..180, and ±135 maps to ±600. Example: 70 degrees gives
        // (int) 311.1 = 311, so targetProgress is round(3.11) = 3, and setProgressSync then snaps
        // includedAngle to 67.5. Here includedAngle equals progress1200 / 600 * 135, roughly the
        // touch angle, before checkAngle clamps it.
        int progress1200 = (int) (angle / 135.0f * half(1200));
        float progress600 = progress1200 / 600f;
        includedAngle = half((progress600) * 270.0f);
        checkAngle();
        if (isInsideArc(x, y)) { // 进度是存整数
            int targetProgress = Math.round(progress1200 / 100.0f);
            // Vibrates only when the integer step changes, so a drag within one step stays silent.
            if (targetProgress != progress && isTouching) {
                vibrate();
            }
            progress = targetProgress;
            setProgressSync(progress);
        }
    }

    /**
     * 震动指定时长
     */
    public static void vibrate() {
        String vibrateValue = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        LogUtil.i(true, TAG, "doVibrate vibrateValue=", vibrateValue);
        // Only the exact stored string "false" disables vibration; a missing or other value still
        // vibrates.
        if ("false".equals(vibrateValue)) {
            return;
        }
        // The one-shot below passes -1, which is VibrationEffect.DEFAULT_AMPLITUDE.
        Vibrator vibrator = AppGlobals.getVibrator();
        if (vibrator == null) {
            LogUtil.e(true, TAG, "doVibrate vibrator is null");
            return;
        }
        // 震动0.2秒
        vibrator.vibrate(VibrationEffect.createOneShot(200, -1));

    }

    /**
     * Returns degrees clockwise from 12 o'clock around (centerX, centerY): upper right is 0..90,
     * lower right 90..180, upper left 0..-90 and lower left -90..-180. Screen y grows downward, so
     * a negative dy is above the centre. Example: the point (centerX+100, centerY-100) gives
     * atan(1) = 45.
     */
    public final float calcTouchAngle(float x, float y) {
        float touchXDuringBetweenData = x - centerX;
        float touchYDuringBetweenData = y - centerY;
        double tan = 0.0f;
        if (touchYDuringBetweenData != 0) {
            tan = Math.abs(touchXDuringBetweenData / touchYDuringBetweenData);
        }
        float angle = (float) (Math.atan(tan) * 180 / Math.PI);
        if (touchXDuringBetweenData >= 0 && touchYDuringBetweenData < 0) {
            return angle;
        } else if (touchXDuringBetweenData > 0 && touchYDuringBetweenData > 0) {
            return 180 - angle;
        } else if (touchXDuringBetweenData < 0 && touchYDuringBetweenData < 0) {
            return -angle;
        }
        return angle - 180;
    }

    /**
     * Measures degrees clockwise from the lower-left end of the track, so the track spans 0..270.
     * Example: the point (cx-1, cy+1) gives atan(1) = 45, minus 45 = 0. A point straight above
     * gives 0 + 180 - 45 = 135, and (cx+1, cy+1) gives -45 + 360 - 45 = 270.
     */
    public final float calcDegreeByPosition(float x, float y) {
        float angle = 0f;
        final float maxAngle = 360f;
        if (y != centerY) {
            float dy = centerX - x;
            float dx = y - centerY;
            double angleTemp = Math.atan(dy / dx);
            angle = (float) (angleTemp / Math.PI * 180.0);
        }

        if (y < centerY) {
            angle += 180f;
        } else if (y > centerY && x > centerX) {
            angle += maxAngle;
        } else {
            LogUtil.i(true, TAG, "calDegreeByPosition angle = ", angle);
        }
        return angle - half(90f);
    }

    public final float distance(float x1, float y1, float x2, float y2) {
        float diffX = x1 - x2;
        float diffY = y1 - y2;

        return (float) Math.sqrt(diffX * diffX + diffY * diffY);
    }

    public final void checkAngle() {
        final float startAngle = 270f;
        LogUtil.i(true, TAG, "checkAngle , mIncludedAngle = ", includedAngle);
        boolean mIsNegative = includedAngle < 0;
        // Clamping assigns +135, so the sign is restored afterwards; for example, -150 becomes 135
        // and then -135.
        if (Math.abs(includedAngle) > half(startAngle)) {
            includedAngle = half(startAngle);
        }
        if (mIsNegative && includedAngle > 0) {
            includedAngle = -includedAngle;
        }
    }

    /**
     * 是否点击在圆弧内部
     *
     * @param x 横坐标
     * @param y 纵坐标
     * @return 是否在内部
     */
    public boolean isInsideArc(float x, float y) {
        // 被点击的点 与圆心的距离
        float distance = distance(x, y, centerX, centerY);

        // 正常计算范围[angle1, angle2]
        float angle1 = -2f;
        float angle2 = 272f;
        float touchDegree = calcDegreeByPosition(x, y);
        // Accepts the ring between innerRadius and centerX (half the height) and the track's
        // angular span plus 2 degrees at each end. Example: with centerX 300 and innerRadius 120,
        // the distance must fall between 120 and 300.
        return distance > innerRadius && distance < centerX && touchDegree >= angle1
                && touchDegree <= angle2;
    }

    /**
     * Filtering is on, and the result is sized to the rotated image's bounding box rather than the
     * source size.
     */
    public static Bitmap rotateBitmap(Bitmap origin, float degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    /**
     * 音量上下滑刷新进度，同步画弧图
     *
     * @param progress 当前进度
     */
    public void setProgressSync(int progress) {
        this.progress = clampProgress(progress);
        int newAngle = 270;
        int maxProgress = 6;
        // Each step is 22.5 degrees: 4 gives 90, and ±6 gives ±135, so the arc reaches either end
        // of the track.
        includedAngle = half((this.progress * 1.0f / maxProgress) * newAngle);
        invalidate();
    }

    public final int clampProgress(int progress) {
        if (progress > 6) {
            return 6;
        } else if (progress < -6) {
            return -6;
        } else {
            return progress;
        }
    }

    /**
     * 把当前进度以数值显示出来
     *
     * @param progress 进度值
     * @return 返回需要显示的数值字符
     */
    public String formatValueText(int progress) {
        // Picks the plural form by progress and fills in the locale-formatted number. Returns an
        // empty string when the context or resources are missing or the lookup throws
        // NumberFormatException.
        String valueText = "";
        if (getContext() != null && getContext().getResources() != null) {
            NumberFormat scaleFormat = NumberFormat.getInstance();
            try {
                valueText = getContext().getResources().getQuantityString(R.plurals
                    .speaker_sound_unit_db, progress, scaleFormat.format(progress));
            } catch (NumberFormatException exception) {
                LogUtil.e(true, TAG, "getValue NumberFormatException");
            }
        }
        return valueText;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Does not invalidate; the large centre value appears or disappears on the next draw.
     */
    public void setChanging(boolean changing) {
        isChanging = changing;
    }
}
