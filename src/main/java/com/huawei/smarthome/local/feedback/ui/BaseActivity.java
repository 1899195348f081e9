/*
 * Base screen for the feedback pages. When attached, it localizes the context and caps the font
 * scale. On create, it themes and orients the window, stops early if the feature is unsupported
 * and finishes in the global region. It tracks landscape state from pad and magic-window checks,
 * and reorients on configuration changes and on fold-screen pause and resume. Each time window
 * insets are applied, it reads display side safe insets through reflection. Subclasses register a
 * root view with updateRootViewMargin, and the stored margins plus safe insets become that view's
 * left and right padding after the next layout.
 */
package com.huawei.smarthome.local.feedback.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil2;
import cafebabe.FeedbackFileUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.StatusBarHelper2;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base Activity class
 *
 */
public class BaseActivity extends FragmentActivity {
    /**
     * log tag
     */
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * True when the screen is set to sensor landscape; setMyRequestedOrientation and
     * onConfigurationChanged keep it in step.
     */
    public boolean isLandscape = false;
    /**
     * Last safe-inset rectangle from the reflective lookup; it stays empty until insets are
     * delivered.
     */
    public Rect safeInsets = new Rect();

    /**
     * root view将要左右加边距px值
     */
    public int rootMarginLeft = 0;
    public int rootMarginRight = 0;
    /**
     * 安全区域左右距离
     */
    public int safeInsetLeft = 0;
    /**
     * Both safe-inset sides stay 0 while the lookup fails or has not run, and then
     * updateRootViewMargin skips padding.
     */
    public int safeInsetRight = 0;
    /**
     * Root view registered by updateRootViewMargin. It is null until then, so an inset update
     * before registration passes null and is dropped.
     */
    public View rootView;

    /**
     * Static bridges that let the anonymous listeners reach instance members.
     */
    public static void applySafeInsets(BaseActivity buaseActivity, WindowInsets windowInsets) {
        buaseActivity.updateSafeInsets(windowInsets);
    }

    public static int getSafeInsetRight(BaseActivity buaseActivity) {
        return buaseActivity.safeInsetRight;
    }

    public static int getSafeInsetLeft(BaseActivity buaseActivity) {
        return buaseActivity.safeInsetLeft;
    }

    public static View getRootView(BaseActivity buaseActivity) {
        return buaseActivity.rootView;
    }

    /**
     * The id 1 is treated as light and keeps the declared theme; any other id from
     * FeedbackFileUtils is applied, which only takes effect before views are inflated.
     */
    public final void applyTheme() {
        int currentTheme = FeedbackFileUtils.getEmuiThemeId(this);
        final int light = 1;
        if (currentTheme != light) {
            super.setTheme(currentTheme);
        }
    }

