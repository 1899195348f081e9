/*
 * Draws a speed-test gauge: a 260° arc from 140° to 400° with labelled ticks, a gradient progress
 * arc, a pointer and a value with a titled arrow. Callers give values through setRealTimeValue,
 * which stores the new target. A DashboardHandler message chain then steps a shown value toward
 * that target one unit per tick. Each step maps the value to a label position with valueToScale,
 * then to an angle with valueToAngle, and redraws. startCountAnimation runs a second chain that
 * greys the labels one by one and then shows the value. All angles follow the canvas convention,
 * clockwise from the positive x axis.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.IperfHelper;

import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 自定义仪表盘
 */
public class DashboardView extends View {
    /**
     * Colour of a label once it is lit. LIGHT_GREY_COLOR marks labels not yet lit and the progress
     * arc in INIT_DATA mode.
     */
    public static final int GREY_COLOR = Color.parseColor("#888888");
    public static final int LIGHT_GREY_COLOR = Color.parseColor("#E1E2E6");
    public static final int DOWN_START_COLOR = Color.parseColor("#5FECFC");
    public static final int DOWN_END_COLOR = Color.parseColor("#0CB2FA");
    public static final int UP_START_COLOR = Color.parseColor("#EF22B3");
    public static final int UP_END_COLOR = Color.parseColor("#8B0BE2");
    /**
     * Default speed labels. maxValue starts at the last label, 500, and scaleCount starts at 8.
     */
    public static final int[] DEFAULT_SCALE_VALUES = new int[]{0, 5, 10, 25, 50, 100, 150, 300, 500};

    /**
     * Drives both the value-stepping and label-lighting message chains, and holds the values being
     * stepped.
     */
    public DashboardHandler handler;
    public RectF arcRect;
    public int arcRadius;
    public float angleStep;
    public Paint arcPaint; // 空心圆环的画笔
    public Paint gradientPaint; // 指针渐变色画笔
    public Paint progressPaint; // 进度画笔
    public Paint scaleTextPaint; // 刻度画笔
    public Path pointerPath;
    public Paint pointerPaint; // 标题箭头画笔
    public Paint valuePaint;
    public int backgroundColor;
    public int gradientStartColor;
    public int valueTextColor;
    public int titleTextColor;
    /**
     * The labels drawn around the arc. This array must hold scaleCount + 1 entries, which
     * setAngleNumber keeps true.
     */
    public int[] scaleValues = DEFAULT_SCALE_VALUES;
    public int textRadius;
    public Rect scaleTextBounds;
    public Rect titleBounds;
    public Rect valueBounds;
    public int viewHeight;
    public int viewWidth;

    public int scaleCount = 8;
    public float currentValue = 0f; // 当前值
    public float centerX = 0f; // 圆弧中心X坐标
    public float centerY = 0f; // 圆弧中心Y坐标
    public float progressAngle; // 当前值的角度
    public int maxValue = DEFAULT_SCALE_VALUES[scaleCount];
    /**
     * Number of label-lighting ticks so far. drawScale greys the label at index i once animStep
     * exceeds i.
     */
    public int animStep;
    public int pointerLength = dpToPx(66);
    public int pointerBase = dpToPx(6);
    public boolean arrowUp = false;
    /**
     * Stays false until the label animation completes or an unknown message arrives. Until then
     * drawValueText draws nothing.
     */
    public boolean showValue = false;
    public SpeedTestMode mode = SpeedTestMode.INIT_DATA;
    public int arcColor;

    /**
     * Called by the handler with true each time the stepping reaches its target or the current
     * value becomes 0.
     */
    public interface ZeroScaleListener {
        void onZeroReached(boolean over);
    }

