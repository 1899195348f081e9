/*
 * Draws a rounded badge with its own text beside the normal text of a text view: at the end side
 * for left-to-right locales and at the start for right-to-left. The constructor reads XML
 * attributes, builds both paints from them, then derives badge size, corner radius and baseline,
 * and each step needs the fields the one before it set. While badgeShown is true, onMeasure
 * enlarges the view, layout shifts it sideways and onDraw paints the badge over the added room.
 */
package com.huawei.smarthome.homeskill.index.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;

import cafebabe.Logger3;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

public class BadgeTextView extends HwTextView {
    public static final String TAG = "BadgeTextView";

    // badge宽度
    public int badgeWidth;

    // badge高度
    public int badgeHeight;

    /**
     * True only when the XML gave a nonzero badge height; it decides which height rule
     * updateBadgeMetrics applies.
     */
    private boolean isCustomBadgeHeight;

    // badge圆角
    public float cornerRadius;

    // badge背景色
    public int backgroundColor;

    // badge文字颜色
    public int textColor;

    // badge文字
    public String badgeText;

    // badge背景画笔
    public Paint backgroundPaint;

    // badgeText画笔
    public Paint textPaint;

    public int textBaselineY;

    public int padding;

    public int marginLeft;

    public int textSize;

    public final RectF badgeRect = new RectF(0, 0, 0, 0);

    /**
     * Extra height that onMeasure adds when the badge is shown: half the badge height minus the
     * padding.
     */
    public int badgeOffsetY;

    /**
     * Gates all badge behaviour; while false the view measures, lays out and draws like a plain
     * text view.
     */
    public boolean badgeShown = false;

    public Context context;

