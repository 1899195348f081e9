/*
 * Draws a hanger as a top image, a bottom image lowered by the current spring length, and two
 * columns of ten outlined diamonds stacked between them like a scissor linkage. setProgress maps 0
 * to 100 onto a spring length between minLength and maxLength. updateSpring then reshapes the
 * diamonds so each edge keeps the length hookRadius fixed at full extension, which makes shorter
 * springs give flatter, wider diamonds. The two images are decoded at construction and on attach
 * and recycled on detach, and onDraw draws nothing while either is missing.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * View base on canvas
 */

public class ClothesHangerView extends View {
    private static final String TAG = ClothesHangerView.class.getSimpleName();

    /**
     * Pixel fallbacks, also used when the dimension resources give zero or less.
     */
    private int maxLength = 147;
    private int minLength = 32;
    /**
     * Denominator for progress. setProgress itself checks the literal range 0 to 100.
     */
    private int maxProgress = 100;
    private int progress = 0;

    /**
     * Current gap between the two images. It starts at maxLength, so the spring shows fully
     * extended until setProgress runs updateSpring.
     */
    private float springLength;
    private float lineSpacing;

    private Paint linePaint;
    private Paint bitmapPaint;
    private float hookAngle;
    /**
     * Edge length of every diamond, fixed from the full-length geometry; updateSpring derives each
     * new angle from it.
     */
    private float hookRadius;

    private Bitmap bottomBitmap = null;
    private Bitmap topBitmap = null;
    private int totalHeight;
    private int bottomWidth;

    public ClothesHangerView(Context context) {
        this(context, null);
    }

    public ClothesHangerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClothesHangerView(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    public final int dpToPx(float dp, Resources resources) {
        return TypeConverter.floatToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics()));
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.ClothesHangerView, defStyle, 0);
        try {
            Resources resources = getContext().getResources();
            maxLength = array.getDimensionPixelSize(R.styleable.ClothesHangerView_spring_lenght_max,
                    resources.getDimensionPixelSize(R.dimen.default_spring_lenght_max));
            if (maxLength <= 0) {
                maxLength = 147;
            }
            // Only the maximum can come from a view attribute. The minimum always comes from the
            // dimension resource.
            minLength = resources.getDimensionPixelSize(R.dimen.default_spring_lenght_min);
            if (minLength <= 0) {
                minLength = 32;
            }

            // Decoded here and recycled on detach. They are decoded again when the view is
            // reattached.
            bottomBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_yijia_bottom);
            topBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_yijia_top);
            bottomWidth = bottomBitmap.getWidth();
            // Intrinsic height with the spring fully extended, used by onMeasure when the height
            // spec is not exact.
            totalHeight = maxLength + bottomBitmap.getHeight() + topBitmap.getHeight();
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil.e(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            array.recycle();
        }
        // hook angle in radians (100 degrees)
        hookAngle = TypeConverter.doubleToFloat(1.7453292519943295);
        lineSpacing = maxLength / 10.0f;
        if (Math.sin(hookAngle / 2) != 0) {
            // Half the diamond height equals hookRadius times the sine of half the angle. With
            // maxLength 147 this gives a spacing of 14.7 and a hookRadius near 9.6.
            hookRadius = TypeConverter.doubleToFloat((lineSpacing / 2) / Math.sin(hookAngle / 2));
        }
        springLength = maxLength;
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_diamond));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bottomBitmap == null) {
            bottomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_yijia_bottom);
        }
        if (topBitmap == null) {
            topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_yijia_top);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Recycled and set to null, so onDraw skips drawing and onAttachedToWindow decodes fresh
        // copies.
        super.onDetachedFromWindow();

        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }

        if (topBitmap != null) {
            topBitmap.recycle();
            topBitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (topBitmap == null || bottomBitmap == null || canvas == null) {
            return;
        }
        canvas.drawBitmap(topBitmap, 0, 0, bitmapPaint);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight() + springLength, bitmapPaint);
        double tan = Math.tan(hookAngle / 2);
        if (tan != 0) {
            // The first column sits 64 dp from the left. Diamond i starts i spacings down, so ten
            // diamonds fill exactly springLength and meet the bottom image.
            canvas.translate(dpToPx(64f, getResources()), topBitmap.getHeight());
            for (int i = 0; i < 10; i++) {
                float curWidth = TypeConverter.doubleToFloat(lineSpacing / tan);
                drawHook(canvas, curWidth, lineSpacing, i * lineSpacing);
            }

            // This translate adds to the first one and lands 64 dp in from the top image's right
            // edge. For example, a 600-pixel image with a 192-pixel offset moves by 216, to x =
            // 408.
            canvas.translate(topBitmap.getWidth() - dpToPx(64f, getResources()) * 2, 0);
            for (int i = 0; i < 10; i++) {
                float curWidth = TypeConverter.doubleToFloat(lineSpacing / tan);
                drawHook(canvas, curWidth, lineSpacing, i * lineSpacing);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int vModeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED keeps the intrinsic size, AT_MOST caps it at the offered size, and EXACTLY
        // takes the offered size.
        int widthWetSpec = bottomWidth;
        if (modeWidth == MeasureSpec.EXACTLY) {
            widthWetSpec = vModeWidth;
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            widthWetSpec = Math.min(bottomWidth, vModeWidth);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightWetSpec = totalHeight;
        int vModeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            heightWetSpec = vModeHeight;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightWetSpec = Math.min(totalHeight, vModeHeight);
        }
        setMeasuredDimension(widthWetSpec, heightWetSpec);
    }

    public void setProgress(int progress) {
        // Values outside 0 to 100 are ignored and leave the spring unchanged.
        if (progress < 0 || progress > 100) {
            return;
        }
        this.progress = progress;
        updateSpring();
    }

    /**
     * halfWidth and halfHeight are the diamond's full drawn width and height. Its vertices sit at
     * top, right-middle, bottom and left-middle, starting at y = top.
     */
    public final void drawHook(Canvas canvas, float halfWidth, float halfHeight, float top) {
        Path path = new Path();
        path.moveTo(0, top);
        path.lineTo(halfWidth / 2, top + halfHeight / 2);
        path.lineTo(0, top + halfHeight);
        path.lineTo(-halfWidth / 2, top + halfHeight / 2);
        path.lineTo(0, top + 0);
        canvas.drawPath(path, linePaint);
    }

    public final void updateSpring() {
        if (maxProgress != 0) {
            // The arithmetic is integer before the float store: progress 50 with lengths 147 and
            // 32 gives 5750 / 100 = 57, plus 32, which is 89.
            springLength = progress * (maxLength - minLength) / maxProgress + minLength;
        }
        lineSpacing = springLength / 10.0f;
        if (hookRadius != 0) {
            // Keeps the edge length fixed. With hookRadius 9.6, progress 0 gives a spacing of 3.2
            // and an angle near 19 degrees, so onDraw's width of 3.2 / tan(9.6°) is about 19
            // pixels, against about 12 at full length.
            hookAngle = TypeConverter.doubleToFloat(Math.asin((lineSpacing / 2) / hookRadius)) * 2;
        }
        invalidate();
    }
}
