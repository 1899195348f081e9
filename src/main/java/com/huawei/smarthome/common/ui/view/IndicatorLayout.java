/*
 * Draws a row of round page-indicator dots, one highlighted at the selected position. The
 * constructor reads sizes, colors, margin and outline style from layout attributes, then builds
 * two DotBuilder templates: one for the selected dot and one for the others. setIndicatorDotNumber
 * stores the count and shows or hides the row. setSelectedIndex picks the highlighted position and
 * is the call that rebuilds the child views. After changing the count, call setSelectedIndex so
 * the row is drawn again.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.smarthome.common.ui.R;

import java.lang.ref.WeakReference;

/**
 * 指示器控件
 */
public class IndicatorLayout extends LinearLayout {
    private static final String logTag = IndicatorLayout.class.getSimpleName();

    private static final int selectedColorDefault = R.color.emui_white;

    /**
     * Default color resource for unselected dots. Every DotBuilder also starts with this color
     * until setColor replaces it.
     */
    private static final int normalColorDefault = R.color.emui_control_normal;

    /**
     * Template for the dot at selectedIndex. Each refresh asks it for a new View.
     */
    private DotBuilder selectedDot;

    private DotBuilder normalDot;

    /**
     * Number of dots drawn. setIndicatorDotNumber changes it, but the children only change on the
     * next refreshDots.
     */
    private int dotCount = 0;

    private int selectedIndex = 0;

    private int selectedSize;

    private int normalSize;

    private int selectedColor;

    private int normalColor;

    private int dotMargin;

    /**
     * Paint style of unselected dots, mapped from the normalStyle attribute key 0, 1 or 2.
     */
    private Paint.Style normalStyle;

