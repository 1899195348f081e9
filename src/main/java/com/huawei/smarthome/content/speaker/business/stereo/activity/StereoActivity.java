/*
 * Base class for the screens of the stereo flow. onCreate colours the status bar with
 * main_background and registers an EventBus2 callback that finishes the activity on a
 * CREATE_STEREO_SUCCESS event, so every stereo screen still open closes once a pair is created.
 * onDestroy unregisters the same callback instance. The status bar is set up in two steps:
 * changeStatusBar sets the colour or translucency for the API level, and setWindowStatusBarColor
 * picks icon contrast from dark mode and layout flags from getTranslucentFlag.
 */
package com.huawei.smarthome.content.speaker.business.stereo.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.EventBus2;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.system.RefSystemProperties;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;

/**
 * Base activity of the stereo flow; closes itself once a stereo pair was created.
 */
public class StereoActivity extends FragmentActivity {

    /**
     * Used both as the registration filter and in the action check inside the callback.
     */
    protected static final String CREATE_STEREO_SUCCESS = "createStereoSuccess";
    /**
     * API 28; used for the TargetApi annotation and the version comparison in getTranslucentFlag.
     */
    public static final int VERSION_CODES_P = 28;

    private static final String TAG = StereoActivity.class.getSimpleName();

    /**
     * Kept in a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private EventBus2.EventCallback mCallback = new EventBus2.EventCallback() {
        @Override
        public void onEvent(EventBus2.Event event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals(event.getAction(), CREATE_STEREO_SUCCESS)) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBar(ContextCompat.getColor(this, R.color.main_background));
        EventBus2.register(mCallback, 2, CREATE_STEREO_SUCCESS);
    }

    /**
     * changeStatusBar
     *
     * @param color color
     */
    protected void changeStatusBar(int color) {
        Window window = getWindow();
        if (window == null) {
            Log.warn(TAG, "getWindow is null.");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            // Below N the colour is not set here; the translucent flag is cleared again by
            // setWindowStatusBarColor on LOLLIPOP and later.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Dark status-bar icons are requested when dark mode is off, because the light-status-bar
        // flag makes icons dark.
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.main_background),
                !DarkModeUtils.isDarkMode());
    }

    /**
     * setWindowStatusBarColor
     *
     * @param colorResId  colorResId
     * @param isDarkColor isDarkColor
     */
    protected void setWindowStatusBarColor(int colorResId, boolean isDarkColor) {
        Window window = getWindow();
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Clears the translucent flag that the pre-N branch may have set, so the solid colour can
        // show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int flag = getTranslucentFlag(window);
        if (isDarkColor) {
            flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.setStatusBarColor(colorResId);
        } else {
            // Clearing only this bit keeps the layout flags from getTranslucentFlag.
            flag = flag & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(colorResId);
        }
        window.getDecorView().setSystemUiVisibility(flag);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @TargetApi(VERSION_CODES_P)
    private int getTranslucentFlag(Window window) {
        // When isHuawei() is false, the current visibility flags are not read and the navigation
        // bar is left as it is.
        if (!BaseUtil.isHuawei()) {
            return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        int flag;
        // This branch keeps the decor view's existing flags, adds light navigation-bar icons and
        // makes the navigation bar transparent.
        if (RefSystemProperties.getHuaweiTint() || Build.VERSION.SDK_INT > VERSION_CODES_P) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            flag = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        return flag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the static bus would keep the callback registered and could call finish on
        // a destroyed activity.
        EventBus2.unregister(mCallback);
    }
}
