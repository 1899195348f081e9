/*
 * Static helpers that show or hide the soft keyboard for a focused view and report whether the
 * input method is active. They also decide whether a touch fell outside the focused HwEditText, so
 * the caller can dismiss the keyboard.
 */
package com.huawei.hiscenario.service.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.uikit.hwedittext.widget.HwEditText;

public class KeyBoardUtils {
    private KeyBoardUtils() {
    }

    public static void hideKeyBoard(View currentFocus, Activity activity) {
        if (activity == null) {
            return;
        }
        if (currentFocus == null) {
            return;
        }
        // The instanceof test also rejects a null service, so the method returns quietly instead
        // of failing on the cast.
        if (!(activity.getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager)) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // A flags value of 0 requests no extra hide options.
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Returns true only when the focused view is an HwEditText and the touch lies outside its
     * bounds in the window. The comparisons are strict, so a touch exactly on an edge counts as
     * outside: for example, left 10 and width 100 give right 110, and an x of 110 returns true.
     */
    public static boolean isHideInput(View currentFocus, MotionEvent event) {
        if (null != currentFocus && currentFocus instanceof HwEditText) {
            int[] leftTop = {0, 0};
            currentFocus.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + currentFocus.getHeight();
            int right = left + currentFocus.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public static boolean keyBoardIsShow(Context context) {
        if (context == null) {
            return false;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Reports the input manager's active state, which serves as this method's sign that the
        // keyboard is shown.
        return manager.isActive();
    }

    public static void showKeyBoard(View currentFocus, Activity activity) {
        if (null == activity) {
            return;
        }
        if (currentFocus == null) {
            return;
        }
        InputMethodManager inputMethodManager = FindBugs.cast(activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (inputMethodManager == null) {
            return;
        }
        // SHOW_IMPLICIT marks the request as one not explicitly made by the user.
        inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT);
    }
}
