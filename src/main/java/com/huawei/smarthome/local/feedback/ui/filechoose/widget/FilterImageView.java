/*
 * An ImageView that consumes every touch it receives and fires a click on each finger lift. A
 * cancelled gesture clears any colour filter on its image, or on its background when there is no
 * image. It drops its image when it is detached from the window.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 过滤色 ImageView
 *
 */
public class FilterImageView extends ImageView {
    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                performClick();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                resetColorFilter();
                break;
            }
            default:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view, so ACTION_UP and ACTION_CANCEL arrive.
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the view's reference to its drawable after it leaves the window.
        setImageDrawable(null);
    }

    public final void resetColorFilter() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            drawable = getBackground();
        }
        if (drawable != null) {
            drawable.clearColorFilter();
        }
    }
}
