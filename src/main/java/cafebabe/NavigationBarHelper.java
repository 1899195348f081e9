/*
 * Decides whether the bottom navigation bar is shown, hidden or full-screen, using system
 * settings, display metrics and device brand checks, and tells registered listeners when the
 * setting changes. The single instance, created through Holder, registers a content observer at
 * construction. Each change calls notifyListeners, which evaluates isNavBarHidden and calls onHide
 * or onShowUp on every listener. readNavBarSetting supplies the brand-specific setting, with
 * Integer.MIN_VALUE meaning not found, and isNavBarVisibleByMetrics is the fallback when no
 * setting exists. fullScreen is set by callers and read only by isNavBarHidden.
 */
package cafebabe;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * 判断导航栏
 *
 */
public class NavigationBarHelper {
    public static final String TAG = "c78";

    /**
     * Captured once when the class loads and may be null; several methods return early when it is.
     */
    public static Context appContext = AppGlobals.getAppContext();

    public List<NavBarListener> listeners;

    /**
     * Starts true; calling setFullScreen(false) makes isNavBarHidden return true whatever the
     * setting says.
     */
    public volatile boolean fullScreen = true;

    public NavigationBarHelper() {
        listeners = new CopyOnWriteArrayList<>();
        registerNavBarObserver();
    }

    /**
     * 获取单例
     *
     * @return NavigationBarHelper
     */
    public static NavigationBarHelper getInstance() {
        return Holder.get();
    }

    /**
     * vivo 导航栏底色，取主题设置的导航栏颜色
     *
     * @param color 颜色
     * @return 设置好的颜色值，
     */
    public static int adjustNavigationBarColor(int color) {
        int adjusted = color;
        // Only one brand in light mode gets the theme colour; every other case returns the input
        // unchanged.
        if (!AppGlobals.isVivo() || DarkModeUtil2.isDarkMode()) {
            return color;
        }
        Context curContext = appContext;
        if (curContext == null) {
            return color;
        }
        TypedArray navigationBarColor = null;
        try {
            navigationBarColor = curContext.obtainStyledAttributes(new int[] {android.R.attr.navigationBarColor});
            // Falls back to the given color when the theme lacks the attribute.
            adjusted = navigationBarColor.getColor(0, color);
            return adjusted;
        } finally {
            if (navigationBarColor != null) {
                // Recycled in finally, so the TypedArray is released even if reading the colour
                // throws.
                navigationBarColor.recycle();
            }
        }
    }

    /**
     * add NavBarListener
     *
     * @param listener NavBarListener
     */
    public void addListener(NavBarListener listener) {
        listeners.add(listener);
    }

    public final int readNavBarSetting() {
        String navBarSettingName = getNavBarSettingName();
        int resultInt = Integer.MIN_VALUE;
        // Global is read first and Secure only when Global has no value; for example, Global
        // missing and Secure 1 gives 1, and both missing gives Integer.MIN_VALUE.
        int value = Settings.Global.getInt(appContext.getContentResolver(), navBarSettingName, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE) {
            resultInt = Settings.Secure.getInt(appContext.getContentResolver(), navBarSettingName, Integer.MIN_VALUE);
        } else {
            resultInt = value;
        }
        return resultInt;
    }

    public final boolean isNavBarVisibleByMetrics() {
        Object windowServiceObj = appContext.getSystemService("window");
        if (!(windowServiceObj instanceof WindowManager)) {
            return false;
        }
        WindowManager manager = (WindowManager) windowServiceObj;
        Display disp = manager.getDefaultDisplay();

        DisplayMetrics fullMetrics = new DisplayMetrics();
        DisplayMetrics maxMetrics = new DisplayMetrics();
        disp.getRealMetrics(fullMetrics);
        disp.getMetrics(maxMetrics);

        Point smallest = new Point();
        Point larget = new Point();
        disp.getCurrentSizeRange(smallest, larget);

        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // On devices that pass the brand or special-device check, a gap of exactly the status bar
        // height also counts; for example, real height 2400, app height 2320 and status bar 80
        // gives true.
        boolean canCalc =
            ((!AppGlobals.isHuawei()) || (DeviceTypeUtil.isSpecialDeviceType()))
                && fullMetrics.heightPixels == maxMetrics.heightPixels + statusBarHeight;
        // Equal real and app heights give true on any brand.
        return fullMetrics.heightPixels == maxMetrics.heightPixels || canCalc;
    }

    public final String getNavBarSettingName() {
        // The first branch and the last branch return the same key.
        if (AppGlobals.isHuawei()) {
            return "navigationbar_is_min";
        } else if (AppGlobals.isXiaomi()) {
            return "force_fsg_nav_bar";
        } else if (AppGlobals.isOppo() || AppGlobals.isVivo()) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }

    /**
     * 判断是否隐藏底部虚拟导航栏
     *
     * @return true 为隐藏
     */
    public boolean isNavBarHidden() {
        if (appContext == null) {
            return false;
        }
        // When LayoutSizeUtil.isPadLandscapeMagic holds for the current activity, the method
        // returns true before any setting is read.
        if (LayoutSizeUtil.isPadLandscapeMagic(ActivityStackManager.getInstance().getCurrentActivity())) {
            return true;
        }

        int navBarSetting = readNavBarSetting();
        // A stored 0 means false and any other stored value means true; for example, 1 gives true.
        boolean hasNavigationBar = navBarSetting != 0;
        boolean isNavBarExist = navBarSetting != Integer.MIN_VALUE;

        // A missing setting or a special device type replaces the setting's answer with the
        // metrics check.
        if (!isNavBarExist || DeviceTypeUtil.isSpecialDeviceType()) {
            hasNavigationBar = isNavBarVisibleByMetrics();
        }

        return hasNavigationBar || !fullScreen;
    }

