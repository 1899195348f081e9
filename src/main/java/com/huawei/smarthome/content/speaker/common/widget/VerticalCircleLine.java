/*
 * Draws a vertical timeline marker: a top line, a filled circle and a bottom line stacked along
 * the view's horizontal centre, each of which can be hidden. Sizes and colors come from XML
 * attributes or from defaults of 1dp lines and a 3dp radius. onMeasure builds a content size from
 * the visible parts, then measureHeight may rewrite both line heights so the lines share the space
 * the circle leaves. onDraw uses mViewWidth and the line heights that measuring stored, so correct
 * drawing depends on a measure pass having run first.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.R;

/**
 * 垂直方向上折线上带原点的图形
 *
 */
public class VerticalCircleLine extends View {
    /**
     * Lines default to zero height; their real heights usually come from measureHeight once a
     * bounded height spec arrives.
     */
    private static final float DEFAULT_LINE_HEIGHT = 0f;

    private static final String TAG = VerticalCircleLine.class.getSimpleName();

    private float mBottomLineHeight;

    private Paint mBottomLinePaint;

    private float mBottomLineWidth;

    private int mBottomLineColor;

    private float mCircleRadius;

    private Paint mCirclePaint;

    private int mCircleColor;

    private boolean mIsShowTopLine;

    private boolean mIsShowBottomLine;

    private boolean mIsShowCircle;

    private float mTopLineHeight;

    private Paint mTopLinePaint;

    private float mTopLineWidth;

    private int mTopLineColor;

    private float mViewHeight;

    private float mViewWidth;

    public VerticalCircleLine(Context context) {
        this(context, null);
    }

