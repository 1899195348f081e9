/*
 * Draws a square gauge made of a track arc of 260 degrees starting at 140 degrees, a gradient
 * progress arc over it, and a percent with a caption in the middle. setProgress turns a percent
 * into a target angle and, after 300 ms, starts a Handler loop. The loop adds 8 degrees to
 * currentAngle every 25 ms and redraws until it reaches the target. onDraw reads currentAngle and
 * currentProgress on each frame, so the arc and the number climb together. The gauge's side length
 * is the measuredSize left by measurement.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;
import cafebabe.DoubleUtils;

import com.huawei.smarthome.devicecontrol.R;

public class RateView extends View {
    public Context context;
    public int measuredSize;
    public float currentAngle;
    public RectF arcRect;
    public Paint arcPaint;
    public Paint progressPaint;
    public Paint valuePaint;
    public Paint tipPaint;
    /**
     * Gradient for low values; each position is a fraction of a full turn of the sweep gradient.
     */
    public int[] gradientColors;
    public float[] gradientPositions;

    /**
     * Gradient used once the target angle is above 26 degrees.
     */
    public int[] highGradientColors;
    public float[] highGradientPositions;

    public String progressText = "";
    public float targetAngle;
    public int currentProgress;
    public int progress;
    /**
     * Each message with what 1 advances the animation by one step. Example: with a target of 130
     * degrees, steps at 8, 16 … 128 redraw and reschedule; the 17th reaches 136, which is past
     * 130, so the angle and percent are set to their final values and the loop stops.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            currentAngle += 8;
            if (targetAngle != 0 && progress != 0) {
                // The shown percent follows the share of targetAngle the arc has reached so far.
                currentProgress = (int) (currentAngle / targetAngle * progress);
            } else {
                currentProgress = 0;
            }

            if (currentAngle <= targetAngle) {
                invalidate();
                handler.sendEmptyMessageDelayed(1, 25);
            } else {
                currentAngle = targetAngle;
                currentProgress = progress;
                invalidate();
            }
        }
    };

    /**
     * Paints and gradient colors are created once per view here and reused by every onDraw.
     */
    public RateView(Context context) {
        super(context);
        this.context = context;
        arcRect = new RectF();
        arcPaint = new Paint();
        progressPaint = new Paint();
        valuePaint = new Paint();
        tipPaint = new Paint();
        initColors();
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        arcRect = new RectF();
        arcPaint = new Paint();
        progressPaint = new Paint();
        valuePaint = new Paint();
        tipPaint = new Paint();
        initColors();
    }


    public final void drawCenterText(Canvas canvas) {
        //画进度百分比
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_text_color));
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        // Text is 45 dp and centered horizontally; drawText uses the arc's center as the baseline,
        // so the digits sit just above the middle.
        valuePaint.setTextSize(DensityUtils.dpToPxFor(this.context, 45));
        //测量text的宽高
        Rect valueTextRect = new Rect();
        valuePaint.getTextBounds(progressText, 0, progressText.length(), valueTextRect);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(currentProgress + "%", arcRect.centerX(), arcRect.centerY(), valuePaint);
        //提示文字
        Rect textRect = new Rect();
        tipPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_tip_color));
        tipPaint.setAntiAlias(true);
        tipPaint.setStyle(Paint.Style.FILL);
        tipPaint.setTextSize(DensityUtils.dpToPxFor(this.context, 16));
        tipPaint.setTextAlign(Paint.Align.CENTER);
        tipPaint.getTextBounds(this.context.getString(R.string.IDS_main_traffic_left), 0,
                this.context.getString(R.string.IDS_main_traffic_left).length(), textRect);
        // The caption's baseline is two text heights below the center, under the percent.
        canvas.drawText(this.context.getString(R.string.IDS_main_traffic_left), arcRect.centerX(),
                arcRect.centerY() + textRect.height() * 2, tipPaint);
    }

    public final void initColors() {
        int color1 = ContextCompat.getColor(getContext(), R.color.aircleaner_progress1_color);
        int color2 = ContextCompat.getColor(getContext(), R.color.aircleaner_progress2_color);
        int color3 = ContextCompat.getColor(getContext(), R.color.aircleaner_progress3_color);
        gradientColors = new int[]{color1, color2, color3};
        // With the 135-degree rotation in onDraw, position 0.0722 × 360 ≈ 26 degrees past the
        // gradient's start.
        gradientPositions = new float[]{0, 0.072222225f, 1};

        int highColor1 = ContextCompat.getColor(getContext(), R.color.aircleaner_progress4_color);
        highGradientColors = new int[]{highColor1, color3, color3};
        highGradientPositions = new float[]{0, 0.7222222f, 1};
    }

    public final int measureDimension(int length) {
        int specModel = MeasureSpec.getMode(length);
        int specSize = MeasureSpec.getSize(length);
        if (specModel == MeasureSpec.EXACTLY) {
            measuredSize = specSize;
        } else {
            // Without an exact size the view asks for 750 px, capped by the AT_MOST limit;
            // measuredSize keeps the capped value, and onDraw uses that value.
            measuredSize = 750;
            if (specModel == MeasureSpec.AT_MOST) {
                measuredSize = Math.min(measuredSize, specSize);
            }
        }

        return measuredSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is measured first, then height, and both calls write measuredSize, so onDraw uses
        // the height's result. Example: width EXACTLY 1080 and height AT_MOST 600 give a 1080×600
        // view whose gauge is 600 px across.
        setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            int canvasSize = measuredSize;
            // The stroke is centered on the arc path, so insetting the rectangle by half the
            // stroke keeps the ring inside the view. Example: a size of 750 gives a rectangle from
            // 24 to 726.
            int strokeWidth = 48;
            int padding = strokeWidth / 2;
            int startAngle = 140;
            int sweepAngle = 260;

            //绘制底图
            arcRect.left = padding;
            arcRect.top = padding;
            arcRect.right = canvasSize - padding;
            arcRect.bottom = canvasSize - padding;
            arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.aircleaner_paint_color));
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(strokeWidth);
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);

            //绘制 画笔渐变
            Shader shader;
            // 26 degrees is 10% of the 260-degree sweep; targets above it use the high gradient.
            if (targetAngle >= 26 && !DoubleUtils.isEqual(targetAngle, 26.0)) {
                shader = new SweepGradient(arcRect.centerX(), arcRect.centerY(), highGradientColors, highGradientPositions);
            } else {
                shader = new SweepGradient(arcRect.centerX(), arcRect.centerY(), gradientColors, gradientPositions);
            }
            Matrix matrix = new Matrix();
            // A SweepGradient starts at 0 degrees, on the positive x axis; rotating it 135 degrees
            // about the center moves its start near the arc's 140-degree start, so the color
            // positions follow the arc.
            matrix.preRotate(135, arcRect.centerX(), arcRect.centerY());
            shader.setLocalMatrix(matrix);
            progressPaint.setShader(shader);

            //绘制具体弧度
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(strokeWidth);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            // The sweep is currentAngle, not targetAngle, so each animation step draws a longer
            // arc.
            canvas.drawArc(arcRect, startAngle, currentAngle, false, progressPaint);

            // Clears the shader and stroke settings; onDraw sets them again on every pass.
            progressPaint.reset();
            //绘制文字
            drawCenterText(canvas);
        }

    }

    public void setProgress(int angle) {
        // Starting again from zero makes every call replay the animation from the start of the
        // arc.
        currentAngle = 0;
        currentProgress = 0;
        progress = angle;
        progressText = new StringBuilder(16).append(angle).append("%").toString();
        // The argument is treated as a percent: 50 gives rate 0.5 and a target of 130 degrees.
        // Values over 100 cap the arc at 260 and negative values give 0, while progress keeps the
        // raw value, so 150 ends on a full arc showing 150%.
        float rate = ((float) angle / 100);
        if (rate > 1) {
            targetAngle = 260;
        } else if (rate < 0) {
            targetAngle = 0;
        } else {
            targetAngle = rate * 260;
        }
        // A new call cancels queued messages, so only one animation chain runs at a time.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 300);
    }
}
