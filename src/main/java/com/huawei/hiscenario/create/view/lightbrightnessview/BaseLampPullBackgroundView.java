/*
 * Draws a lamp image as a vertical slider. A progress value in [min, max] maps to a pixel row
 * currentY, counted from the top, and onDraw shows only the part of the scaled bitmap below that
 * row. Dragging works the other way: onTouchEvent turns the touch Y into a progress value and
 * passes it to setCurrentProgress, which clamps it, recomputes currentY and invalidates. The value
 * is then reported to the registered listener. While progressHeight is 0 the mapping gives row 0,
 * which onDraw treats as full brightness and draws the whole image.
 */
package com.huawei.hiscenario.create.view.lightbrightnessview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;

public class BaseLampPullBackgroundView extends View {
    private static final int IMAGE_DEFAULT_VALUE = 0;

    private static final int SHADOW_HEIGHT = 180;

    private static final float TEMPERATURE_IMAGE_WIDTH = 60.0f;

    public final Context context;

    public Paint paint;

    public Bitmap lampBitmap;

    /**
     * Recorded in onMeasure. progressHeight is the span over which progress maps to rows and touch
     * Y maps back to progress.
     */
    public int progressWidth = IMAGE_DEFAULT_VALUE;

    public int progressHeight = IMAGE_DEFAULT_VALUE;

    public int currentProgress;

    /**
     * Progress range. setCurrentProgress clamps into it, and the row mapping divides by max, which
     * setMax keeps positive.
     */
    public int max = 255;

    public int min = 0;

    /**
     * Row in pixels from the top where the visible lamp begins. At 0 or less the whole image is
     * drawn; at progressHeight or more nothing is.
     */
    public int currentY;

    public ProgressValueChangeListener progressListener;

