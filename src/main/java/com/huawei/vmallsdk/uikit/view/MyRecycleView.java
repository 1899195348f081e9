/*
 * Lets a horizontally scrolling RecyclerView sit inside a ViewPager2. On each touch it blocks the
 * pager from intercepting while the list can still scroll in the swipe direction, and releases the
 * pager once the list reaches that edge. After that the event is dispatched normally.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class MyRecycleView extends RecyclerView {
    /**
     * X of the previous event, measured against on MOVE. It is updated only while a ViewPager2
     * ancestor is found.
     */
    public float lastX;

    public MyRecycleView(@NonNull Context context) {
        super(context);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewGroup parentViewpager2 = getParentViewpager2();
        if (parentViewpager2 != null) {
            float x = event.getX();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // 按下时先禁止viewPager拦截事件
                    parentViewpager2.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - lastX;
                    // Example: the finger moves from x 100 to 130, so deltaX is 30 and
                    // canScrollHorizontally(-1) is asked; at the list start it returns false and
                    // the pager may take over. A zero delta keeps the pager blocked.
                    if (deltaX != 0.0f && !canScrollHorizontally(-(deltaX > 0.0f ? 1 : -1))) {
                        // 已无法继续横向滑动，交给viewPager处理
                        parentViewpager2.requestDisallowInterceptTouchEvent(false);
                    } else {
                        // 自身处理滑动，viewPager不拦截
                        parentViewpager2.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            lastX = x;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns the group whose parent is the ViewPager2, and requests on it reach the pager through
     * its parent. Without such an ancestor the walk hits a null or non-ViewGroup parent, and the
     * exception yields null.
     */
    private ViewGroup getParentViewpager2() {
        ViewGroup group = this;
        try {
            // 这里有可能抛出ClassCastException
            while (!(group.getParent() instanceof ViewPager2)) {
                group = (ViewGroup) group.getParent();
            }
            return group;
        } catch (Exception e) {
            return null;
        }
    }
}
