/*
 * Draws a row of dot indicators for a carousel: one wide pill for the selected position and round
 * dots for all other positions. The constructor reads sizes, colours, margin and the unselected
 * dot's paint style from XML attributes, falling back to dp-based defaults, then builds two
 * DocView templates from those values. setIndicatorDotNumber stores the count and hides the layout
 * when there are fewer than two dots. setSelectedIndex then clears every child and adds one
 * freshly built view per dot, so a new count only appears on screen after the next
 * setSelectedIndex call.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.lang.ref.WeakReference;

/**
 * IndicatorLayout 轮播指示器
 *
 */
public class IndicatorLayout extends LinearLayout {
    /**
     * Serves both as the zero origin of the pill rectangle and as the starting stroke width of a
     * filled dot.
     */
    private static final float DEFAULT_VALUE = 0;

    /**
     * Width multiplier for the selected pill: the int form sizes the view and the bitmap, and the
     * float form sizes the drawn rectangle.
     */
    private static final int DOUBLE_INT = 2;

    private static final int NORMAL_DOT_SIZE = 6;

    private static final int DOT_MARGIN = 4;

    private static final int SELECTED_DOT_SIZE = 6;

    private static final float DOUBLE = 2.0f;

    /**
     * Values of the doc_normalStyle attribute, mapped to Paint.Style in initTypeArray; fill is the
     * default when the attribute is absent.
     */
    private static final int STYLE_FILL = 0;

    private static final int STYLE_STROKE = 1;

    private static final int STYLE_FILL_AND_STROKE = 2;

    private static final String TAG = "IndicatorLayout";

    private static final int SELECTED_COLOR = R.color.banner_white;

    private static final int NORMAL_COLOR = R.color.banner_select_white;

    private int mNormalColor;

    private int mSelectedColor;

    private int mNormalStrokeWidth;

    private int mDotMargin;

    private int mNormalSize;

    private int mSelectedSize;

    private int mDotNumber = 0;

    private Style mNormalStyle;

    private int mSelectedIndex = 0;

    /**
     * Template for the selected dot; build() is called on it once per refresh to produce a new
     * child view.
     */
    private DocView mSelectedDocView;

    private DocView mNormalDocView;

    /**
     * IndicatorLayout 构造函数
     *
     * @param context 上下文
     */
    public IndicatorLayout(Context context) {
        this(context, null);
    }

