/*
 * Draws a circular progress indicator in one of three styles: evenly spaced radial tick lines, a
 * filled pie, or a stroked ring, plus an indeterminate mode that animates tick lines. The
 * constructor reads XML attributes into the public fields and then configures the paints from
 * them, so loadAttributes has to run before initPaints. onSizeChanged derives the center, radius
 * and arc rectangle and rebuilds the gradient shader that updateShader puts on the progress paint.
 * Both drawing paths rotate the canvas by startDegree before drawing. Setters change fields and
 * paints and call invalidate, and indeterminate mode redraws through a self-reposting runnable on
 * animationHandler.
 */
package com.huawei.perrier.ota.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cafebabe.LayoutSizeUtil;

import com.huawei.perrier.R;

/**
 * 圆形进度条
 *
 */
public class CircleProgressView extends View {
    private static final int A360 = 360;
    private static final int A2 = 2;
    private static final int A45 = 45;
    private static final int A60 = 60;
    private static final int A180 = 180;

    public interface ProgressFormatter {
    }

    // 不做任何显示的格式化器
    public static final class NoOpProgressFormatter implements ProgressFormatter {
    }

    /**
     * 显示样式：
     * STYLE_CIRCLE: [默认] 画一个圆圈的形式显示进度，形如空心圈
     * STYLE_PIE: 画一个圆的形式显示进度，形如实画圈
     * STYLE_RING: 画圆环的形式显示进度，形如线画圈
     */
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_PIE = 1;
    public static final int STYLE_RING = 2;

    /**
     * 渐变样式
     * SHADER_LINEAR: 线性渐变
     * SHADER_RADIAL: 径向渐变，从内到外
     * SHADER_SWEEP: 扫描渐变，顺时针方向
     */
    public static final int SHADER_LINEAR = 0;
    public static final int SHADER_RADIAL = 1;
    public static final int SHADER_SWEEP = 2;

    // The progress text size
    public float textSize;

    // The width of progress part paint
    public float strokeWidth;

    // The color of progress
    public int startColor;
    public int endColor;

    // The color of text
    public int textColor;

    // The color of background paint
    public int backgroundColor;

    // The style of this progress view
    public int style;

    // The shader of progress paint
    public int shaderType;

    // 线帽的形状
    public Paint.Cap cap;

    // Point x and y
    public float centerX;
    public float centerY;

    // The width of line
    public float lineWidth;

    // The radius
    public float radius;

    // The max of progress
    public int max = 100;

    // The line count
    public int lineCount;

    // The progress
    public int progress;

    // Indeterminate mode
    public boolean indeterminate = false;

    // Used to rotate indeterminate lines
    public int indeterminateAngle = 0;


    // Line animation
    public Handler animationHandler = new Handler();

    // Draw background paint outside progress paint
    public boolean drawBackgroundOutsideProgress;

    // The starting angle
    public int startDegree;

    // The rectangle for progress
    public final RectF arcRect = new RectF();

    // The rectangle for text bounds
    public final Rect textBounds = new Rect();

    // Paint for progress
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Paint for background
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Paint for text
    public final Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    // The progress formatter
    public ProgressFormatter progressFormatter = new NoOpProgressFormatter();

    /**
     * Null attributes make every value fall back to the defaults in loadAttributes.
     */
    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * The paints copy the loaded text size, stroke width, colors, style and cap, which is why the
     * attributes are read first.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes form xml
        loadAttributes(context, attrs);

