/*
 * Draws a row of page-indicator dots as child views of a linear layout. Sizes, colours, margin and
 * the normal dot's style come from XML attributes, and two IndicatorDot templates, selected and
 * normal, are built once from them in the constructor. setIndicatorDotNumber only stores the count
 * and toggles visibility; the dots are rebuilt from the templates on each setSelectedIndex. An
 * IndicatorDot renders its shape into a bitmap, a filled pill twice as wide as tall or a circle
 * inset by the stroke width, and keeps it through a weak reference for reuse.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LogUtil;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.content.music.R;

import java.lang.ref.WeakReference;

/**
 * 指示器容器
 *
 */
public class IndicatorLayout extends LinearLayout {
    /**
     * Colour resources used when the XML gives no normal or selected colour; also the IndicatorDot
     * default colour.
     */
    public static final int normalColorRes = R.color.banner_select_white;
    public static final int selectedColorRes = R.color.banner_white;
    public static final String TAG = IndicatorLayout.class.getSimpleName();
    public Paint.Style drawStyle;
    /**
     * dotCount starts at 0, so no dots are drawn until setIndicatorDotNumber and setSelectedIndex
     * have both run.
     */
    public int dotCount = 0, normalSize, selectedSize, normalStrokeWidth, selectedIndex = 0, normalColor, selectedColor, dotMargin;
    public IndicatorDot selectedDot, normalDot;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be parsed before the dots are created, since the templates read the
        // parsed fields.
        parseAttributes(context, attrs, defStyleAttr);
        createDots(context);
    }

    public final void createNormalDot(Context context) {
        IndicatorDot indicatorDot = new IndicatorDot(context);
        // Each with* call changes the same instance and returns it; withColor creates the paint
        // that the style and stroke calls then update.
        indicatorDot = IndicatorDot.withColor(indicatorDot, normalColor);
        indicatorDot = IndicatorDot.withMargin(indicatorDot, dotMargin);
        indicatorDot = IndicatorDot.withStyle(indicatorDot, drawStyle);
        indicatorDot = IndicatorDot.withSize(indicatorDot, normalSize);
        // Normal dots are not filled, so they render as circles of normalSize in the parsed style.
        indicatorDot = IndicatorDot.withFilled(indicatorDot, false);
        normalDot = IndicatorDot.withStrokeWidth(indicatorDot, normalStrokeWidth);
    }

    public final void createSelectedDot(Context context) {
        IndicatorDot indicatorDot = new IndicatorDot(context);
        indicatorDot = IndicatorDot.withColor(indicatorDot, selectedColor);
        indicatorDot = IndicatorDot.withMargin(indicatorDot, dotMargin);
        // The selected dot is always FILL, whatever the attribute says, and gets no stroke width,
        // so its paint keeps the default.
        indicatorDot = IndicatorDot.withStyle(indicatorDot, Paint.Style.FILL);
        indicatorDot = IndicatorDot.withFilled(indicatorDot, true);
        selectedDot = IndicatorDot.withSize(indicatorDot, selectedSize);
    }

    public final void createDots(Context context) {
        createSelectedDot(context);
        createNormalDot(context);
    }

    public final void parseAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        int drawStyleValue;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout,
                defStyleAttr, 0);
        // The TypedArray is recycled in finally, even when reading an attribute throws.
        try {
            // Defaults: 6dp normal and selected sizes, a 4dp margin and a stroke width of 0.
            int normalSizeDefault = DensityUtilsBase.dipToPx(context, 6.0f);
            normalSize = ta.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalSize,
                    normalSizeDefault);
            int marginDefault = DensityUtilsBase.dipToPx(context, 4.0f);
            dotMargin = ta.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_margin, marginDefault);
            int selectSizeDefault = DensityUtilsBase.dipToPx(context, 6.0f);
            selectedSize = ta.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_selectedSize,
                    selectSizeDefault);
            normalStrokeWidth = ta.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalStrokeWidth,
                    0);
            int normalColorDefault = ContextCompat.getColor(context, normalColorRes);
            normalColor = ta.getColor(R.styleable.IndicatorLayout_doc_normalColor,
                    normalColorDefault);
            int selectedColorDefault = ContextCompat.getColor(context, selectedColorRes);
            selectedColor = ta.getColor(R.styleable.IndicatorLayout_doc_selectedColor,
                    selectedColorDefault);
            drawStyleValue = ta.getInt(R.styleable.IndicatorLayout_doc_normalStyle, 0);
        } finally {
            ta.recycle();
        }
        // Maps 0 to FILL, 1 to STROKE and 2 to FILL_AND_STROKE; any other value leaves drawStyle
        // as it was.
        switch (drawStyleValue) {
            case 0:
                drawStyle = Paint.Style.FILL;
                break;
            case 1:
                drawStyle = Paint.Style.STROKE;
                break;
            case 2:
                drawStyle = Paint.Style.FILL_AND_STROKE;
                break;
            default:
                break;
        }
    }

    public final void refreshDots() {
        // Removes every dot and adds a new view per index, each built from the shared template
        // with its cached bitmap where still held.
        removeAllViews();
        for (int index = 0; index < dotCount; index++) {
            // A selectedIndex outside 0 to dotCount-1, such as a negative one, leaves every dot in
            // the normal style.
            if (selectedIndex == index) {
                addView(IndicatorDot.toView(selectedDot));
            } else {
                addView(IndicatorDot.toView(normalDot));
            }
        }
    }

    public void setIndicatorDotNumber(int number) {
        // Zero or one page hides the layout; it still stores the count, and nothing is redrawn
        // until setSelectedIndex.
        if (number <= 1) {
            if (getVisibility() != GONE) {
                setVisibility(GONE);
            }
        } else {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }

        dotCount = number;
    }

    /**
     * 用取模运算，解决数据多后，下标越界问题
     *
     * @param index 下标
     */
    public void setSelectedIndex(int index) {
        // Wraps large indexes; for example, with 4 dots index 6 selects dot 2. With no dots the
        // index is stored unchanged and nothing is drawn.
        if (index >= dotCount && dotCount != 0) {
            selectedIndex = index % dotCount;
        } else {
            selectedIndex = index;
        }
        refreshDots();
    }


    public static int getNormalColorRes() {
        return IndicatorLayout.normalColorRes;
    }

    public static String getLogTag() {
        return IndicatorLayout.TAG;
    }

    /**
     * Describes one dot's look and renders it; a single instance serves as the template for every
     * view of its kind.
     */
    public static final class IndicatorDot {
        @NonNull
        public Context context;
        public boolean filled = false;
        public LinearLayout.LayoutParams layoutParams;
        /**
         * A weak reference lets the bitmap be collected once no view uses it; createView then
         * renders it again.
         */
        public WeakReference<Bitmap> bitmapRef;
        @ColorInt
        public int color;
        public int margin;
        public Paint paint;
        public int size;

        public IndicatorDot(@NonNull Context context) {
            this.context = context;
            // Defaults of normal colour, 4dp margin and 6dp size apply until the with* calls
            // override them; the paint stays null until one of them creates it.
            color = ContextCompat.getColor(this.context, IndicatorLayout.getNormalColorRes());
            int dotMargin = DensityUtilsBase.dipToPx(this.context, 4.0f);
            this.margin = dotMargin;
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The same LayoutParams object is given to every view this dot creates, so a later
            // margin change reaches them all.
            layoutParams.setMargins(margin, margin, margin, margin);
            size = DensityUtilsBase.dipToPx(this.context, 6.0f);
        }

        public final View createView() {
            View view = new View(context);
            // Filled dots are twice as wide as tall; for example, size 6 gives a 12 by 6 pill.
            layoutParams.width = filled ? size * 2 : size;
            layoutParams.height = size;
            view.setLayoutParams(layoutParams);
            Bitmap bitmap = null;
            if (bitmapRef != null && bitmapRef.get() != null) {
                bitmap = bitmapRef.get();
            } else {
                bitmap = createBitmap();
            }
            if (bitmap != null) {
                view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
            }
            return view;
        }

        public final Bitmap createBitmap() {
            Bitmap bitmap;
            // Without a paint no bitmap is made and the view gets no background; applyColor,
            // applyStyle and applyStrokeWidth create the paint.
            if (paint == null) {
                LogUtil.error(true, IndicatorLayout.getLogTag(), "createCircleBitmap paint is null");
                return null;
            }
            paint.setAntiAlias(true);
            if (filled) {
                bitmap = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float strokeWidth = paint.getStrokeWidth();
                RectF rectF = new RectF(0f, 0f, size * 2f, size);
                // Corner radii equal to the size round the short ends into a pill shape.
                canvas.drawRoundRect(rectF, size, size, paint);
            } else {
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float strokeWidth = paint.getStrokeWidth();
                // 仅描边样式时按线宽内缩
                float offset = 0f;
                // The inset keeps the stroke inside the bitmap; for example, size 6 with stroke 1
                // in STROKE style gives offset 1, radius 2 and centre (3, 3), while FILL gives
                // radius 3.
                float radius = size / 2f;
                if (!Paint.Style.FILL.equals(paint.getStyle())) {
                    offset = strokeWidth;
                    radius -= offset;
                }
                canvas.drawCircle(offset + radius, offset + radius, radius, paint);
            }
            // Each render replaces the cached reference with the new bitmap.
            bitmapRef = new WeakReference<>(bitmap);
            return bitmap;
        }

        public final IndicatorDot applyColor(@ColorInt int paramColor) {
            this.color = paramColor;
            // Creates the paint with this colour if no paint exists yet; otherwise it only
            // recolours it.
            if (paint == null) {
                initPaint(paramColor);
            } else {
                paint.setColor(paramColor);
            }
            return this;
        }

        public final IndicatorDot applyFilled(boolean paramFilled) {
            this.filled = paramFilled;
            return this;
        }

        public final IndicatorDot applyMargin(int paramMargin) {
            // Updates the shared LayoutParams, so the margin applies to views created after this
            // call and to those that already share them.
            this.layoutParams.setMargins(paramMargin, paramMargin, paramMargin, paramMargin);
            this.margin = paramMargin;
            return this;
        }

        public final void initPaint(@ColorInt int paramColor) {
            paint = new Paint();
            paint.setColor(paramColor);
        }

        public final IndicatorDot applySize(int paramSize) {
            this.size = paramSize;
            return this;
        }

        public final IndicatorDot applyStrokeWidth(int paramStrokeWidth) {
            // Creates the paint with the current colour if needed, so a stroke width may be set
            // before any colour.
            if (paint == null) {
                initPaint(color);
            }

            paint.setStrokeWidth(paramStrokeWidth);
            return this;
        }

        public final IndicatorDot applyStyle(Paint.Style paramStyle) {
            if (paint == null) {
                initPaint(color);
            }

            paint.setStyle(paramStyle);
            return this;
        }

        /**
         * The static with* and toView helpers only delegate to the instance methods of the given
         * dot.
         */
        public static View toView(IndicatorDot indicatorDot) {
            return indicatorDot.createView();
        }

        public static IndicatorDot withColor(IndicatorDot indicatorDot, int recordColor) {
            return indicatorDot.applyColor(recordColor);
        }

        public static IndicatorDot withMargin(IndicatorDot indicatorDot, int recordMargin) {
            return indicatorDot.applyMargin(recordMargin);
        }

        public static IndicatorDot withStyle(IndicatorDot indicatorDot, Paint.Style style) {
            return indicatorDot.applyStyle(style);
        }

        public static IndicatorDot withFilled(IndicatorDot indicatorDot, boolean recordFilled) {
            return indicatorDot.applyFilled(recordFilled);
        }

        public static IndicatorDot withSize(IndicatorDot indicatorDot, int recordSize) {
            return indicatorDot.applySize(recordSize);
        }

        public static IndicatorDot withStrokeWidth(IndicatorDot indicatorDot, int recordStrokeWidth) {
            return indicatorDot.applyStrokeWidth(recordStrokeWidth);
        }
    }
}