    public BaseLampPullBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public BaseLampPullBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLampPullBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs, defStyleAttr);
        setFocusable(true);
    }

    /**
     * Reads the lampDrawableResId attribute, falls back to the default drawable, and decodes it
     * once. If decoding throws, the error is logged and lampBitmap stays null, so onDraw returns
     * without drawing. The TypedArray is recycled on both paths.
     */
    public final void initAttributes(Context context, AttributeSet attributeSet, int dsAttr) {
        if (context == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.HiscenarioLampPullBackgroundView,
            dsAttr, 0);
        int lampImageResId = typedArray.getResourceId(R.styleable.HiscenarioLampPullBackgroundView_lampDrawableResId,
            R.drawable.hiscenario_image_lamp_light_010);
        paint = new Paint();
        try {
            lampBitmap = BitmapFactory.decodeResource(context.getResources(), lampImageResId);
        } catch (IllegalArgumentException exception) {
            FastLogger.error("initAttribute decodeResource exception");
        }
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        FastLogger.info("LampPullBackGroundView onMeasure()");
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // These read the size recorded by the previous setMeasuredDimension call, before this pass
        // records a new one.
        progressWidth = getMeasuredWidth();
        progressHeight = getMeasuredHeight();
        int scaleWidth = widthSpecSize;
        // EXACTLY takes the spec size, AT_MOST takes the smaller of the stored size and the spec,
        // and UNSPECIFIED takes the stored size. Height below follows the same rule.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                scaleWidth = Math.min(progressWidth, widthSpecSize);
            } else {
                scaleWidth = progressWidth;
            }
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int scaleHeight = heightSpecSize;
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                scaleHeight = Math.min(progressHeight, heightSpecSize);
            } else {
                scaleHeight = progressHeight;
            }
        }

        // Same progress-to-row mapping as setCurrentProgress, redone here because progressHeight
        // may have changed.
        if (max != 0) {
            currentY = progressHeight * (max - currentProgress) / max;
        }
        FastLogger.info("mProgressWidth{},mProgressHeight={}", progressWidth, progressHeight);
        setMeasuredDimension(scaleWidth, scaleHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lampBitmap == null || canvas == null || context == null) {
            return;
        }
        // Partial case: the scaled image loses its top currentY rows and the rest is drawn from
        // row currentY, so the lit part grows upward as progress rises.
        if (currentY > 0 && currentY < progressHeight) {
            // Both axes are scaled by dipToPx(60) divided by 180, and a new scaled bitmap is built
            // on every draw.
            float ratio = DensityUtils.dipToPx(context, TEMPERATURE_IMAGE_WIDTH) / (float) SHADOW_HEIGHT;
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            Bitmap temLightBitmap = Bitmap.createBitmap(lampBitmap, 0, 0, lampBitmap.getWidth(), lampBitmap.getHeight(),
                matrix, true);
            int temHeight = currentY;
            // cutBitmapTop returns null when currentY reaches the scaled height; then nothing is
            // drawn.
            temLightBitmap = cutBitmapTop(temLightBitmap, temHeight);

            if (temLightBitmap != null) {
                canvas.drawBitmap(temLightBitmap, 0, currentY, paint);
            }
        } else if (currentY <= 0) {
            float ratio = DensityUtils.dipToPx(context, TEMPERATURE_IMAGE_WIDTH) / (float) SHADOW_HEIGHT;
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            Bitmap temLightBitmap = Bitmap.createBitmap(lampBitmap, 0, 0, lampBitmap.getWidth(), lampBitmap.getHeight(),
                matrix, true);
            canvas.drawBitmap(temLightBitmap, 0, 0, paint);
        } else {
            // Reached when currentY is at or past progressHeight, for example progress 0 with min
            // 0; nothing is drawn.
            FastLogger.info("onDraw -- mCurrentY illegal value");
        }
    }

    /**
     * Removes the given height from the top of the bitmap: the bitmap is turned upside down,
     * cut at the bottom and turned back.
     *
     * @param bitmap source bitmap
     * @param cutHeight height to remove
     * @return cut bitmap, or null if the source is null or nothing of it remains
     */
    private static Bitmap cutBitmapTop(Bitmap bitmap, int cutHeight) {
        if (bitmap == null || cutHeight >= bitmap.getHeight()) {
            return null;
        }
        // Clamps the cut to the bitmap height so the cropped height never goes below zero. A cut
        // of the full height or more returns null above, since Bitmap.createBitmap rejects a
        // zero-height bitmap.
        int height = Math.min(cutHeight, bitmap.getHeight());
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.postRotate(180.0f);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
            rotateMatrix, true);
        // Example: cutting 50 from a 200-row bitmap keeps 150 rows, which after the turn back are
        // the original rows 50 to 199.
        Bitmap croppedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, bitmap.getWidth(),
            rotatedBitmap.getHeight() - height, null, false);
        Matrix restoreMatrix = new Matrix();
        restoreMatrix.postRotate(180.0f);
        return Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(),
            restoreMatrix, true);
    }

    /**
     * set current progress large, more and more high
     *
     * @param currentProgress current progress
     */
    public void setCurrentProgress(int currentProgress) {
        // Clamps into [min, max]. If min exceeds max, the second check wins and the value becomes
        // max.
        if (currentProgress < min) {
            currentProgress = min;
        }
        if (currentProgress > max) {
            currentProgress = max;
        }
        this.currentProgress = currentProgress;
        if (this.max != 0) {
            // Example: height 300, max 255 and progress 85 give 300 * 170 / 255 = 200, so the lamp
            // shows from row 200 down.
            currentY = progressHeight * (this.max - this.currentProgress) / this.max;
        }
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        // Keeps the parent from intercepting the rest of the gesture, so a drag inside a scrolling
        // container keeps reaching this view.
        getParent().requestDisallowInterceptTouchEvent(true);

        int action = event.getAction();
        // The raw touch Y is stored first. setCurrentProgress then replaces it with the row
        // derived from the clamped progress, so a touch above the view ends at row 0.
        currentY = (int) event.getY();
        int progress = 0;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (progressHeight != 0) {
                    // This is the inverse of the onMeasure mapping. For example, with height 300,
                    // max 100 and Y 180, progress is 100 * 120 / 300 = 40. The listener gets the
                    // value clamped to [min, max] by setCurrentProgress.
                    progress = max * (progressHeight - currentY) / progressHeight;
                }
                setCurrentProgress(progress);
                // Reports the clamped value kept by setCurrentProgress, not the raw value computed
                // from Y.
                if (progressListener != null) {
                    progressListener.onValueChanged(currentProgress);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (progressHeight != 0) {
                    progress = max * (progressHeight - currentY) / progressHeight;
                }
                setCurrentProgress(progress);
                if (progressListener != null) {
                    progressListener.onValueChanged(currentProgress);
                }
                break;

            case MotionEvent.ACTION_UP:
                // On release the value is clamped here before the same store and report. Both are
                // skipped when the height is not positive.
                if (progressHeight > 0) {
                    progress = max * (progressHeight - currentY) / progressHeight;
                    if (progress < min) {
                        progress = min;
                    }
                    if (progress > max) {
                        progress = max;
                    }
                    FastLogger.info("onTouchEvent-progress={}", progress);
                    setCurrentProgress(progress);
                    if (progressListener != null) {
                        progressListener.onValueChanged(progress);
                    }
                }
                break;

            default:
                break;
        }
        // Every event, null included, is consumed, so the view receives the whole gesture.
        return true;
    }

    /**
     * set ProgressValueChangedListener for this view
     *
     * @param listener ProgressValueChangedListener
     */
    public void setOnProgressValueChangeListener(ProgressValueChangeListener listener) {
        progressListener = listener;
    }

    /**
     * get background width
     *
     * @return background width
     */
    public int getProgressWidth() {
        return progressWidth;
    }

    /**
     * set background width
     *
     * @param progressWidth width value to set
     */
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    /**
     * get max value of progress
     *
     * @return maximum value
     */
    public int getMax() {
        return max;
    }

    /**
     * set max value of progress
     *
     * @param max max
     */
    public void setMax(int max) {
        // Non-positive values are ignored, which keeps max usable as a divisor.
        if (max > 0) {
            this.max = max;
        }
    }

    /**
     * get min value of progress
     *
     * @return minimum value
     */
    public int getMin() {
        return min;
    }

    /**
     * set min value of progress
     *
     * @param min min
     */
    public void setMin(int min) {
        // Not checked against max; setCurrentProgress resolves a min above max by clamping to max.
        this.min = min;
    }

    /**
     * Called only from touch handling; setCurrentProgress by itself does not notify it.
     */
    public interface ProgressValueChangeListener {
        void onValueChanged(int newValue);
    }
}