    /**
     * Outline width in pixels for unselected dots, default 0. Only the normal template receives
     * it.
     */
    private int normalStrokeWidth;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public IndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public IndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // loadAttributes must run before initDots, because both builders read the size, color,
        // margin and style fields it fills.
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr);
        initDots(context);
    }

    private void initNormalDot(Context context) {
        normalDot = new DotBuilder(context)
                .setColor(normalColor)
                .setMargin(dotMargin)
                .setStyle(normalStyle)
                .setSize(normalSize)
                .setStrokeWidth(normalStrokeWidth);
    }

    /**
     * The selected dot is always filled and gets no stroke width, so only its color, margin and
     * size come from attributes.
     */
    private void initSelectedDot(Context context) {
        selectedDot = new DotBuilder(context)
                .setColor(selectedColor)
                .setMargin(dotMargin)
                .setStyle(Paint.Style.FILL)
                .setSize(selectedSize);
    }

    private void initDots(Context context) {
        initSelectedDot(context);
        initNormalDot(context);
    }

    /**
     * Reads each attribute with a fallback: 4 dp normal size and margin, 6 dp selected size, zero
     * stroke width, and the two color resources. Defaults are passed through
     * DensityUtils2.dpToPxFor.
     */
    private void loadAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs,
                    R.styleable.IndicatorLayout, defStyleAttr, 0);
            int defaultNormalSize = DensityUtils2.dpToPxFor(context, 4.0F);
            normalSize = ta.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalSize,
                    defaultNormalSize);
            int defaultMargin = DensityUtils2.dpToPxFor(context, 4.0F);
            dotMargin = ta.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_margin, defaultMargin);
            int defaultSelectedSize = DensityUtils2.dpToPxFor(context, 6.0F);
            selectedSize = ta.getDimensionPixelSize(
                    R.styleable.IndicatorLayout_doc_selectedSize, defaultSelectedSize);
            normalStrokeWidth = ta.getDimensionPixelSize(
                    R.styleable.IndicatorLayout_doc_normalStrokeWidth, 0);
            int defaultNormalColor = ContextCompat.getColor(context, normalColorDefault);
            normalColor = ta.getColor(R.styleable.IndicatorLayout_doc_normalColor,
                    defaultNormalColor);
            int defaultSelectedColor = ContextCompat.getColor(context, selectedColorDefault);
            selectedColor = ta.getColor(R.styleable.IndicatorLayout_doc_selectedColor,
                    defaultSelectedColor);
            // Attribute keys map in order: 0 to FILL, 1 to STROKE, 2 to FILL_AND_STROKE. Any other
            // key leaves normalStyle unchanged.
            int normalStyleKey = ta.getInt(R.styleable.IndicatorLayout_doc_normalStyle, 0);
            switch (normalStyleKey) {
                case 0:
                    normalStyle = Paint.Style.FILL;
                    break;
                case 1:
                    normalStyle = Paint.Style.STROKE;
                    break;
                case 2:
                    normalStyle = Paint.Style.FILL_AND_STROKE;
                    break;
                default:
                    break;
            }
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if a lookup throws.
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    /**
     * Removes every child and adds dotCount new views. The position equal to selectedIndex uses
     * the selected template. A negative or out-of-range index therefore leaves every dot normal.
     */
    private void refreshDots() {
        removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            if (selectedIndex == i) {
                addView(selectedDot.createView());
            } else {
                addView(normalDot.createView());
            }
        }
    }

    /**
     * 设置指示器管理点的个数
     *
     * @param num 指示器管理点的个数
     */
    public void setIndicatorDotNumber(int num) {
        // One dot or fewer hides the whole row with GONE, so it takes no space. Visibility is only
        // set when it actually changes.
        if (num <= 1) {
            if (getVisibility() != View.GONE) {
                setVisibility(View.GONE);
            }
        } else if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        dotCount = num;
    }

    /**
     * 设置指示器被选中管理点的索引号
     *
     * @param num 指示器被选中管理点的索引号
     */
    public void setSelectedIndex(int num) {
        // An index past the end wraps around: with 3 dots, index 5 gives 5 % 3 = 2. With a count
        // of 0 the value is stored as given.
        if (num >= dotCount && dotCount != 0) {
            selectedIndex = num % dotCount;
        } else {
            selectedIndex = num;
        }
        refreshDots();
    }

    /**
     * 圆点构建器
     */
    private static final class DotBuilder {
        /**
         * Describes one kind of dot and turns it into Views. The Paint is created lazily by the
         * first setColor, setStyle or setStrokeWidth call.
         */
        @NonNull
        private Context context;

        @ColorInt
        private int color;

        private int margin;

        private int size;

        private Paint paint;

        /**
         * The circle bitmap is held weakly and shared by all views from this builder. It is
         * redrawn only after the garbage collector clears it.
         */
        private WeakReference<Bitmap> bitmapCache;

        /**
         * One LayoutParams object is handed to every view this builder creates. Its width and
         * height are reset to size on each call.
         */
        private LinearLayout.LayoutParams layoutParams;

        /**
         * Starting values are the normal color resource and the 4 dp values from
         * DensityUtils2.dpToPxFor for margin and size. The chained setters in IndicatorLayout then
         * override them.
         */
        private DotBuilder(@NonNull Context context) {
            this.context = context;
            this.color = ContextCompat.getColor(context, normalColorDefault);
            this.margin = DensityUtils2.dpToPxFor(context, 4.0F);
            this.layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.layoutParams.setMargins(this.margin, this.margin,
                    this.margin, this.margin);
            this.size = DensityUtils2.dpToPxFor(context, 4.0F);
        }

        private View createView() {
            View dotView = new View(context);
            layoutParams.height = layoutParams.width = this.size;
            dotView.setLayoutParams(layoutParams);
            // Reuses the cached bitmap while it is still referenced. Otherwise it draws a new one,
            // which also refills the cache.
            Bitmap bitmap = bitmapCache != null && bitmapCache.get() != null
                    ? bitmapCache.get() : createCircleBitmap();
            // With no Paint the bitmap is null, and the dot view is added without a background.
            if (bitmap != null) {
                dotView.setBackground(new BitmapDrawable(context.getResources(), bitmap));
            }
            return dotView;
        }

        /**
         * Draws a size by size circle on a transparent ARGB_8888 bitmap using the builder's Paint.
         * Returns null when no setter has created a Paint yet.
         */
        private Bitmap createCircleBitmap() {
            if (paint == null) {
                Logger4.errorWithFile(true, logTag, "createCircleBitmap paint is null");
                return null;
            }
            paint.setAntiAlias(true);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            float strokeWidth = 0.0F;
            float radius = size / 2f;
            // For outlined styles the radius shrinks by the stroke width while the center stays at
            // size / 2. For size 12 and stroke 2, radius is 6 - 2 = 4 and the center is 4 + 2 = 6.
            // A filled dot uses radius 6 at center 6.
            if (!Paint.Style.FILL.equals(paint.getStyle())) {
                strokeWidth = paint.getStrokeWidth();
                radius -= strokeWidth;
            }
            canvas.drawCircle(radius + strokeWidth, radius + strokeWidth, radius, paint);
            bitmapCache = new WeakReference<>(bitmap);
            return bitmap;
        }

        /**
         * Keeps the color in a field as well, so a later setStyle or setStrokeWidth that creates
         * the Paint still uses it.
         */
        private DotBuilder setColor(@ColorInt int color) {
            this.color = color;
            if (paint == null) {
                createPaint(color);
            } else {
                paint.setColor(color);
            }
            return this;
        }

        /**
         * Updates the shared LayoutParams right away, so every view created afterwards gets this
         * margin on all four sides.
         */
        private DotBuilder setMargin(int margin) {
            this.layoutParams.setMargins(margin, margin, margin, margin);
            this.margin = margin;
            return this;
        }

        private void createPaint(@ColorInt int color) {
            paint = new Paint();
            paint.setColor(color);
        }

        private DotBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Creates the Paint with the current color if no earlier setter has.
         */
        private DotBuilder setStrokeWidth(int strokeWidth) {
            if (paint == null) {
                createPaint(this.color);
            }
            paint.setStrokeWidth(strokeWidth);
            return this;
        }

        private DotBuilder setStyle(Paint.Style style) {
            if (paint == null) {
                createPaint(this.color);
            }
            paint.setStyle(style);
            return this;
        }
    }
}
