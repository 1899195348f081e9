/*
 * A ViewPager whose height is forced to the measured height of one registered page view, and which
 * intercepts a gesture once it moves more than 18 pixels from the down point. Pages register their
 * root views through setObjectForPosition. onMeasure measures the view at currentPosition with
 * unbounded height and then passes that height on as an exact spec. Nothing here changes
 * currentPosition; the owner must update it, and the new height takes effect only on the next
 * measure pass.
 */
package com.huawei.smarthome.homeskillguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 介绍 按当前页内容高度自适应的 ViewPager
 */
public class WrapHeightViewPager extends ViewPager {

    /**
     * Keys are page positions; registering a view for a position that already exists replaces the
     * earlier view.
     */
    public final HashMap<Integer, View> viewsByPosition = new LinkedHashMap<Integer, View>();

    /**
     * 用于测量高度的页面位置
     */
    public int currentPosition;

    /**
     * 布局measure的高度
     */
    public int measuredHeight = 0;

    public float downX;

    public float downY;

    public float upX;

    public float upY;

    public WrapHeightViewPager(Context context) {
        super(context);
    }

    public WrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        // The superclass still sees every event so it can track the gesture, but its return value
        // is discarded and the checks below decide interception.
        super.onInterceptTouchEvent(motionEvent);

        // Compared against raw getX/getY differences, so the threshold is in pixels and not scaled
        // for screen density.
        float reference = 18.0f;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Example: with a down at y=100, a move to y=120 differs by 20 > 18, so the pager
                // takes the gesture; a move to y=115 (15) leaves it with the child.
                return Math.abs(downY - motionEvent.getY()) > reference
                    || Math.abs(downX - motionEvent.getX()) > reference;
            case MotionEvent.ACTION_UP:
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                return Math.abs(downX - upX) > reference || Math.abs(downY - upY) > reference;
            case MotionEvent.ACTION_CANCEL:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bound uses the map size; a position inside it that has no registered view is
        // skipped as well.
        if (currentPosition >= 0 && currentPosition < viewsByPosition.size()
            && viewsByPosition.get(currentPosition) != null) {
            View view = viewsByPosition.get(currentPosition);
            // An UNSPECIFIED height lets the page report its full content height rather than the
            // pager's current bounds.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }
        // When no view is measured, measuredHeight keeps its last value, starting at 0, so the
        // pager stays 0 tall until a page is registered for currentPosition.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 设置位置对象
     *
     * @param view view
     * @param position 坐标
     */
    public void setObjectForPosition(View view, int position) {
        viewsByPosition.put(position, view);
    }
}