    public Typeface typeface;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Bottom gravity keeps the text on the bottom edge, so the height onMeasure adds ends up
        // above it, where the badge is drawn.
        setGravity(Gravity.BOTTOM);
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
        updateBadgeMetrics();
    }

    public boolean isLayoutRtl() {
        // Direction follows the first locale of the resources configuration, falling back to the
        // JVM default locale when the context or resources are missing or the locale list is
        // empty.
        Locale locale = Locale.getDefault();
        if (context != null
            && context.getResources() != null
            && !ConfigurationCompat.getLocales(context.getResources().getConfiguration()).isEmpty()) {
            locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        }

        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale);
        return layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            Logger3.info(true, TAG, "initTypeArray context null");
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView, defStyleAttr, 0);
        if (array != null) {
            badgeHeight = array.getDimensionPixelSize(R.styleable.BadgeTextView_badge_height, 0);
            // Zero means the attribute is unset, because getDimensionPixelSize returns the given
            // default of 0 in that case.
            isCustomBadgeHeight = badgeHeight != 0;
            backgroundColor = array.getColor(R.styleable.BadgeTextView_badge_background, Color.parseColor("#FA2A2D"));
            textColor = array.getColor(R.styleable.BadgeTextView_badge_textColor, Color.parseColor("#FFFFFF"));
            int defaultPadding = DensityUtilsBase.dipToPx(context, 4.0f);
            padding = array.getDimensionPixelSize(R.styleable.BadgeTextView_badge_padding, defaultPadding);
            int defaultTextSize = DensityUtilsBase.dipToPx(context, 10.0f);
            textSize = array.getDimensionPixelSize(R.styleable.BadgeTextView_badge_textSize, defaultTextSize);
            marginLeft = array.getDimensionPixelSize(R.styleable.BadgeTextView_badge_margin_left, 0);
            badgeText = array.getString(R.styleable.BadgeTextView_badge_text);
            String fontFamilyString = array.getString(R.styleable.BadgeTextView_badge_fontFamily);
            if (!TextUtils.isEmpty(fontFamilyString)) {
                // Style 0 is Typeface.NORMAL; with no font family the text paint keeps its default
                // typeface.
                typeface = Typeface.create(fontFamilyString, 0);
            }
            array.recycle();
        }
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setAntiAlias(true);
    }

    /**
     * Draws the background rectangle from the top edge, badgeHeight tall, then the text one
     * padding in from its left edge. In left-to-right layout the badge fills the last badgeWidth
     * pixels: a 100 px view with a 28 px badge gets the badge from x 72 to 100, with text starting
     * at 76.
     */
    public final void drawBadge(Canvas canvas) {
        // 计算badge的drawX，drawY
        int drawX;
        int nowWidth = getWidth();

        // 宽度要比当前大
        if (nowWidth < badgeWidth) {
            // A view narrower than the badge would push the badge past the left edge, so nothing
            // is drawn.
            return;
        }

        int startX = nowWidth - badgeWidth;
        badgeRect.top = 0;
        badgeRect.bottom = badgeHeight;
        if (isLayoutRtl()) {
            badgeRect.left = 0;
            badgeRect.right = badgeWidth;
            drawX = padding;
        } else {
            badgeRect.left = startX;
            badgeRect.right = nowWidth;
            drawX = startX + padding;
        }

        canvas.drawRoundRect(badgeRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText(badgeText, drawX, textBaselineY, textPaint);
    }

    /**
     * Null or empty text is ignored and the old text kept. Only the metrics are recomputed; this
     * method does not itself request a new layout or redraw.
     */
    public void setBadgeText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        badgeText = text;
        updateBadgeMetrics();
    }

    // 更新,记录badge宽度，设置badge背景圆角
    public final void updateBadgeMetrics() {
        if (TextUtils.isEmpty(badgeText)) {
            return;
        }
        // 测量文字宽度，高度
        Rect bounds = new Rect();
        // The bounds give the tight glyph height used by the custom-height rule, while measureText
        // gives the advance width used for badgeWidth; for example 20 px of text and 4 px padding
        // make a 28 px wide badge.
        textPaint.getTextBounds(badgeText, 0, badgeText.length(), bounds);

        // 设置badge宽度
        // 普通badge模式直接累加之前的padding
        int textWidth = Math.round(textPaint.measureText(badgeText));
        badgeWidth = textWidth + padding * 2;

        // A height of 0 from the attributes means unset: use textSize + 2 padding, for example
        // 10 + 8 = 18. Any explicit height is replaced by the text bounds height plus padding.
        if (!isCustomBadgeHeight) {
            badgeHeight = textSize + padding * 2;
        } else {
            // 定制化badgeHeight则使用textBounds
            badgeHeight = bounds.height() + padding * 2;
        }

        // 设置badge背景圆角
        cornerRadius = badgeHeight;

        // 设置badgeOffsetY到TextView的距离
        badgeOffsetY = badgeHeight / 2 - padding;

        // badgeText在当前高度的位置
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Centres the font's top-to-bottom box in the badge: with height 18, top -11 and bottom 3
        // this gives (18 - 3 - 11) / 2 + 11 = 13.
        textBaselineY = (badgeHeight - fm.bottom + fm.top) / 2 - fm.top;
    }

    /**
     * Moves the whole view sideways by offsetX while the badge is shown: to the right in
     * left-to-right layout and to the left in right-to-left.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        int offsetX;
        if (!badgeShown) {
            super.layout(l, t, r, b);
            return;
        }
        // 默认的情况下移动(badgeWidth - padding)/2;margin值存在，移动(badgeWidth + margin)/2;
        if (marginLeft == 0) {
            // With a 28 px badge and 4 px padding the shift is (28 - 4) / 2 = 12 px; with a 6 px
            // margin it becomes (28 + 6) / 2 = 17.
            offsetX = (badgeWidth - padding) / 2;
        } else {
            offsetX = (badgeWidth + marginLeft) / 2;
        }
        if (isLayoutRtl()) {
            // RTL时需要往左移动
            super.layout(l - offsetX, t, r - offsetX, b);
        } else {
            // 默认情况需要往右移动
            super.layout(l + offsetX, t, r + offsetX, b);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            Logger3.info(true, TAG, "onDraw param error");
            return;
        }
        // The badge is painted after the normal text, so it lies on top of whatever the text view
        // drew in that area.
        super.onDraw(canvas);

        if (badgeShown && !TextUtils.isEmpty(badgeText)) {
            drawBadge(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (badgeShown) {
            // 正常的文字布局
            if (!isLayoutRtl()) {
                int w;
                if (marginLeft == 0) {
                    // Width grows by the badge minus one padding, or by the badge plus the margin,
                    // in the same two cases layout uses for its shift; height grows by
                    // badgeOffsetY.
                    w = getMeasuredWidth() + badgeWidth - padding;
                } else {
                    w = getMeasuredWidth() + badgeWidth + marginLeft;
                }

                int h = getMeasuredHeight() + badgeOffsetY;
                cornerRadius = badgeHeight;
                setMeasuredDimension(w, h);
            } else {
                // RTL的文字布局 paddingLeft为marginLeft + badgeWidth
                setPadding(marginLeft + badgeWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
                // Right-to-left instead reserves the badge room as left padding, replacing any
                // left padding set before, and measures again so the text is laid out after it.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
