/*
 * An AlertDialog base class that reports taps landing outside its window to the abstract
 * onTouchOutside, while AlertDialog keeps its normal touch handling. Each dialog here creates an
 * anonymous subclass that forwards onTouchOutside to its callback.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

/**
 * dialog outside touch
 */
public abstract class OutsideClickDialog extends AlertDialog {
    /**
     * outside click
     */
    public abstract void onTouchOutside();

    public OutsideClickDialog(Context context) {
        super(context);
    }

    public OutsideClickDialog(Context context, int theme) {
        super(context, theme);
    }

    public OutsideClickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
    }

    /**
     * Treats the event coordinates as relative to the window and widens the window bounds by the
     * system window touch slop. With a 600 px wide decor view and a slop of 16, x = 620 counts as
     * outside but x = 610 does not. Returns false when there is no window.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        Window tempWindow = getWindow();
        boolean outSideFlag = false;
        if (tempWindow != null) {
            View decorView = tempWindow.getDecorView();
            outSideFlag = (x < -slop) || (y < -slop) || ((x > (decorView.getWidth() + slop))
                    || (y > (decorView.getHeight() + slop)));
        }
        return outSideFlag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN fires the callback, so one gesture gives one call. The event still goes
        // to super, so cancel-on-outside-touch keeps working.
        if (isOutOfBounds(getContext(), event) && (event.getAction() == MotionEvent.ACTION_DOWN)) {
            onTouchOutside();
        }
        return super.onTouchEvent(event);
    }
}
