/*
 * Base activity that fixes the app's font scale and locale before resources load, and sets up
 * bars, orientation and cutout padding for its subclasses. In attachBaseContext the configuration
 * is rebuilt from defaults plus adjustConfiguration's values and applied as an override; the same
 * locale also becomes the JVM default. onCreate closes the page outside the China region, sets
 * navigation and status bar looks for dark mode, and picks the orientation. The orientation is
 * sensor landscape on a pad with no magic window, otherwise portrait, and fold-screen devices
 * switch to no-sensor while paused. When both widths held by BaseUtil are -1, a window-insets
 * listener reads the left and right safe insets by reflection, stores them, and pads mRootView.
 * Permission requests go through one lazily created proxy, which also receives the request
 * results.
 */
package com.huawei.smarthome.homeskill.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;

import cafebabe.BaseUtil;
import cafebabe.CountryCodeHelper;
import cafebabe.EnvironmentViewCallback;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.LocaleUtil2;
import cafebabe.ScreenUtils;
import cafebabe.StatusBarHelper2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homecommon.ui.base.CommonFragmentActivity;
import com.huawei.smarthome.homeskill.common.utils.PermissionUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 所有Activity基类
 *
 */
public abstract class BaseActivity extends CommonFragmentActivity {
    public static final String TAG = "BaseActivity";

    /**
     * Monitor for the double-checked creation of mPermissionRequestProxy in requestAppPermissions.
     */
    public final Object lock = new Object();

    /**
     * 权限请求代理，方法包括设置权限监听，设置权限必要性提示语等
     */
    public volatile PermissionUtils.PermissionRequestProxy mPermissionRequestProxy;

    /**
     * 是否为传感器横屏
     * false:竖屏
     * true: 横屏
     */
    public boolean mIsSensorLandscape = false;

    /**
     * 根页面view, 用于镜像和横屏模式下适配刘海屏
     */
    public View mRootView;

    /**
     * 界面焦点，true表示存在，false表示不存在
     */
    public boolean mHasWindowFocus = false;

    /**
     * The override is applied before super.attachBaseContext, so it is in place before any
     * resources are built. A null base skips it and only logs.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (newBase == null) {
            Logger.warn(true, TAG, "attachBaseContext: newBase is null");
        } else {
            applyAppConfiguration(newBase);
        }
        super.attachBaseContext(newBase);
    }

    /**
     * 根据系统配置设置本应用的字体缩放与语言
     *
     * @param newBase 基础Context
     */
    public final void applyAppConfiguration(Context newBase) {
        // A null Resources leaves the default configuration and the default locale untouched.
        Resources resources = newBase.getResources();
        if (resources == null) {
            Logger.warn(true, TAG, "attachBaseContext: resources is null");
            return;
        }

        Configuration baseConfig = new Configuration(resources.getConfiguration());
        baseConfig = new Configuration(baseConfig);

        // Starting from defaults means only what adjustConfiguration sets (here font scale and
        // locale) carries over. Every other field of the base configuration is dropped from the
        // override.
        Configuration result = new Configuration();
        result.setToDefaults();

        adjustConfiguration(result, baseConfig);
        // Reads back the first locale that adjustConfiguration put into result, so the JVM default
        // and the resources use the same locale.
        Locale systemLocale = ConfigurationCompat.getLocales(result).get(0);

        if (systemLocale != null) {
            try {
                // Locale.setDefault is process-wide, so formatting anywhere in the app follows
                // this locale afterwards.
                Locale.setDefault(systemLocale);
            } catch (SecurityException exception) {
                Logger.error(true, TAG, "attachBaseContext: unable to set default locale");
            }
        }

        try {
            // ContextThemeWrapper throws IllegalStateException if an override was already set or
            // resources were already fetched. It is only logged, and the activity keeps the base
            // configuration.
            applyOverrideConfiguration(result);
        } catch (IllegalStateException exception) {
            Logger.error(true, TAG, "attachBaseContext: failed to apply override configuration");
        }
    }

    /**
     * 修改状态栏颜色
     *
     * @param color 状态栏颜色
     */
    public void changeAbStatusBar(int color) {
        // Passes the runtime SDK level; applyStatusBarColor takes it as a parameter so the branch
        // can be chosen by the caller.
        applyStatusBarColor(Build.VERSION.SDK_INT, color);
    }

    /**
     * 获取安全的Intent对象
     *
     * @return Intent
     */
    @Nullable
    public SafeIntent getSafeIntent() {
        Intent intent = getIntent();
        // Wraps the launch intent only when one exists; callers must handle null.
        return intent == null ? null : new SafeIntent(intent);
    }

    /**
     * Activity是否有焦点
     *
     * @return Activity是否有焦点
     */
    public boolean isCurrentActivityHasFocus() {
        return mHasWindowFocus;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the same condition setMyRequestedOrientation uses. onShowModeChanged runs
        // only when the result differs from the last stored flag, so ordinary configuration
        // changes do not re-request orientation.
        boolean enablePadSensorLandscape = !ScreenUtils.isMagicWindowActive() && ScreenUtils.isPadDevice();
        if (mIsSensorLandscape != enablePadSensorLandscape) {
            mIsSensorLandscape = enablePadSensorLandscape;
            onShowModeChanged();
        }
    }

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules the close; the rest of this onCreate, and a subclass's onCreate
        // after super, still run for this instance.
        if (!CountryCodeHelper.isRegionChina()) {
            Logger.info(true, TAG, "check region, not support region");
            finish();
        }

