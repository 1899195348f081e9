/*
 * Implements a horizontally scrolling row whose scroll offset, clamped between 0 and holderWidth
 * pixels, reveals content to the right. SliderListView feeds it move events through onTouchEvent,
 * which turns horizontal finger deltas into direct scrollTo calls via calculationLocation. On
 * release the list calls settleScroll or collapse. Animated moves go through smoothScrollTo, which
 * starts the Scroller, and computeScroll applies each step until the Scroller finishes.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import cafebabe.LogUtil;
import cafebabe.TypeConverter;

public class SliderView extends LinearLayout {
    public static final String TAG = "SliderView";
    public Context context;
    /**
     * Starts as 120 in dp and is converted to pixels in initView; setHolderWidth also takes dp.
     */
    public int holderWidth = 120;
    public float lastX;
    public float lastY;
    private long lastDownTime;
    public RelativeLayout leftContent;
    public Scroller scroller;

    public SliderView(Context context2) {
        this(context2, null);
    }

    public SliderView(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        initView();
    }

    public void settleScroll(boolean isNeedOpen) {
        int currentX = getScrollX();
        if (currentX != 0) {
            // With holderWidth 360 px, a scroll of 10 closes, 100 opens only if isNeedOpen, and
            // 345 opens regardless. A scroll of exactly 0 starts no animation. The 20 px margins
            // are raw pixels, not dp.
            if (currentX < 20) {
                smoothScrollTo(0);
            } else {
                int i = this.holderWidth;
                if (currentX < i - 20) {
                    if (isNeedOpen) {
                        smoothScrollTo(i);
                    } else {
                        smoothScrollTo(0);
                    }
                } else {
                    smoothScrollTo(i);
                }
            }
        }
    }

    public final void calculationLocation(float offsetX) {
        float newX;
        if (offsetX != 0.0f) {
            // Subtracting the delta makes a leftward finger move, which has a negative delta,
            // increase the scroll; for example scrollX 50 with delta -30 becomes 80.
            float newX2 = ((float) getScrollX()) - offsetX;
            // Clamp the scroll position to [0, holderWidth]
            if (newX2 < 0.0f) {
                newX = 0.0f;
            } else {
                int i = this.holderWidth;
                if (newX2 > ((float) i)) {
                    newX = (float) i;
                } else {
                    LogUtil.infoWithFile(true, TAG, "calculationLocation newScrollX = ", newX2);
                    newX = newX2;
                }
            }
            scrollTo(TypeConverter.floatToInt(newX), 0);
        }
    }

    public final void initView() {
        setOrientation(0);
        this.context = getContext();
        this.scroller = new Scroller(this.context);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at density 3.0 the default 120 becomes 360 px.
        this.holderWidth = Math.round(TypedValue.applyDimension(1, (float) this.holderWidth, getResources().getDisplayMetrics()));
    }

    @Override
    public void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            // postInvalidate requests another frame, which calls computeScroll again until
            // computeScrollOffset returns false.
            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidate();
        }
    }

    public void collapse() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    public void resetScroll() {
        if (getScrollX() != 0) {
            // Unlike collapse, this jumps straight back with no animation.
            scrollTo(0, 0);
        }
    }

    public final void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // The duration is three milliseconds per pixel, so closing from 360 px takes 1080 ms.
        this.scroller.startScroll(scrollX, 0, destX - scrollX, 0, Math.abs(destX - scrollX) * 3);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        motionEvent.getX();
        motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float nowX = motionEvent.getX();
            float nowY = motionEvent.getY();
            // A new down time marks a new gesture, so the reference point is reset to avoid a jump
            // from the previous gesture's last position.
            if (motionEvent.getDownTime() != this.lastDownTime) {
                this.lastDownTime = motionEvent.getDownTime();
                this.lastX = nowX;
                this.lastY = nowY;
            }
            float deltaX = nowX - this.lastX;
            float deltaY = nowY - this.lastY;
            this.lastX = nowX;
            this.lastY = nowY;
            // Only mostly horizontal moves scroll, with dx at least twice dy. lastX and lastY are
            // reset on the first MOVE of each gesture, so the first delta is zero.
            if (Math.abs(deltaX) >= Math.abs(deltaY) * 2.0f) {
                calculationLocation(deltaX);
            }
        }
        // Returning false claims no events; SliderListView ignores this result when it forwards
        // moves.
        return false;
    }

    public void setContentView(View view) {
        RelativeLayout relativeLayout = this.leftContent;
        if (relativeLayout != null) {
            relativeLayout.addView(view);
        }
    }

    public void setHolderWidth(int width) {
        this.holderWidth = Math.round(TypedValue.applyDimension(1, (float) width, getResources().getDisplayMetrics()));
    }

    /**
     * Inflates into this view; setLeftContent must then be given an id from that layout before
     * setContentView has a container to add to.
     */
    public void setItemLayout(int resource) {
        View.inflate(this.context, resource, this);
    }

    public void setLeftContent(int resId) {
        this.leftContent = (RelativeLayout) findViewById(resId);
    }
}
