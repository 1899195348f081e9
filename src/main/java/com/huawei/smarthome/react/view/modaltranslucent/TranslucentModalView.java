/*
 * Shows a React Native modal dialog whose content reaches up under the status bar and whose
 * navigation bar color comes from a prop. Each showOrUpdate lets the parent show or update the
 * dialog first. It then zeroes the window's top inset, makes the status bar transparent, copies
 * the host activity's light-status-bar flag, and applies the stored navigation bar color.
 * mNavigationBarColor is shared with setNavigationBarColor, so a color set before the dialog
 * exists is applied on the next show.
 */
package com.huawei.smarthome.react.view.modaltranslucent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cafebabe.ContentPlaybackUtils;
import cafebabe.EventLogger;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.views.modal.ReactModalHostView;
import com.huawei.smarthome.common.rn.R;

/**
 * Dialog底部半透遮罩层ShowView
 */
public class TranslucentModalView extends ReactModalHostView {
    public static final String TAG = "TranslucentModalView";

    /**
     * Field initializers run after super(context), so getContext() is already set here. This is
     * the color used until a prop supplies one, and the fallback when parsing fails.
     */
    public int mNavigationBarColor = ContextCompat.getColor(getContext(), R.color.emui_common_background_secondary);

    public TranslucentModalView(Context context) {
        super(context);
    }

    /**
     * Answers whether the current activity's decor view has the light-status-bar flag. It answers
     * true when the context is not a ReactContext, there is no current activity, or
     * ContentPlaybackUtils.isAllowed() is false.
     */
    public final boolean isDark() {
        Context context = getContext();
        boolean default_dark = true;
        if (!(context instanceof ReactContext)) {
            return default_dark;
        }
        Activity activity = ((ReactContext) context).getCurrentActivity();
        if (activity == null || !ContentPlaybackUtils.isAllowed()) {
            return default_dark;
        }

        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        boolean res = (systemUiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        return res;
    }

    /**
     * 设置状态栏的颜色为0%的
     */
    private void setStatusBarColor(Window window) {
        if (!ContentPlaybackUtils.isFeatureEnabled()) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 布局的内容区域延伸到状态栏位置
     */
    private void setStatusBarTranslucent(Window window) {
        if (ContentPlaybackUtils.isFeatureEnabled()) {
            View decorView = window.getDecorView();
            //将布局内容延伸到状态栏
            decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                // Lets the view apply the insets normally first, then passes on a copy with the
                // top system inset set to 0 and left, right and bottom kept.
                WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0, // 避免上方的间隙
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Asks for a new insets pass so the listener takes effect on a window that is already
            // showing.
            ViewCompat.requestApplyInsets(decorView);
        }
    }

    public final void setStatusBarStyle(Window window, boolean isDark) {
        if (!ContentPlaybackUtils.isAllowed()) {
            return;
        }
        // Writes the whole visibility value, so other flags on the dialog's decor view are
        // cleared; isDark true leaves only the light-status-bar flag.
        int newSystemUiVisibility = isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        window.getDecorView().setSystemUiVisibility(newSystemUiVisibility);
    }

    public void setNavigationBarColor(String navigationBarColor) {
        // An unparsable string falls back to the current color. The field is updated before the
        // window check, so the value survives while no dialog exists yet.
        int parseColor = ContentPlaybackUtils.parseRgba(navigationBarColor, mNavigationBarColor);
        mNavigationBarColor = parseColor;

        Window window = getDialogWindow();
        if (window == null) {
            EventLogger.error(TAG, "setNavigationBarColor window is null");
            return;
        }
        window.setNavigationBarColor(mNavigationBarColor);
    }

    private Window getDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            EventLogger.error(TAG, "getWindow dialog is null");
            return null;
        }

        return dialog.getWindow();
    }

    @Override
    public void showOrUpdate() {
        super.showOrUpdate();
        Window window = getDialogWindow();
        if (window == null) {
            EventLogger.error(TAG, "showOrUpdate window is null");
            return;
        }

        setStatusBarTranslucent(window);

        setStatusBarColor(window);

        setStatusBarStyle(window, isDark());

        window.setNavigationBarColor(mNavigationBarColor);
    }
}