    /**
     * 判断是否隐藏底部虚拟导航栏
     *
     * @return true 为隐藏
     */
    public boolean isNavBarShownNow() {
        if (appContext == null) {
            return false;
        }
        if (LayoutSizeUtil.isPadLandscapeMagic(ActivityStackManager.getInstance().getCurrentActivity())) {
            return true;
        }

        int navBarSetting = readNavBarSetting();
        boolean hasNavigationBar = navBarSetting != 0;
        boolean isNavBarExist = navBarSetting != Integer.MIN_VALUE;

        // Unlike isNavBarHidden, a special device type does not force the metrics check here, and
        // fullScreen is ignored.
        if (!isNavBarExist) {
            hasNavigationBar = isNavBarVisibleByMetrics();
        }

        return hasNavigationBar;
    }

    /**
     * 判断是否隐藏底部虚拟导航栏 (不管magic-pad横屏)
     *
     * @return true 为隐藏
     */
    public boolean isNavBarShownBySetting() {
        if (appContext == null) {
            return false;
        }

        // Same logic as isNavBarShownNow, but without the pad-layout shortcut.
        int navBarSetting = readNavBarSetting();
        boolean hasNavigationBar = navBarSetting != 0;
        boolean isNavBarExist = navBarSetting != Integer.MIN_VALUE;

        if (!isNavBarExist) {
            hasNavigationBar = isNavBarVisibleByMetrics();
        }

        return hasNavigationBar;
    }

    /**
     * 判断是否全面屏
     *
     * @return 全面屏
     */
    public boolean isFullScreen() {
        // The checks run in order and the first match wins; a brand match with a navigation bar on
        // the current activity returns true.
        if (AppGlobals.isHuawei()) {
            return true;
        }
        if (LayoutSizeUtil.isPadLandscapeMagic(ActivityStackManager.getInstance().getCurrentActivity())) {
            return true;
        }
        if (AppGlobals.isOppo() && ScreenUtils.hasNavigationBar(ActivityStackManager.getInstance()
            .getCurrentActivity())) {
            return true;
        }
        if (AppGlobals.isOnePlus() && ScreenUtils.hasNavigationBar(ActivityStackManager.getInstance()
            .getCurrentActivity())) {
            return true;
        }
        if (AppGlobals.isXiaomi() && ScreenUtils.hasNavigationBar(ActivityStackManager.getInstance()
            .getCurrentActivity())) {
            return true;
        }
        if (AppGlobals.isSamsung() && ScreenUtils.hasNavigationBar(ActivityStackManager.getInstance()
            .getCurrentActivity())) {
            return true;
        }
        // When the forced gesture flag is set, a height of 57 or less gives false; for example, 57
        // gives false and 58 falls through.
        if (isSmallNavBarHeight(ScreenUtils.getNavigationBarHeight())) {
            return false;
        }
        // Otherwise, full-screen means the brand setting exists at all, whatever its value.
        return readNavBarSetting() != Integer.MIN_VALUE;
    }

    /**
     * define small navigation bar height
     *
     * @param navigationBarHeight navigationBarHeight
     * @return true is small height
     */
    public boolean isSmallNavBarHeight(int navigationBarHeight) {
        return isForceFsgNavBar() && navigationBarHeight <= 57;
    }

    public final boolean isForceFsgNavBar() {
        if (appContext == null) {
            return false;
        }
        // Only one brand can return true here, and the Global flag defaults to 0 when absent.
        return AppGlobals.isXiaomi() &&
            Settings.Global.getInt(appContext.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
    }

    public final void notifyListeners() {
        LogUtil4.infoWithFile(true, TAG, "navigationBarObserver.");
        // Evaluated once per change, so every listener receives the same onHide or onShowUp call.
        boolean isHidden = isNavBarHidden();
        // The list is a copy-on-write list read on the observer thread; add and remove may run
        // concurrently.
        for (final NavBarListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            if (isHidden) {
                listener.onHide();
            } else {
                listener.onShowUp();
            }
        }
    }

    public final void registerNavBarObserver() {
        // Only this Global key is observed, even on devices where readNavBarSetting reads a
        // different key.
        Uri navBarUri = Settings.Global.getUriFor("navigationbar_is_min");
        Context app = AppGlobals.getAppContext();
        // With no app context no observer is registered, so listeners are never notified.
        if (app == null) {
            return;
        }
        app.getContentResolver()
            .registerContentObserver(navBarUri, true, new ContentObserver(null) {
                @Override
                public void onChange(boolean selfChange) {
                    NavigationBarHelper.this.notifyListeners();
                }
            });
    }

    /**
     * 移除NavBarListener
     *
     * @param listener NavBarListener
     */
    public void removeListener(NavBarListener listener) {
        listeners.remove(listener);
    }

    /**
     * setFullScreen
     *
     * @param fullScreen 是否为全面屏
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * navigation bar hide and show listener.
     *
     */
    public interface NavBarListener {
        /**
         * on hide
         */
        void onHide();

        /**
         * on show
         */
        void onShowUp();
    }

    public static class Holder {
        /**
         * Created when Holder is first touched, through getInstance, and JVM class initialization
         * makes that creation happen once.
         */
        public static final NavigationBarHelper INSTANCE = new NavigationBarHelper();

        public static NavigationBarHelper get() {
            return INSTANCE;
        }
    }
}