    public ZeroScaleListener zeroListener;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        initSize();
    }

    /**
     * Linear map from 0..maxValue onto the 140°..400° arc. With maxValue 500, an input of 250
     * gives 250 × 260 / 500 + 140 = 270°, straight up.
     */
    public final float valueToAngle(float value) {
        if (value > maxValue) {// 当前值超过最大值
            return maxValue;
        }
        return (value - 0) * 260f / maxValue + 140F;
    }

    /**
     * Places a speed on evenly spaced label positions, interpolating linearly within the pair of
     * labels that holds it. With the defaults, 75 lies between 50 and 100, at positions 248 and
     * 310, and gives (25 / 50) × 62 + 248 = 279. The search needs labels in ascending order, and
     * it returns 0 for values beyond the last label.
     */
    public final float valueToScale(float value) {
        float result = 0;
        // 将value转换到刻度上
        int[] measureNumbers = getMeasureNumbers();
        for (int i = 0; i < scaleValues.length; i++) {
            if (value == scaleValues[i]) {
                result = measureNumbers[i];
                break;
            }
            // This guard stops at the last label before scaleValues[i + 1] would read past the
            // array.
            if (i > (scaleCount - 1)) {
                break;
            }
            if (value > scaleValues[i] && value < scaleValues[i + 1]) {
                int subScale = measureNumbers[i + 1] - measureNumbers[i];
                result = (value - scaleValues[i]) / (scaleValues[i + 1] - scaleValues[i])
                    * subScale + measureNumbers[i];
                break;
            }
        }
        return result;
    }

    /**
     * Gives label i the position maxValue / scaleCount × i, with the last set to maxValue exactly.
     * Integer division makes the default positions 0, 62, 124 and so on up to 434, and the final
     * gap absorbs the remainder by ending at 500.
     */
    private int[] getMeasureNumbers() {
        int[] result = new int[scaleCount + 1];
        for (int i = 0; i <= scaleCount; i++) {
            if (i == 0) {
                result[i] = 0;
                continue;
            }
            if (i == scaleCount) {
                result[i] = maxValue;
            } else {
                result[i] = maxValue / scaleCount * i;
            }
        }
        return result;
    }

    /**
     * Keeps at most the first four characters of the helper's speed text, so a six-character
     * string is cut to four.
     */
    public static String formatValue(float value) {
        String roundInfo = IperfHelper.formatSpeed(value);
        if (roundInfo.length() > 4) {
            roundInfo = roundInfo.substring(0, 4);
        }
        return roundInfo;
    }

    public final void initPaints(){
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(dpToPx(22));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.BUTT);

        scaleTextPaint = new Paint();
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setDither(true);
        scaleTextPaint.setTextSize(dpToPx(13));
        scaleTextPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);
        gradientPaint.setStyle(Paint.Style.FILL);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setDither(true);
        pointerPaint.setStyle(Paint.Style.FILL);

        scaleTextBounds = new Rect();
        titleBounds = new Rect();
        valueBounds = new Rect();

        pointerPath = new Path();

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setDither(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(dpToPx(28));
        // Measures the starting value text once. onMeasure later uses its height to reserve room
        // below the arc.
        valuePaint.getTextBounds(formatValue(currentValue), 0,
                formatValue(currentValue).length(), valueBounds);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        valuePaint.setTypeface(typeface);
        handler = new DashboardHandler(this);

        arcColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_arc);
        valueTextColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_text_black);
        titleTextColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_text_gray);
        gradientStartColor = ContextCompat.getColor(getContext(), R.color.wifi_test_dashboard_start_point);
    }

    /**
     * Converts density-independent pixels to pixels for the current display, truncating toward
     * zero.
     */
    public final int dpToPx(int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Fixes the preferred size and the arc centre. centerX and centerY are set only here, so a
     * different size from onMeasure does not move the dial.
     */
    public final void initSize() {
        arcRadius = dpToPx(126);
        int arcMargin = dpToPx(25);

        backgroundColor = ContextCompat.getColor(getContext(), R.color.router_background);
        textRadius = arcRadius - arcMargin;
        // Angle between neighbouring labels: 260 / 8 = 32.5° with the default labels.
        angleStep = 260f / scaleCount;

        viewWidth = arcRadius * 2 + dpToPx(2) * 2 + getPaddingLeft() + getPaddingRight();
        viewHeight = arcRadius * 2 + getPaddingTop() + getPaddingBottom() + dpToPx(2) * 2;

        int arcStrokeWidth = dpToPx(10);
        centerX = viewWidth / 2F;
        centerY = viewHeight / 2F;
        // The arc is inset by 10 dp from the arcRadius circle on every side.
        arcRect = new RectF(
            centerX - arcRadius + arcStrokeWidth, centerY - arcRadius + arcStrokeWidth,
            centerX + arcRadius - arcStrokeWidth, centerY + arcRadius - arcStrokeWidth);
        // This call (like the stepping in the handler) converts a value in two steps, first to a
        // label position and then to an angle.
        progressAngle = valueToAngle(valueToScale(currentValue));
    }

    /**
     * Builds the paints and sizes again, so that the label step follows labels set by
     * setAngleNumber, and redraws the dial.
     */
    public void init() {
        initPaints();
        initSize();
        invalidate();
    }

    /**
     * Copies the labels so later changes to the caller's array do not reach the view, and makes
     * the last label the new maximum. Null or empty input leaves the labels as they are but still
     * redraws.
     */
    public void setAngleNumber(int[] angleNumber) {
        if (angleNumber != null && angleNumber.length > 0) {
            int size = angleNumber.length;
            scaleValues = new int[size];
            System.arraycopy(angleNumber, 0, scaleValues, 0, size);
            scaleCount = size - 1;
            maxValue = scaleValues[scaleCount];
            progressAngle = valueToAngle(valueToScale(currentValue));
        }
        invalidate();
    }

    /**
     * Negative values are clamped to 0. The handler counts from the previous value to the new one,
     * with a per-tick delay of 500 / distance ms, so a walk takes about 500 ms. Going from 20 to
     * 120 gives a distance of 100 and a 5 ms delay for about 100 ticks. Removing pending REFRESH
     * messages first keeps only one stepping chain running.
     */
    public void setRealTimeValue(float value, SpeedTestMode mode) {
        if (value < 0) {
            value = 0;
        }
        this.mode = mode;
        handler.displayValue = currentValue;
        currentValue = value;
        handler.targetValue = value;
        handler.stepValue = Math.abs(value - handler.displayValue);
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void setOnZeroScalListener(ZeroScaleListener listener) {
        this.zeroListener = listener;
    }

    /**
     * Starts the label-lighting chain. With nine labels, ten ticks run about 100 ms apart before
     * the value appears.
     */
    public void startCountAnimation() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textMarginTop = dpToPx(25);
        int frameStroke = dpToPx(2);
        int valueTextKeyDiffPx = dpToPx(15);
        // Width uses an exact spec as given, takes the smaller of the preferred and offered width
        // under AT_MOST, and otherwise keeps the preferred width from initSize.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            viewWidth = Math.min(viewWidth, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            // 去掉两个下标刻度的值后所需的高度
            float[] leftTopPoint = polarToCartesian(arcRadius, 140F);
            // 400° lands past 360°, and polarToCartesian's last branch still maps it correctly.
            float[] rightTopPoint = polarToCartesian(arcRadius, 140F + 260);
            // Both arc ends sit sin 40° × arcRadius below the centre, about 81 dp for the 126 dp
            // radius. The larger of that and the value-text block sets the height below the
            // centre.
            float leftDeltaH = Math.abs(leftTopPoint[1]) - centerY;
            float rightDeltaH = Math.abs(rightTopPoint[1]) - centerY;
            int valueTextHeight = pointerBase + frameStroke + textMarginTop + valueBounds.height();
            float maxDeltaH = Math.max(Math.max(leftDeltaH, rightDeltaH), valueTextHeight);
            // Height adds the full radius above the centre, the padding and both frame strokes.
            // setMeasuredDimension then adds another 15 dp below.
            viewHeight = (int)(maxDeltaH + arcRadius + getPaddingTop() + getPaddingBottom() + frameStroke * 2);
            if (heightMode == MeasureSpec.AT_MOST) {
                viewHeight = Math.min(viewHeight, heightSize);
            }
        }
        setMeasuredDimension(viewWidth, viewHeight + valueTextKeyDiffPx);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Draw order matters: labels, arcs, value text, then the pointer, so the pointer stays on
        // top of the arc.
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        drawScale(canvas); // 画刻度
        drawProgressArc(canvas); // 画进度条
        drawValueText(canvas); // 画值
        drawPointer(canvas); // 画指针
    }

    /**
     * INIT_DATA mode uses the same title as DOWN, and every title ends in " Mbps".
     */
    private String getTitle() {
        if (mode == SpeedTestMode.DOWN) {
            return getResources().getString(R.string.IDS_main_home_download) + " Mbps";
        } else if (mode == SpeedTestMode.UP) {
            return getResources().getString(R.string.IDS_plugin_storage_upload_file) + " Mbps";
        } else {
            return getResources().getString(R.string.IDS_main_home_download) + " Mbps";
        }
    }

    /**
     * Anchors the value at the height of the 140° point on the label circle, which lies below the
     * centre, and centres it horizontally. INIT_DATA shows a dash placeholder instead of a number.
     * The title sits 30 dp lower and 12 dp to the right.
     */
    public final void drawValueText(Canvas canvas) {
        int valueTitleDiffPx = dpToPx(10);
        float[] center = polarToCartesian(textRadius, 140);
        if (!showValue) {
            return;
        }
        valuePaint.setColor(valueTextColor);
        if (mode == SpeedTestMode.INIT_DATA) {
            canvas.drawText("——", centerX, center[1] + valueTitleDiffPx, valuePaint);//"——"
        } else {
            canvas.drawText(formatValue(currentValue), centerX, center[1] + valueTitleDiffPx, valuePaint);
        }
        scaleTextPaint.setColor(titleTextColor);
        scaleTextPaint.setTextAlign(Paint.Align.CENTER);
        scaleTextPaint.getTextBounds(" Mbps", 0, 5, titleBounds);
        canvas.drawText(getTitle(), centerX + dpToPx(12), center[1] + dpToPx(30), scaleTextPaint);
        // 箭头
        pointerPath.reset();
        if (mode == SpeedTestMode.DOWN) {
            pointerPaint.setColor(DOWN_END_COLOR);
            arrowUp = false;
        } else if (mode == SpeedTestMode.UP) {
            pointerPaint.setColor(UP_END_COLOR);
            arrowUp = true;
        } else {
            pointerPaint.setColor(arcColor);
            arrowUp = false;
        }
        // Half of the title width minus 20 dp places the triangle just left of the title text.
        float deltaX = (CommonExtendUtil.getTextWidth(getTitle(), dpToPx(13)) - dpToPx(20)) /2f;
        // Up arrow: flat base at the title baseline and apex 10 dp higher. Down arrow: flat top 10
        // dp above the baseline and apex at the bottom.
        if (arrowUp) {
            pointerPath.moveTo(centerX - deltaX, center[1] + dpToPx(30));
            pointerPath.lineTo(centerX - deltaX - dpToPx(12), center[1] + dpToPx(30));
            pointerPath.lineTo(centerX - deltaX - dpToPx(6), center[1] + dpToPx(20));
        } else {
            pointerPath.moveTo(centerX - deltaX - dpToPx(6), center[1] + dpToPx(30));
            pointerPath.lineTo(centerX - deltaX - dpToPx(12), center[1] + dpToPx(20));
            pointerPath.lineTo(centerX - deltaX, center[1] + dpToPx(20));
        }
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }

    /**
     * Draws the full 260° track in arcColor, then the coloured progress arc over it. The progress
     * sweep is progressAngle − 140, which is 0 for a value of 0.
     */
    public final void drawProgressArc(Canvas canvas) {
        int progressStart = 140;
        int progressSweep = 260;
        arcPaint.setStrokeWidth(dpToPx(22));
        arcPaint.setColor(arcColor);
        canvas.drawArc(arcRect, progressStart, progressSweep, false, arcPaint);

        int start = LIGHT_GREY_COLOR;
        int end = LIGHT_GREY_COLOR;
        if (mode == SpeedTestMode.DOWN) {
            start = DOWN_START_COLOR;
            end = DOWN_END_COLOR;
        } else if (mode == SpeedTestMode.UP) {
            start = UP_START_COLOR;
            end = UP_END_COLOR;
        }
        Shader shader = new SweepGradient(centerX, centerY, start, end);
        Matrix matrix = new Matrix();
        // Rotating by 400°, which is 40°, puts the sweep gradient's wrap-around seam at the arc's
        // far end, so no colour jump appears inside the swept part.
        matrix.setRotate(400, centerX, centerY);
        shader.setLocalMatrix(matrix);
        progressPaint.setShader(shader);
        canvas.drawArc(arcRect, progressStart, progressAngle - progressStart, false, progressPaint);
    }

    /**
     * Places label i at 140° + i × angleStep on a circle 5 dp inside textRadius. The defaults give
     * 140°, 172.5° and so on up to 400°.
     */
    public final void drawScale(Canvas canvas) {
        scaleTextPaint.setColor(LIGHT_GREY_COLOR);
        for (int i = 0; i <= scaleCount; i++) {
            if (animStep > i || showValue) {
                scaleTextPaint.setColor(GREY_COLOR);
            } else {
                scaleTextPaint.setColor(LIGHT_GREY_COLOR);
            }
            float angle = i * angleStep + 140F;
            String text;
            text = String.valueOf(scaleValues[i]);
            scaleTextPaint.getTextBounds(text, 0, text.length(), scaleTextBounds);
            // 坐标计算
            float a = angle % 360;
            if (a > 135 && a < 225) {
                scaleTextPaint.setTextAlign(Paint.Align.LEFT);
            } else if (a >= 0 && a < 45) {
                scaleTextPaint.setTextAlign(Paint.Align.RIGHT);
            } else if (a > 315 && a <= 360) {
                scaleTextPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                scaleTextPaint.setTextAlign(Paint.Align.CENTER);
            }
            float[] pp = polarToCartesian(textRadius - dpToPx(5), angle);
            // The two end labels sit beside the arc's lower ends and drop by half their height.
            // The rest drop by a full height so they stay inside the ring.
            if ((i == 0) || (i == scaleCount)) {
                canvas.drawText(text, pp[0], pp[1] + scaleTextBounds.height() / 2f, scaleTextPaint);
            } else {
                canvas.drawText(text, pp[0], pp[1] + scaleTextBounds.height(), scaleTextPaint);
            }
        }
    }

    /**
     * Builds a five-point needle: two base points 6 dp from the centre at right angles to the
     * needle, two shoulders 5 dp short of the tip at ±3°, and the tip 66 dp out at progressAngle.
     */
    public final void drawPointer(Canvas canvas) {
        int widthDPPX = dpToPx(5);
        pointerPath.reset();
        float[] p1 = polarToCartesian(pointerBase, progressAngle + 90);
        pointerPath.moveTo(p1[0], p1[1]);
        float[] p2 = polarToCartesian(pointerLength - widthDPPX, progressAngle + 3);
        pointerPath.lineTo(p2[0], p2[1]);
        float[] p3 = polarToCartesian(pointerLength, progressAngle);
        pointerPath.lineTo(p3[0], p3[1]);
        float[] p4 = polarToCartesian(pointerLength - widthDPPX, progressAngle - 3);
        pointerPath.lineTo(p4[0], p4[1]);
        float[] p5 = polarToCartesian(pointerBase, progressAngle - 90);
        pointerPath.lineTo(p5[0], p5[1]);
        pointerPath.close();

        int start = gradientStartColor;
        int end = arcColor;
        if (mode == SpeedTestMode.DOWN) {
            end = DOWN_END_COLOR;
        } else if (mode == SpeedTestMode.UP) {
            end = UP_END_COLOR;
        }
        // The gradient runs from a base point to the tip and is clamped, so the tip takes the mode
        // colour, or arcColor in INIT_DATA mode.
        LinearGradient gradient =
            new LinearGradient(p1[0], p1[1], p3[0], p3[1], start, end, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);
        canvas.drawPath(pointerPath, gradientPaint);
    }

    /**
     * Converts a radius and a clockwise angle from the positive x axis into canvas coordinates,
     * with y growing downward. The last branch also serves angles past 360, such as 400, because
     * cos(360 − a) = cos a and −sin(360 − a) = sin a.
     */
    public final float[] polarToCartesian(int r, float angle) {
        float x;
        float y;
        float[] coord = new float[2];
        double radian = Math.toRadians(angle);
        if (angle < 90) {
            x = (float) (centerX + Math.cos(radian) * r);
            y = (float) (centerY + Math.sin(radian) * r);
        } else if (angle == 90) {
            x = centerX;
            y = centerY + r;
        } else if (angle > 90 && angle < 180) {
            radian = Math.PI * (180.0 - angle) / 180;
            x = (float) (centerX - Math.cos(radian) * r);
            y = (float) (centerY + Math.sin(radian) * r);
        } else if (angle == 180) {
            x = centerX - r;
            y = centerY;
        } else if (angle > 180 && angle < 270) {
            radian = Math.PI * (angle - 180.0) / 180;
            x = (float) (centerX - Math.cos(radian) * r);
            y = (float) (centerY - Math.sin(radian) * r);
        } else if (angle == 270) {
            x = centerX;
            y = centerY - r;
        } else {
            radian = Math.PI * (360.0 - angle) / 180;
            x = (float) (centerX + Math.cos(radian) * r);
            y = (float) (centerY - Math.sin(radian) * r);
        }
        coord[0] = x;
        coord[1] = y;
        return coord;
    }

    public enum SpeedTestMode {
        INIT_DATA,
        DOWN,
        UP
    }

    /**
     * Handles REFRESH ticks that step displayValue toward targetValue and COUNT_ANIMATION ticks
     * that light labels. Any other message just shows the value.
     */
    public static class DashboardHandler extends StaticHandler<DashboardView> {
        private static final int REFRESH = 0;
        private static final int COUNT_ANIMATION = 1;
        public float stepValue;
        public float targetValue;
        public float displayValue;

        public DashboardHandler(DashboardView view) {
            super(view);
        }

        @Override
        public void handleMessage(DashboardView view, Message msg) {
            if (view == null) {
                return;
            }
            if (msg.what == REFRESH) {
                // In INIT_DATA mode a decrease drops straight to 0 in one tick. Other modes step
                // down by 1, never below 0.
                if (displayValue > targetValue) { // 递减
                    displayValue -= ((view.mode == SpeedTestMode.INIT_DATA) ? displayValue : 1);
                    if (displayValue < 0) {
                        displayValue = 0;
                    }
                } else if (displayValue < targetValue) { // 递加
                    displayValue += 1;
                } else {
                    // Reaching the target notifies the listener, redraws and ends the chain
                    // without scheduling another tick.
                    if (view.zeroListener != null) {
                        view.zeroListener.onZeroReached(true);
                    }
                    view.invalidate();
                    return;
                }
                // The next tick is scheduled only while more than one unit remains. Otherwise the
                // value snaps to the target and the chain stops.
                if (Math.abs(displayValue - targetValue) > 1) {
                    view.currentValue = displayValue;
                    long delay = DimenUtils.isEqualFloat(stepValue, 0) ? 0 : Float.valueOf(500F / stepValue).longValue();
                    sendEmptyMessageDelayed(REFRESH, delay);
                } else {
                    view.currentValue = targetValue;
                }
                // Values above maxValue leave the pointer at its last angle rather than remapping
                // it.
                if (view.currentValue <= view.maxValue) {
                    view.progressAngle = view.valueToAngle(view.valueToScale(view.currentValue));
                }
                if (DimenUtils.isEqualFloat(view.currentValue, 0) && view.zeroListener != null) {
                    view.zeroListener.onZeroReached(true);
                }
            } else if (msg.what == COUNT_ANIMATION) {
                view.animStep++;
                // Lights one more label per 100 ms tick until the count exceeds the number of
                // labels, then reveals the value and stops.
                if (view.animStep > view.scaleValues.length) {
                    view.showValue = true;
                } else {
                    sendEmptyMessageDelayed(COUNT_ANIMATION, 100);
                }
            } else {
                view.showValue = true;
            }
            view.invalidate();
        }
    }

}
