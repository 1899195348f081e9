/*
 * Pads views so their content stays clear of the display's side regions. setRingArea turns on the
 * window's side display mode and installs the shared insets listener, which adds the side region's
 * safe left and right insets to the view's padding on each inset dispatch. setActionBarPadding and
 * setViewPadding instead apply the display-wide safe insets once. setRingArea,
 * setActionBarPadding, setDisplaySideMode and setViewPadding each return early when the vendor SDK
 * level (BuildEx.VERSION.EMUI_SDK_INT) is below 21. No method here removes padding it has added.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.huawei.android.os.BuildEx;
import com.huawei.android.view.DisplaySideRegionEx;
import com.huawei.android.view.ExtDisplaySizeUtilEx;
import com.huawei.android.view.WindowManagerEx;

public class BorderUiUtils {
    private static final String TAG = "BorderUiUtils";
    /**
     * Shared by every view passed to setRingArea, and always returns the insets as it received
     * them. When the insets carry no side region, the view is left alone.
     */
    public static View.OnApplyWindowInsetsListener APPLY_INSETS_LISTENER = new View.OnApplyWindowInsetsListener() {
        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
            DisplaySideRegionEx displaySideRegionEx = WindowManagerEx.LayoutParamsEx.getDisplaySideRegion(windowInsets);
            if (displaySideRegionEx != null) {
                Rect safeInsets = displaySideRegionEx.getSafeInsets();
                int safeLeft = 0;
                int safeRight = 0;
                if (!(safeInsets == null)) {
                    safeLeft = safeInsets.left;
                    safeRight = safeInsets.right;
                }
                // The left padding doubles as a marker that safe insets were already added, so
                // later dispatches find it at or above safeLeft and skip, and the padding does not
                // grow each time. Example: padding 10/10 with safe insets 40/40 becomes 50/50, and
                // the next dispatch sees 50 >= 40 and returns.
                if (view.getPaddingLeft() >= safeLeft) {
                    LogUtil7.debug(TAG, "setRingArea view now padding = " + view.getPaddingLeft());
                    return windowInsets;
                }
                LogUtil7.debug(TAG, "setRingArea view safeLeft = " + safeLeft + "  safeRight=" + safeRight);
                view.setPadding(view.getPaddingLeft() + safeLeft, view.getPaddingTop(), view.getPaddingRight() + safeRight, view.getPaddingBottom());
            }
            return windowInsets;
        }
    };

    /**
     * Looks up the platform's own action_bar_container id by name in the android package and
     * searches the decor view for it.
     */
    public static View findActionBarContainer(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(activity.getResources().getIdentifier("action_bar_container", "id", "android"));
    }

    /**
     * 退避处理(激活全面屏)<br>
     *
     * @param view 猫耳屏需要退避的View
     * @param activity 页面的Activity
     */
    public static void setRingArea(View view, Activity activity) {
        if (view == null) {
            LogUtil7.warn(TAG, "setRingArea: view is null.");
            return;
        }
        // Below level 21, neither the side mode nor the listener is installed.
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            LogUtil7.info(TAG, "setRingArea: not setRingArea when EMUI is lower than 10.0 .");
            return;
        }
        // Side display mode is set on the window before the listener is attached; the listener
        // only changes padding when the insets carry a side region.
        setDisplaySideMode(activity.getWindow());
        view.setOnApplyWindowInsetsListener(APPLY_INSETS_LISTENER);
    }

    /**
     * 设置ActionBar的padding<br>
     *
     * @param activity 页面的Activity
     */
    public static void setActionBarPadding(Activity activity) {
        if (activity == null) {
            LogUtil7.warn(TAG, "setActionBarPadding: activity is null");
            return;
        }
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            LogUtil7.info(TAG, "setActionBarPadding: not setRingArea when EMUI is lower than 10.0");
            return;
        }
        // The container is passed on even when it is null; setViewPadding logs and returns in that
        // case.
        View findActionBarContainer = findActionBarContainer(activity);
        setViewPadding(findActionBarContainer);
    }

    /**
     * Set display side mode.
     *
     * @param window the window of activity.
     */
    public static void setDisplaySideMode(Window window) {
        if (window == null) {
            LogUtil7.debug(TAG, "setDisplaySideMode window is NULL .");
            return;
        }
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            LogUtil7.info(TAG, "setRingArea: not setRingArea when EMUI is lower than 10.0 .");
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Writes side display mode 1 through a LayoutParamsEx wrapper around the window's current
        // attributes.
        new WindowManagerEx.LayoutParamsEx(attributes).setDisplaySideMode(1);
    }

    /**
     * 设置View的左右padding属性<br>
     *
     * @param view 需要设置退避的View
     */
    public static void setViewPadding(View view) {
        if (view == null) {
            LogUtil7.warn(TAG, "setViewPadding: view is null");
            return;
        }
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            LogUtil7.info(TAG, "setViewPadding: not setRingArea when EMUI is lower than 10.0");
            return;
        }
        // Uses the display-wide safe insets rather than per-window insets, and applies them once.
        // A null rectangle counts as zero on both sides.
        Rect displaySafeInsets = ExtDisplaySizeUtilEx.getDisplaySafeInsets();
        int safeLeft = 0;
        int safeRight = 0;
        if (!(displaySafeInsets == null)) {
            safeLeft = displaySafeInsets.left;
            safeRight = displaySafeInsets.right;
        }
        // Same guard as the insets listener: a left padding already at or above safeLeft means
        // nothing is added.
        if (view.getPaddingLeft() >= safeLeft) {
            return;
        }
        view.setPadding(view.getPaddingLeft() + safeLeft, view.getPaddingTop(), view.getPaddingRight() + safeRight, view.getPaddingBottom());
    }
}
