/*
 * Tracks whether the system navigation bar is hidden and tells registered listeners when that
 * changes. A single, lazily created instance registers a ContentObserver on a global setting when
 * it is built. Each change recomputes isNavigationHide() and calls onHide or onShowUp on every
 * non-null listener. The hide state comes from a Settings.Global key chosen by the is*() checks on
 * Build.MANUFACTURER. When that key has no value, the code falls back to hardware-key and
 * display-height checks. The application context is read once into a static field when the class
 * loads, and queries return false if it was null then.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Util class about navigation bar
 *
 */
public class NavigationUtils {
    private static final String VIVO = "vivo";

    private static final String OPPO = "OPPO";

    private static final String ONE_PLUS = "OnePlus";

    private static final String XIAOMI = "Xiaomi";

    private static final String SAMSUNG = "samsung";

    private static final String HUAWEI = "HUAWEI";

    private static final String NAVIGATION_BAR_IS_MIN = "navigationbar_is_min";

    private static final String NAVIGATION_BAR_IS_OPPO = "navigation_gesture_on";

    private static final String FORCE_FSG_NAVIGATION_BAR = "force_fsg_nav_bar";

    private static final int SETTINGS_NAVIGATION_BAR_DISPLAY = 0;

    private static final int START_INDEX = 0;

    private static final int ANDROID_VERSION_PIE = 28;

    /**
     * Sentinel default for Settings.Global.getInt. It marks "key not present", so isNavigationHide
     * can tell an absent setting from a stored value.
     */
    private static final int DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE = Integer.MIN_VALUE;

    /**
     * Read once when the class loads. If AppContext has no context yet, the field stays null and
     * isNavigationHide() returns false from then on.
     */
    private static Context sContext = AppContext.getContext();

    /**
     * Copy-on-write, so the observer's loop iterates over a snapshot. Listeners added or removed
     * during dispatch don't disturb it.
     */
    private final List<NavigationShowUpListener> mListeners = new CopyOnWriteArrayList<>();

    private NavigationUtils() {
        // Registration happens once, because only the holder's single instance ever runs this
        // constructor.
        registerNavigationObserver();
    }

    /**
     * Get NavigationUtils instance.
     *
     * @return NavigationUtils's instance
     */
    public static NavigationUtils getInstance() {
        // Holder idiom: InstanceLoader is initialized on the first call, so the instance and its
        // observer are created lazily and only once.
        return InstanceLoader.INSTANCE;
    }

    /**
     * Returns Integer.MIN_VALUE when the chosen key is absent, which isNavigationHide treats as
     * "no information".
     */
    private int getNavigationBarSettingsValue() {
        String setting = getPhoneNavigationBarSetting();
        return Settings.Global.getInt(sContext.getContentResolver(), setting,
                DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE);
    }