    public VerticalCircleLine(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public VerticalCircleLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        float defaultLineWidth = getResources().getDimension(R.dimen.dimen_1dp);
        int defaultColor = ContextCompat.getColor(context, R.color.vertical_line);
        float defaultRadius = getResources().getDimension(R.dimen.dimen_3dp);
        int defaultCircleColor = ContextCompat.getColor(context, R.color.vertical_line_circle);
        // Without XML attributes all three parts are shown and both lines start with zero height.
        if (attrs == null) {
            mIsShowTopLine = true;
            mTopLineHeight = DEFAULT_LINE_HEIGHT;
            mTopLineWidth = defaultLineWidth;
            mTopLineColor = defaultColor;

            mIsShowCircle = true;
            mCircleRadius = defaultRadius;
            mCircleColor = defaultCircleColor;

            mIsShowBottomLine = true;
            mBottomLineHeight = DEFAULT_LINE_HEIGHT;
            mBottomLineWidth = defaultLineWidth;
            mBottomLineColor = defaultColor;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalCircleLine);
            if (typedArray != null) {
                mIsShowTopLine = typedArray.getBoolean(
                    R.styleable.VerticalCircleLine_isShowTopLine, true);
                mTopLineHeight = typedArray.getDimension(R.styleable.VerticalCircleLine_topLineHeight,
                    DEFAULT_LINE_HEIGHT);
                mTopLineWidth = typedArray.getDimension(R.styleable.VerticalCircleLine_topLineWidth, defaultLineWidth);
                mTopLineColor = typedArray.getColor(R.styleable.VerticalCircleLine_topLineColor, defaultColor);

                mIsShowCircle = typedArray.getBoolean(R.styleable.VerticalCircleLine_isShowCircle, true);
                mCircleRadius = typedArray.getDimension(R.styleable.VerticalCircleLine_circleRadius, defaultRadius);
                mCircleColor = typedArray.getColor(R.styleable.VerticalCircleLine_circleColor, defaultCircleColor);

                mIsShowBottomLine = typedArray.getBoolean(R.styleable.VerticalCircleLine_isShowBottomLine, true);
                mBottomLineHeight = typedArray.getDimension(R.styleable.VerticalCircleLine_bottomLineHeight,
                    DEFAULT_LINE_HEIGHT);
                mBottomLineWidth = typedArray.getDimension(
                    R.styleable.VerticalCircleLine_bottomLineWidth, defaultLineWidth);
                mBottomLineColor = typedArray.getColor(R.styleable.VerticalCircleLine_bottomLineColor, defaultColor);
                typedArray.recycle();
            }
        }
        initPaint();
    }

    private void initPaint() {
        mTopLinePaint = new Paint();
        mTopLinePaint.setColor(mTopLineColor);
        mTopLinePaint.setStrokeWidth(mTopLineWidth);
        mTopLinePaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(mCircleColor);
        // The circle paint keeps Paint's default FILL style, so the circle is drawn solid and
        // needs no stroke width.
        mCirclePaint.setAntiAlias(true);

        mBottomLinePaint = new Paint();
        mBottomLinePaint.setColor(mBottomLineColor);
        mBottomLinePaint.setStrokeWidth(mBottomLineWidth);
        mBottomLinePaint.setAntiAlias(true);
    }

    private int measureHeight(int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                // split the space left beside the circle evenly between the two lines
                mTopLineHeight = (height - mCircleRadius * 2) / 2;
                mBottomLineHeight = mTopLineHeight;
                mViewHeight = height;
                break;

            // Without a bound, the content height computed in onMeasure from the visible parts is
            // used unchanged.
            case MeasureSpec.UNSPECIFIED:
                height = (int) mViewHeight;
                break;

            default:
                height = (int) mViewHeight;
                break;
        }

        return height;
    }

    public int getBottomLineColor() {
        return mBottomLineColor;
    }

    public float getBottomLineHeight() {
        return mBottomLineHeight;
    }

    public float getBottomLineWidth() {
        return mBottomLineWidth;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public int getTopLineColor() {
        return mTopLineColor;
    }

    public float getTopLineHeight() {
        return mTopLineHeight;
    }

    public float getTopLineWidth() {
        return mTopLineWidth;
    }

    public boolean isShowBottomLine() {
        return mIsShowBottomLine;
    }

    public boolean isShowCircle() {
        return mIsShowCircle;
    }

    public boolean isShowTopLine() {
        return mIsShowTopLine;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsShowTopLine) {
            canvas.drawLine(mViewWidth / 2, 0, mViewWidth / 2, mTopLineHeight, mTopLinePaint);
        }

        if (mIsShowCircle) {
            // The circle sits directly below the top line's length, whether or not the top line is
            // shown.
            canvas.drawCircle(mViewWidth / 2, mTopLineHeight + mCircleRadius, mCircleRadius, mCirclePaint);
        }

        if (mIsShowBottomLine) {
            // The bottom line starts at the circle's lower edge, again measured from
            // mTopLineHeight even when the top line or circle is hidden.
            canvas.drawLine(mViewWidth / 2, mTopLineHeight + mCircleRadius * 2,
                mViewWidth / 2, mTopLineHeight + mCircleRadius * 2 + mBottomLineHeight, mBottomLinePaint);
        }
    }

    /**
     * The content size computed here is overwritten when the width spec is EXACTLY or the height
     * spec is EXACTLY or AT_MOST, so it applies to the width under AT_MOST or UNSPECIFIED and to
     * the height under UNSPECIFIED.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Hidden parts count as zero in both directions when building the content size.
        float topLineHeight = mIsShowTopLine ? mTopLineHeight : 0;
        float topLineWidth = mIsShowTopLine ? mTopLineWidth : 0;
        float circleHeight = mIsShowCircle ? (mCircleRadius * 2) : 0;
        float circleWidth = mIsShowCircle ? (mCircleRadius * 2) : 0;
        float bottomLineHeight = mIsShowBottomLine ? mBottomLineHeight : 0;
        float bottomLineWidth = mIsShowBottomLine ? mBottomLineWidth : 0;

        // Width is the widest visible part. Example: line widths of 2 px and a radius of 6 px give
        // max(2, 2, 12) = 12 px.
        mViewWidth = Math.max(Math.max(topLineWidth, bottomLineWidth), circleWidth);
        mViewHeight = topLineHeight + circleHeight + bottomLineHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        switch (widthMode) {
            // Only an EXACTLY spec takes the parent's size; AT_MOST and UNSPECIFIED both use the
            // content width, even if it exceeds an AT_MOST limit.
            case MeasureSpec.EXACTLY:
                mViewWidth = width;
                break;

            default:
                width = (int) mViewWidth;
                break;
        }

        // measureHeight also stores mViewHeight and may rewrite the line heights, so it must run
        // after the content size above is computed.
        setMeasuredDimension(width, measureHeight(heightMeasureSpec));
    }

    public void setBottomLineColor(int bottomLineColor) {
        mBottomLineColor = bottomLineColor;
        mBottomLinePaint.setColor(mBottomLineColor);
        invalidate();
    }

    /**
     * Only a redraw is requested; the measured size stays as it is, and a bounded height spec
     * replaces this value on the next measure.
     */
    public void setBottomLineHeight(float bottomLineHeight) {
        mBottomLineHeight = bottomLineHeight;
        invalidate();
    }

    /**
     * The stored width and the paint's stroke width change; no re-layout is requested.
     */
    public void setBottomLineWidth(float bottomLineWidth) {
        mBottomLineWidth = bottomLineWidth;
        mBottomLinePaint.setStrokeWidth(mBottomLineWidth);
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        mCirclePaint.setColor(mCircleColor);
        invalidate();
    }

    /**
     * A new radius redraws with the old measured size and line heights until the next measure
     * recomputes them.
     */
    public void setCircleRadius(float circleRadius) {
        mCircleRadius = circleRadius;
        invalidate();
    }

    /**
     * Visibility changes redraw only; the measured size, which depends on the flags, is recomputed
     * on the next layout pass.
     */
    public void setIsShowBottomLine(boolean isShowBottomLine) {
        mIsShowBottomLine = isShowBottomLine;
        invalidate();
    }

    public void setIsShowCircle(boolean isShowCircle) {
        mIsShowCircle = isShowCircle;
        invalidate();
    }

    public void setIsShowTopLine(boolean isShowTopLine) {
        mIsShowTopLine = isShowTopLine;
        invalidate();
    }

    public void setTopLineColor(int topLineColor) {
        mTopLineColor = topLineColor;
        mTopLinePaint.setColor(mTopLineColor);
        invalidate();
    }

    public void setTopLineHeight(float topLineHeight) {
        mTopLineHeight = topLineHeight;
        invalidate();
    }

    /**
     * The stored width and the paint's stroke width change.
     */
    public void setTopLineWidth(float topLineWidth) {
        mTopLineWidth = topLineWidth;
        mTopLinePaint.setStrokeWidth(mTopLineWidth);
        invalidate();
    }
}