        // Initialize the paints
        initPaints();
    }

    /**
     * Pie style fills both paints, and the other styles stroke them. The progress paint starts
     * with startColor as a plain color until updateShader runs with a known size.
     */
    public final void initPaints() {
        //Prepare progress text paint
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        // Prepare progress paint
        progressPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(startColor);
        progressPaint.setStrokeCap(cap);

        //Prepare background paint
        backgroundPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(cap);
    }

    /**
     * Each value falls back to a default when its attribute is absent: 45 lines, circle style,
     * linear shader, butt cap, start angle -90 and no background outside the progress; the three
     * sizes fall back to LayoutSizeUtil.dpToPx of 4, 11 and 1. recycle comes last because the
     * TypedArray cannot be read after it.
     */
    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.accessory_CircleProgressBar);
        lineCount = ta.getInt(R.styleable.accessory_CircleProgressBar_accessory_line_count, A45);
        style = ta.getInt(R.styleable.accessory_CircleProgressBar_accessory_style_circle, STYLE_CIRCLE);
        shaderType = ta.getInt(R.styleable.accessory_CircleProgressBar_accessory_progress_shader, SHADER_LINEAR);
        // The stored integer indexes Paint.Cap.values(), declared as BUTT, ROUND, SQUARE, so 1
        // selects a round cap.
        cap = ta.hasValue(R.styleable.accessory_CircleProgressBar_accessory_progress_stroke_cap) ? Paint.Cap.values()[ta.getInt(R.styleable.accessory_CircleProgressBar_accessory_progress_stroke_cap, 0)] : Paint.Cap.BUTT;
        lineWidth = ta.getDimensionPixelSize(R.styleable.accessory_CircleProgressBar_accessory_line_width, LayoutSizeUtil.dpToPx(getContext(), 4.0F));
        textSize = ta.getDimensionPixelSize(R.styleable.accessory_CircleProgressBar_accessory_progress_text_size, LayoutSizeUtil.dpToPx(getContext(), 11.0F));
        strokeWidth = ta.getDimensionPixelSize(R.styleable.accessory_CircleProgressBar_accessory_progress_stroke_width,  LayoutSizeUtil.dpToPx(getContext(), 1.0F));

        startColor = ta.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_start_color, Color.parseColor("#fff2a670"));
        endColor = ta.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_end_color, Color.parseColor("#fff2a670"));
        textColor = ta.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_text_color, Color.parseColor("#fff2a670"));

        backgroundColor = ta.getColor(R.styleable.accessory_CircleProgressBar_accessory_progress_background_color, Color.parseColor("#ffe3e3e5"));
        startDegree = ta.getInt(R.styleable.accessory_CircleProgressBar_accessory_progress_start_degree, -90);
        drawBackgroundOutsideProgress = ta.getBoolean(R.styleable.accessory_CircleProgressBar_accessory_drawBackgroundOutsideProgress, false);
        ta.recycle();
    }

    /**
     * Method to draw lines when indeterminate
     *
     * @param canvas 画布
     */
    public final void drawIndeterminateLines(Canvas canvas) {
        // The loop visits lineCount consecutive indices starting at indeterminateAngle, so each of
        // the lineCount evenly spaced positions is drawn once; the index offset, not the position,
        // decides the paint.
        float angleStep = (float) ((2 * Math.PI) / lineCount);
        float lineInset = radius - lineWidth;
        float lineStartX;
        float lineStartY;
        float lineStopX;
        float lineStopY;
        canvas.rotate(startDegree, centerX, centerY);
        int k = indeterminateAngle;
        while (k < lineCount + indeterminateAngle) {
            // Negating the angle and subtracting the sine gives x = centerX + r cos(θ) and y =
            // centerY + r sin(θ) with y growing downward, so a higher index moves clockwise; each
            // line runs from radius minus lineWidth out to radius.
            lineStartX = centerX + lineInset * (float) Math.cos(-angleStep * k);
            lineStartY = centerY - lineInset * (float) Math.sin(-angleStep * k);
            lineStopX = centerX + radius * (float) Math.cos(-angleStep * k);
            lineStopY = centerY - radius * (float) Math.sin(-angleStep * k);
            // Example: with 80 lines the step is 4.5 degrees; the first 60 indices use
            // progressPaint and the last 20 use backgroundPaint.
            Paint paint = k >= indeterminateAngle + A60 ? backgroundPaint : progressPaint;
            canvas.drawLine(lineStartX, lineStartY, lineStopX, lineStopY, paint);
            k++;
        }
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getStartDegree() {
        return startDegree;
    }

    /**
     * Reads arcRect, centerX, centerY and radius, which onSizeChanged fills, so a call before the
     * first layout builds the shader from zero values until onSizeChanged rebuilds it. Equal start
     * and end colors remove any shader and fall back to a plain color.
     */
    public final void updateShader() {
        Shader shader;
        //如果渐变色不同，那么使用渐变色；如果相同，就不应用渐变
        if (startColor == endColor) {
            progressPaint.setShader(null);
            progressPaint.setColor(startColor);
            return;
        }

        switch (shaderType) {
            case SHADER_LINEAR:
                // A vertical gradient down arcRect, rotated 90 degrees about the center.
                shader = new LinearGradient(arcRect.left, arcRect.top, arcRect.left, arcRect.bottom, startColor, endColor, Shader.TileMode.CLAMP);

                Matrix matrix = new Matrix();
                matrix.setRotate(A2 * A45, centerX, centerY);
                shader.setLocalMatrix(matrix);
                break;
            case SHADER_RADIAL:
                shader = new RadialGradient(centerX, centerY, radius, startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case SHADER_SWEEP:
                // Unless the cap is butt on the ring style, the sweep is turned back by the angle
                // the stroke width spans at the radius. Example: strokeWidth 4 and radius 80 give
                // 4 / π × 2 / 80 ≈ 0.0318 radians, about 1.82 degrees, so the gradient starts 1.82
                // degrees earlier.
                double sweepAngle = 0.0;
                // 选压线盖打开，并且模式是画线时，渐变色方向不用旋转一个角度
                boolean stroke = cap == Paint.Cap.BUTT && style == STYLE_RING;
                // 旋转圆周长所占线的宽度的角度
                if (!stroke) {
                    sweepAngle = Math.toDegrees((float) (strokeWidth / Math.PI * A2 / radius));
                }
                float matrixAngle = (float) -sweepAngle;
                // Colors run from startColor at angle 0 to endColor after a full turn.
                shader = new SweepGradient(centerX, centerY, new int[]{startColor, endColor}, new float[]{0, 1});
                Matrix matrix1 = new Matrix();
                matrix1.setRotate(matrixAngle, centerX, centerY);
                shader.setLocalMatrix(matrix1);
                break;
            default:
                shader = null;
                break;
        }
        progressPaint.setShader(shader);
    }

    public final void drawTicks(Canvas canvas) {
        float angleStep = (float) ((2 * Math.PI) / lineCount);
        float lineInset = radius - lineWidth;
        float lineStopX;
        float lineStopY;
        float lineStartX;
        float lineStartY;

        // Example: progress 50 of max 100 with 45 lines gives 22.5, truncated to 22 highlighted
        // ticks. Because the division is in float, max 0 gives 0 ticks for progress 0 and all
        // ticks for a positive progress, with no exception.
        int progressTicks = (int) (((float) progress / (float) max) * lineCount);
        for (int i = 0; i < lineCount; i++) {
            lineStartX = centerX + lineInset * (float) Math.cos(-angleStep * i);
            lineStartY = centerY - lineInset * (float) Math.sin(-angleStep * i);
            lineStopX = centerX + radius * (float) Math.cos(-angleStep * i);
            lineStopY = centerY - radius * (float) Math.sin(-angleStep * i);

            // Without drawBackgroundOutsideProgress every tick gets the background and the first
            // progressTicks are overdrawn with the progress paint; with it, each tick is drawn
            // once in exactly one of the two paints.
            if (!drawBackgroundOutsideProgress || i >= progressTicks) {
                canvas.drawLine(lineStartX, lineStartY, lineStopX, lineStopY, backgroundPaint);
            }
            if (i < progressTicks) {
                canvas.drawLine(lineStartX, lineStartY, lineStopX, lineStopY, progressPaint);
            }
        }
    }

    /**
     * Any style other than pie or ring, including unknown values, draws ticks.
     */
    public final void drawProgress(Canvas canvas) {
        switch (style) {
            case STYLE_PIE:
                drawPieProgress(canvas);
                break;
            case STYLE_RING:
                drawRingProgress(canvas);
                break;
            default:
                drawTicks(canvas);
                break;
        }
    }

    /**
     * Angles count from the canvas already rotated by startDegree. Example: progress 25 of 100
     * gives a 90-degree progress arc from 0; with drawBackgroundOutsideProgress the background
     * covers only the remaining 270 degrees starting at 90, otherwise a full circle lies under the
     * progress.
     */
    public final void drawRingProgress(Canvas canvas) {
        if (drawBackgroundOutsideProgress) {
            // 填充的角度，默认从 12 点钟方向开始
            float sweepAngle = (float) progress * A360 / (float) max;
            canvas.drawArc(arcRect, sweepAngle, A360 - sweepAngle, false, backgroundPaint);
        } else {
            canvas.drawArc(arcRect, 0, A360, false, backgroundPaint);
        }
        float sweepAngle = (float) progress * A360 / (float) max;
        canvas.drawArc(arcRect, 0, sweepAngle, false, progressPaint);
    }

    /**
     * Same angle rules as the ring, but useCenter true closes each arc through the center, so
     * background and progress become wedges drawn with the pie's fill paints.
     */
    public final void drawPieProgress(Canvas canvas) {
        if (drawBackgroundOutsideProgress) {
            // 填充的角度，默认从 12 点钟方向开始
            float sweepAngle = (float) progress * A360 / (float) max;
            canvas.drawArc(arcRect, sweepAngle, A360 - sweepAngle, true, backgroundPaint);
        } else {
            canvas.drawArc(arcRect, 0, A360, true, backgroundPaint);
        }
        float sweepAngle = (float) progress * A360 / (float) max;
        canvas.drawArc(arcRect, 0, sweepAngle, true, progressPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore undo the startDegree rotation so it does not carry into later drawing
        // on the same canvas.
        canvas.save();
        if (indeterminate) {
            drawIndeterminateLines(canvas);
        } else {
            // 调整画布方向
            canvas.rotate(startDegree, centerX, centerY);
            // 画进度条
            drawProgress(canvas);
        }
        canvas.restore();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animation that onDetachedFromWindow stopped if the view was left in
        // indeterminate mode.
        if (indeterminate) {
            setIndeterminate(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops every pending frame runnable, so the animation loop stops while the view is
        // detached.
        if (animationHandler != null) {
            animationHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState: the saved progress is applied, and the
        // nested parent state under super_data goes back to View.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable("super_data");
        setProgress(bundle.getInt("progress"));
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super_data", super.onSaveInstanceState());
        bundle.putInt("progress", progress);
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before widening, so a 101-pixel width gives centerX 50.
        // Example: w 200, h 160 and strokeWidth 4 give center (100, 80), radius 80 and arcRect
        // (20, 0, 180, 160).
        centerX = w / A2;
        centerY = h / A2;
        radius = Math.min(centerX, centerY);
        arcRect.top = centerY - radius;
        arcRect.bottom = centerY + radius;
        arcRect.left = centerX - radius;
        arcRect.right = centerX + radius;

        // The shader uses the full square, then the rectangle shrinks by half the stroke on every
        // side, to (22, 2, 178, 158) in the example, so strokes centered on the arc stay inside
        // the view.
        updateShader();
        arcRect.inset(strokeWidth / A2, strokeWidth / A2);
    }

    public void setCap(Paint.Cap cap) {
        this.cap = cap;

        progressPaint.setStrokeCap(cap);
        backgroundPaint.setStrokeCap(cap);
        invalidate();
    }

    public void setDrawBackgroundOutsideProgress(boolean value) {
        this.drawBackgroundOutsideProgress = value;
        invalidate();
    }

    /**
     * Pending runnables are removed first so repeated calls never leave two animation loops
     * running; false only stops the loop and redraws.
     */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        if (animationHandler != null) {
            animationHandler.removeCallbacksAndMessages(null);
        }

        invalidate();

        if (this.indeterminate) {
            //开始绘制
            indeterminateAngle = 0;
            animationHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Advances by 2 every 10 milliseconds through 2, 4, … 180; 182 exceeds 180 and
                    // wraps to 0. The runnable reposts itself until its callbacks are removed.
                    indeterminateAngle += A2;
                    if (indeterminateAngle > A180) {
                        indeterminateAngle = 0;
                    }
                    invalidate();
                    animationHandler.postDelayed(this, 10);
                }
            });
        }
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    /**
     * Used as the divisor in every determinate draw path; see drawTicks for max 0.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setProgressEndColor(int endColor) {
        this.endColor = endColor;
        updateShader();
        invalidate();
    }

    public void setProgressFormatter(ProgressFormatter formatter) {
        this.progressFormatter = formatter;
        invalidate();
    }

    public void setProgressStartColor(int startColor) {
        this.startColor = startColor;
        updateShader();
        invalidate();
    }

    public void setProgressStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);
        // The rectangle is inset from its current bounds by half the new width; onSizeChanged
        // rebuilds it from the view size at the next size change.
        arcRect.inset(strokeWidth / A2, strokeWidth / A2);
        invalidate();
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setShader(int shaderType) {
        this.shaderType = shaderType;
        updateShader();
        invalidate();
    }

    public void setStartDegree(int startDegree) {
        this.startDegree = startDegree;
        invalidate();
    }

    /**
     * Pie uses filled paints and ring and circle use stroked ones, matching initPaints.
     */
    public void setStyle(int style) {
        this.style = style;
        progressPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStyle(this.style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    /**
     * Saved state
     */
    public static final class SavedState extends BaseSavedState {
        public int progress;

        /**
         * Reads the parent state first and then the progress, the same order writeToParcel writes
         * them; CREATOR calls this to rebuild the object from a Parcel.
         */
        public SavedState(Parcel in) {
            super(in);
            progress = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(progress);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
