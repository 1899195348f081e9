/*
 * Shrinks an activity's content view while the soft keyboard is open. assistActivity builds an
 * instance that registers a global layout listener on the first child of android.R.id.content; the
 * listener holds the instance, so callers keep no reference. On each layout pass the bottom of the
 * visible window frame is compared with the last value. When it changes, the child's height is set
 * to the visible height or restored to the height captured on the first pass, and a new layout is
 * requested.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 软键盘适配帮助类
 *
 */
public class SoftKeyBoardHelper {
    /**
     * Visible-frame bottom at the last resize; it starts at 0, so the first pass with a nonzero
     * bottom always resizes.
     */
    private int mUsableHeightPrevious;
    /**
     * Child height from the first pass that saw a nonzero height; it is restored when the keyboard
     * is judged hidden.
     */
    private int mContentHeight;
    private View mChildOfContent;
    private ViewGroup.LayoutParams mFrameLayoutParams;

    private SoftKeyBoardHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // With no child under the content frame, no listener is registered and the helper does
        // nothing.
        if (mChildOfContent == null) {
            return;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
        // The same params object is edited in place later, and requestLayout applies it.
        mFrameLayoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * 监听软键盘高度变化，挤压布局
     */
    private void onGlobalLayout() {
        if (mContentHeight == 0) {
            mContentHeight = mChildOfContent.getHeight();
        }
        possiblyResizeChildOfContent();
    }

    /**
     * 帮助类，不需要new实例
     *
     * @param activity Activity
     */
    public static void assistActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        new SoftKeyBoardHelper(activity);
    }

    private void possiblyResizeChildOfContent() {
        int childOfContentHeight = computeUsableHeight();
        if (childOfContentHeight == mUsableHeightPrevious) {
            return;
        }

        int rootViewHeight = mChildOfContent.getRootView().getHeight();
        int keyboardHeight = rootViewHeight - childOfContentHeight;

        // rootViewHeight - childOfContentHeight能区分出软键盘高度
        if (keyboardHeight > rootViewHeight / 4) {
            mFrameLayoutParams.height = rootViewHeight - keyboardHeight;
        } else {
            mFrameLayoutParams.height = mContentHeight;
        }

        // 通过调用该方法来挤压布局
        mChildOfContent.requestLayout();
        // Saved only after a resize, so later passes with the same frame return early instead of
        // requesting layout again.
        mUsableHeightPrevious = childOfContentHeight;
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }
}
