/*
 * Draws one circle per page of the bound pager's adapter, the selected page in a fixed opaque
 * colour and the rest in the dot colour, and moves the highlight when the pager reports a new
 * page. setViewPager moves the page listener from the old pager to the new one. Auto play is a
 * self-reposting runnable guarded by mIsAutoPlaying. startAutoPlay and stopAutoPlay set the flag,
 * detaching drops the pending post, and attaching reposts it while the flag is still set.
 */
package com.huawei.uikit.hwdotspageindicator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * A row of dots, one for each page of the bound pager, the dot of the selected page highlighted.
 * Auto play moves the pager on to the next page (after the last, back to the first) at each
 * interval.
 */
public class HwDotsPageIndicator extends View {
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float mDotRadius;

    private final float mDotGap;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectedPage(position);
        }
    };

    private final Runnable mAutoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsAutoPlaying || mViewPager == null) {
                return;
            }
            int count = getPageCount();
            if (count > 1) {
                // Wraps from the last page to the first: with 3 pages, page 2 goes to (2 + 1) % 3
                // = 0. With one page or none, it moves nothing but keeps rescheduling itself.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, mAutoPlayInterval);
        }
    };

    private HwViewPager mViewPager;

    private int mDotColor = 0x33000000;

    private int mSelectedPage;

    private boolean mIsAutoPlaying;

    private int mAutoPlayInterval;

    public HwDotsPageIndicator(Context context) {
        this(context, null);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotRadius = 3 * density;
        mDotGap = 8 * density;
    }

    public void setViewPager(HwViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
            // Starts in step with the pager's current page, because the listener only hears of
            // later selections.
            mSelectedPage = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Colour of the dots of the pages not selected.
     */
    public void setDotColor(int color) {
        mDotColor = color;
        invalidate();
    }

    public void setSelectedPage(int page) {
        mSelectedPage = page;
        invalidate();
    }

    /**
     * Moves the pager on every interval milliseconds until stopAutoPlay.
     */
    public void startAutoPlay(int interval) {
        // Clears any earlier schedule first, so a second call never leaves two runnables posted.
        // As a result, a non-positive interval simply stops auto play.
        stopAutoPlay();
        if (interval <= 0) {
            return;
        }
        mAutoPlayInterval = interval;
        mIsAutoPlaying = true;
        postDelayed(mAutoPlayRunnable, interval);
    }

    public void stopAutoPlay() {
        mIsAutoPlaying = false;
        removeCallbacks(mAutoPlayRunnable);
    }

    private int getPageCount() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsAutoPlaying) {
            // Removing before posting keeps a single pending runnable when the view is attached
            // again while playing.
            removeCallbacks(mAutoPlayRunnable);
            postDelayed(mAutoPlayRunnable, mAutoPlayInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mAutoPlayRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The width fits the dots edge to edge. At density 2 (radius 6, gap 16), 5 pages need 5 *
        // 12 + 4 * 16 = 124 pixels plus padding, and resolveSize then lets the parent's spec
        // override this.
        int width = (int) (count * 2 * mDotRadius + Math.max(0, count - 1) * mDotGap) + getPaddingLeft()
            + getPaddingRight();
        int height = (int) (2 * mDotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        // A single page draws nothing, although measuring still reserved one dot's width for it.
        if (count <= 1) {
            return;
        }
        float total = count * 2 * mDotRadius + (count - 1) * mDotGap;
        // Centres the row in the whole view, ignoring padding, and starts at the first dot's
        // centre. Each later dot sits one diameter plus one gap further right.
        float x = (getWidth() - total) / 2 + mDotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == mSelectedPage ? 0xFF007DFF : mDotColor);
            canvas.drawCircle(x, y, mDotRadius, mDotPaint);
            x += 2 * mDotRadius + mDotGap;
        }
    }
}