    /**
     * Treats the bar as hidden when the full display height equals the app-visible height, meaning
     * nothing is reserved for decorations. For example, real 2340 and app 2340 gives true, while
     * real 2340 and app 2214 gives false.
     */
    private boolean getNavigationHideStateByWinSize() {
        WindowManager windowManager = FindBugs.cast(sContext.getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        // getRealMetrics includes system decoration areas and getMetrics excludes them; the
        // comparison below relies on that difference.
        display.getRealMetrics(outMetrics);
        display.getMetrics(outMetrics2);

        Point realPoint = new Point();
        Point screenPoint = new Point();
        display.getCurrentSizeRange(realPoint, screenPoint);
        FastLogger.debug("realPixels={}, Pixels={}", outMetrics.heightPixels, outMetrics2.heightPixels);
        return outMetrics.heightPixels == outMetrics2.heightPixels;
    }

    /**
     * Picks the Settings.Global key from the manufacturer checks. Any device not matched falls
     * through to the same key as the first branch.
     */
    private String getPhoneNavigationBarSetting() {
        if (isHuawei()) {
            return NAVIGATION_BAR_IS_MIN;
        } else if (isXiaomi()) {
            return FORCE_FSG_NAVIGATION_BAR;
        } else if (isOppo()) {
            return NAVIGATION_BAR_IS_OPPO;
        } else {
            return NAVIGATION_BAR_IS_MIN;
        }
    }

    /**
     * Observes only the NAVIGATION_BAR_IS_MIN URI and its descendants, whatever key
     * getPhoneNavigationBarSetting would pick. Returns without registering if the application
     * context is null.
     */
    private void registerNavigationObserver() {
        Uri navigationBarUri = Settings.Global.getUriFor(NAVIGATION_BAR_IS_MIN);
        if (null == AppContext.getContext()) {
            return;
        }
        // The ContentObserver gets no Handler, so onChange and every listener callback run on the
        // thread that delivers the notification.
        AppContext.getContext().getContentResolver().registerContentObserver(navigationBarUri, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                FastLogger.debug("navigationBarObserver.");
                // The hide state is computed once per change, and every listener receives the same
                // result.
                boolean hide = isNavigationHide();
                for (NavigationShowUpListener listener : mListeners) {
                    // Null entries are skipped, since addListener stores nulls as given.
                    if (listener == null) {
                        continue;
                    }
                    if (hide) {
                        listener.onHide();
                        continue;
                    }
                    listener.onShowUp();
                }
            }
        });
    }

    /**
     * add observer
     *
     * @param listener Listener about navigation, for onHide or onShowUp
     */
    public void addListener(NavigationShowUpListener listener) {
        // Duplicates are not filtered, so a listener added twice is notified twice per change.
        mListeners.add(listener);
    }

    /**
     * check if the device is Huawei
     *
     * @return Boolean value
     */
    public boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        FastLogger.debug("MANUFACTURER={}", manufacturer);
        // TextUtils.equals is null-safe and case-sensitive, so only an exact match of the
        // manufacturer string counts.
        return TextUtils.equals(manufacturer, HUAWEI);
    }

    /**
     * if navigation bar is hided
     *
     * @return Boolean value
     */
    public boolean isNavigationHide() {
        if (sContext == null) {
            return false;
        }
        int settingsValue = getNavigationBarSettingsValue();
        boolean isValueEffective = settingsValue != DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE;
        // Holds the returned result: true for any stored value other than
        // SETTINGS_NAVIGATION_BAR_DISPLAY. For example, 1 gives true and 0 gives false.
        boolean isShow = settingsValue != SETTINGS_NAVIGATION_BAR_DISPLAY;
        // The hardware and display checks run only when the key is absent.
        if (!isValueEffective) {
            boolean hasPermanentMenuKey = ViewConfiguration.get(sContext).hasPermanentMenuKey();
            boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // A permanent menu key or a hardware back key is taken to mean there is no on-screen
            // bar, so the result is true without measuring the display.
            if (hasPermanentMenuKey || deviceHasKey) {
                return true;
            }
            // Otherwise the height comparison alone decides the result.
            isShow = getNavigationHideStateByWinSize();
        }
        FastLogger.debug("is navigation bar hide={}", isShow);
        return isShow;
    }

    /**
     * Check if the device is OnePlus.
     *
     * @return is OnePlus
     */
    public boolean isOnePlus() {
        String manufacturer = Build.MANUFACTURER;
        FastLogger.debug("MANUFACTURER={}", manufacturer);
        return TextUtils.equals(manufacturer, ONE_PLUS);
    }

    /**
     * Check if the device is OPPO.
     *
     * @return is OPPO
     */
    public boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        FastLogger.debug("MANUFACTURER={}", manufacturer);
        // Same exact-match test as isHuawei. This result also steers getPhoneNavigationBarSetting.
        return TextUtils.equals(manufacturer, OPPO);
    }

    /**
     * Check if the device is SAMSUNG.
     *
     * @return is SAMSUNG
     */
    public boolean isSamsung() {
        String manufacturer = Build.MANUFACTURER;
        FastLogger.debug("MANUFACTURER={}", manufacturer);
        return TextUtils.equals(manufacturer, SAMSUNG);
    }

    /**
     * Check if the device is VIVO.
     *
     * @return is VIVO
     */
    public boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        FastLogger.debug("MANUFACTURER={}", manufacturer);
        return TextUtils.equals(manufacturer, VIVO);
    }

    /**
     * Check if the device is XIAOMI.
     *
     * @return is XIAOMI
     */
    public boolean isXiaomi() {
        String manufacturer = Build.MANUFACTURER;
        FastLogger.debug("MANUFACTURER={}", manufacturer);
        // Also consulted by getPhoneNavigationBarSetting, where it selects
        // FORCE_FSG_NAVIGATION_BAR.
        return TextUtils.equals(manufacturer, XIAOMI);
    }

    /**
     * Remove observer
     *
     * @param listener Listener about navigation, for onHide or onShowUp
     */
    public void removeListener(NavigationShowUpListener listener) {
        // Removes one occurrence; removing a listener that was never added does nothing.
        mListeners.remove(listener);
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE exactly once, on first access to
     * this class.
     */
    public static class InstanceLoader {
        private static final NavigationUtils INSTANCE = new NavigationUtils();

        private InstanceLoader() {
        }
    }

    /**
     * Show up or hide navigation bar listener, used for observe navigation bar
     */
    public interface NavigationShowUpListener {
        /**
         * On navigation bar hide, subclass implement it.
         */
        void onHide();

        /**
         * On navigation bar show up, subclass implement it.
         */
        void onShowUp();
    }
}
