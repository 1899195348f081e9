/*
 * Adds gesture handling to a title bar: presses outside its left and right image buttons are
 * consumed, and a downward drag of more than 20 dp reports a slide-down once per gesture. All of
 * this is skipped when DensityUtils.isPadLandscapeMagic returns true, and then every event simply
 * goes to the base title view. touchDownY and slideDownFired hold per-gesture state; both are set
 * on ACTION_DOWN, read on ACTION_MOVE, and touchDownY is reset on ACTION_UP.
 */
package com.huawei.hiscenario.common.dialog.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;

public class MapTitleView extends GeneralTitleView {
    public interface OnSlideDownListener {
        void onSlideDown();
    }

    public OnSlideDownListener slideDownListener;
    /**
     * Y of the press in this view's coordinates, used as the baseline for the drag distance.
     */
    public float touchDownY;

    /**
     * Ensures the listener runs at most once per gesture; reset on each ACTION_DOWN.
     */
    private boolean slideDownFired;

    public MapTitleView(Context context) {
        super(context);
    }

    public MapTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (!DensityUtils.isPadLandscapeMagic(getContext())) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = ev.getY();
                    slideDownFired = false;
                    // Raw screen coordinates are used here because the button bounds come from
                    // getLocationOnScreen.
                    float x = ev.getRawX();
                    float y = ev.getRawY();
                    int[] leftImageLocation = new int[2];
                    int[] rightImageLocation = new int[2];
                    leftImageButton.getLocationOnScreen(leftImageLocation);
                    rightImageButton.getLocationOnScreen(rightImageLocation);
                    // a press is consumed here unless it lands on the left or right button
                    if (x >= leftImageLocation[0] && x <= leftImageLocation[0] + leftImageButton.getMeasuredWidth()) {
                        // Inside the left button's horizontal span, the press must also fall
                        // within its height; otherwise it is consumed without checking the right
                        // button.
                        if (!(y >= leftImageLocation[1] && y <= leftImageLocation[1] + leftImageButton.getMeasuredHeight())) {
                            // Consuming the down event claims the gesture, so the later MOVE
                            // events still arrive here for slide-down detection.
                            return true;
                        }
                    } else if (!(x >= rightImageLocation[0] && x <= rightImageLocation[0] + rightImageButton.getMeasuredWidth()
                        && y >= rightImageLocation[1] && y <= rightImageLocation[1] + rightImageButton.getMeasuredHeight())) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // ACTION_CANCEL falls to the default branch and leaves touchDownY unchanged.
                    touchDownY = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag more than 20 dp below the press point fires the listener once per
                    // gesture.
                    if (!slideDownFired && ev.getY() - touchDownY > SizeUtils.dp2px(20)) {
                        // The flag is set before the listener runs, so later moves in the same
                        // gesture cannot fire it again.
                        slideDownFired = true;
                        if (null != slideDownListener) {
                            slideDownListener.onSlideDown();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Events not consumed above, including every MOVE and UP, still go through normal
        // dispatch.
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSlideDownListener(OnSlideDownListener listener) {
        slideDownListener = listener;
    }
}
