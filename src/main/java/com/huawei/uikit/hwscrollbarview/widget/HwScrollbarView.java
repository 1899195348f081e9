package com.huawei.uikit.hwscrollbarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A slim scroll bar shown beside a scrolling view (bound with HwScrollbarHelper): the thumb shows
 * which part of the content is in view; with nothing to scroll it shows nothing.
 */
public class HwScrollbarView extends View {
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mMinThumbLength;

    private int mOffset;

    private int mExtent;

    private int mRange;

    public HwScrollbarView(Context context) {
        this(context, null);
    }

    public HwScrollbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwScrollbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbPaint.setColor(0x33000000);
        mMinThumbLength = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The scrolled view reports how far it is scrolled (offset), how much of it is in view
     * (extent), both out of its whole length (range), in any one unit.
     */
    public void onScrollableViewScrolled(int offset, int extent, int range) {
        mOffset = Math.max(offset, 0);
        mExtent = Math.max(extent, 0);
        mRange = Math.max(range, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRange <= mExtent || mRange == 0) {
            return;
        }
        int track = getHeight() - getPaddingTop() - getPaddingBottom();
        int thumb = Math.min(track, Math.max(mMinThumbLength, (int) ((long) track * mExtent / mRange)));
        int maxOffset = mRange - mExtent;
        int top = getPaddingTop() + (int) ((long) (track - thumb) * Math.min(mOffset, maxOffset) / maxOffset);
        float radius = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawRoundRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + thumb, radius, radius,
            mThumbPaint);
    }
}
