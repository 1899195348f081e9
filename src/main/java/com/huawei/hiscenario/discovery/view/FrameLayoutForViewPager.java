/*
 * Decides, per drag, whether ancestor views may take over the touch stream. On down it stores the
 * start point, and on each move it compares total horizontal and vertical travel. When the drag is
 * more vertical, it asks the parent chain not to intercept. Its own interception result is left to
 * FrameLayout.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameLayoutForViewPager extends FrameLayout {
    private int mStartX;

    private int mStartY;

    public FrameLayoutForViewPager(@NonNull Context context) {
        super(context);
    }

    public FrameLayoutForViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutForViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrameLayoutForViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The start point is kept in int pixels. Every later move is measured against it,
                // not against the previous move, so the decision can flip within one gesture.
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endY = (int) event.getY();
                int dy = Math.abs(mStartY - endY);
                int endX = (int) event.getX();
                int dx = Math.abs(mStartX - endX);
                // Example: down at (100, 100), then move to (110, 140) gives dx 10 and dy 40, so
                // ancestors are told not to intercept. Equal travel goes to the else branch and
                // lets them intercept again.
                if (dx < dy) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
