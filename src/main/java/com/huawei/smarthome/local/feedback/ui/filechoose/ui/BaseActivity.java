/*
 * Base screen for the feedback file-chooser flow. It sets up the window, orientation, status and
 * navigation bars, locale and font scale, and closes itself when a local finish broadcast arrives.
 * onCreate picks either half-screen window info or the application theme before super.onCreate,
 * finishes when the "feed" feature is unsupported or the region is global, and registers
 * finishReceiver, which onDestroy unregisters. startAllowed lets only one startActivityForResult
 * call through until onResume allows launches again. isLandscape holds the orientation mode last
 * applied, so onConfigurationChanged re-applies orientation only when the pad/magic-window state
 * flips.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.WindowHelper;
import cafebabe.LogUtil4;
import cafebabe.StatusBarHelper2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.local.faq.model.FaqApi;

/**
 * 基本界面
 */
public class BaseActivity extends FragmentActivity {

    public static final String TAG = "BaseActivity";

    /**
     * Launch gate: each allowed startActivityForResult clears it and onResume sets it back to
     * true, so repeated taps before returning start only one activity.
     */
    public boolean startAllowed = true;

    /**
     * True after sensor-landscape was requested and false after portrait; it is used to detect
     * mode changes.
     */
    public boolean isLandscape = false;

    /**
     * 判断当前是否允许开启Activity
     *
     * @return true或false
     */
    public boolean isStartAllowed() {
        return startAllowed;
    }

    /**
     * 不允许开启新的界面
     */
    public void disallowStart() {
        this.startAllowed = false;
    }

    /**
     * 用来设置状态栏颜色，API 24及以上直接设置颜色，以下使用半透明状态栏
     *
     * @param color 设置颜色
     */
    public void changeAbStatusBar(int color) {
        applyStatusBarColor(Build.VERSION.SDK_INT, color);
    }

    /**
     * The SDK level is a parameter, so the caller decides the branch. At N (24) or above the
     * colour is applied directly; below that the status bar only becomes translucent and color is
     * ignored.
     */
    public final void applyStatusBarColor(int sdkVersion, int color) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (sdkVersion >= Build.VERSION_CODES.N) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Check and clear happen together, so a second call before onResume is dropped silently, not
     * queued; platform startActivity calls that route through this overload are gated too.
     */
    @SuppressLint("NewApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (isStartAllowed()) {
            disallowStart();
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This is the same pad-and-no-magic-window test that setMyRequestedOrientation uses. For
        // example, on a pad whose magic window closes, the state becomes true while isLandscape is
        // false, so the orientation is re-applied once.
        boolean isScreenState = !DensityUtils2.isMagicWindowActive() && DensityUtils2.isPadDevice();
        if (isLandscape == isScreenState) {
            return;
        }
        isLandscape = isScreenState;
        onShowModeChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window info or theme has to be chosen before super.onCreate, and
        // requestWindowFeature must run before any content is set.
        WindowHelper upAndroidWindow = new WindowHelper();
        if (FaqApi.getInstance().isNeedHalfScreen() && DensityUtils2.isPadLandscape(this)) {
            upAndroidWindow.setWindowInfo(this);
        } else {
            setTheme(getApplicationInfo().theme);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // finish() does not leave onCreate, so the setup below still runs and onDestroy later
        // unregisters the receiver.
        boolean isSupport = CustCommUtil.isFeatureSupport("feed");
        if (!isSupport) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            finish();
        }
        LogUtil4.infoWithFile(true, TAG, "onCreate enter");
        setTranslucentWindows();
        this.setMyRequestedOrientation();
        IntentFilter intentFilter = new IntentFilter();
        // A local broadcast with this action closes every live instance of this activity in the
        // process.
        intentFilter.addAction("com.huawei.smarthome.local.feedback.ui.filechoose.ui.finish");

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(finishReceiver, intentFilter);
        }
        if (AppGlobals.isHuawei()) {
            setNavigationBarColor(Color.TRANSPARENT);
        }
        DensityUtils2.setDisplaySideMode(this);
        if (isGlobalRegion()) {
            LogUtil4.infoWithFile(true, TAG, "check region, is global region: true");
            finish();
        }
    }

    /**
     * 判断当前是否为海外区域
     *
     * @return 是否为global region
     */
    public boolean isGlobalRegion() {
        return CustCommUtil.isGlobalRegion();
    }

    /**
     * Hands the intent to the analytics instrumentation first, then finishes the enclosing
     * activity whatever the intent holds.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            BaseActivity.this.finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Pairs with the registration done in onCreate.
        localBroadcastManager.unregisterReceiver(finishReceiver);
    }

    public void setNavigationBarColor(int color) {
        Window window = getWindow();
        if (window != null) {
            // Without this flag the window does not draw the navigation bar colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }

    public void setTranslucentWindows() {
        // The status bar gets dark content only when the app is not in dark mode.
        StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil2.isDarkMode());
    }

    public void setMyRequestedOrientation() {
        // setRequestedOrientation can throw IllegalStateException for activities that are not
        // fullscreen. In that case the error is only logged and isLandscape keeps its earlier
        // value, because the throw comes before the assignment.
        try {
            if (DensityUtils2.isPadDevice() && !DensityUtils2.isMagicWindowActive()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                isLandscape = true;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isLandscape = false;
            }
        } catch (IllegalStateException e) {
            LogUtil4.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    public void onShowModeChanged() {
        setMyRequestedOrientation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On fold-screen devices the orientation is locked to NOSENSOR while paused and re-applied
        // in onResume.
        if (DensityUtils2.isFoldScreenFeature()) {
            LogUtil4.infoWithFile(true, TAG, "onPause NOSENSOR");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to this screen allows launches again.
        startAllowed = true;
        if (DensityUtils2.isFoldScreenFeature()) {
            LogUtil4.infoWithFile(true, TAG, "onResume setMyRequestedOrientation");
            setMyRequestedOrientation();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Context combineContext;
        String language;
        // A chosen language wins, falling back to the system language when its name is empty; with
        // no choice set, a system-locale context is used.
        if (LanguageUtil.isLanguageIndexSet()) {
            language = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtil.getSystemLanguage();
            }
            combineContext = LanguageUtil.getContextForLanguage(newBase, language);
        } else {
            combineContext = LanguageUtil.createSystemLocaleContext(newBase);
        }
        // 字体缩放比例最大限制为2.0
        if (combineContext != null) {
            Resources resources = combineContext.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    Configuration tmp = new Configuration(configuration);
                    // The scale is capped on a copy that is then written back: 3.0 becomes 2.0,
                    // while 1.3 stays 1.3.
                    tmp.fontScale = Math.min(tmp.fontScale, 2.0F);
                    resources.updateConfiguration(tmp, resources.getDisplayMetrics());
                }
            }
        }
        super.attachBaseContext(combineContext);
    }
}
