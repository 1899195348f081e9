/*
 * Banner view that lays a WisdomBannerIndicator over the bottom of the pager area and keeps it in
 * step with page selection. Every constructor creates the indicator. The superclass hook d then
 * styles it with the default colours and sizes, and onPageSelected reports each selected page to
 * it. Layout stacks header views, the pager area and footer views from top to bottom, with the
 * indicator inside the pager area's lower edge. The autoScroll flag, read from the view holder in
 * a, decides whether move events are held back and whether A is called on attach and on visibility
 * changes.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import cafebabe.AppLog;
import cafebabe.BaseUtils2;
import cafebabe.BaseViewHolder2;
import cafebabe.ParamViewHolder;

import com.huawei.vmallsdk.uikit.R;
import com.tmall.wireless.tangram.view.BannerView;

public class WisdomBannerView extends BannerView {
    public WisdomBannerIndicator indicator;

    /**
     * Default style handed to the indicator in d; the sizes are dp values turned into pixels, e.g.
     * a 3 dp radius makes 6 dp dots.
     */
    public int normalColor = getResources().getColor(R.color.uikit_picanddouble_line);

    public int selectedColor = getResources().getColor(R.color.rush_buy_bg);

    public int cornerRadius = BaseUtils2.dipToPx(getContext(), 3.0F);

    public int spacing = BaseUtils2.dipToPx(getContext(), 8.0F);

    public int selectedWidth = BaseUtils2.dipToPx(getContext(), 12.0F);

    public boolean autoScroll;

    public WisdomBannerView(Context context) {
        super(context);
        initIndicator();
    }

    public WisdomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIndicator();
    }

    public WisdomBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIndicator();
    }

    private void initIndicator() {
        // The superclass field c is passed as the indicator's pager, so its adapter and current
        // item drive the dots.
        indicator = new WisdomBannerIndicator(getContext(), c);
        this.addView(indicator);
    }

    @Override
    public void a(BaseViewHolder2 vb) {
        super.a(vb);
        if (vb instanceof ParamViewHolder) {
            // autoScroll is true exactly when the holder's setAutoScroll parameter is false;
            // holders of other types leave the previous value.
            autoScroll = !((ParamViewHolder) vb).getBooleanParam("setAutoScroll");
        }
    }

    @Override
    public void d(BaseViewHolder2 vb) {
        super.d(vb);
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        // Styling after super.d lets setStyle read the adapter; if it is still null the indicator
        // is left without dots.
        indicator.setStyle(normalColor, selectedColor, cornerRadius, spacing, selectedWidth);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With autoScroll on, move events are not delivered to the children, so a drag does not
        // reach the pager; down and up events still pass.
        if (autoScroll && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            A();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int bottom) {
        // All placement below uses c's measured size, so the indicator spans the same width as c.
        int childTotalWidth = c.getMeasuredWidth();
        int childTotalHeight = c.getMeasuredHeight();
        int indicatorMeasuredHeight = indicator.getMeasuredHeight();
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();

        // Layout child views
        if (!d.isEmpty()) {
            // Headers are stacked from the top padding, and each moves paddingTop down by its
            // margins and height; e.g. top padding 0 and a 20 px header with margins of 4 and 4
            // put c at 28.
            int headerSize = d.size();
            for (int i = 0; i < headerSize; i++) {
                View headerChild = d.get(i).t;
                if (headerChild.getLayoutParams() instanceof BannerView.LayoutParams) {
                    BannerView.LayoutParams lp = (BannerView.LayoutParams) headerChild.getLayoutParams();
                    int top = paddingTop;
                    headerChild.layout(paddingLeft + lp.leftMargin, top + lp.topMargin,
                        headerChild.getMeasuredWidth(), top + lp.topMargin + headerChild.getMeasuredHeight());

                    paddingTop += lp.topMargin + headerChild.getMeasuredHeight() + lp.bottomMargin;
                }
            }
        }

        c.layout(paddingLeft, paddingTop, childTotalWidth, paddingTop + childTotalHeight);
        // The indicator is bottom-aligned inside c's box: its top is c's bottom minus the
        // indicator's measured height from onMeasure.
        indicator.layout(paddingLeft, paddingTop + childTotalHeight - indicatorMeasuredHeight, childTotalWidth,
            paddingTop + childTotalHeight);

        paddingTop += childTotalHeight;

        // Footers continue the stack below c, in list order.
        if (!b.isEmpty()) {
            int size = b.size();
            for (int i = 0; i < size; i++) {
                View footerChild = b.get(i).t;
                if (footerChild.getLayoutParams() instanceof BannerView.LayoutParams) {
                    BannerView.LayoutParams lp = (BannerView.LayoutParams) footerChild.getLayoutParams();
                    int top = paddingTop;
                    footerChild.layout(paddingLeft + lp.leftMargin, top + lp.topMargin,
                        footerChild.getMeasuredWidth(), top + lp.topMargin + footerChild.getMeasuredHeight());

                    paddingTop += lp.topMargin + footerChild.getMeasuredHeight() + lp.bottomMargin;
                }
            }
        }

        super.onLayout(changed, l, t, r, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured without constraints before super so that onLayout can read the indicator's
        // natural height, which is the dot height plus the bottom margin.
        indicator.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // An IndexOutOfBoundsException from either call is logged and dropped so a page change
            // cannot crash the view; if it is thrown before setCurrItem finishes, lastIndex keeps
            // its old value.
            super.onPageSelected(position);
            indicator.setCurrItem();
        } catch (IndexOutOfBoundsException e) {
            AppLog.log("WisdomBannerView", "IndexOutOfBoundsException");
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (autoScroll) {
            A();
        }
    }
}
