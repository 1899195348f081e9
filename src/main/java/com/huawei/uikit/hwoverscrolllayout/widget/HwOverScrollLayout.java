/*
 * Takes over a vertical drag that pulls the body child past an end it can no longer scroll, moves
 * that child by a third of the finger's travel, and animates it back to zero on release.
 * onInterceptTouchEvent records the down position and decides when to take over. onTouchEvent then
 * drives the translation while the shared dragging flag stays set. The body is the child given to
 * setBodyChild, or otherwise the first child.
 */
package com.huawei.uikit.hwoverscrolllayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lets its body child be pulled past its top or bottom edge, the pull damped to a third; on
 * release the body springs back.
 */
public class HwOverScrollLayout extends FrameLayout {
    private static final float DAMPING = 1 / 3f;

    private final int mTouchSlop;

    private View mBodyChild;

    private boolean mIsDragging;

    private float mDownY;

    public HwOverScrollLayout(Context context) {
        this(context, null);
    }

    public HwOverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwOverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The scrolling child that is pulled; by default the first child.
     */
    public void setBodyChild(View bodyChild) {
        mBodyChild = bodyChild;
    }

    private View getBody() {
        // The body is resolved again on every event, so if none was set, a child added later
        // becomes the body.
        return mBodyChild != null ? mBodyChild : (getChildCount() > 0 ? getChildAt(0) : null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View body = getBody();
        if (body == null) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mIsDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float deltaY = event.getY() - mDownY;
            // A downward drag (positive delta) counts only when the body can't scroll further up,
            // and an upward drag only when it can't scroll further down. The touch slop keeps
            // small jitters from being taken over.
            boolean pastTop = deltaY > mTouchSlop && !body.canScrollVertically(-1);
            boolean pastBottom = deltaY < -mTouchSlop && !body.canScrollVertically(1);
            // The flag is recomputed on each move, so a drag that comes back inside the slop
            // before interception is no longer claimed.
            mIsDragging = pastTop || pastBottom;
        }
        return mIsDragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View body = getBody();
        if (!mIsDragging || body == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down point, so a 90 px pull moves the body 30
                // px.
                body.setTranslationY((event.getY() - mDownY) * DAMPING);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                // Clearing the flag first lets later events fall through to the frame layout while
                // the 250 ms spring-back runs.
                body.animate().translationY(0).setDuration(250).start();
                break;
            default:
                break;
        }
        return true;
    }
}
