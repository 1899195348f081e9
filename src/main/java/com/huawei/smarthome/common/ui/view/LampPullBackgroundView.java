/*
 * Shows a picture that fills from the bottom up to a level set by a progress value or by dragging.
 * The constructor decodes the image from a layout attribute without density scaling. onMeasure
 * sizes the view from that image and the measure spec. Progress and the drawing cut-off mCurrentY
 * convert into each other through the measured height and mMax. Touch converts finger height to
 * progress, and setCurrentProgress clamps it, updates the cut-off and redraws. onDraw then paints
 * only the part of the image below the cut-off.
 */
package com.huawei.smarthome.common.ui.view;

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

import cafebabe.Logger4;

import com.huawei.smarthome.common.ui.R;

/**
 * 灯效背景
 */
public class LampPullBackgroundView extends View {

    private static final String TAG = LampPullBackgroundView.class.getSimpleName();

    /**
     * Progress value kept within mMin and mMax by setCurrentProgress.
     */
    private int mCurrentProgress;

    private int mProgressWidth = 0;

    private int mProgressHeight = 0;

    /**
     * Vertical pixel in the view above which nothing is drawn. 0 shows the whole image, and
     * mProgressHeight shows none of it.
     */
    private int mCurrentY;

    /**
     * Top of the progress range, default 255. setMax accepts only positive values, so the
     * divisions by mMax here do not hit zero.
     */
    private int mMax = 255;

    private int mMin = 0;

    private Bitmap bitmap;

    private Paint paint;

    /**
     * 进度条改变监听器
     */
    public interface OnProgressValueChangeListener {}

