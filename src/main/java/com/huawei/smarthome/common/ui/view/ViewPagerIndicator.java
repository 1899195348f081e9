/*
 * Draws one bar whose width is the inner width divided by the page count. The bar is placed at the
 * current page plus the scroll offset, so it slides with the pager. The indicator registers itself
 * as the page change listener of the bound ViewPager, records position, offset and scroll state
 * from the callbacks, and passes each callback on to an optional listener. mFadeRunnable fades the
 * bar by lowering the paint alpha step by step. Scrolling restores full alpha and cancels the
 * fade, and settling schedules it again after a delay.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Underline page indicator of a ViewPager: draws a bar under the current page, which follows the
 * page while it is dragged. With fades on, the bar fades out when the pager stays still.
 */
public class ViewPagerIndicator extends View implements PageIndicator {
    /**
     * Wait in ms after the pager settles before fading starts.
     */
    private static final int FADE_DELAY = 300;

    private static final int FADE_LENGTH = 400;

    /**
     * Each step lowers alpha by 255 × 30 / 400 = 19 in integer math, so from full alpha the bar is
     * gone after 14 steps, 30 ms apart.
     */
    private static final int FADE_FRAME_MS = 30;

    private static final int FULL_ALPHA = 0xFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager mViewPager;

    private ViewPager.OnPageChangeListener mListener;

    private boolean mIsFades = true;

    /**
     * Last state from onPageScrollStateChanged; onPageScrolled and onPageSelected read it.
     */
    private int mScrollState;

    private int mCurrentPage;

    /**
     * Fraction from 0 to 1 of the way towards the next page, from onPageScrolled.
     */
    private float mPositionOffset;

    private final Runnable mFadeRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the chain if fades were turned off after this step was posted.
            if (!mIsFades) {
                return;
            }
            int alpha = Math.max(mPaint.getAlpha() - FULL_ALPHA * FADE_FRAME_MS / FADE_LENGTH, 0);
            mPaint.setAlpha(alpha);
            invalidate();
            // The runnable posts itself again until alpha reaches zero.
            if (alpha > 0) {
                postDelayed(this, FADE_FRAME_MS);
            }
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#007DFF"));
    }

    /**
     * Sets whether the bar fades out while the pager is idle.
     *
     * @param isFades true to fade
     */
    public void setFades(boolean isFades) {
        if (isFades == mIsFades) {
            return;
        }
        mIsFades = isFades;
        // Any pending step is dropped first, so two fade chains never run at once; turning fades
        // off also shows the bar at full alpha.
        removeCallbacks(mFadeRunnable);
        if (isFades) {
            postDelayed(mFadeRunnable, FADE_DELAY);
        } else {
            mPaint.setAlpha(FULL_ALPHA);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        // The adapter now has fewer pages, so the pager is moved to the last page and the redraw
        // that follows draws the bar.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        int paddingLeft = getPaddingLeft();
        // E.g. with 300 px of inner width and 3 pages, each page gets 100 px; page 1 halfway to
        // page 2 puts the bar's left edge at paddingLeft + 150.
        float pageWidth = (getWidth() - paddingLeft - getPaddingRight()) / (float) count;
        float left = paddingLeft + pageWidth * (mCurrentPage + mPositionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), mPaint);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            // Unhooks from the old pager so that it stops calling this view.
            mViewPager.removeOnPageChangeListener(this);
        }
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        invalidate();
        // The fade start is posted to a later pass of the message loop and checks the flag again
        // when it runs.
        post(new Runnable() {
            @Override
            public void run() {
                if (mIsFades) {
                    post(mFadeRunnable);
                }
            }
        });
    }

    @Override
    public void setCurrentItem(int index) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(index);
        mCurrentPage = index;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPositionOffset = positionOffset;
        // While a page is away from its rest position the bar is fully shown; once it rests at
        // offset 0 and the user is not dragging, a new fade is scheduled.
        if (mIsFades) {
            removeCallbacks(mFadeRunnable);
            if (positionOffsetPixels > 0) {
                mPaint.setAlpha(FULL_ALPHA);
            } else if (mScrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                postDelayed(mFadeRunnable, FADE_DELAY);
            }
        }
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // During a scroll, onPageScrolled already moves the bar, so only a selection made while
        // idle moves it here.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mPositionOffset = 0;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
