/*
 * Sizes a ViewPager to the measured height of its current page. Pages are registered by position
 * through setObjectForPosition. resetHeight stores the current position and copies contentHeight
 * into RelativeLayout params. onMeasure measures that page with an unbounded height and forces the
 * pager to exactly that height.
 */
package com.huawei.smarthome.homeskill.water.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapHeightViewPager extends ViewPager {

    /**
     * Holds the last measured page height. It stays 0, so the pager has zero height, until a
     * registered page at currentPosition is measured, and it keeps its old value while the current
     * page is missing.
     */
    public int contentHeight = 0;
    /**
     * Keys are page positions. The bounds check in onMeasure compares currentPosition with size(),
     * and a position inside it with no stored page is skipped as well.
     */
    public HashMap<Integer, View> viewsByPosition = new LinkedHashMap<>();
    public int currentPosition;

    /**
     * 构造方法
     *
     * @param context
     */
    public WrapHeightViewPager(final Context context) {
        super(context);
    }

    /**
     * 从布局文件创建
     */
    public WrapHeightViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (currentPosition >= 0 && currentPosition < viewsByPosition.size()
            && viewsByPosition.get(currentPosition) != null) {
            View child = viewsByPosition.get(currentPosition);
            // An UNSPECIFIED height lets the page report its natural height, e.g. 320 px, which
            // then becomes the EXACTLY spec passed to ViewPager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            contentHeight = child.getMeasuredHeight();
        }
        final int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
    }

    /**
     * 限定viewPager高度
     *
     * @param position 位置
     */
    public void resetHeight(final int position) {
        currentPosition = position;
        if (viewsByPosition.size() > position) {
            if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams str = (RelativeLayout.LayoutParams) getLayoutParams();
                if (str == null) {
                    str = new RelativeLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, contentHeight);
                } else {
                    // Uses the height from the last measure. setLayoutParams requests a new
                    // layout, which then measures the page now at currentPosition.
                    str.height = contentHeight;
                }
                setLayoutParams(str);
            }
        }
    }

    /**
     * 设置位置
     *
     * @param view     view
     * @param position 位置
     */
    public void setObjectForPosition(final View view, final int position) {
        // Storing a view at a position that is already used replaces the earlier page.
        viewsByPosition.put(position, view);
    }
}