    /**
     * LampPullBackgroundView 构造函数
     *
     * @param context context
     */
    public LampPullBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * LampPullBackgroundView 构造函数
     *
     * @param context context
     * @param attrs attrs
     */
    public LampPullBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * LampPullBackgroundView 构造函数
     *
     * @param context context
     * @param attrs attrs
     * @param defStyle defStyle
     */
    public LampPullBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadBackground(context, attrs, defStyle);
        setFocusable(true);
    }

    /**
     * Reads the drawable id from the attributes and decodes it once into bitmap. The Paint used by
     * onDraw is created here as well.
     */
    private void loadBackground(Context context, AttributeSet attrs, int defStyle) {
        if (context == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.LampPullBackgroundView, defStyle, 0);
        try {
            // Falls back to a built-in lamp image when the attribute is not set.
            int drawableResId = typedArray.getResourceId(R.styleable.LampPullBackgroundView_drawableResId,
                R.drawable.image_lamp_light_010);
            // 创建画笔
            paint = new Paint();

            // 加载位图
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // These options keep the decoded bitmap from being scaled by screen density.
            options.inScaled = false;
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId, options);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 获取显示的最大值
     *
     * @return 最大值
     */
    public int getMax() {
        return mMax;
    }

    /**
     * 获取显示的最小值
     *
     * @return 最小值
     */
    public int getMin() {
        return mMin;
    }

    /**
     * 获取进度条宽度
     *
     * @return 进度条宽度
     */
    public int getProgressWidth() {
        return mProgressWidth;
    }

    /**
     * Three cases: a cut-off inside the view and the image draws the cropped lower part at the
     * cut-off; a cut-off at or above the top draws the whole image; anything else draws nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger4.infoWithFile(true, TAG, "onDraw -- mCurrentY:", mCurrentY);
        if (bitmap != null && canvas != null) {
            // With an image 300 px tall and mCurrentY 100, cropBitmap keeps the bottom 200 rows.
            // They are drawn starting at y 100, so the lower part stays where it would be in the
            // full image.
            if (mCurrentY > 0 && mCurrentY < mProgressHeight && mCurrentY < bitmap.getHeight()) {
                Bitmap intercept = cropBitmap(bitmap, mCurrentY);
                canvas.drawBitmap(intercept, 0, mCurrentY, paint);
            } else if (mCurrentY <= 0) {
                canvas.drawBitmap(bitmap, 0, 0, paint);
            } else {
                Logger4.infoWithFile(true, TAG, "onDraw -- mCurrentY illegal value");
            }
        }
    }

    /**
     * Width and height each follow their spec mode. EXACTLY keeps the given size, AT_MOST takes
     * the smaller of the image size and the limit, and UNSPECIFIED uses the image size. Both fall
     * to 0 when no image was decoded.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger4.infoWithFile(true, TAG, "LampPullBackGroundView onMeasure()");
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // These start from the image size, which the AT_MOST and unspecified branches use.
        mProgressWidth = bitmap != null ? bitmap.getWidth() : 0;
        mProgressHeight = bitmap != null ? bitmap.getHeight() : 0;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = width;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(mProgressWidth, width);
                break;
            default: // 其他类型
                width = mProgressWidth;
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightSize;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = height;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(mProgressHeight, height);
                break;
            default: // 其他类型
                height = mProgressHeight;
                break;
        }
        // The measured size replaces the image size, so later progress math works in view pixels.
        // This also overwrites any value from setProgressWidth.
        mProgressWidth = width;
        mProgressHeight = height;
        if (mMax != 0) {
            // Recomputes the cut-off for the new height. For height 200, max 255 and progress 51,
            // it is 200 * 204 / 255 = 160.
            mCurrentY = mProgressHeight * (mMax - mCurrentProgress) / mMax;
        }
        Logger4.infoWithFile(true, TAG,
            "mProgressWidth:", mProgressWidth, "mProgressHeight:", mProgressHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }

        // Stops parents such as scrolling containers from taking over the drag once this view has
        // received it.
        getParent().requestDisallowInterceptTouchEvent(true); // 请求禁止拦截给定触摸该视图。
        int downY = (int) event.getY();
        mCurrentY = downY;
        int progressValue = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mProgressHeight != 0) {
                    // Finger height becomes progress in integer math. For height 200, max 255 and
                    // y 50, that is 255 * 150 / 200 = 191. setCurrentProgress then clamps it and
                    // sets mCurrentY back to 200 * 64 / 255 = 50.
                    progressValue = mMax * (mProgressHeight - downY) / mProgressHeight;
                }
                setCurrentProgress(progressValue);
                break;
            case MotionEvent.ACTION_UP:
                Logger4.infoWithFile(true, TAG, "onTouchEvent: ", downY);
                // On release, the value is clamped here before setCurrentProgress, which clamps it
                // again.
                if (mProgressHeight > 0) {
                    if (mProgressHeight != 0) {
                        progressValue = mMax * (mProgressHeight - mCurrentY) / mProgressHeight;
                    }
                    if (progressValue < mMin) {
                        progressValue = mMin;
                    }
                    if (progressValue > mMax) {
                        progressValue = mMax;
                    }
                    Logger4.infoWithFile(true, TAG, "onTouchEvent-progress: ", progressValue);
                    setCurrentProgress(progressValue);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, including null and unhandled actions, so the gesture stays with
        // this view.
        return true;
    }

    /**
     * 设置当前进度
     *
     * @param current 当前进度
     */
    public void setCurrentProgress(int current) {
        // Clamps to mMin..mMax, stores the value, converts it to a cut-off line and requests a
        // redraw. Before the first measure, mProgressHeight is 0 and the cut-off stays at 0.
        if (current < mMin) {
            current = mMin;
        }
        if (current > mMax) {
            current = mMax;
        }
        mCurrentProgress = current;
        if (mMax != 0) {
            mCurrentY = mProgressHeight * (mMax - current) / mMax;
        }
        invalidate();
    }

    /**
     * 设置最大的进度
     *
     * @param max 最大值
     */
    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
        }
    }

    /**
     * 设置最小的进度
     *
     * @param min 最小值
     */
    public void setMin(int min) {
        // No check against mMax is made here.
        mMin = min;
    }

    /**
     * 进度条改变监听器
     *
     * @param listener 进度条改变监听器
     */
    public void setOnProgressValueChangeListener(LampPullBackgroundView.OnProgressValueChangeListener listener) {
    }

    /**
     * 设置进度条宽度
     *
     * @param progressWidth 进度条宽度
     */
    public void setProgressWidth(int progressWidth) {
        mProgressWidth = progressWidth;
    }

    /**
     * 拦截图片，将bitmap截取需要显示的部分
     *
     * @param bitmap 原bitmap
     * @param height 拦截的高度
     * @return 拦截后的bitmap
     */
    private static Bitmap cropBitmap(Bitmap bitmap, int height) {
        // Returns the bottom part of the image, with the top height rows removed. height is capped
        // at the image height.
        if (bitmap == null) {
            return null;
        }
        int bitmapHeight = bitmap.getHeight();
        int intercept = height > bitmapHeight ? bitmapHeight : height;

        // 先旋转位图
        Matrix origin = new Matrix();
        // The image is rotated 180 degrees and its top rows are kept, which are the original
        // bottom rows. Rotating back restores the normal orientation.
        origin.postRotate(180);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), origin, true);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() - intercept,
                null, false);
        // 第二次旋转
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
