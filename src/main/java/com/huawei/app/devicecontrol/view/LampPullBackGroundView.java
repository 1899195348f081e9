/*
 * Shows the lower part of a bitmap, starting at a y position that tracks a progress from min to
 * 255, and lets the user drag to change it. The top of the view maps to 255 and the bottom to 0.
 * Touch y becomes progress, and setCurrentProgress clamps it and converts it back to currentY.
 * onDraw draws the rows below currentY using clipFlippedBitmap. The listener hears only the final
 * value on ACTION_UP. The bitmap is decoded in the constructor, recycled on detach and decoded
 * again on reattach.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 拖动背景view组件
 */
public class LampPullBackGroundView extends View {
    public static final String TAG = "LampPullBackGroundView";

    public OnProgressValueChangeListener progressListener;
    public int progress;
    public int progressHeight;
    public int progressWidth;
    /**
     * Y in view pixels where the visible image starts; a value of 0 or less shows the whole
     * bitmap.
     */
    public int currentY;
    /**
     * Lowest progress that setCurrentProgress and ACTION_UP allow; the top is fixed at 255.
     */
    public int min = 0;
    public Bitmap bitmap;
    public Paint paint;
    /**
     * Kept so onAttachedToWindow can decode the bitmap again after onDetachedFromWindow recycled
     * it.
     */
    private int drawableResId;

    public LampPullBackGroundView(Context context) {
        this(context, null);
    }

