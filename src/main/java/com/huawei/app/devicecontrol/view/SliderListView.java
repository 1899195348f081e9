/*
 * Lets ListView rows that are SliderView instances be swiped left, while vertical drags still
 * scroll the list. onTouchEvent records the touched row on down and forwards mostly horizontal
 * moves to that row's SliderView through onTouchActionMove. On up it either settles the swiped row
 * or collapses a row left open. The fields carry this state across the events of one gesture and
 * on to the next gesture.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class SliderListView extends ListView {
    public boolean isSliding;
    public boolean isSlideOpen;
    public SliderView mCurrentSlider;
    public float mDownX;
    public float mDownY;
    /**
     * Holds the adapter position from pointToPosition, or -1 when the down point hit no row.
     */
    public int mTouchedPosition;

    public SliderListView(Context context) {
        this(context, null);
    }

    public SliderListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SliderListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mTouchedPosition = -1;
        this.isSliding = false;
        this.isSlideOpen = false;
    }

    public final void onActionDown(float x, float y) {
        this.isSliding = false;
        this.mDownX = x;
        this.mDownY = y;
        int curPosition = pointToPosition((int) this.mDownX, (int) this.mDownY);
        // Touching a different row collapses the slider swiped earlier before tracking the new
        // row.
        if (this.mTouchedPosition != curPosition) {
            this.mTouchedPosition = curPosition;
            SliderView sliderView = this.mCurrentSlider;
            if (sliderView != null) {
                sliderView.collapse();
            }
        }
    }

    public final void onTouchActionMove(MotionEvent motionEvent, float curX) {
        int firstVisiblePosition = getFirstVisiblePosition();
        // ListView children are indexed from the first visible row, so the position is shifted by
        // getFirstVisiblePosition. If that child is not a SliderView, the previous slider stays
        // current.
        View childAt = getChildAt(this.mTouchedPosition - firstVisiblePosition);
        if (childAt instanceof SliderView) {
            this.mCurrentSlider = (SliderView) childAt;
        }
        // Only moves that end left of the down point are forwarded; a rightward drag leaves
        // isSliding as it was.
        if (curX < this.mDownX) {
            SliderView sliderView = this.mCurrentSlider;
            if (sliderView != null) {
                sliderView.onTouchEvent(motionEvent);
                this.isSliding = true;
                return;
            }
            this.isSliding = false;
        }
    }

    public void resetOpenState() {
        this.isSlideOpen = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return true;
        }
        boolean isOpen = false;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Actions 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    if (this.mTouchedPosition == -1) {
                        return true;
                    }
                    // Mostly horizontal movement is handed to the slider item
                    if (Math.abs(this.mDownY - y) < 30.0f && Math.abs(this.mDownX - x) > 20.0f) {
                        // The thresholds are raw pixels. A move of 25 px sideways with 10 px
                        // vertical drift is forwarded, while 25 px sideways with 35 px drift falls
                        // through to the list.
                        onTouchActionMove(motionEvent, x);
                        // Returning false here skips super.onTouchEvent, so the list itself does
                        // not scroll during the swipe.
                        return false;
                    }
                }
            } else if (this.isSliding) {
                this.isSliding = false;
                SliderView sliderView = this.mCurrentSlider;
                if (sliderView != null) {
                    // The row opens when the finger lifted left of where it went down;
                    // settleScroll then picks the final position from the current scroll amount.
                    if (this.mDownX - x > 0.0f) {
                        isOpen = true;
                    }
                    sliderView.settleScroll(isOpen);
                    this.isSlideOpen = true;
                    return true;
                }
            } else if (this.isSlideOpen) {
                // The next up that is not a swipe collapses the row opened by the last swipe and
                // consumes the event, so the list never gets it as a click.
                SliderView sliderView2 = this.mCurrentSlider;
                if (sliderView2 != null) {
                    sliderView2.collapse();
                    this.isSlideOpen = false;
                    return true;
                }
            }
        } else {
            onActionDown(x, y);
        }
        return super.onTouchEvent(motionEvent);
    }
}
