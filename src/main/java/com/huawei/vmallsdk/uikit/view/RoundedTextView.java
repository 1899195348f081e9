/*
 * Draws text on a filled rounded rectangle whose color and corner radius come from styled
 * attributes. The constructor reads those attributes and prepares a separate Paint sized to the
 * view's text. onMeasure measures the text with that paint whenever a dimension is not exact, then
 * adds 8 dp to the width. onDraw does not call the superclass: it fills the measured bounds with
 * the rounded rectangle and draws the text itself with that paint, 4 dp past the left padding.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cafebabe.AppLog;
import cafebabe.BaseUtils2;

import com.huawei.vmallsdk.uikit.R;

public class RoundedTextView extends AppCompatTextView {
    private static final String TAG = "RoundedTextView";
    /**
     * Fill color of the rectangle. It stays 0 (fully transparent) unless the attribute or
     * setRoundBackgroundColor sets it.
     */
    public int backgroundColor;

    /**
     * Passed as both the x and the y corner radius to drawRoundRect. It is read as an integer, and
     * 0 gives square corners.
     */
    public int cornerSize;

    public Paint textPaint;

    public Rect textBounds;

    public RoundedTextView(Context context) {
        this(context, null);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes actually present are visited through getIndexCount and getIndex, so an
        // absent attribute keeps the field default rather than the getColor fallback.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedTextView, defStyleAttr, 0);
        int attrCount = a.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = a.getIndex(i);
            boolean isBackgroundAttr = (attr == R.styleable.RoundedTextView_roundBackground);
            if (isBackgroundAttr) {
                backgroundColor = a.getColor(attr, 0xffffffff);
            } else if (attr == R.styleable.RoundedTextView_roundCornerSize) {
                cornerSize = a.getInteger(attr, 0);
            } else {
                AppLog.debug(TAG, " unknown attr.");
            }
        }
        a.recycle();
        textPaint = new Paint();
        textPaint.setTextSize(this.getTextSize());
        textPaint.setAntiAlias(true);
        textBounds = new Rect();
        // These bounds are computed again in onMeasure, so text set after construction is still
        // measured.
        textPaint.getTextBounds(this.getText().toString(), 0, this.getText().length(), textBounds);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setColor(backgroundColor);
        RectF rectF = new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, mPaint);
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // Centers the text vertically from the font metrics. For example, height 40, top -30 and
        // bottom 8 give (40 - 8 - 30) / 2 + 30 = 31.
        int baseline = (getMeasuredHeight() - metricsInt.bottom + metricsInt.top) / 2 - metricsInt.top;
        // The 4 dp start offset is half of the 8 dp that onMeasure adds to the width. The baseline
        // is also raised by 1 dp.
        canvas.drawText(getText().toString(), getPaddingLeft() + BaseUtils2.dipToPx(getContext(), 4F), baseline - BaseUtils2.dipToPx(getContext(), 1F), textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When the width is not EXACTLY, it comes from the text bounds plus horizontal padding.
        // AT_MOST caps it at the parent size, and UNSPECIFIED takes it as is.
        if (widthMode != MeasureSpec.EXACTLY) {
            textPaint.setTextSize(this.getTextSize());
            textPaint.getTextBounds(this.getText().toString(), 0, this.getText().length(), textBounds);
            int desiredWidth = getPaddingLeft() + textBounds.width() + getPaddingRight();
            widthSize = widthMode == MeasureSpec.AT_MOST ? Math.min(desiredWidth, widthSize) : desiredWidth;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            textPaint.setTextSize(this.getTextSize());
            // Only the height pass copies the view's typeface onto the paint before measuring.
            textPaint.setTypeface(this.getTypeface());
            textPaint.getTextBounds(this.getText().toString(), 0, this.getText().length(), textBounds);
            int desiredHeight = getPaddingTop() + textBounds.height() + getPaddingBottom();
            heightSize = heightMode == MeasureSpec.AT_MOST ? Math.min(desiredHeight, heightSize) : desiredHeight;
        }
        // The 8 dp is added even when the width spec is EXACTLY.
        setMeasuredDimension(widthSize + BaseUtils2.dipToPx(getContext(), 8F), heightSize);
    }

    public void setRoundBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

}
