/*
 * Draws a square ring gauge of radial ticks around a scaled inner image. In percent mode it colors
 * a leading run of ticks; in gradient mode it paints a color ramp that can spin. Each tick is one
 * short line at the top of the circle, and the canvas is rotated by tickAngle around the center
 * between lines. onDraw must call the passes in this order: the save calls in drawBackgroundCircle
 * and drawInnerBitmap pair with the restore calls in drawTicks and in whichever of
 * drawGradientTicks or drawActiveTicks runs, so each pass starts unrotated. Spinning is driven by
 * AnimHandler reposting message 1001 every 50 ms until stopSpin.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.LogUtil;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.huawei.smarthome.devicecontrol.R;

public class CirclePercentView extends View {
    private static final String TAG = CirclePercentView.class.getSimpleName();
    /**
     * Five stops for the gray linear shader. The gray colors array must therefore hold five
     * colors, because LinearGradient rejects color and position arrays of different lengths.
     */
    private static final float[] GRADIENT_POSITIONS = {0.1f, 0.3f, 0.5f, 0.7f, 0.9f};
    private int activeColor;
    private AnimHandler animHandler;
    /**
     * Applied to every drawing pass, on a range of 0 to 255.
     */
    private int alpha = 255;
    private Bitmap innerBitmap;
    /**
     * Selects the mode restoreDefault returns to: true means percent mode, false means gradient
     * mode. setActivePercentColor sets it true and setGradientColors sets it false.
     */
    private boolean defaultMode = true;
    /**
     * Pixel sizes converted from dp in initAttributes2, measured from the top edge of the square.
     */
    private int inset;
    private int endRed;
    private int endBlue;
    private int centerX;
    private int centerY;
    private boolean gradientMode;

    public static class AnimHandler extends WeakHandler2<CirclePercentView> {
        public AnimHandler(CirclePercentView context) {
            super(context);
        }

        @Override
        public void handleMessage(CirclePercentView circlePercentView, Message msg) {
            if (circlePercentView == null || msg == null) {
                return;
            }

            // Reposts only while stopped is false. stopSpin therefore ends the loop both by
            // removing the queued message and by blocking the repost from a message already being
            // handled.
            if (msg.what == 1001 && !circlePercentView.stopped) {
                circlePercentView.advanceSpin();
                Message newMsg = circlePercentView.animHandler.obtainMessage(1001);
                circlePercentView.animHandler.sendMessageDelayed(newMsg, 50L);
            }
        }
    }

    private int maxValue;
    private int minValue;
    private int currentValue;
    /**
     * restoreDefault returns to savedValue and savedColor. setOffline changes the shown value and
     * color without touching these two.
     */
    private int savedValue;
    private int savedColor;
    private Paint paint;
    private boolean percentMode;
    private Shader linearShader;
    private Shader radialShader;
    private int radius;
    private int scaleNum;
    /**
     * Counted in ticks, not degrees: drawGradientTicks rotates the canvas by tickAngle times this
     * value.
     */
    private int spinAngle = 0;
    private int startBlue;
    private int startGreen;
    private int startRed;
    private boolean stopped;
    private int endGreen;
    private int strokeWidth;
    private int tickAngle;
    private int tickLength;
    private int tickRadius;

    /**
     * Number of ticks in half the ring. It is the ramp length while spinning and the start of the
     * gray half in gradient mode.
     */
    private int halfScaleNum;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes2(context, attrs, defStyle);
        initPaints();
    }

    public final void drawActiveTicks(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(null);
        paint.setColor(activeColor);
        paint.setAlpha(alpha);
        // Example: with a range of 0 to 120, currentValue 30 gives 0.25, and 0.25 × 120 ticks = 30
        // ticks. Each tick is drawn and then rotated 3 degrees, so the run covers the first 90
        // degrees clockwise from the top.
        int activeTicks = TypeConverter.floatToInt(getActivePercent() * scaleNum);

        for (int i = 0; i < activeTicks; i++) {
            canvas.drawLine(centerX, inset + tickRadius - tickLength, centerX,
                    inset + tickRadius, paint);
            canvas.rotate(tickAngle, centerX, centerY);
        }
        canvas.restore();
    }

    /**
     * Shows inner shade.
     *
     * @param canvas as input
     */
    public final void drawInnerBitmap(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // onSizeChanged scaled the image to the diameter inside the inset, so drawing it at
        // (inset, inset) centers it in the square.
        canvas.drawBitmap(innerBitmap, inset, inset, paint);
        canvas.save();
    }

    public final void drawTicks(Canvas canvas) {
        paint.setShader(linearShader);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (percentMode) {
            // Rotating past the active ticks first makes the gray ticks continue where the colored
            // run ends. For example, 30 active ticks rotate the canvas 90 degrees, and ticks 30 to
            // 119 are then drawn gray.
            int activeTicks = (int) (getActivePercent() * scaleNum);
            if (activeTicks > 0 && activeTicks <= scaleNum) {
                canvas.rotate(tickAngle * activeTicks, centerX, centerY);
            }

            for (int i = activeTicks; i < scaleNum; ++i) {
                paint.setAlpha(alpha);
                canvas.drawLine(centerX, inset + tickRadius - tickLength,
                        centerX, inset + tickRadius, paint);
                canvas.rotate(tickAngle, centerX, centerY);
            }
        }
        if (gradientMode) {
            // The gray half starts halfScaleNum ticks after the spin offset. It fills exactly the
            // ticks that drawGradientTicks leaves uncolored while spinning.
            canvas.rotate(tickAngle * (spinAngle + halfScaleNum), centerX, centerY);
            for (int i = halfScaleNum; i < scaleNum; ++i) {
                paint.setAlpha(alpha);
                canvas.drawLine(centerX, inset + tickRadius - tickLength, centerX,
                        inset + tickRadius, paint);
                canvas.rotate(tickAngle, centerX, centerY);
            }
        }
        canvas.restore();
    }

    public final void drawBackgroundCircle(Canvas canvas) {
        // A fixed 3-pixel outline at the full radius set in onSizeChanged, drawn without a shader.
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_percent_view_background_line_color));
        paint.setShader(null);
        paint.setAlpha(alpha);
        canvas.drawCircle(centerX, centerY, radius, paint);
        canvas.save();
    }

    public final void drawGradientTicks(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(null);
        canvas.rotate(tickAngle * spinAngle, centerX, centerY);

        // Once stopped, the ramp spans maxValue ticks instead of half the ring. With the defaults
        // of 120 for both maxValue and scaleNum, it covers the whole circle.
        if (stopped) {
            for (int i = 0; i < maxValue; i++) {
                float total = maxValue * 1.0f;
                // Each channel is interpolated linearly. For example, start red 0, end red 200 and
                // a total of 60 give tick 30 a red of 100.
                paint.setColor(Color.rgb(TypeConverter.floatToInt((endRed - startRed) * i / total + startRed),
                        TypeConverter.floatToInt((endGreen - startGreen) * i / total + startGreen),
                        TypeConverter.floatToInt((endBlue - startBlue) * i / total + startBlue)));
                canvas.drawLine(centerX, inset + tickRadius - tickLength, centerX,
                        inset + tickRadius, paint);
                canvas.rotate(tickAngle, centerX, centerY);
            }
        } else {
            // While spinning, only halfScaleNum ticks carry the ramp, starting at the spin offset,
            // so the colored half sweeps round as spinAngle grows.
            for (int i = 0; i < halfScaleNum; i++) {
                float total = halfScaleNum * 1.0f;
                paint.setColor(Color.rgb(TypeConverter.floatToInt((endRed - startRed) * i / total + startRed),
                        TypeConverter.floatToInt((endGreen - startGreen) * i / total + startGreen),
                        TypeConverter.floatToInt((endBlue - startBlue) * i / total + startBlue)));
                canvas.drawLine(centerX, inset + tickRadius - tickLength, centerX,
                        inset + tickRadius, paint);
                canvas.rotate(tickAngle, centerX, centerY);
            }
        }
        canvas.restore();
    }

    public float getActivePercent() {
        int rangeValue = maxValue - minValue;
        // A zero range returns 0 instead of dividing by zero, which leaves no active ticks.
        if (rangeValue == 0) {
            return rangeValue;
        }
        return (currentValue - minValue) * 1.0f / rangeValue;
    }

    public final void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        animHandler = new AnimHandler(this);
    }

    public final void initAttributes2(Context context, AttributeSet attrs, int defStyle) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these dp sizes are converted to pixels and
        // truncated to whole pixels.
        this.inset = (int) TypedValue.applyDimension(1, 5.0f, getResources().getDisplayMetrics());
        this.tickRadius = (int) TypedValue.applyDimension(1, 17.0f, getResources().getDisplayMetrics());
        this.strokeWidth = (int) TypedValue.applyDimension(1, 2.0f, getResources().getDisplayMetrics());
        this.tickLength = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyle, 0);
        if (arr != null) {
            try {
                this.savedColor = arr.getColor(R.styleable.CirclePercentView_percentColor,
                        ContextCompat.getColor(context, R.color.circle_percent_view_active_percent_color));
                this.activeColor = this.savedColor;
                this.scaleNum = arr.getInt(R.styleable.CirclePercentView_scaleNum, 120);
                this.maxValue = arr.getInt(R.styleable.CirclePercentView_maxValue, 120);
                this.minValue = arr.getInt(R.styleable.CirclePercentView_minValue, 0);
                this.currentValue = this.minValue;
                this.savedValue = this.currentValue;
                this.halfScaleNum = this.scaleNum / 2;
                if (this.scaleNum != 0) {
                    // Integer division: 120 ticks give 3 degrees each. A count that does not
                    // divide 360 leaves a gap; for example, 7 ticks give 51 degrees and cover only
                    // 357. A count of zero leaves tickAngle at 0.
                    this.tickAngle = 360 / this.scaleNum;
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                LogUtil.e(true, TAG, "initAttributes() UnsupportedOperationException or NotFoundException");
            } finally {
                arr.recycle();
            }
        }
        // The view starts in percent mode whatever the attributes say.
        this.percentMode = true;
        this.gradientMode = false;
    }

    public final void initShaders(int coordinate) {
        // coordinate is half the width. Because onMeasure makes the view square, it is also half
        // the height.
        this.radius = coordinate;
        this.centerX = getMeasuredWidth() / 2;
        this.centerY = getMeasuredHeight() / 2;
        // Both shaders are built only on the first size change, and later size changes keep that
        // first geometry.
        if (this.radialShader == null) {
            int[] radialColors = getResources().getIntArray(R.array.circle_percent_view_bottom_colors);
            int radius = coordinate - this.inset;
            // fraction is the tick band's share of the inner radius. An inner radius of zero
            // yields 0.
            float fraction = radius != 0 ? (this.tickRadius * 1.0f) / radius : 0.0f;
            float startAddition = fraction / radialColors.length;
            // The first stop is pinned to 0 and the last to 1. The middle stops start at 1 minus
            // fraction and step by fraction divided by the color count. Example: four colors and a
            // fraction of 0.2 give stops 0, 0.8, 0.85 and 1.
            float start = 1.0f - fraction;
            float[] positions = new float[radialColors.length];
            for (int i = 0; i < radialColors.length; i++) {
                if (i == radialColors.length - 1) {
                    positions[i] = 1.0f;
                } else if (i == 0) {
                    positions[0] = 0.0f;
                } else {
                    positions[i] = start + ((i - 1) * startAddition);
                }
            }
            this.radialShader = new RadialGradient(coordinate, coordinate, coordinate - this.inset,
                    radialColors, positions, Shader.TileMode.REPEAT);
        }
        if (this.linearShader == null) {
            int[] linearColors = getResources().getIntArray(R.array.circle_percent_view_bottom_gray_colors);
            // A vertical gradient across one tick at the top of the ring, from its outer end to
            // its inner end. The shader turns with the canvas, so every rotated tick shows the
            // same shading.
            this.linearShader = new LinearGradient(coordinate, (this.inset + this.tickRadius) - this.tickLength,
                    coordinate, this.inset + this.tickRadius, linearColors, GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackgroundCircle(canvas);
        drawInnerBitmap(canvas);
        drawTicks(canvas);

        if (gradientMode) {
            drawGradientTicks(canvas);
        }
        if (percentMode) {
            drawActiveTicks(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered sizes whatever the spec mode and keeps the smaller one, so 300 by 400
        // measures as 300 by 300.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height);
        super.setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int SquareWidth = w / 2;
        initShaders(SquareWidth);
        try {
            // Example: a 200-pixel view with a 15-pixel inset has radius 100, so the image is
            // scaled to 170 pixels wide and, drawn at the inset, spans 15 to 185.
            Bitmap videoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.air_inner_shader);
            Matrix matrix = new Matrix();
            // An image of zero width skips scaling and is copied at its own size.
            if (videoBitmap.getWidth() > 0) {
                float scaleWidth = ((this.radius - this.inset) * 2.0f) / videoBitmap.getWidth();
                matrix.postScale(scaleWidth, scaleWidth);
            }
            this.innerBitmap = Bitmap.createBitmap(videoBitmap, 0, 0, videoBitmap.getWidth(), videoBitmap.getHeight(), matrix, true);
            videoBitmap.recycle();
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, TAG, "decode error");
        }
    }

    /**
     * Restores the saved value and color and the mode chosen by defaultMode. It neither starts nor
     * stops the spin.
     */
    public void restoreDefault() {
        this.currentValue = this.savedValue;
        this.activeColor = this.savedColor;
        if (this.defaultMode) {
            this.percentMode = true;
            this.gradientMode = false;
        } else {
            this.percentMode = false;
            this.gradientMode = true;
        }
        postInvalidate();
    }

    public void setActivePercent(float percentValue) {
        if (percentValue < 0.0f) {
            percentValue = 0.0f;
        } else if (percentValue > 1.0f) {
            percentValue = 1.0f;
        } else {
            LogUtil.i(true, TAG, "percentValue range is normal");
        }
        // Truncates toward zero: with a range of 0 to 120, 0.5 gives 60 and 0.333 gives 39.
        int currentValue = (int) (this.minValue + ((this.maxValue - this.minValue) * percentValue));
        // Saved even when the shown value is unchanged, so a later restoreDefault lands on this
        // value.
        this.savedValue = currentValue;
        if (this.currentValue == currentValue) {
            return;
        }
        this.currentValue = currentValue;
        postInvalidate();
    }

    public void setActivePercentColor(int color) {
        this.percentMode = true;
        this.gradientMode = false;
        this.defaultMode = true;
        this.activeColor = color;
        // Fills the whole ring in the given color and makes that fill the saved default.
        this.currentValue = this.maxValue;
        this.savedValue = this.currentValue;
        this.savedColor = color;
        stopSpin();
        postInvalidate();
    }

    public void setCircleAlpha(int internalAlpha) {
        this.alpha = internalAlpha;
        this.paint.setAlpha(this.alpha);
        postInvalidate();
    }

    public void setCurrentValue(int currentValue) {
        // Values outside the range are ignored, and the saved value is left as it was.
        if (currentValue < this.minValue || currentValue > this.maxValue) {
            return;
        }
        this.savedValue = currentValue;
        if (this.currentValue == currentValue) {
            return;
        }
        this.currentValue = currentValue;
        postInvalidate();
    }

    public void setGradientColor(int endColor) {
        setGradientColors(ContextCompat.getColor(getContext(), R.color.circle_percent_view_start_color), endColor);
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startRed = Color.red(startColor);
        this.startGreen = Color.green(startColor);
        this.startBlue = Color.blue(startColor);
        this.endRed = Color.red(endColor);
        this.endGreen = Color.green(endColor);
        this.endBlue = Color.blue(endColor);
        // Switches to gradient mode without starting the spin; startSpin drives the animation.
        this.percentMode = false;
        this.gradientMode = true;
        this.defaultMode = false;
        postInvalidate();
    }

    /**
     * Shows a full ring in the offline color but keeps savedValue and savedColor, so
     * restoreDefault brings back the earlier look.
     */
    public void setOffline() {
        this.percentMode = true;
        this.gradientMode = false;
        this.activeColor = ContextCompat.getColor(getContext(), R.color.circle_percent_view_active_percent_offline_color);
        this.currentValue = this.maxValue;
        stopSpin();
        postInvalidate();
    }

    public void setCircleAlpha(float amount) {
        // Maps 0.0 to 1.0 onto 0 to 255 by truncation, so 0.5 gives 127.
        this.alpha = (int) (amount * 255.0f);
        this.paint.setAlpha(this.alpha);
        postInvalidate();
    }

    public void startSpin() {
        this.stopped = false;
        // Checking for a queued message keeps repeated calls from starting a second 50 ms loop.
        if (!this.animHandler.hasMessages(1001)) {
            this.animHandler.sendMessageDelayed(this.animHandler.obtainMessage(1001), 50);
        }
    }

    public void stopSpin() {
        this.stopped = true;
        this.animHandler.removeMessages(1001);
    }

    public void advanceSpin() {
        // Each step moves the ramp three ticks, which is 9 degrees with the default 3-degree tick
        // angle.
        this.spinAngle = (this.spinAngle + 3) % 360;
        postInvalidate();
    }
}
