/*
 * Draws a white rounded rectangle joined to a triangular arrow on its top or bottom edge, behind
 * its children, with a soft drop shadow around the shape. The constructor converts the dp sizes to
 * pixels, and setArrowDirection calls updatePadding so children sit inside the bubble body, clear
 * of the arrow and the shadow. onDraw rebuilds the outline on every pass from the direction, the
 * arrow offset, the start location and the centre flag. The setters only store these values and
 * invalidate.
 */
package com.huawei.uikit.hwbubblelayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded bubble with an arrow on its top or bottom edge. The arrow sits arrowPosition pixels
 * from the start or the end edge (the arrow start location), or in the middle.
 */
public class HwBubbleLayout extends FrameLayout {
    /**
     * Arrow measured from the left edge.
     */
    private static final int ARROW_START = 1;

    /**
     * Arrow measured from the right edge.
     */
    private static final int ARROW_END = 2;

    /**
     * Arrow base width and height in dp. The constructor scales them by density, so at density 2
     * they become 44 and 16 pixels.
     */
    private static final int ARROW_WIDTH_DP = 22;

    private static final int ARROW_HEIGHT_DP = 8;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mPath = new Path();

    private final int mArrowWidth;

    private final int mArrowHeight;

    private int mBubbleRadius;

    /**
     * Blur radius of the shadow, and also the inset kept free on every side of the bubble so the
     * shadow is not clipped.
     */
    private int mShadowSize;

    private ArrowDirection mArrowDirection = ArrowDirection.TOP;

    private int mArrowPosition;

    /**
     * Any value other than ARROW_END measures the arrow from the left edge.
     */
    private int mArrowStartLocation = ARROW_START;

    private boolean mIsArrowPositionCenter;

    public HwBubbleLayout(Context context) {
        this(context, null);
    }

    public HwBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mArrowWidth = (int) (ARROW_WIDTH_DP * density);
        mArrowHeight = (int) (ARROW_HEIGHT_DP * density);
        mBubbleRadius = (int) (16 * density);
        mShadowSize = (int) (4 * density);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setShadowLayer(mShadowSize, 0, 0, 0x33000000);
        // A ViewGroup skips onDraw unless this flag is cleared, so without this line no bubble
        // would be drawn behind the children.
        setWillNotDraw(false);
        updatePadding();
    }

    public int getBubbleRadius() {
        return mBubbleRadius;
    }

    public int getShadowSize() {
        return mShadowSize;
    }

    public void setArrowDirection(ArrowDirection direction) {
        if (direction != null) {
            mArrowDirection = direction;
            updatePadding();
        }
    }

    /**
     * Distance in pixels from the start location edge of the bubble to the arrow.
     */
    public void setArrowPosition(int position) {
        mArrowPosition = position;
        invalidate();
    }

    public void setArrowStartLocation(int startLocation) {
        mArrowStartLocation = startLocation;
        invalidate();
    }

    public void setArrowPositionCenter(boolean isCenter) {
        mIsArrowPositionCenter = isCenter;
        invalidate();
    }

    /**
     * Draws the bubble with or without its drop shadow; the shadow keeps its space in the padding.
     */
    public void setShadowEnabled(boolean isEnabled) {
        if (isEnabled) {
            mPaint.setShadowLayer(mShadowSize, 0, 0, 0x33000000);
        } else {
            mPaint.clearShadowLayer();
        }
        invalidate();
    }

    /**
     * Reserves the shadow inset on all four sides and adds the arrow height on the side the arrow
     * points out of. At density 2 with TOP, the padding is 8, 24, 8, 8.
     */
    private void updatePadding() {
        int top = mShadowSize + (mArrowDirection == ArrowDirection.TOP ? mArrowHeight : 0);
        int bottom = mShadowSize + (mArrowDirection == ArrowDirection.BOTTOM ? mArrowHeight : 0);
        setPadding(mShadowSize, top, mShadowSize, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = mShadowSize;
        float right = getWidth() - mShadowSize;
        boolean isTop = mArrowDirection == ArrowDirection.TOP;
        float top = mShadowSize + (isTop ? mArrowHeight : 0);
        float bottom = getHeight() - mShadowSize - (isTop ? 0 : mArrowHeight);
        mPath.reset();
        mPath.addRoundRect(new RectF(left, top, right, bottom), mBubbleRadius, mBubbleRadius, Path.Direction.CW);
        float arrowLeft;
        // Centring ignores both the position and the start location. At width 300 and density 2,
        // the arrow's left side is (300 - 44) / 2 = 128.
        if (mIsArrowPositionCenter) {
            arrowLeft = (getWidth() - mArrowWidth) / 2f;
        } else if (mArrowStartLocation == ARROW_END) {
            // At width 300 and density 2, right is 292, so a position of 10 puts the arrow's left
            // side at 292 - 32 - 10 - 44 = 206. From the start edge, the same position gives 8 +
            // 32 + 10 = 50.
            arrowLeft = right - mBubbleRadius - mArrowPosition - mArrowWidth;
        } else {
            arrowLeft = left + mBubbleRadius + mArrowPosition;
        }
        // Keeps the whole arrow base between the bubble's left and right edges, so an oversized
        // position pins the arrow against the far side rather than drawing it off the body.
        arrowLeft = Math.max(left, Math.min(arrowLeft, right - mArrowWidth));
        Path arrow = new Path();
        float edge = isTop ? top : bottom;
        arrow.moveTo(arrowLeft, edge);
        arrow.lineTo(arrowLeft + mArrowWidth / 2f, isTop ? edge - mArrowHeight : edge + mArrowHeight);
        arrow.lineTo(arrowLeft + mArrowWidth, edge);
        arrow.close();
        // The union merges the arrow and the body into one outline, so the shadow follows both
        // together instead of tracing the seam between them.
        mPath.op(arrow, Path.Op.UNION);
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }

    /**
     * The edge the arrow points out of.
     */
    public enum ArrowDirection {
        TOP,
        BOTTOM
    }
}
