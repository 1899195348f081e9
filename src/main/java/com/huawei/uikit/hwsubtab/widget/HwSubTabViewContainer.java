package com.huawei.uikit.hwsubtab.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * The scrolling row that holds the tab views of a HwSubTabWidget, with the indicator under the
 * selected tab.
 */
public class HwSubTabViewContainer extends HorizontalScrollView {
    private SlidingTabStrip mTabStrip;

    private ChildPaddingClient mChildPaddingClient;

    private int mSubTabItemMargin;

    public HwSubTabViewContainer(Context context) {
        super(context);
        init(context);
    }

    public HwSubTabViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HwSubTabViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public SlidingTabStrip getTabStrip() {
        return mTabStrip;
    }

    public int getSubTabItemMargin() {
        return mSubTabItemMargin;
    }

    void setSubTabItemMargin(int margin) {
        mSubTabItemMargin = margin;
    }

    /**
     * The client sets the padding of every tab view added from now on and of those already there.
     */
    public void setChildPaddingClient(ChildPaddingClient client) {
        mChildPaddingClient = client;
        applyChildPadding();
    }

    void applyChildPadding() {
        if (mChildPaddingClient == null) {
            return;
        }
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View child = mTabStrip.getChildAt(i);
            mChildPaddingClient.setPadding(child, child.isSelected());
        }
    }

    /**
     * Scrolls so that the tab at the position is in view.
     */
    void scrollToTab(int position, float offset) {
        View child = mTabStrip.getChildAt(position);
        if (child == null) {
            return;
        }
        View next = mTabStrip.getChildAt(position + 1);
        int nextWidth = next == null ? 0 : next.getWidth();
        int target = child.getLeft() + (int) ((child.getWidth() + nextWidth) * 0.5f * offset)
            + child.getWidth() / 2 - getWidth() / 2;
        scrollTo(Math.max(target, 0), 0);
    }

    /**
     * Sets the padding of a tab view; isSameWithSelected tells if the view is the selected one.
     */
    public abstract static class ChildPaddingClient {
        public abstract void setPadding(View child, boolean isSameWithSelected);
    }

    /**
     * Tells the strip how far the text of a tab view sits from its edges, so that the indicator
     * spans only the text.
     */
    public static class SlidingTabStripClient {
        public int getTextPaddingLeft(View view) {
            return view.getPaddingLeft();
        }

        public int getTextPaddingRight(View view) {
            return view.getPaddingRight();
        }
    }

    /**
     * The row of tab views; draws the indicator under the selected tab, moved along while the
     * pages scroll.
     */
    public static class SlidingTabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private SlidingTabStripClient mClient = new SlidingTabStripClient();

        private int mSelectedIndicatorHeight;

        private int mSelectedPosition;

        private float mSelectionOffset;

        public SlidingTabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            mSelectedIndicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
            mIndicatorPaint.setColor(0xFF007DFF);
        }

        public void setSlidingTabStripClient(SlidingTabStripClient client) {
            if (client != null) {
                mClient = client;
                invalidate();
            }
        }

        public void setSelectedIndicatorColor(int color) {
            mIndicatorPaint.setColor(color);
            invalidate();
        }

        void setSelectedIndicatorHeight(int height) {
            mSelectedIndicatorHeight = height;
            invalidate();
        }

        void setIndicatorPosition(int position, float offset) {
            mSelectedPosition = position;
            mSelectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(mSelectedPosition);
            if (selected == null || mSelectedIndicatorHeight <= 0) {
                return;
            }
            float left = selected.getLeft() + mClient.getTextPaddingLeft(selected);
            float right = selected.getRight() - mClient.getTextPaddingRight(selected);
            View next = getChildAt(mSelectedPosition + 1);
            if (next != null && mSelectionOffset > 0) {
                float nextLeft = next.getLeft() + mClient.getTextPaddingLeft(next);
                float nextRight = next.getRight() - mClient.getTextPaddingRight(next);
                left += (nextLeft - left) * mSelectionOffset;
                right += (nextRight - right) * mSelectionOffset;
            }
            canvas.drawRect(left, getHeight() - mSelectedIndicatorHeight, right, getHeight(), mIndicatorPaint);
        }
    }
}
