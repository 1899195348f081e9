/*
 * WebView that blocks long presses, text-selection menus and quick double taps. Each constructor
 * calls setupListeners, which consumes long clicks and sends every touch through filterDoubleTap.
 * That method keeps copies of the last down and up events and consumes a down that lands close in
 * time and space to the previous up. Both startActionMode overrides replace the caller's callback
 * with the one from buildCustomCallback, which refuses to create the action mode and hides all
 * menu items if preparation is reached.
 */
package com.huawei.smarthome.mine.thirdparty.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import cafebabe.LogUtil4;

public class NoActionWebView extends WebView {
    public static final String TAG = NoActionWebView.class.getSimpleName();

    /**
     * 上一次的up事件
     */
    public MotionEvent lastUpEvent;

    /**
     * 上一次的down事件
     */
    public MotionEvent lastDownEvent;

    public NoActionWebView(Context context) {
        super(context);
        setupListeners();
    }

    public NoActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public NoActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupListeners();
    }

    public final ActionMode.Callback buildCustomCallback() {
        return new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false aborts the action mode, so no selection toolbar is started.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                if (menu == null) {
                    LogUtil4.warnWithFile(true, TAG, "buildCustomCallback onPrepareActionMode menu is null");
                    return true;
                }
                // Reached only if preparation still happens; every item is hidden, so no actions
                // are offered.
                hideMenuItems(menu);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
    }

    /**
     * Returns true only for an ACTION_DOWN judged to be a double tap, and the touch listener
     * returns that value, so the WebView never receives that down. Every other event returns false
     * and passes through, including MOVE and multi-pointer actions whose getAction value carries a
     * pointer index. A null view or event also returns false.
     */
    public final boolean filterDoubleTap(View view, MotionEvent event) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "forbiddenLongPressAndDoubleClick view is null");
            return false;
        }
        if (event == null) {
            LogUtil4.warnWithFile(true, TAG, "forbiddenLongPressAndDoubleClick event is null");
            return false;
        }
        boolean isDoubleTap = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isDoubleTap = (lastUpEvent != null && lastDownEvent != null
                && isConsideredDoubleTap(lastUpEvent, event));
            // The down is recorded even when it is consumed, so a third quick tap is compared
            // against the latest up.
            lastDownEvent = MotionEvent.obtain(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            lastUpEvent = MotionEvent.obtain(event);
        }
        return isDoubleTap;
    }

    public final void hideMenuItems(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    /**
     * The second argument receives the new down event, not an up; the test measures from the
     * earlier up to that down. Both limits must hold: at most 200 ms apart and a squared distance
     * below 100 * 100. Example: an up at (50,50) at t=1000 and a down at (110,130) at t=1150 pass
     * the time check, but 60² + 80² = 10000 is not below 10000, so the result is false.
     */
    public final boolean isConsideredDoubleTap(MotionEvent firstUp, MotionEvent secondUp) {
        if (firstUp == null) {
            LogUtil4.warnWithFile(true, TAG, "isConsideredDoubleTap firstUp is null");
            return false;
        }
        if (secondUp == null) {
            LogUtil4.warnWithFile(true, TAG, "isConsideredDoubleTap secondDown is null");
            return false;
        }
        long deltaTime = secondUp.getEventTime() - firstUp.getEventTime();
        if (deltaTime > 200L) {
            return false;
        }
        // Coordinates are truncated to int before subtracting, so sub-pixel differences are
        // dropped.
        int deltaX = (int) firstUp.getX() - (int) secondUp.getX();
        int deltaY = (int) firstUp.getY() - (int) secondUp.getY();
        return (deltaX * deltaX + deltaY * deltaY < 100 * 100);
    }

    public final void setupListeners() {
        // Returning true consumes every long click, so the WebView's own long-press handling never
        // runs.
        setOnLongClickListener(view -> true);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return filterDoubleTap(v, event);
            }
        });
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The callback passed in is ignored, and the one from buildCustomCallback is used instead.
        return super.startActionMode(buildCustomCallback());
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return super.startActionMode(buildCustomCallback(), type);
    }
}
