// Stand-in for Tangram's BannerView (com.tmall.wireless.tangram, layout framework): a plain container that
// stacks header views, a BannerViewPager and footer views, and pages on a timer while shown.
package com.tmall.wireless.tangram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseViewHolder2;

import com.tmall.wireless.tangram.core.adapter.BinderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewGroup implements ViewPager.OnPageChangeListener {
    public static final long AUTO_SCROLL_INTERVAL = 3000L;

    /** Pager, footer holders, header holders. */
    public BannerViewPager c;
    public final List<BinderViewHolder> b = new ArrayList<>();
    public final List<BinderViewHolder> d = new ArrayList<>();

    public BaseViewHolder2 cell;

    public int currentItem;

    /** 1 when the last page change went back to a lower page, else 0. */
    public int a;

    public boolean timerRunning;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = c.getAdapter();
            if (!timerRunning || adapter == null || adapter.getCount() <= 1) {
                timerRunning = false;
                return;
            }
            c.setCurrentItem(getNextItem(), true);
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c = new BannerViewPager(context);
        c.addOnPageChangeListener(this);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Cell set on the view. */
    public void a(BaseViewHolder2 data) {
        cell = data;
    }

    /** Cell bound: starts from the first page. */
    public void d(BaseViewHolder2 data) {
        cell = data;
        currentItem = 0;
        if (c.getAdapter() != null) {
            c.setCurrentItem(0, false);
        }
    }

    /** Page after the current one, back to the first after the last. */
    public int getNextItem() {
        PagerAdapter adapter = c.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        return count == 0 ? 0 : (c.getCurrentItem() + 1) % count;
    }

    public void startTimer() {
        if (!timerRunning) {
            timerRunning = true;
            postDelayed(nextPage, AUTO_SCROLL_INTERVAL);
        }
    }

    /** Stops paging on the timer. */
    public void A() {
        timerRunning = false;
        removeCallbacks(nextPage);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        A();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startTimer();
        } else {
            A();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom();
        c.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        height += c.getMeasuredHeight();
        height += measureHolders(d, width) + measureHolders(b, width);
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    private int measureHolders(List<BinderViewHolder> holders, int width) {
        int height = 0;
        for (BinderViewHolder holder : holders) {
            View child = holder.t;
            MarginLayoutParams lp = child.getLayoutParams() instanceof MarginLayoutParams
                    ? (MarginLayoutParams) child.getLayoutParams() : new LayoutParams(0, 0);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
        }
        return height;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        top = layoutHolders(d, left, top);
        c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        top += c.getMeasuredHeight();
        layoutHolders(b, left, top);
    }

    private int layoutHolders(List<BinderViewHolder> holders, int left, int top) {
        for (BinderViewHolder holder : holders) {
            View child = holder.t;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + child.getMeasuredWidth(),
                        top + lp.topMargin + child.getMeasuredHeight());
                top += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            }
        }
        return top;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        a = position < currentItem ? 1 : 0;
        currentItem = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
