/*
 * Extends the Tangram BannerView with a sliding page indicator. A container inflated from a layout
 * is added as a child, measured at its natural size and laid out centred horizontally above the
 * stacked holder views, and its inner indicator moves along that container as pages change.
 * Binding through a(cell) reads the page count and the setAutoScroll flag from a BannerCell.
 * onPageSelected turns the adapter position into a zero-based page index and calls
 * updateIndicator, which slides the indicator one step per page with a 300 ms animation, or hides
 * the container when there is one page or auto scroll is off.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cafebabe.AppLog;
import cafebabe.BannerCell;
import cafebabe.BaseViewHolder2;

import com.huawei.vmallsdk.uikit.R;
import com.tmall.wireless.tangram.core.adapter.BinderViewHolder;
import com.tmall.wireless.tangram.view.BannerView;

import java.util.List;

public class CustomBannerView extends BannerView
{
    public View indicator;
    
    public View indicatorContainer;
    
    /**
     * Number of pages, kept at 1 or more by the constructors and a(cell), so the wrap of position
     * 0 in onPageSelected yields an index of at least 0.
     */
    public int pageCount;
    
    public int currentIndex;
    
    /**
     * Index the indicator was last moved to. updateIndicator returns early when it equals
     * currentIndex, so a repeated selection does nothing. Because it starts at 0, a first
     * selection of page 0 also returns early and leaves the container's visibility untouched.
     */
    public int lastIndex;
    
    public boolean ratioAboveHalf;
    
    public boolean autoScrollDisabled;
    
    public CustomBannerView(Context context)
    {
        super(context);
        this.pageCount = 1;
        this.currentIndex = 0;
        this.lastIndex = 0;
        this.init();
    }
    
    public CustomBannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.pageCount = 1;
        this.currentIndex = 0;
        this.lastIndex = 0;
        this.init();
    }
    
    public CustomBannerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.pageCount = 1;
        this.currentIndex = 0;
        this.lastIndex = 0;
        this.init();
    }
    
    public final void updateIndicator()
    {
        // The indicator only slides when there is more than one page and auto scroll is on.
        // Otherwise control falls through to hide the whole container. The pageCount > 1 test also
        // keeps the count - 1 division below from dividing by zero.
        if (this.pageCount > 1 && !this.autoScrollDisabled)
        {
            if (this.lastIndex == this.currentIndex)
            {
                return;
            }
            this.lastIndex = this.currentIndex;
            this.indicatorContainer.setVisibility(View.VISIBLE);
            // This is the number of pixels the indicator can travel, split into count - 1 equal
            // steps. Example: a container of 100, an indicator of 20 and 5 pages give a range of
            // 80 and a step of 20.
            int range = this.indicatorContainer.getMeasuredWidth() - this.indicator.getMeasuredWidth();
            int count = this.pageCount;
            int step = range / (count - 1);
            int index = this.currentIndex;
            if (index > 0)
            {
                // When field a is 1 the move is reversed. Landing on the last page means a jump
                // from the start, so the step is multiplied by index (4 × 20 = 80 with the numbers
                // above). Any other page moves back one step. When a is not 1 the indicator moves
                // forward one step.
                if (this.a == 1)
                {
                    if (index == count - 1)
                    {
                        step *= index;
                    }
                    else
                    {
                        step = -step;
                    }
                }
                final float targetX = this.indicator.getX() + (float)step;
                this.indicator.setX(targetX);
                // The view is already at targetX, so animating from -step to 0 draws it starting
                // at its old spot and sliding into the new one over 300 ms.
                Animation animation = new TranslateAnimation(-step, 0.0F, 0.0F, 0.0F);
                animation.setDuration(300L);
                animation.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationEnd(Animation endedAnimation)
                    {
                        StringBuilder message = new StringBuilder();
                        message.append("onAnimationEnd x = ");
                        message.append(targetX);
                        AppLog.debug("CustomBannerView", message.toString());
                        // Clears the flag once the slide ends, so the next page change takes the
                        // forward step unless a is set again.
                        CustomBannerView.this.a = 0;
                    }
                    
                    @Override
                    public void onAnimationRepeat(Animation repeatedAnimation)
                    {
                    }
                    
                    @Override
                    public void onAnimationStart(Animation startedAnimation)
                    {
                    }
                });
                this.indicator.startAnimation(animation);
            }
            else
            {
                // Page 0 snaps the indicator to the start without animation, which also covers
                // wrapping from the last page back to the first.
                this.indicator.setX(0.0F);
                this.a = 0;
            }
            return;
        }
        this.indicatorContainer.setVisibility(View.GONE);
    }
    
    public final void init()
    {
        this.initIndicator();
    }
    
    public final void initIndicator()
    {
        // The container is inflated with no parent and then added, so it becomes a direct child of
        // the banner; findViewById then reaches the inner indicator through it.
        this.indicatorContainer = View.inflate(this.getContext(), R.layout.banner_indicator, null);
        this.addView(this.indicatorContainer);
        this.indicator = this.findViewById(R.id.v_indicator);
    }
    
    @Override
    public void a(BaseViewHolder2 cell)
    {
        super.a(cell);
        // The page count and flags are read only from a BannerCell; any other cell keeps the
        // previous values. A setAutoScroll param of false sets autoScrollDisabled.
        if (cell instanceof BannerCell)
        {
            BannerCell bannerCell = (BannerCell)cell;
            this.pageCount = bannerCell.items.size();
            this.ratioAboveHalf = bannerCell.ratio > 0.5;
            this.autoScrollDisabled = !bannerCell.getBooleanParam("setAutoScroll");
        }
        // An empty item list would leave 0 pages, so the count is clamped to 1 to keep the index
        // math in onPageSelected at 0 or above.
        if (this.pageCount <= 0)
        {
            this.pageCount = 1;
        }
    }
    
    @Override
    public void d(BaseViewHolder2 cell)
    {
        super.d(cell);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Action 2 is ACTION_MOVE. With auto scroll off, move events are not passed to the banner
        // and are reported as unhandled, so the banner never sees a drag.
        if ((this.autoScrollDisabled) && (event.getAction() == 2))
        {
            return false;
        }
        else
        {
            return super.dispatchTouchEvent(event);
        }
    }
    
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (this.autoScrollDisabled)
        {
            A();
        }
    }
    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // The container is centred horizontally, then placed so that its bottom sits above the
        // total height of all holder views plus their vertical margins. Example: a height of 500,
        // a container of 20 and holders totalling 100 give a top of 380. This runs before
        // super.onLayout.
        int indicatorLeft = (right - left) / 2 - indicatorContainer.getMeasuredWidth() / 2;
        int indicatorRight = indicatorContainer.getMeasuredWidth() + indicatorLeft;
        List<BinderViewHolder> holders = this.b;
        int holdersHeight = 0;
        if (holders != null && !holders.isEmpty())
        {
            int size = this.b.size();
            for (int position = 0; position < size; position++)
            {
                View itemView = this.b.get(position).t;
                ViewGroup.MarginLayoutParams layoutParams = (BannerView.LayoutParams)itemView.getLayoutParams();
                holdersHeight += layoutParams.topMargin + layoutParams.bottomMargin + itemView.getMeasuredHeight();
            }
        }
        int indicatorTop = bottom - top - indicatorContainer.getMeasuredHeight() - holdersHeight;
        int indicatorBottom = indicatorContainer.getMeasuredHeight() + indicatorTop;
        indicatorContainer.layout(indicatorLeft, indicatorTop, indicatorRight, indicatorBottom);
        super.onLayout(changed, left, top, right, bottom);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Both specs are UNSPECIFIED with size 0, so the container takes its natural size.
        // onLayout and updateIndicator read the measured sizes set here.
        indicatorContainer.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    public void onPageSelected(int position)
    {
        super.onPageSelected(position);
        // Turns the value from getNextItem into a zero-based page index: 1..pageCount become
        // 0..pageCount - 1, and 0 wraps to the last page. Example: with 3 pages, 0 gives 3 - 1 =
        // 2.
        int nextItem = getNextItem();
        if (nextItem == 0)
        {
            nextItem = this.pageCount;
        }
        nextItem--;
        this.currentIndex = nextItem;
        this.updateIndicator();
    }
    
    @Override
    public void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        if (this.autoScrollDisabled)
        {
            this.A();
        }
    }
}