        if (DarkModeUtil.isDarkMode(this)) {
            // Fully transparent navigation bar in dark mode; in light mode the bar color is left
            // as is.
            setNavigationBarColor(0x00000000);
        }

        setMyRequestedOrientation();
        // The second argument is true when not in dark mode and false in dark mode.
        StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil.isDarkMode(this));
        ScreenUtils.setDisplaySideMode(this);

        // The insets listener is installed only while both stored widths are -1. Otherwise the
        // stored values are reused by applyRootViewPadding.
        if (BaseUtil.getInstance().getStatusCode() == -1 && BaseUtil.getInstance().getSubStatusCode() == -1) {
            initSafeInsets();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On fold-screen devices the orientation is frozen while paused; onResume requests it
        // again.
        if (ScreenUtils.isFoldScreenFeature()) {
            Logger.info(true, TAG, "onPause NOSENSOR");
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The proxy exists only after a requestAppPermissions call. Results arriving before then
        // go only to super.
        if (mPermissionRequestProxy != null) {
            mPermissionRequestProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ScreenUtils.isFoldScreenFeature()) {
            Logger.info(true, TAG, "onResume setMyRequestedOrientation");
            setMyRequestedOrientation();
        }
    }

    /**
     * 显示模式变化时触发，子类可重写此方法
     */
    public void onShowModeChanged() {
        setMyRequestedOrientation();
    }

    /**
     * 窗口焦点变化时记录焦点状态
     *
     * @param hasFocus 是否有焦点
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mHasWindowFocus = hasFocus;
    }

    /**
     * 请求权限
     *
     * @param mBuilder 封装好的mBuilder参数
     */
    public void requestAppPermissions(PermissionUtils.PermissionRequest2 mBuilder) {
        // A null request is logged and ignored, and no proxy is created.
        if (mBuilder == null) {
            Logger.warn(TAG, "requestPermissions: illegal arguments");
            return;
        }

        // 获取单例对象
        if (mPermissionRequestProxy == null) {
            // The volatile field plus this lock give one proxy per activity even if several
            // threads request at once.
            synchronized (lock) {
                if (mPermissionRequestProxy == null) {
                    mPermissionRequestProxy = PermissionUtils.PermissionRequestProxy.create(this);
                }
            }
        }

        // create may still yield null, in which case the request is dropped with an error log.
        if (mPermissionRequestProxy == null) {
            Logger.error(true, TAG, "requestPermissions: mPermissionRequestProxy is null");
            return;
        }
        mPermissionRequestProxy.requestPermissions(mBuilder);
    }

    /**
     * 隐藏显示
     *
     * @param isVisible 是否隐藏显示
     */
    public void setDecorViewVisible(boolean isVisible) {
        // Acts only in pad landscape; on other layouts the decor view visibility is never changed.
        if (!ScreenUtils.isPadLandscape(this)) {
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        if (isVisible) {
            decorView.setVisibility(View.VISIBLE);
        } else {
            decorView.setVisibility(View.GONE);
        }
    }

    /**
     * 调整相应系统配置
     *
     * @param result              结果
     * @param overrideConfig 系统配置
     */
    public void adjustConfiguration(@NonNull Configuration result, @NonNull Configuration overrideConfig) {
        // 本APP将字体缩放最大设置为两倍
        result.fontScale = Math.min(overrideConfig.fontScale, 2.0F);
        // For the cap above, a system fontScale of 3.0 gives 2.0, while 1.3 stays 1.3. The locale
        // comes from LocaleUtil2, not from overrideConfig; a subclass overriding this method
        // replaces both.
        result.setLocale(LocaleUtil2.getLocale());
    }

    /**
     * 适配刘海屏
     *
     * @param rootView       根布局view, 左右内边距需要适配刘海
     * @param originLeft     根布局原始左边距
     * @param originRight    根布局原始右边距
     * @param environmentViewCallback 页面镜像和横屏模式适配刘海屏
     */
    public void applyRootViewPadding(final View rootView, final int originLeft, final int originRight,
            EnvironmentViewCallback environmentViewCallback) {
        if (rootView == null) {
            return;
        }
        // Remembered so that updateSafeInsets can re-pad this view once insets arrive.
        mRootView = rootView;
        // These two values are the left and right safe widths that updateSafeInsets stores through
        // setStatus.
        final int safeWidthLeft = BaseUtil.getInstance().getStatusCode();
        final int safeWidthRight = BaseUtil.getInstance().getSubStatusCode();
        // With no cutout on either side the padding is untouched and the callback fires at once.
        if (safeWidthLeft == 0 && safeWidthRight == 0) {
            if (environmentViewCallback != null) {
                environmentViewCallback.onResult(0, "", null);
            }
            return;
        }

        ViewTreeObserver mViewTreeObserver = rootView.getViewTreeObserver();
        // The padding is applied on the next layout pass, and then the listener removes itself so
        // it runs once. For example, originLeft 16 with a left safe width of 80 gives a left
        // padding of 96; top and bottom keep their current values.
        mViewTreeObserver.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout () {
                    // Padding is origin plus safe width, not current plus safe width, so repeated
                    // calls do not accumulate. Through updateRootViewMargin the origins are 0, so
                    // the root gets exactly the safe widths.
                    rootView.setPadding(
                        originLeft + safeWidthLeft, rootView.getPaddingTop(),
                        originRight + safeWidthRight, rootView.getPaddingBottom());
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (environmentViewCallback != null) {
                        environmentViewCallback.onResult(0, "", null);
                    }
                }
            }
        );
    }

    private void initSafeInsets() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }

        // Every inset dispatch to the decor view passes through here, so the stored widths follow
        // rotation and window changes.
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                if (v == null) {
                    return insets;
                }

                updateSafeInsets(insets);
                // Returning the view's own handling keeps the normal inset processing after the
                // widths are stored.
                return v.onApplyWindowInsets(insets);
            }
        });
    }

    private void updateSafeInsets(WindowInsets insets) {
        try {
            Window window = getWindow();
            if (window == null) {
                Logger.warn(true, TAG, "window is null.");
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();

            // The vendor classes are looked up by name. Where they are absent,
            // ClassNotFoundException is caught and logged, and the stored widths stay as they
            // were.
            Class<?> clazz = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Constructor<?> constructor = clazz.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsEx = constructor.newInstance(params);
            Method method = clazz.getMethod("getDisplaySideRegion", WindowInsets.class);
            Object displaySideRegion = method.invoke(layoutParamsEx, insets);
            // No side region means nothing is stored and no padding is changed.
            if (displaySideRegion == null) {
                return;
            }
            Class<?> displaySideRegionClass = Class.forName("com.huawei.android.view.DisplaySideRegionEx");
            Method getSafeInsetsMethod = displaySideRegionClass.getMethod("getSafeInsets");
            Object safeInsetsObject = getSafeInsetsMethod.invoke(displaySideRegion);
            if(safeInsetsObject instanceof Rect) {
                Rect displaySafeInsets = (Rect) safeInsetsObject;
                // The left and right safe insets are stored both in BaseUtil and in DensityUtils,
                // then mRootView is re-padded with zero origins; a null mRootView makes that step
                // a no-op.
                BaseUtil.getInstance().setStatus(displaySafeInsets.left, displaySafeInsets.right);
                DensityUtils.setEdgeWidth(displaySafeInsets.left, displaySafeInsets.right);
                updateRootViewMargin(mRootView, 0, 0);
            }
        } catch (ClassNotFoundException e) {
            Logger.error(true, TAG, "updateSafeInsets invalid class");
        } catch (NoSuchMethodException e) {
            Logger.error(true, TAG, "updateSafeInsets invalid method");
        } catch (SecurityException e) {
            Logger.error(true, TAG, "updateSafeInsets Security error");
        } catch (IllegalArgumentException e) {
            Logger.error(true, TAG, "updateSafeInsets invalid argument");
        } catch (InstantiationException e) {
            Logger.error(true, TAG, "updateSafeInsets InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.error(true, TAG, "updateSafeInsets Illegal Access");
        } catch (InvocationTargetException e) {
            Logger.error(true, TAG, "updateSafeInsets InvocationTargetException");
        }
    }

    /**
     * 更新安全区域，刘海屏
     *
     * @param rootView 根布局view, 左右内边距需要适配刘海
     * @param originLeft     根布局原始左边距
     * @param originRight    根布局原始右边距
     */
    public void updateRootViewMargin(View rootView, int originLeft, int originRight) {
        // Same as applyRootViewPadding with no completion callback.
        applyRootViewPadding(rootView, originLeft, originRight, null);
    }

    /**
     * Also records the chosen mode in mIsSensorLandscape, which onConfigurationChanged compares
     * against. If setRequestedOrientation throws, the flag keeps its old value.
     */
    public void setMyRequestedOrientation() {
        boolean isMagicWindowEnable = ScreenUtils.isMagicWindowActive();
        Logger.info(true, TAG, "setMyRequestedOrientation isMagicWindowEnable: ", isMagicWindowEnable);
        try {
            // 竖屏的平板切换横屏
            if (ScreenUtils.isPadDevice() && !isMagicWindowEnable) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                mIsSensorLandscape = true;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsSensorLandscape = false;
            }
        } catch (IllegalStateException e) {
            Logger.error(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    public void setNavigationBarColor(int color) {
        Window window = getWindow();
        if (window != null) {
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not draw the navigation
            // bar color that is set next.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }

    /**
     * 按系统版本设置状态栏颜色或半透明状态栏
     *
     * @param sdkVersion 系统版本
     * @param color 状态栏颜色
     */
    public final void applyStatusBarColor(int sdkVersion, int color) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // From N upward the given color is drawn. Below N only a translucent status bar is set and
        // color is ignored; for example, sdkVersion 23 leaves the color unused.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
