/*
 * Shows a feed detail H5 page that is forced into night mode on Android 10 and later, and manages
 * the full-screen video layout around it. attachBaseContext applies the dark configuration before
 * the base context is attached. setOrientation drives each full-screen switch, updating the app
 * bar margin, window flags, bottom padding and enlarge button in that order. The enlarge button
 * depends on isHorizontalVideo, which setHorizontalVideo or refreshFullScreenBtnVisible changes
 * before re-rendering the button; initView and configuration changes re-render it too. Watch time
 * is tracked between onResume and onPause.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import cafebabe.AppGlobals;
import cafebabe.DeviceH5Bridge;
import cafebabe.DeviceTypeUtil;
import cafebabe.DiscoveryColumnManager;
import cafebabe.HalfScreenManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.WatchTimeTracker;

import com.huawei.smarthome.operation.R;

/**
 * 发现动态详情页面Activity
 *
 */
public class DiscoveryDarkFeedDetailH5Activity extends DiscoveryFeedDetailH5Activity {
    private static final String TAG = "DiscoveryDarkFeedDetailH5Activity";
    /**
     * Whether the current video is landscape; in this class only refreshFullScreenBtn reads it,
     * and setHorizontalVideo changes it together with a button refresh.
     */
    public boolean isHorizontalVideo = false;

    @Override
    public void setScreenOrientation(boolean isFullScreen) {
        if (isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onRightIconClicked() {
        // The inherited handling runs first; mJsBridge is then told to finish only when it has
        // been set.
        super.onRightIconClicked();
        if (mJsBridge != null) {
            mJsBridge.onFinish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The override is applied before super.attachBaseContext; applying it twice or after
        // resources exist throws IllegalStateException, which is logged and swallowed so
        // attachment still proceeds.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Configuration conf = AppGlobals.getConfiguration4(newBase);
                // Only the night bits are replaced and the type bits are kept: a uiMode of 0x11
                // (normal, night-no) becomes 0x11 & ~0x30 = 0x01, then 0x01 | 0x20 = 0x21.
                conf.uiMode = (conf.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
                applyOverrideConfiguration(conf);
            }
        } catch (IllegalStateException e) {
            LogUtil4.error(TAG, "attachBaseContext: failed to apply override configuration");
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void updateScreenMode() {
        // Only logs, so the inherited screen-mode update does not run for this page.
        LogUtil4.infoWithFile(true, TAG, "video detail window not need update");
    }

    public final void setFullScreenWindow(boolean isFullScreen) {
        Window window = getWindow();
        // Before a window exists the call does nothing.
        if (window == null) {
            return;
        }
        if (isFullScreen) {
            DeviceH5Bridge.setFullScreenLayout(window);
        } else {
            DeviceH5Bridge.setImmersiveStatusBar(window);
        }
    }

    public final void refreshFullScreenBtn() {
        LogUtil4.infoWithFile(true, TAG, "initFullScreenBtn isHorizontalVideo:", isHorizontalVideo);
        if (mAppBar == null) {
            return;
        }
        // The button is hidden whenever a half-screen panel is showing, the screen is not
        // expanded, or a pad is in landscape, whatever the video orientation.
        boolean isFullScreenShow = HalfScreenManager.getInstance().isShowing()
                || !DiscoveryColumnManager.getInstance().isScreenExpanded()
                || DiscoveryColumnManager.getInstance().isPadLandscape();
        if (isFullScreenShow) {
            mAppBar.setMiddleIconGone();
            return;
        }
        // 仅横屏视频在宽屏布局下显示放大按钮
        if (LayoutSizeUtil.isWideScreen() && isHorizontalVideo) {
            int size = AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size);
            mAppBar.setMiddleIconImage(R.drawable.ic_public_video_enlarge, size);
            mAppBar.setMiddleIconVisible();
        } else {
            mAppBar.setMiddleIconGone();
        }
    }

    public final void setHorizontalVideo(boolean isHorizontalVideo) {
        this.isHorizontalVideo = isHorizontalVideo;
        refreshFullScreenBtn();
    }

    @Override
    public void initView() {
        super.initView();
        refreshFullScreenBtn();
    }

    public void refreshFullScreenBtnVisible(boolean isHorizontalVideo) {
        LogUtil4.infoWithFile(true, TAG, "refreshFullScreenBtnVisible isHorizontalVideo:", isHorizontalVideo);
        // The update is posted to the UI thread, so this method can be called from a non-UI
        // thread.
        runOnUiThread(() -> setHorizontalVideo(isHorizontalVideo));
    }

    public final void updateLeftMargin(boolean isFullScreen) {
        // Applies only on a pad whose screen is spread; the margin becomes 0 in full screen and
        // 14dp otherwise, and setLayoutParams is what makes the change take effect.
        if (LayoutSizeUtil.isScreenSpreaded(this) && DeviceTypeUtil.isPadDevice()) {
            if (mAppBar == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = mAppBar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
                mlp.leftMargin = LayoutSizeUtil.dpToPx(isFullScreen ? 0.0F : 14.0F);
                mAppBar.setLayoutParams(mlp);
            }
        }
    }

    @Override
    public boolean isTabletLayout() {
        // True only when the column count is exactly 8.
        return DiscoveryColumnManager.getInstance().getColumnCount() == 8;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshFullScreenBtn();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startTracking in onResume, so each foreground interval is recorded when the
        // page is paused.
        WatchTimeTracker.stopAndRecord(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WatchTimeTracker.startTracking();
    }

    @Override
    public void setOrientation(boolean isFullScreen) {
        // The inherited orientation change runs first; the steps below then fit the margin, window
        // flags, bottom padding and button to the new mode.
        super.setOrientation(isFullScreen);
        updateLeftMargin(isFullScreen);
        setFullScreenWindow(isFullScreen);
        updateBottomPadding();
        refreshFullScreenBtn();
    }
}
