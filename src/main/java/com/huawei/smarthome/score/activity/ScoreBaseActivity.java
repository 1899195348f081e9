package com.huawei.smarthome.score.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.Calendar;

/**
 * 积分/抽奖页面基类: the app bar and content view the pages lay out, status-bar styling for pages
 * drawn under the status bar, opening a page by class name, and a reload when the daily tasks
 * reset at midnight.
 */
public abstract class ScoreBaseActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ScoreBaseActivity";

    public HwAppBar mAppBar;

    public View mContentView;

    private final Handler mZeroClockHandler = new Handler(Looper.getMainLooper());

    private final Runnable mZeroClockTask = this::recreate;

    /**
     * Keeps the app bar clear of the status bar when the page is drawn under it.
     */
    public void updateAppBarLayout() {
        if (mAppBar == null) {
            return;
        }
        boolean isUnderStatusBar = (getWindow().getDecorView().getSystemUiVisibility()
            & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = isUnderStatusBar && resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        mAppBar.setPadding(mAppBar.getPaddingLeft(), top, mAppBar.getPaddingRight(), mAppBar.getPaddingBottom());
    }

    public void startActivityByName(String className) {
        Intent intent = new Intent();
        intent.setClassName(this, className);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.w(TAG, "startActivityByName activity not found");
        }
    }

    /**
     * Reloads the page at the next midnight, when the daily task states start over.
     */
    public void resetTaskStatusAtZeroClock() {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        mZeroClockHandler.removeCallbacks(mZeroClockTask);
        mZeroClockHandler.postDelayed(mZeroClockTask, midnight.getTimeInMillis() - System.currentTimeMillis());
    }

    public void scheduleTaskStatusReset() {
        resetTaskStatusAtZeroClock();
    }

    public void setLayoutUnderStatusBar() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Draws the page under a transparent status bar.
     */
    public void setImmersiveUi() {
        setLayoutUnderStatusBar();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets the status bar colour; with isLightStatusBar the status bar icons are drawn dark.
     */
    public static void setStatusBarColorWithStyle(Activity activity, int color, boolean isLightStatusBar) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        flags = isLightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Pages that register themselves as click listener override this; the others ignore clicks.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroy() {
        mZeroClockHandler.removeCallbacks(mZeroClockTask);
        super.onDestroy();
    }
}
