/*
 * Soft keyboard helpers: isHideInput tells whether a touch fell outside an HwEditText, and
 * hideKeyBoard and showKeyBoard ask the input method service to hide or show the keyboard, doing
 * nothing on a null view or activity.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.uikit.hwedittext.widget.HwEditText;

/**
 * KeyBoardUtils
 *
 */
public class KeyBoardUtils {
    /**
     * 收起编辑框时判断是否收起输入法
     *
     * @param v 控件
     * @param event 事件
     **/
    public static boolean isHideInput(View v, MotionEvent event) {
        // Only HwEditText views are tested; a null view or any other view returns false.
        if (v != null && v instanceof HwEditText) {
            // 得到当前的编辑框的location
            int[] leftTop = {0, 0};
            // 得到View在窗口中的left top
            v.getLocationInWindow(leftTop);
            // The bounds are exclusive: with left 100 and width 200, right is 300, so a touch at x
            // 100 or x 300 counts as outside and the method returns true.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 判断点击事件是否在EditText的区域内
            return !(event.getX() > left) || !(event.getX() < right)
                || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 主动隐藏键盘
     *
     * @param view 手机上所有控件
     * @param activity 上下文
     **/
    public static void hideKeyBoard(View view, Activity activity) {
        if (activity != null && view != null) {
            if (activity.getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                // Flag 0 asks for a hide with no extra conditions; the target window is identified
                // through the view's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 键盘显示
     *
     * @param view 手机上所有控件
     * @param activity 所有activity
     */
    public static void showKeyBoard(View view, Activity activity) {
        if (activity != null && null != view) {
            InputMethodManager imm = FindBugs.cast(
                activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm == null) {
                return;
            }
            // SHOW_IMPLICIT marks the request as not explicitly made by the user; a null service
            // skips the request.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