    private void initSafeInsets() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        // The listener replaces any earlier one on the decor view. It updates the safe insets,
        // then hands the insets to the view's default handling so normal inset behaviour still
        // runs.
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
                if (v == null) {
                    return windowInsets;
                }
                applySafeInsets(BaseActivity.this, windowInsets);
                return v.onApplyWindowInsets(windowInsets);
            }
        });
    }

    /**
     * Extension classes are looked up by name. If any is missing or a call fails, the exception is
     * logged and the safe insets keep their previous values, which are 0 at first.
     */
    private void updateSafeInsets(WindowInsets windowInsets) {
        try {
            final Window window = getWindow();
            if (window == null) {
                // ignore
                return;
            }
            Object[] argsClass = { window.getAttributes() };
            Class<?> classLayoutParamsEx = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            Object instance =
                classLayoutParamsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(argsClass);
            Method methodSafe = classLayoutParamsEx.getMethod("getDisplaySideRegion", WindowInsets.class);
            // A null side region means no side information, so the fields are left untouched.
            Object displaySideRegion = methodSafe.invoke(instance, windowInsets);
            if (displaySideRegion == null) {
                return;
            }
            Method safeInsetsMethod = Class.forName("com.huawei.android.view.DisplaySideRegionEx")
                .getMethod("getSafeInsets");
            Object safeInsetObj = safeInsetsMethod.invoke(displaySideRegion);
            if (safeInsetObj instanceof Rect) {
                safeInsets = (Rect) safeInsetObj;
                safeInsetLeft = safeInsets.left;
                safeInsetRight = safeInsets.right;
                // Reapplies padding with the stored margins, so a root view that is already
                // registered is padded again when insets change.
                updateRootViewMargin(rootView, rootMarginLeft, rootMarginRight);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException exception) {
            LogUtil4.errorWithFile(true, TAG, "updateSafeInsets exception");
        }
    }

    /**
     * 获取当前是否是海外区域
     *
     * @return 是否
     */
    public boolean isGlobalRegion() {
        return CustCommUtil.isGlobalRegion();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // A saved language override wins, and an empty saved name falls back to the system
        // language; with no override, a system-locale context is used.
        Context baseContext = newBase;
        if (LanguageUtil.isLanguageIndexSet()) {
            String name = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(name)) {
                name = LanguageUtil.getSystemLanguage();
            }
            baseContext = LanguageUtil.getContextForLanguage(newBase, name);
        } else {
            baseContext = LanguageUtil.createSystemLocaleContext(newBase);
        }
        // 限制系统字体大小
        if (baseContext != null) {
            Resources resources = baseContext.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    Configuration config = new Configuration(configuration);
                    // Caps the font scale at 2.0: a system scale of 3.0 becomes 2.0, while 1.3
                    // stays 1.3. This runs before super.attachBaseContext so the activity starts
                    // with the capped configuration.
                    final float maxZoomValue = 2.0f;
                    config.fontScale = Math.min(config.fontScale, maxZoomValue);
                    // Update configuration
                    resources.updateConfiguration(config, resources.getDisplayMetrics());
                }
            }
        }
        super.attachBaseContext(baseContext);
    }

    /**
     * 修改通知栏颜色
     *
     * @param color 颜色
     */
    public void changeAbStatusBar(int color) {
        Window window = getWindow();
        if (window == null) {
            LogUtil4.warnWithFile(true, TAG, "getWindow is null.");
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    public Resources getResources() {
        // With a language override, localized resources come from LanguageUtil; without one, the
        // superclass resources are returned.
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getLocalizedResources(super.getResources());
        }
        Configuration conf = new Configuration();
        conf.setToDefaults();
        conf.fontScale = LanguageUtil.getLimitedFontScale();
        conf.setLocale(LanguageUtil.getLocaleOrEnglish(LocaleUtil4.getDefaultLocale()));
        Resources res = super.getResources();
        createConfigurationContext(conf);
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape means a pad device outside magic-window mode, the same rule
        // setMyRequestedOrientation applies. onShowModeChanged runs only when this value flips.
        boolean isCurrentLandscape = !LayoutSizeUtil.isMagicWindowActive() && LayoutSizeUtil.isPadDevice();
        if (isLandscape != isCurrentLandscape) {
            isLandscape = isCurrentLandscape;
            onShowModeChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 当前feature不支持，return
        if (!CustCommUtil.isFeatureSupported("feed")) {
            LogUtil4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onCreate enter ", getComponentName().getClassName(), ",isCreateNew:",
            savedInstanceState == null);
        if (getActionBar() != null && getActionBar().isShowing()) {
            getActionBar().hide();
        }
        // Theme and orientation come first, then the bar colours and side mode, and finally the
        // inset listener.
        applyTheme();
        setMyRequestedOrientation();
        // set translucent windows
        setTranslucentWindows();
        if (AppGlobals.isHuawei() || AppGlobals.isSamsung()) {
            setNavigationBarColor(Color.TRANSPARENT);
        }
        LayoutSizeUtil.setDisplaySideMode(this);
        initSafeInsets();
        // 海外区域直接结束
        if (isGlobalRegion()) {
            LogUtil4.warnWithFile(true, TAG, " isGlobalRegion and stop here");
            finish();
        }
        LogUtil4.infoWithFile(true, TAG, " onCreate success");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil4.infoWithFile(true, TAG, "onDestroy ", getComponentName().getClassName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // On fold-screen devices, orientation is locked to NOSENSOR while paused and requested
        // again in onResume; other devices are unaffected.
        if (!LayoutSizeUtil.isFoldScreenFeature()) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onPause NOSENSOR");
        // 折叠屏，不沿用传感器状态。
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!LayoutSizeUtil.isFoldScreenFeature()) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onStart setMyRequestedOrientation");
        setMyRequestedOrientation();
    }

    /**
     * Hook for subclasses; by default it reapplies the orientation rule.
     */
    public void onShowModeChanged() {
        setMyRequestedOrientation();
    }

    public void setMyRequestedOrientation() {
        try {
            // Phones, and pads in magic window, get portrait; other pads get sensor landscape. The
            // platform can throw IllegalStateException for translucent activities that are not
            // fullscreen, in which case the error is logged and isLandscape is not changed.
            if (!LayoutSizeUtil.isPadDevice() || LayoutSizeUtil.isMagicWindowActive()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isLandscape = false;
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                isLandscape = true;
            }
        } catch (IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "Only fullscreen activities can request orientation");
        }
    }

    /**
     * 设置导航栏颜色
     *
     * @param navigationBarColor 颜色
     */
    public void setNavigationBarColor(int navigationBarColor) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navigationBarColor);
    }

    /**
     * 设置状态栏透明
     */
    public void setTranslucentWindows() {
        // Status bar content is set dark when dark mode is off.
        StatusBarHelper2.getInstance().setStatusBarDark(this, !DarkModeUtil2.isDarkMode());
    }

    /**
     * 更新按钮宽度
     *
     * @param btn_id 按钮id
     */
    public void updateButtonWidth(int btn_id) {
        View btn = findViewById(btn_id);
        if (btn == null) {
            return;
        }
        ViewGroup.LayoutParams params = btn.getLayoutParams();
        if (params == null) {
            // 如果按钮的布局参数为空，直接返回
            return;
        }
        // Breakpoints are 600 and 840 dp; the 4, 3 and 2 values are column arguments passed to
        // getAvailableWidth.
        final int valueSix = 4;
        final int valueFive = 3;
        final int valueFour = 2;
        final float valueThree = 0f;
        final int valueTwo = 840;
        final int valueFirst = 600;
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(this);
        if (params instanceof LinearLayout.LayoutParams) {
            // 修改权重
            if (screenWidthDp >= valueFirst) {
                // 平板权重为0
                ((LinearLayout.LayoutParams) params).weight = 0f;
            } else {
                // 手机权重为1
                ((LinearLayout.LayoutParams) params).weight = 1f;
            }
        }
        // Example: at 900 dp, weight is 0 and width comes from getAvailableWidth(this, 4, 2). At
        // 700 dp, weight is 0 and the call is getAvailableWidth(this, 3, 2). At 400 dp, weight is
        // 1 and width is 0 px, so the weight sizes the button in a LinearLayout.
        if (screenWidthDp >= valueTwo) {
            // 平板模式
            params.width = LayoutSizeUtil.dpToPx(LayoutSizeUtil.getAvailableWidth(this, valueSix, valueFour));
        } else if (screenWidthDp >= valueFirst) {
            // 大窗口模式
            params.width = LayoutSizeUtil.dpToPx(LayoutSizeUtil.getAvailableWidth(this, valueFive, valueFour));
        } else {
            // 手机模式
            params.width = LayoutSizeUtil.dpToPx(valueThree);
        }
        // Setting the params again is what makes the changed weight and width take effect on
        // layout.
        btn.setLayoutParams(params);
    }

    /**
     * 调整rootView
     *
     * @param rootView 根布局
     * @param addMarginLeftPx 将要左边加边距px值
     * @param addMarginRightPx 将要右边加边距px值
     */
    public void updateRootViewMargin(final View rootView, final int addMarginLeftPx, final int addMarginRightPx) {
        if (rootView == null) {
            return;
        }
        this.rootView = rootView;
        rootMarginLeft = addMarginLeftPx;
        rootMarginRight = addMarginRightPx;
        // Margins are stored even when both insets are 0, so a later updateSafeInsets can still
        // apply them.
        if (getSafeInsetLeft(this) == 0 && getSafeInsetRight(this) == 0) {
            return;
        }
        // Padding is applied after the next global layout, and the listener then removes itself,
        // so it runs once. Example: a 16 px margin and an 80 px left inset give 96 px left
        // padding, while top and bottom padding are kept.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getRootView(BaseActivity.this)
                    .setPadding(addMarginLeftPx + getSafeInsetLeft(BaseActivity.this),
                        getRootView(BaseActivity.this).getPaddingTop(),
                        addMarginRightPx + getSafeInsetRight(BaseActivity.this),
                        getRootView(BaseActivity.this).getPaddingBottom());
                getRootView(BaseActivity.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
