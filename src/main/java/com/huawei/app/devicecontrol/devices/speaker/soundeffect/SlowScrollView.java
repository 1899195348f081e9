/*
 * A NestedScrollView that stops intercepting a gesture once its accumulated horizontal travel
 * exceeds its vertical travel, so child views keep horizontal swipes while vertical drags still
 * scroll. Each ACTION_DOWN resets the running totals and the anchor point, and each ACTION_MOVE
 * adds the absolute step on both axes before comparing them.
 */
package com.huawei.app.devicecontrol.devices.speaker.soundeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.huawei.iotplatform.security.common.util.LogUtil;

/**
 * 滚动放缓，横向滑动时让出事件
 *
 */
public class SlowScrollView extends NestedScrollView {
    public static final String TAG = SlowScrollView.class.getSimpleName();

    public float lastX;

    public float lastY;

    /**
     * Sums of the absolute per-move steps since the last ACTION_DOWN, so back-and-forth motion
     * counts in full rather than cancelling out.
     */
    public float totalDeltaX;

    public float totalDeltaY;

    public SlowScrollView(Context context) {
        super(context);
    }

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlowScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                totalDeltaX += Math.abs(moveX - lastX);
                totalDeltaY += Math.abs(moveY - lastY);
                lastX = moveX;
                lastY = moveY;
                // x方向滑动，让出事件
                if (totalDeltaX > totalDeltaY) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = 0.0f;
                totalDeltaY = 0.0f;
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                LogUtil.warn(TAG, "other action");
                break;
        }
        // Vertical-dominant moves and all other actions fall through to NestedScrollView's own
        // interception logic.
        return super.onInterceptTouchEvent(event);
    }
}
