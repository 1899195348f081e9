/*
 * Draws a 240-degree arc slider whose integer value runs from -6 to 6, with zero at the top, and
 * turns touches on the arc into that value. On its first pass onDraw measures the view, then
 * drawContent paints the grey track, a dial bitmap rotated by includedAngle, the coloured sweep
 * from the top, the 0, -6 and +6 labels, the minus and plus icons and the current value.
 * onTouchEvent routes gestures through handleTouchDown and updateProgressFromTouch. These convert
 * the touch point to an angle, snap it to a 20-degree step through setProgress, vibrate when the
 * computed step differs from the stored one and report to the listener. progress and includedAngle
 * are the shared state: touch handling and setProgress write them, and drawing reads them.
 */
package com.huawei.smarthome.react.view;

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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.rn.R;

import java.util.IllegalFormatException;
import java.util.Locale;

public class CircleSeekBar extends View {
    /**
     * 一半的角度
     */
    private static final float HALF_ANGLE = 120f;

    /**
     * 整个弧的角度
     */
    private static final float CIRCLE_ANGLE = 2 * HALF_ANGLE;
    public static final String TAG = CircleSeekBar.class.getName();
    private static final float HUNDRED = 100.0f;

    /**
     * Decoded in initDimensions; the drawing code skips the dial and icons while these are null,
     * as they are before the first draw.
     */
    public Bitmap dialBitmap;
    public Bitmap plusBitmap;
    public Bitmap minusBitmap;

    public float viewWidth;
    public float viewHeight;
    /**
     * Centre of the arc in pixels; centerY is a fixed dp offset from the top rather than half the
     * height.
     */
    public float centerX;
    public float centerY;

    public boolean initialized;
    /**
     * Current step, kept in -6..6 by setProgress.
     */
    public int progress;
    /**
     * Signed rotation in degrees from the top, clockwise positive; it equals progress times 20
     * after each setProgress.
     */
    public float includedAngle = 0;
    public float radius;

    /**
     * Last touch point that landed on the dial, used for the angle when the finger strays off the
     * ring; both start at 0.
     */
    public float lastTouchX;
    public float lastTouchY;

    public Paint progressPaint;

    public Paint valuePaint;
    public Paint scalePaint;
    public String formatUnit;
    /**
     * While true, the centred value text below the arc is not drawn.
     */
    public boolean changing = false;
    /**
     * When true, a down event only records touchDownY, and tracking waits until the finger moves
     * vertically beyond touchSlop.
     */
    public boolean draggable = false;

    public CircleSeekBarChangeListener mListener;

    public int touchSlop;
    /**
     * True between startTracking and stopTracking; while set, MOVE and UP events update the value.
     */
    public boolean isTracking;
    public float touchDownY;

    /**
     * Receives value changes from touch, always with fromUser true in this class, and the start
     * and end of each tracking gesture.
     */
    public interface CircleSeekBarChangeListener {

        void onProgressChanged(CircleSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircleSeekBar seekBar);

