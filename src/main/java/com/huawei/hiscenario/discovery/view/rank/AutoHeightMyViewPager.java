package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hiscenario.create.view.MyViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * Pager whose height follows its current page: each page registers its view for its position, and
 * the pager measures itself to the height of the page at the current position.
 */
public class AutoHeightMyViewPager extends MyViewPager {
    public final Map<Integer, View> pageViews = new HashMap<>();

    public int currentPosition;

    public AutoHeightMyViewPager(Context context) {
        super(context);
    }

    public AutoHeightMyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    /**
     * Makes the page at the position the one whose height the pager takes, and measures again.
     */
    public void resetHeight(int position) {
        currentPosition = position;
        if (pageViews.containsKey(position)) {
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(currentPosition);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
