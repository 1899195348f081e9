/*
 * Detects whether the soft keyboard is showing by watching global layout passes of an activity's
 * decor view. registerListener attaches a KeyboardLayoutListener and keeps it in the listener
 * field so that unregisterListener can detach it later. Both methods do nothing when the activity
 * or its window is null.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 完成键盘是否显示监听
 */
public class KeyboardVisibilityMonitor {
    public static final String TAG = KeyboardVisibilityMonitor.class.getSimpleName();
    /**
     * Fraction of the root view height that the hidden area must exceed before the keyboard counts
     * as shown.
     */
    private static final float HALF_SIZE = 0.15f;
    public KeyboardLayoutListener listener;


    /**
     * 全局布局监听，判断键盘显示或隐藏
     *
     */
    public static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public View rootView;
        public KeyboardCallback callback;

        public KeyboardLayoutListener(View rootView, KeyboardCallback callback) {
            this.rootView = rootView;
            this.callback = callback;
        }

        @Override
        public void onGlobalLayout() {
            Rect visibleRect = new Rect();
            rootView.getWindowVisibleDisplayFrame(visibleRect);
            int diffHeight = rootView.getRootView().getHeight();
            float diff = diffHeight - visibleRect.bottom;
            float halfHeight = diffHeight * HALF_SIZE;
            if (diff > halfHeight) {
                LogUtil.i(TAG, "onGlobalLayout keyBoardShow");
                if (callback != null) {
                    callback.onKeyboardShow();
                }
            } else {
                LogUtil.i(TAG, "onGlobalLayout keyBoardHide");
                if (callback != null) {
                    callback.onKeyboardHide();
                }
            }
        }
    }

    /**
     * 注册键盘是否显示的回调监听
     *
     * @param activity act
     * @param callback 回调
     */
    public void registerListener(Activity activity, KeyboardCallback callback) {
        View rootView = null;
        if (activity != null && activity.getWindow() != null) {
            rootView = activity.getWindow().getDecorView();
        }
        if (rootView != null) {
            // Overwrites any earlier listener, so after a second registration only the newest one
            // can be removed by unregisterListener.
            listener = new KeyboardLayoutListener(rootView, callback);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    /**
     * 反注册监听
     *
     * @param activity activity
     */
    public void unregisterListener(Activity activity) {
        View rootView = null;
        if (activity != null && activity.getWindow() != null) {
            rootView = activity.getWindow().getDecorView();
        }
        // The listener field is not cleared after removal.
        if (rootView != null && listener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * 键盘显示及隐藏回调方法
     *
     */
    public interface KeyboardCallback {

        /**
         * 键盘显示
         */
        void onKeyboardShow();

        /**
         * 键盘隐藏
         */
        void onKeyboardHide();
    }
}
