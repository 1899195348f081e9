/*
 * Adjusts an Activity's window. It can swap the theme and background, and in pad landscape it
 * docks the window at the top end edge as a full-height panel whose width is 9/16 of its height.
 * setWindowInfo applies this with the background step enabled and the non-transparent theme.
 */
package cafebabe;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.feedback.R;

/**
 * 窗口样式帮助类
 *
 */
public class WindowHelper {
    /**
     * 配置窗口的主题和背景
     *
     * @param activity 当前Activity
     * @param autoSize 是否使用透明背景的主题
     */
    private void setWindowTheme(Activity activity, boolean autoSize) {
        if (activity == null) {
            return;
        }
        // When autoSize is set, R.style.Main_Theme_copy is used with a transparent background;
        // otherwise the application's own theme is used with the standard background color.
        if (autoSize) {
            activity.setTheme(R.style.Main_Theme_copy);
        } else {
            activity.setTheme(activity.getApplicationInfo().theme);
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        if (autoSize) {
            decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        } else {
            decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }
    }

    /**
     * 用于设置window的属性，把界面窗口放到右边缘
     *
     * @param activity 需要调整窗口样式和布局属性的Activity实例。
     * @param isBackGroundEnable 是否设置主题和背景。
     * @param autoSize 是否使用透明背景的主题
     */
    public void adjustWindowLayout(Activity activity, boolean isBackGroundEnable, boolean autoSize) {
        if (activity == null) {
            return;
        }
        if (isBackGroundEnable) {
            setWindowTheme(activity, autoSize);
        }
        // Outside pad landscape only the theme step applies, and the window keeps its default
        // gravity and size.
        if (!LayoutSizeUtil.isPadLandscape(activity)) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.TOP | Gravity.END);
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        // In pad landscape the standard background color is applied again, replacing the
        // transparent one even when autoSize is true.
        if (isBackGroundEnable) {
            decorView.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_emui_background_color));
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }

        DisplayMetrics displayMetrics = LayoutSizeUtil.getWindowDisplayMetrics(window);
        layoutParams.height = displayMetrics.heightPixels;
        // Width is 9/16 of the full height plus 1 px; for example, a height of 1600 gives 1600 * 9
        // / 16 + 1 = 901. The multiplication comes first, so integer division does not truncate
        // before scaling.
        layoutParams.width = (layoutParams.height * 9 / 16) + 1;
        window.setAttributes(layoutParams);
        // FLAG_DIM_BEHIND with a dim amount of 0 leaves the content behind undarkened, and a touch
        // outside the panel finishes the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0);
        activity.setFinishOnTouchOutside(true);
    }

    /**
     * 配置窗口的信息
     *
     * @param activity 当前窗口
     */
    public void setWindowInfo(Activity activity) {
        adjustWindowLayout(activity, true, false);
    }
}
