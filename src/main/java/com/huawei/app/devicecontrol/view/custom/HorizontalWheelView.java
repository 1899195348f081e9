package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import cafebabe.ItemSource;

/**
 * Horizontal wheel of values, such as the fan speeds: the items lie side by side, the one in the
 * middle is the selected one, and the wheel is moved by dragging or flinging. It stops on the item
 * nearest to the middle and tells the listener.
 */
public class HorizontalWheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private static final float SELECTED_TEXT_SIZE_SP = 24.0f;

    private static final float NORMAL_TEXT_SIZE_SP = 16.0f;

    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Scroller mScroller;

    private final GestureDetector mGestureDetector;

    private ItemSource mAdapter;

    private OnWheelItemSelectedListener mListener;

    private int mMode;

    private int mSelectedIndex;

    private float mOffset;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setTextSize(SELECTED_TEXT_SIZE_SP * scaledDensity);
        mSelectedPaint.setColor(Color.BLACK);
        mNormalPaint.setTextAlign(Paint.Align.CENTER);
        mNormalPaint.setTextSize(NORMAL_TEXT_SIZE_SP * scaledDensity);
        mNormalPaint.setColor(Color.GRAY);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mScroller.fling(0, 0, (int) -velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                mLastScrollX = 0;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    private int mLastScrollX;

    /**
     * Sets the values of the wheel; the first one is selected.
     *
     * @param adapter values
     */
    public void setAdapter(ItemSource adapter) {
        mAdapter = adapter;
        mSelectedIndex = 0;
        mOffset = 0;
        invalidate();
    }

    /**
     * Sets the listener told when the selected item changes.
     *
     * @param listener listener
     */
    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Sets the device mode the wheel stands for; the wheel is drawn again.
     *
     * @param mode device mode
     */
    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * Selects the item showing the value, if there is one; the listener is not told.
     *
     * @param value shown value
     */
    public void setValue(String value) {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getItemsCount(); i++) {
            if (TextUtils.equals(mAdapter.getItem(i), value)) {
                mScroller.forceFinished(true);
                mSelectedIndex = i;
                mOffset = 0;
                invalidate();
                return;
            }
        }
    }

    private float getItemWidth() {
        return getWidth() / (float) VISIBLE_ITEMS;
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void scrollBy(float distance) {
        int count = getCount();
        float itemWidth = getItemWidth();
        if (count == 0 || itemWidth <= 0) {
            return;
        }
        mOffset += distance;
        int oldIndex = mSelectedIndex;
        while (mOffset > itemWidth / 2 && mSelectedIndex < count - 1) {
            mOffset -= itemWidth;
            mSelectedIndex++;
        }
        while (mOffset < -itemWidth / 2 && mSelectedIndex > 0) {
            mOffset += itemWidth;
            mSelectedIndex--;
        }
        mOffset = Math.max(-itemWidth / 2, Math.min(itemWidth / 2, mOffset));
        if (oldIndex != mSelectedIndex && mListener != null) {
            mListener.onWheelItemChanged(mSelectedIndex);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        boolean isHandled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return isHandled || super.onTouchEvent(event);
    }

    private void settle() {
        mOffset = 0;
        invalidate();
        if (mListener != null && getCount() > 0) {
            mListener.onWheelItemSelected(mSelectedIndex);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.isFinished()) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int currX = mScroller.getCurrX();
            scrollBy(currX - mLastScrollX);
            mLastScrollX = currX;
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float itemWidth = getItemWidth();
        if (count == 0 || itemWidth <= 0) {
            return;
        }
        float centerX = getWidth() / 2.0f - mOffset;
        float baseline = getHeight() / 2.0f - (mSelectedPaint.descent() + mSelectedPaint.ascent()) / 2;
        for (int i = Math.max(0, mSelectedIndex - VISIBLE_ITEMS); i < Math.min(count, mSelectedIndex + VISIBLE_ITEMS + 1);
            i++) {
            float x = centerX + (i - mSelectedIndex) * itemWidth;
            canvas.drawText(mAdapter.getItem(i), x, baseline, i == mSelectedIndex ? mSelectedPaint : mNormalPaint);
        }
    }

    /**
     * Told when the selected item changes.
     */
    public interface OnWheelItemSelectedListener {
        /**
         * The wheel stopped on the item.
         *
         * @param index item index
         */
        void onWheelItemSelected(int index);

        /**
         * The item in the middle changed while the wheel moves.
         *
         * @param index item index
         */
        void onWheelItemChanged(int index);
    }
}