    /**
     * IndicatorLayout 构造函数
     *
     * @param context 上下文
     * @param attrs 属性值
     */
    public IndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * IndicatorLayout 构造函数
     *
     * @param context 上下文
     * @param attrs 属性值
     * @param defStyleAttr 默认Style值
     */
    public IndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because the dot templates copy colours, sizes, margin and
        // style from the fields set here.
        initTypeArray(context, attrs, defStyleAttr);
        initDotLayoutParams(context);
    }

    /**
     * 设置banner 圆点数量
     *
     * @param dotNumber dotNumber 圆点数量
     */
    public void setIndicatorDotNumber(int dotNumber) {
        // One dot or none carries no position information, so the whole indicator is hidden; the
        // count is still stored below.
        if (dotNumber <= 1) {
            if (getVisibility() != GONE) {
                setVisibility(View.GONE);
            }
        } else {
            if (getVisibility() != VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        }

        // Storing the count does not rebuild the children; notifyDataSetChange runs only from
        // setSelectedIndex.
        this.mDotNumber = dotNumber;
    }

    /**
     * 设置banner 选中圆点位置
     *
     * @param index selectedIndex
     */
    public void setSelectedIndex(int index) {
        // Indices at or above the count wrap, e.g. 7 with 3 dots gives 1 and 3 gives 0, so
        // every such index matches a dot.
        if (index >= mDotNumber && mDotNumber != 0) {
            this.mSelectedIndex = index % mDotNumber;
        } else {
            this.mSelectedIndex = index;
        }

        // Rebuilds all children from the two templates; with a dot count of zero the layout ends
        // up empty.
        notifyDataSetChange();
    }

    private void initDotLayoutParams(Context context) {
        createSelectedDot(context);
        createNormalDot(context);
    }

    private void initTypeArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.IndicatorLayout, defStyleAttr, 0);
        int shapeStyle;

        // Each dimension default is a dp constant converted to pixels, used when the attribute is
        // absent from the XML or style.
        int normalSizeDefault = DensityUtils.dipToPx(context, NORMAL_DOT_SIZE);
        mNormalSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalSize,
                normalSizeDefault);

        int dotMarginDefault = DensityUtils.dipToPx(context, DOT_MARGIN);
        mDotMargin = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_margin,
                dotMarginDefault);

        int selectedSizeDefault = DensityUtils.dipToPx(context, SELECTED_DOT_SIZE);
        mSelectedSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_selectedSize,
                selectedSizeDefault);

        // The stroke width defaults to 0 and is only applied to the normal dot's paint.
        mNormalStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_doc_normalStrokeWidth,
                0);
        int normalColorDefault = ContextCompat.getColor(context, NORMAL_COLOR);
        mNormalColor = typedArray.getColor(R.styleable.IndicatorLayout_doc_normalColor, normalColorDefault);
        int selectedColorDefault = ContextCompat.getColor(context, SELECTED_COLOR);
        mSelectedColor = typedArray.getColor(R.styleable.IndicatorLayout_doc_selectedColor, selectedColorDefault);

        shapeStyle = typedArray.getInt(R.styleable.IndicatorLayout_doc_normalStyle, STYLE_FILL);
        // Recycled right after the last read; the style switch below uses only the saved int.
        typedArray.recycle();
        switch (shapeStyle) {
            case STYLE_STROKE:
                mNormalStyle = Style.STROKE;
                break;
            case STYLE_FILL_AND_STROKE:
                mNormalStyle = Style.FILL_AND_STROKE;
                break;
            case STYLE_FILL:
                mNormalStyle = Style.FILL;
                break;
            default:
                break;
        }
    }

    private void createSelectedDot(Context context) {
        // setColor comes first in the chain because it creates the Paint; the selected pill is
        // always filled, whatever doc_normalStyle says.
        mSelectedDocView = new DocView(context)
                .setColor(mSelectedColor)
                .setMargin(mDotMargin)
                .setStyle(Style.FILL)
                .setIsSelect(true)
                .setSize(mSelectedSize);
    }

    private void createNormalDot(Context context) {
        // Only the normal dot takes the configured style and stroke width.
        mNormalDocView = new DocView(context)
                .setColor(mNormalColor)
                .setMargin(mDotMargin)
                .setStyle(mNormalStyle)
                .setSize(mNormalSize)
                .setIsSelect(false)
                .setStrokeWidth(mNormalStrokeWidth);
    }

    private void notifyDataSetChange() {
        // Old dots are removed first so that the child count equals mDotNumber after the loop; for
        // example, 4 dots with index 2 give normal, normal, selected, normal.
        removeAllViews();

        for (int index = 0; index < mDotNumber; index++) {
            if (mSelectedIndex == index) {
                addView(mSelectedDocView.build());
            } else {
                addView(mNormalDocView.build());
            }
        }
    }

    /**
     * IndicatorLayout的view类
     *
     */
    public static final class DocView {
        /**
         * Weak cache of the last drawn bitmap, so repeated build() calls share one bitmap until it
         * is collected, after which it is redrawn.
         */
        private WeakReference<Bitmap> mBitmap;

        @NonNull
        private Context mContext;

        private LinearLayout.LayoutParams mLayoutParams;

        private Paint mPaint;

        private int mColor;

        private int mDocMargin;

        private int mDocSizePx;

        private boolean mIsSelect = false;

        /**
         * These defaults (normal colour, 4 dp margin, 6 dp size) are overwritten by the chained
         * setters in IndicatorLayout; no Paint exists until a paint setter runs.
         */
        private DocView(@NonNull Context context) {
            mContext = context;
            mColor = ContextCompat.getColor(context, NORMAL_COLOR);
            mDocMargin = DensityUtils.dipToPx(context, DOT_MARGIN);
            mLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(mDocMargin, mDocMargin, mDocMargin, mDocMargin);
            mDocSizePx = DensityUtils.dipToPx(context, SELECTED_DOT_SIZE);
        }

        private DocView setColor(@ColorInt int color) {
            this.mColor = color;

            // Creates the Paint lazily on first use; later calls only recolour it.
            if (mPaint == null) {
                setPaint(color);
            } else {
                mPaint.setColor(color);
            }

            return this;
        }

        private DocView setIsSelect(boolean isSelect) {
            this.mIsSelect = isSelect;
            return this;
        }

        private DocView setMargin(int margin) {
            mLayoutParams.setMargins(margin, margin, margin, margin);
            this.mDocMargin = margin;
            return this;
        }

        private void setPaint(@ColorInt int color) {
            mPaint = new Paint();
            mPaint.setColor(color);
        }

        private DocView setSize(int size) {
            this.mDocSizePx = size;
            return this;
        }

        private DocView setStrokeWidth(int strokeWidth) {
            // Falls back to the stored colour when no Paint exists yet, so the colour is kept
            // whichever paint setter runs first.
            if (mPaint == null) {
                setPaint(mColor);
            }

            mPaint.setStrokeWidth(strokeWidth);

            return this;
        }

        private DocView setStyle(Style style) {
            if (mPaint == null) {
                setPaint(mColor);
            }

            mPaint.setStyle(style);

            return this;
        }

        /**
         * build 生成初始化指示器View
         *
         * @return 指示器View
         */
        private View build() {
            View view = new View(mContext);
            // The selected pill is twice as wide as it is tall, for example a 6 dp size gives a 12
            // x 6 dp view; the height always equals the size.
            mLayoutParams.width = mIsSelect ? mDocSizePx * DOUBLE_INT : mDocSizePx;
            mLayoutParams.height = mDocSizePx;
            view.setLayoutParams(mLayoutParams);

            Bitmap bitmap;
            // Redraws when nothing is cached or the weak reference has been cleared; a null result
            // leaves the view without a background.
            if (mBitmap == null || mBitmap.get() == null) {
                bitmap = createCircleBitmap();
            } else {
                bitmap = mBitmap.get();
            }

            if (bitmap != null) {
                view.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
            }

            return view;
        }

        private Bitmap createCircleBitmap() {
            if (mPaint == null) {
                Log.error(true, TAG, "createCircleBitmap paint is null");
                return null;
            }

            mPaint.setAntiAlias(true);
            Bitmap bitmap;
            if (mIsSelect) {
                // Pill bitmap: a rounded rectangle fills the whole 2:1 bitmap, with corner radii
                // equal to the height.
                bitmap = Bitmap.createBitmap(mDocSizePx * DOUBLE_INT, mDocSizePx, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float strokeWidth = mPaint.getStrokeWidth();
                RectF rectF = new RectF(DEFAULT_VALUE, DEFAULT_VALUE, mDocSizePx * DOUBLE, mDocSizePx);
                canvas.drawRoundRect(rectF, mDocSizePx, mDocSizePx, mPaint);
            } else {
                bitmap = Bitmap.createBitmap(mDocSizePx, mDocSizePx, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float strokeWidth = DEFAULT_VALUE;
                // Example: a 12 px size with a 2 px stroke gives radius 6 - 2 = 4 and center 2 + 4
                // = 6, which keeps the stroke inside the bitmap; a filled dot keeps radius 6 and
                // center 6.
                float radius = mDocSizePx / DOUBLE;
                if (!Paint.Style.FILL.equals(mPaint.getStyle())) {
                    strokeWidth = mPaint.getStrokeWidth();
                    radius -= strokeWidth;
                }

                // the circle stays centred in the bitmap; only the radius shrinks by the stroke width
                float center = strokeWidth + radius;
                canvas.drawCircle(center, center, radius, mPaint);
            }

            // Caches the new bitmap for the next build() on this template.
            mBitmap = new WeakReference<>(bitmap);

            return bitmap;
        }
    }
}
