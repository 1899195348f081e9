/*
 * Gesture listener for HwBottomNavigationView that reports a double tap on the selected item to
 * the view's double-tap listener. The other two overrides only defer to the base class.
 */
package com.huawei.uikit.hwbottomnavigationview.widget;

import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;

class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HwBottomNavigationView view;

    DoubleTapGestureListener(HwBottomNavigationView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Both the listener and a selected item view must be present; otherwise the tap is not
        // reported.
        if (view.mDoubleTapListener != null && view.mSelectedItemView != null) {
            // The index from the selected item view is used to look up the MenuItem at the same
            // position in mMenu, so the two must stay in step.
            int currentSelectPositon = view.mSelectedItemView.getItemIndex();
            MenuItem item = view.mMenu.getItem(currentSelectPositon);
            view.mDoubleTapListener.onDoubleTaped(item, currentSelectPositon);
        }
        return super.onDoubleTap(event);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return super.onDoubleTapEvent(event);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return super.onSingleTapConfirmed(event);
    }
}