    public LampPullBackGroundView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LampPullBackGroundView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // With a null context nothing is set up and paint and bitmap stay null. onDraw draws only
        // when bitmap is not null.
        if (context == null) {
            return;
        }
        this.paint = new Paint();
        TypedArray typeArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.LampPullBackgroundView, defStyleAttr, 0);
        try {
            // Falls back to a default drawable when the attribute is absent.
            int resource = typeArray.getResourceId(R.styleable.LampPullBackgroundView_drawableResId, R.drawable.image_lamp_light_010);
            drawableResId = resource;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
            setFocusable(true);
        } catch (UnsupportedOperationException | Resources.NotFoundException | IllegalArgumentException e) {
            // After a failed lookup the bitmap stays null, setFocusable is skipped, and the view
            // draws nothing.
            Logger.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            // 回收typeArray对象，释放内存
            typeArray.recycle();
        }
    }

    /**
     * 原方向剪裁图
     *
     * @param bitmap bitmap
     * @param cutY   cutY
     * @return 剪裁图
     */
    public final Bitmap clipFlippedBitmap(Bitmap bitmap, int cutY) {
        int height = bitmap.getHeight();
        // cutY is capped at the bitmap height. Example: a 400 px bitmap with cutY 100 gives
        // cutHeight 300, and the result is the original's bottom 300 rows, upright.
        if (cutY > height) {
            cutY = height;
        }
        int width = bitmap.getWidth();
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Rotating 180 degrees moves the bottom rows to the top, so cutting from row 0 of the
        // rotated copy takes the original's bottom rows. Rotating the cut again with the same
        // matrix restores its orientation.
        matrix.postRotate(180.0f);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int cutHeight = rotatedBitmap.getHeight() - cutY;
        if (cutHeight <= 0) {
            return rotatedBitmap;
        }
        Bitmap cutBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, width, cutHeight, null, false);
        int cutW = cutBitmap.getWidth();
        int cutH = cutBitmap.getHeight();
        if (cutW > 0 && cutH > 0) {
            return Bitmap.createBitmap(cutBitmap, 0, 0, cutW, cutH, matrix, true);
        }
        return cutBitmap;
    }

    public int getMin() {
        return min;
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Decodes again only when a bitmap exists and has been recycled, which happens after a
        // detach. The first attach keeps the constructor's bitmap.
        if (this.bitmap != null && this.bitmap.isRecycled() && drawableResId != 0) {
            this.bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 回收资源
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            // There are three cases. A currentY inside (0, progressHeight) draws the lower part
            // starting at currentY. Zero or less draws the whole bitmap at the top. At or past
            // progressHeight nothing is drawn.
            if (currentY > 0 && currentY < progressHeight) {
                // At or past the bitmap's own height there are no rows left below currentY to
                // show.
                if (currentY >= this.bitmap.getHeight()) {
                    return;
                }
                Bitmap mConvertBitmap = clipFlippedBitmap(this.bitmap, currentY);
                // 填充图片
                canvas.drawBitmap(mConvertBitmap, 0.0f, currentY, paint);
            } else if (currentY <= 0) {
                // 填充图片
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            } else {
                Logger.warnWithFile(true, TAG, "mCurrentY >= mProgressHeight");
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 定义默认的宽高
        progressWidth = getMeasuredWidth();
        // progressWidth and progressHeight are read with getMeasuredWidth and getMeasuredHeight
        // before setMeasuredDimension, so they hold the size from the previous measure pass.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY keeps the parent's size, AT_MOST caps it at the stored value, and UNSPECIFIED
        // uses the stored value; the height follows the same rule.
        if (widthMode == MeasureSpec.EXACTLY) {
            // 使用精确值的情况
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // 使用默认值
            widthSize = Math.min(progressWidth, widthSize);
        } else {
            widthSize = progressWidth;
        }
        progressHeight = getMeasuredHeight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            // 精确值
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // 使用默认值
            heightSize = Math.min(progressHeight, heightSize);
        } else {
            heightSize = progressHeight;
        }
        // Maps progress back to y. With progressHeight 510, progress 255 gives 0 (the whole
        // image), 128 gives 254, and 0 gives 510.
        currentY = progressHeight * (255 - progress) / 255; // 设置当前进度条的高度
        // 保存测量的宽高
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Stops the parent from intercepting, so vertical drags reach this view instead of
        // scrolling a container.
        getParent().requestDisallowInterceptTouchEvent(true); // 禁止父控件拦截触摸事件
        if (motionEvent == null) {
            return true;
        }
        currentY = TypeConverter.floatToInt(motionEvent.getY());
        // Without a measured height the progress formula would divide by zero.
        if (progressHeight == 0) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Progress is inverted from y: with progressHeight 510, a touch at y 102 gives
                // (510 - 102) * 255 / 510 = 204. Drags above or below the view produce values
                // beyond 255 or below 0, which setCurrentProgress clamps.
                setCurrentProgress((progressHeight - currentY) * 255 / progressHeight);
                return true;
            case MotionEvent.ACTION_UP:
                // On release the value is clamped here too, so the listener receives the same
                // value that is stored in progress.
                int challengeProgress = (progressHeight - currentY) * 255 / progressHeight;
                if (challengeProgress < min) {
                    challengeProgress = min;
                }
                if (challengeProgress > 255) {
                    challengeProgress = 255;
                }
                setCurrentProgress(challengeProgress);
                progressListener.onProgressChanged(challengeProgress);
                return true;
            default:
                return true;
        }
    }

    /**
     * setCurrentProgress
     *
     * @param progressChallenge challenge
     */
    public void setCurrentProgress(int progressChallenge) {
        // Clamping to [min, 255] keeps currentY between 0 and the y for min. With min 51 on a 510
        // px view, currentY never goes past 510 * 204 / 255 = 408.
        this.progress = progressChallenge;
        if (this.progress < min) {
            this.progress = min;
        }
        if (this.progress > 255) {
            this.progress = 255;
        }
        currentY = progressHeight * (255 - this.progress) / 255; // 当前y
        invalidate();
    }

    public void setMin(int min) {
        // Takes effect on the next setCurrentProgress or release; the current progress is not
        // re-clamped.
        this.min = min;
    }

    public void setOnProgressValueChangeListener(OnProgressValueChangeListener onProgressValueChangeListener) {
        this.progressListener = onProgressValueChangeListener;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public interface OnProgressValueChangeListener {
        /**
         * Called once per release with the clamped final progress.
         */
        void onProgressChanged(int progressLenth);
    }
}