        void onStopTrackingTouch(CircleSeekBar seekBar);
    }

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        // The scaled touch slop is how far a finger must move before a draggable bar starts
        // tracking.
        final ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }

    @SuppressLint("MissingPermission")
    public static void vibrate() {
        // Plays a 200 ms one-shot vibration at default amplitude through the application-wide
        // vibrator, and logs and returns if the service is not a Vibrator.
        Object service = AppGlobals.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        Vibrator vibrator = null;
        if (service instanceof Vibrator) {
            vibrator = (Vibrator) service;
        }
        if (vibrator == null) {
            Logger4.warn(TAG, "doVibrate vibrator is null");
            return;
        }
        VibrationEffect vibrationEffect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
        vibrator.vibrate(vibrationEffect);
    }

    public static float half(float n) {
        return n / 2;
    }

    public static float spToPx(float n) {
        // Converts with the system resources' display metrics, not those of this view's context.
        final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n, Resources.getSystem().getDisplayMetrics());
        return px;
    }

    public final float dpToPx(float n) {
        return DensityUtils2.dpToPx(n);
    }

    /**
     * Stops scrolling parents from taking over the gesture once tracking has started.
     */
    public final void requestParentDisallowIntercept() {
        final ViewParent parent = this.getParent();
        if (this.getParent() != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Returns the clockwise angle of a point measured from straight below the centre, minus 60, so
     * the lower-left end of the arc is 0 and the lower-right end is 240. Example: a point directly
     * above gives atan(0) plus 180, minus 60, which is 120; a point directly below gives -60,
     * outside the arc.
     */
    public final float calcDegreeByPosition(float x, float y) {
        float angle;
        // Avoids dividing by zero on the horizontal line through the centre; points there get 0
        // before the quadrant shift.
        if (y != centerY) {
            angle = (float) (Math.atan((centerX - x) / (y - centerY)) / Math.PI * 180);
        } else {
            angle = 0.0F;
        }
        // atan only covers -90..90, so points above the centre get 180 added and points below and
        // to the right get 360, placing them in 0..360 from the bottom.
        if (y < centerY) {
            angle += 180;
        } else if (y > centerY && x > centerX) {
            angle += 360;
        } else {
            Logger4.info(TAG, "calDegreeByPosition angle = ", angle);
        }
        return angle - half(HALF_ANGLE);
    }

    public final float distance(float x, float y, float x1, float y1) {
        return (float) Math.hypot(x - x1, y - y1);
    }

    /**
     * Returns the signed angle of a point from straight up, clockwise positive, in -180..180:
     * upper right gives 0..90, lower right 90..180, upper left 0..-90, and every other case angle
     * minus 180. Example: 10 px right of and 10 px above the centre gives atan(1), which is 45.
     */
    public final float calcAngleOfPoint(float x, float y) {
        float deltaX = (float) x - centerX;
        float deltaY = (float) y - centerY;
        float angle;
        // A point almost level with the centre is given a zero ratio instead of dividing by a tiny
        // deltaY, and such points then fall to the last branch.
        if (Math.abs(deltaY) < 1e-6f) {
            angle = 0;
        } else {
            angle = (float) Math.abs(Math.atan(deltaX / deltaY));
        }
        angle = (float) (angle * 180 / Math.PI);

        if (deltaX >= 0 && deltaY < 0) {
            return angle;
        } else if (deltaX > 0 && deltaY > 0) {
            return 180 - angle;
        } else if (deltaX < 0 && deltaY < 0) {
            return -angle;
        } else {
            return angle - 180;
        }
    }

    /**
     * Clamps includedAngle to plus or minus 120 while keeping its sign; for example, -150 becomes
     * 120 and is then negated back to -120.
     */
    public final void checkAngle() {
        Logger4.info(TAG, "checkAngle mIncludedAngle = ", includedAngle);
        boolean minus = false;
        if (includedAngle < 0) {
            minus = true;
        }
        if (Math.abs(includedAngle) > half(CIRCLE_ANGLE)) {
            includedAngle = half(CIRCLE_ANGLE);
        }

        if (minus && includedAngle > 0) {
            includedAngle = -includedAngle;
        }
    }

    /**
     * Accepts a point only inside the ring between a fifth of the radius and the radius, and
     * within the arc's angular range widened by 2 degrees at each end.
     */
    public boolean isTouchOnDial(float x, float y) {
        boolean onDial = false;
        boolean inRadius = false;
        float distance = distance(x, y, centerX, centerY);
        float angle = calcDegreeByPosition(x, y);
        if (distance > radius / 5 && distance < radius) {
            inRadius = true;
        }
        if (inRadius && angle >= -2f && angle <= 2f + CIRCLE_ANGLE) {
            onDial = true;
        }
        return onDial;
    }


    /**
     * Keeps a step within -6..6; for example, 9 becomes 6.
     */
    public final int clampProgress(int progress) {
        if (progress > 6) {
            progress = 6;
        } else if (progress < -6) {
            progress = -6;
        }
        return progress;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Paints the full 240-degree grey track from 150 degrees (lower left), then the rotated dial,
     * then the coloured sweep from -90 (the top) by includedAngle, where negative values sweep
     * anticlockwise. borderR pulls the track in by half the 12dp stroke so the stroke stays inside
     * radius.
     */
    public final void drawProgressTrack(Canvas canvas) {
        //绘制外层滑动条
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.hwseekbar_progress_track_bg_color));
        float borderR = radius - dpToPx(half(12.0f)); // recalculate the radius
        RectF trackDial = new RectF(centerX - borderR, centerY - borderR,
            centerX + borderR, centerY + borderR);
        canvas.drawArc(trackDial, 150.0f, CIRCLE_ANGLE, false, progressPaint);
        if (dialBitmap != null) {
            canvas.save();
            // The dial image fills a square of 78dp radius, or 70dp at large font scale, around
            // the centre; save and restore keep its rotation from affecting later drawing.
            float outRadius = dpToPx(LanguageUtil.getSystemFontScale() > 1f ? 70.0f : 78.0f);
            RectF rectF = new RectF(centerX - outRadius, centerY - outRadius, centerX + outRadius,
                centerY + outRadius);
            canvas.rotate(includedAngle, centerX, centerY);
            canvas.drawBitmap(dialBitmap, null, rectF, progressPaint);
            canvas.restore();
        }

        //绘制内层滑动条

        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.hwseekbar_progress_track_color));
        canvas.drawArc(trackDial, -90.0f, includedAngle, false, progressPaint);

        // At step 0 the sweep is empty, so a filled dot of half the stroke width marks the top of
        // the track, with its y about centerY minus borderR.
        if (progress == 0) {
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.hwseekbar_progress_track_color));
            float y = centerY - dpToPx(LanguageUtil.getSystemFontScale() > 1f ? 76 - half(12.0f) : 84 - half(12.0f));

            canvas.drawCircle(centerX, y, dpToPx(half(12.0f)), progressPaint);
        }
    }

    public final void drawContent(Canvas canvas) {
        // Returns early on a null canvas; the track and dial are painted before the labels so the
        // text lies on top.
        if (canvas == null) {
            return;
        }
        drawProgressTrack(canvas);
        drawScaleLabels(canvas);
    }

    public final void drawValueText(Canvas canvas, Rect textBound) {
        // Draws the formatted progress centred on centerX, with its baseline half a text height
        // above the bottom of the view; textBound is reused scratch space.
        final String value = formatValue(progress);
        valuePaint.getTextBounds(value, 0, value.length(), textBound);
        final float y = viewHeight - half(textBound.height());
        canvas.drawText(value, centerX, y, valuePaint);
    }

    public final void drawIcons(Canvas canvas) {
        if (minusBitmap == null || plusBitmap == null) {
            return;
        }

        // The minus icon sits 12dp inside the left edge of the track and the plus icon 12dp inside
        // the right edge, both with their top 46dp below the centre.
        float seekBarRadius = radius - dpToPx(half(12.0f)); // recalculate the radius
        float leftIconX = centerX - seekBarRadius + dpToPx(12.0f);
        float iconY = centerY + dpToPx(46.0f);

        canvas.drawBitmap(minusBitmap, leftIconX, iconY, null);

        float rightIconX = centerX + seekBarRadius - dpToPx(12.0f) - plusBitmap.getWidth();
        canvas.drawBitmap(plusBitmap, rightIconX, iconY, null);
    }

    /**
     * Draws 0 at the top, then -6 and +6 at 151dp from the top, each pushed outward from centerX
     * by 84dp (76dp at large font scale) plus half its own width, since the paint centres text. It
     * then draws the icons and, unless changing is set, the current value.
     */
    public final void drawScaleLabels(Canvas canvas) {
        Rect textBound = new Rect();
        final float textMarginTop = dpToPx(151.0f);
        final float textY = dpToPx(15.0f);

        final String maxValue = formatValue(0);
        canvas.drawText(maxValue, centerX, textY, scalePaint);

        // -6 / +6 labels beside the ends of the arc
        float scaleTextX = LanguageUtil.getSystemFontScale() > 1f ? 76 : 84;
        final float fontSpace = dpToPx(scaleTextX);

        final String minValue = formatValue(-6);
        scalePaint.getTextBounds(minValue, 0, minValue.length(), textBound);
        final float minX = centerX - fontSpace - half(textBound.width());
        canvas.drawText(minValue, minX, textMarginTop, scalePaint);

        final String maxMaxValue = formatValue(6);
        scalePaint.getTextBounds(maxMaxValue, 0, maxMaxValue.length(), textBound);
        final float maxX = centerX + fontSpace + half(textBound.width());
        canvas.drawText(maxMaxValue, maxX, textMarginTop, scalePaint);

        drawIcons(canvas);

        if (!changing) {
            drawValueText(canvas, textBound);
        }
    }

    /**
     * Uses formatUnit as a format pattern with the English locale; a null or empty pattern, or one
     * that throws IllegalFormatException, yields the plain number. Example: pattern %d%% and 3
     * give 3%.
     */
    public final String formatValue(int value) {
        if (TextUtils.isEmpty(formatUnit)) {
            return String.valueOf(value);
        }
        String result = String.valueOf(value);
        try {
            result = String.format(Locale.ENGLISH, formatUnit, value);
        } catch (IllegalFormatException e) {
            Logger4.error(TAG, "getValue IllegalFormatConversionException");
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dimensions and bitmaps are read on the first draw, when layout has set the width and
        // height; they are not recomputed afterwards.
        if (!initialized) {
            initialized = true;
            initDimensions();
        }
        drawContent(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == event) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.isDraggable()) {
                    touchDownY = event.getY();
                } else {
                    handleTouchDown(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTracking) {
                    updateProgressFromTouch(event);
                } else {
                    // Not yet tracking in draggable mode: tracking starts only once the finger has
                    // moved vertically past the slop from touchDownY.
                    final float y = event.getY();
                    if (Math.abs(y - touchDownY) > touchSlop) {
                        handleTouchDown(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tracked gesture applies the final position before it ends.
                if (isTracking) {
                    updateProgressFromTouch(event);
                    stopTracking();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should
                    // be interpreted as a tap-seek to that location.
                    startTracking();
                    updateProgressFromTouch(event);
                    stopTracking();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends tracking without updating the value.
                if (isTracking) {
                    stopTracking();
                    setPressed(false);
                }
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * centerY and radius are fixed at 107dp and 84dp, or 99dp and 76dp when the system font scale
     * is above 1, so the arc does not scale with the view; only centerX follows the width.
     */
    public final void initDimensions() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = half(viewWidth);
        float border = LanguageUtil.getSystemFontScale() > 1f ? 76 + 23 : 84 + 23;
        centerY = dpToPx(border);
        float radiusBorder = LanguageUtil.getSystemFontScale() > 1f ? 76.0f: 84.0f;
        radius = dpToPx(radiusBorder);
        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_seekbar_dial);
        minusBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_cricle_seekbar_minus);
        plusBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_circle_seekbar_plus);
    }

    /**
     * Runs from the constructor, so all three paints exist before any draw; the 12dp round-capped
     * stroke is the width that the track inset and the zero dot are based on.
     */
    public final void initPaints() {
        //进度弧
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(dpToPx(12.0f));

        // 设置进度刻度文字画笔属性
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(ContextCompat.getColor(getContext(), R.color.emui_color_secondary));
        scalePaint.setTextAlign(Paint.Align.CENTER);
        scalePaint.setTextSize(spToPx(14.0f));

        // 设置滑动值画笔属性
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(spToPx(16.0f));
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.emui_color_primary));
    }

    public final boolean isDraggable() {
        return draggable;
    }

    /**
     * Affects the value text on the next draw; it does not invalidate by itself.
     */
    public void setChanging(boolean changing) {
        this.changing = changing;
    }

    public synchronized void setFormatUnit(String unit) {
        this.formatUnit = unit;
        // postInvalidate allows this setter to be called off the UI thread.
        postInvalidate();
    }

    public void setOnCircleSeekBarChangeListener(CircleSeekBar.CircleSeekBarChangeListener listener) {
        mListener = listener;
    }

    /**
     * Clamps the step, then sets includedAngle to half of step/6*240, which is step times 20
     * degrees: 3 gives 60 and -6 gives -120.
     */
    public synchronized void setProgress(int progress) {
        this.progress = clampProgress(progress);
        includedAngle = half(this.progress * 1.0f / 6 * HALF_ANGLE * 2);
        invalidate();
    }

    public final void startTracking() {
        // isTracking is set before the listener is notified, so the listener sees the bar as
        // tracking.
        isTracking = true;
        if (mListener != null) {
            mListener.onStartTrackingTouch(this);
        }
    }

    public final void stopTracking() {
        isTracking = false;
        if (mListener != null) {
            mListener.onStopTrackingTouch(this);
        }
    }

    /**
     * Starts a gesture: marks the view pressed, notifies the listener of the start, applies the
     * touch position at once and blocks parent interception.
     */
    public final void handleTouchDown(MotionEvent event) {
        setPressed(true);
        invalidate();
        startTracking();
        updateProgressFromTouch(event);
        requestParentDisallowIntercept();
    }

    /**
     * Touches off the dial reuse the last on-dial point. The angle is scaled to 600 units per 120
     * degrees and truncated to an int, the step is that value rounded to the nearest 100, and
     * setProgress then clamps the step and snaps includedAngle. Example: 45 degrees right of the
     * top gives 45/120*600 = 225, round(2.25) = 2, so includedAngle becomes 40.
     */
    public final void updateProgressFromTouch(MotionEvent event) {
        float touchX = Math.round(event.getX());
        float touchY = Math.round(event.getY());
        float angle;
        if (isTouchOnDial(touchX, touchY)) {
            lastTouchX = touchX;
            lastTouchY = touchY;
            angle = calcAngleOfPoint(touchX, touchY);
        } else {
            angle = calcAngleOfPoint(lastTouchX, lastTouchY);
        }
        angle = (int) (angle / half(CIRCLE_ANGLE) * half(5 * 240));
        includedAngle = half(angle / 600 * 240);
        checkAngle();
        int progress = Math.round(angle / HUNDRED);
        // Vibrates only when the rounded step differs from the stored step.
        if (progress != this.progress) {
            vibrate();
        }
        this.progress = progress;
        setProgress(progress);
        // The listener receives the clamped value that setProgress stored.
        if (mListener != null) {
            mListener.onProgressChanged(this, this.progress, true);
        }

    }

}
