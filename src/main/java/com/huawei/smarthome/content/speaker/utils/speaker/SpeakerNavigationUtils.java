/*
 * Decides whether the system navigation bar is hidden and tells registered listeners when the
 * relevant setting changes. isNavigationHide first reads a device-dependent settings key from
 * Settings.Global, then Settings.Secure, and falls back to comparing real and usable display
 * heights when neither holds it. The page-level full-screen flag then forces a hidden result when
 * it is cleared. addListener lazily registers one ContentObserver, whose onChange recomputes
 * isNavigationHide and calls onHide or onShowUp on each non-null listener; removeListener
 * unregisters it once the list is empty.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 调节导航栏显示逻辑的工具类
 *
 */
public class SpeakerNavigationUtils {
    // 华为手机导航栏属性标志
    private static final String NAVIGATION_BAR_IS_MIN = "navigationbar_is_min";
    private static final String FORCE_FSG_NAVIGATION_BAR = "force_fsg_nav_bar";
    private static final String NAVIGATION_BAR_IS_OPPO_OR_VIVO = "navigation_gesture_on";
    private static final String TAG = SpeakerNavigationUtils.class.getSimpleName();
    // 导航栏显示值
    private static final int SETTINGS_NAVIGATION_BAR_DISPLAY = 0;
    // 导航栏默认返回值标志
    private static final int DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE = Integer.MIN_VALUE;
    // 允许开启手势线的手机高度
    private static final int GESTURE_LINE_HEIGHT = 44;
    /**
     * Captured once at construction; if the app context is null at that point, isNavigationHide
     * and isOpenGestureLine return false and no settings are read.
     */
    private Context mContext = BaseUtil.getAppContext();
    /**
     * Written by setFullScreen and read by isNavigationHide, which may run on the observer's
     * callback thread; volatile makes the latest value visible there.
     */
    private volatile boolean mIsFullScreen = true;
    private List<NavigationShowUpListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Non-null exactly while registered with the content resolver, so addListener and
     * removeListener use it as the registration flag.
     */
    private ContentObserver mNavigationBarObserver;

    private SpeakerNavigationUtils() {
    }

    /**
     * Each call builds a new instance. Its observer is registered with the first listener added
     * and unregistered when the last one is removed, so listeners added here are only notified by
     * this instance's observer.
     */
    public static SpeakerNavigationUtils getInstance() {
        return new SpeakerNavigationUtils();
    }

    // 获取系统输入导航栏值
    private int getNavigationBarSettingsValue() {
        if (null == mContext) {
            return DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE;
        }

        String navigationBarSetting = getPhoneNavigationBarSetting();
        int result = Settings.Global.getInt(mContext.getContentResolver(), navigationBarSetting, DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE);

        // 标志属性可能在Global或Secure里面，因此两个接口都需要获取
        if (DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE == result) {
            // 逐级获取value，value为default时获取下一层
            result = Settings.Secure.getInt(mContext.getContentResolver(), navigationBarSetting, DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE);
        }
        return result;
    }

    /**
     * 通过判断屏幕分辨率与应用显示全屏幕对比实现导航栏显示判断
     *
     * @return boolean true表示隐藏 false表示导航栏显示
     */
    private boolean getNavigationHideStateByWinSize() {
        if (null == mContext) {
            return false;
        }

        Object object = mContext.getSystemService(Context.WINDOW_SERVICE);
        if (!(object instanceof WindowManager)) {
            return false;
        }

        WindowManager windowManager = (WindowManager) object;
        Display display = windowManager.getDefaultDisplay();

        // 判断状态
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        DisplayMetrics currentDisplayMetrics = new DisplayMetrics();
        // getRealMetrics gives the full panel height and getMetrics the height left to the app
        // after system decorations, so a visible bar makes the second value smaller.
        display.getRealMetrics(realDisplayMetrics);
        display.getMetrics(currentDisplayMetrics);

        Point size1 = new Point();
        Point size2 = new Point();
        display.getCurrentSizeRange(size1, size2);
        Log.info(TAG, "pixels ", realDisplayMetrics.heightPixels, " ", currentDisplayMetrics.heightPixels);

        // Example: real 2340 and current 2244 px differ, so the bar counts as shown (false); 2340
        // and 2340 give true.
        return realDisplayMetrics.heightPixels == currentDisplayMetrics.heightPixels;
    }

    // 区分不同手机，获取导航栏全面屏获取标志属性
    private String getPhoneNavigationBarSetting() {
        // The checks run in this order, so a device matching several uses the first match;
        // unmatched devices fall back to the same key as the first branch.
        if (BaseUtil.isHuawei()) {
            return NAVIGATION_BAR_IS_MIN;
        } else if (BaseUtil.isXiaomi()) {
            return FORCE_FSG_NAVIGATION_BAR;
        } else if (BaseUtil.isOppo() || BaseUtil.isVivo()) {
            return NAVIGATION_BAR_IS_OPPO_OR_VIVO;
        } else {
            // 其他手机使用默认标志属性
            return NAVIGATION_BAR_IS_MIN;
        }
    }

    // 判断是否是小米全面屏
    private boolean isXiaomiFullScreen() {
        if (null == mContext) {
            return false;
        }
        // Any non-zero value of this Global setting counts as enabled; a missing key defaults to
        // 0, meaning not full screen.
        return BaseUtil.isXiaomi() && Settings.Global.getInt(mContext.getContentResolver(), FORCE_FSG_NAVIGATION_BAR, 0) != 0;
    }

    private void registerNavigationObserver() {
        // The observed URI is the Settings.Global entry for NAVIGATION_BAR_IS_MIN; each change to
        // it triggers a fresh isNavigationHide query.
        Uri navigationBarMode = Settings.Global.getUriFor(NAVIGATION_BAR_IS_MIN);
        if (null == BaseUtil.getAppContext()) {
            return;
        }

        ContentResolver resolver = BaseUtil.getAppContext().getContentResolver();
        // No Handler is passed, so onChange is not posted to a looper, and listeners run on
        // whichever thread delivers the change, not necessarily the main thread.
        mNavigationBarObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                Log.info(TAG, "navigationBarObserver.");
                // The state is recomputed in full rather than read from the changed URI, so the
                // full-screen flag also shapes what listeners receive.
                boolean isHide = isNavigationHide();
                // Listeners may be added or removed from other threads while this loop runs; the
                // copy-on-write list iterates over a stable snapshot.
                for (NavigationShowUpListener listener : mListeners) {
                    if (listener == null) {
                        continue;
                    }
                    if (isHide) {
                        listener.onHide();
                    } else {
                        listener.onShowUp();
                    }
                }
            }
        };
        resolver.registerContentObserver(navigationBarMode, true, mNavigationBarObserver);
    }

    /**
     * 注册导航栏显示监听器
     *
     * @param listener 回调
     */
    public void addListener(NavigationShowUpListener listener) {
        // The list accepts duplicates and null: a listener added twice is notified twice per
        // change, and null entries are skipped in onChange.
        mListeners.add(listener);
        // If the app context is null at this point, the field stays null and a later addListener
        // call tries to register again.
        if (mNavigationBarObserver == null) {
            registerNavigationObserver();
        }
    }

    /**
     * 获取最新的导航栏的状态
     *
     * @return true表示隐藏 false表示导航栏显示
     */
    public boolean isNavigationHide() {
        if (null == mContext) {
            return false;
        }

        int navigationSettingsValue = getNavigationBarSettingsValue();

        // 是否获取到导航栏值
        boolean isGetSettings = navigationSettingsValue != DEFAULT_NAVIGATION_SETTINGS_RETURN_VALUE;

        // 是否隐藏导航栏，只有输入 ‘0’ 表示显示
        boolean isNavigationHide = navigationSettingsValue != SETTINGS_NAVIGATION_BAR_DISPLAY;

        // 无法从系统可以获取值，用屏幕高度判断
        if (!isGetSettings) {
            isNavigationHide = getNavigationHideStateByWinSize();
        }
        Log.info(TAG, "is navigation bar hide ", isNavigationHide);
        // Example: setting 0 with mIsFullScreen false returns true; setting 1 returns true
        // whatever the flag; only setting 0 with full screen on returns false.
        return isNavigationHide || !mIsFullScreen;
    }

    /**
     * 返回小米开启手势线
     * @param navigationHeight 导航栏高度
     * @return true：开启，false：不开启
     */
    public boolean isOpenGestureLine(int navigationHeight) {
        // Example: with the full-screen gesture setting on, a height of 44 returns true and 48
        // returns false; with it off, the height is not checked.
        return isXiaomiFullScreen() && navigationHeight <= GESTURE_LINE_HEIGHT;
    }

    /**
     * 移除导航栏显示监听器
     *
     * @param listener 回调
     */
    public void removeListener(NavigationShowUpListener listener) {
        // remove drops one occurrence, so a listener added twice must be removed twice before the
        // observer can be unregistered.
        mListeners.remove(listener);
        Context context = BaseUtil.getAppContext();
        // If the app context is null here, the observer stays registered and the field stays set.
        if (mListeners.isEmpty() && mNavigationBarObserver != null && context != null) {
            context.getContentResolver().unregisterContentObserver(mNavigationBarObserver);
            mNavigationBarObserver = null;
        }
    }

    /**
     * 设置是否需要全屏，不同的页面需要设置不一样
     *
     * @param isFullScreen true是全屏
     */
    public void setFullScreen(boolean isFullScreen){
        // Takes effect on the next isNavigationHide call; this change alone does not notify
        // listeners.
        mIsFullScreen = isFullScreen;
    }

    /**
     * Called from the observer: onHide when isNavigationHide is true, onShowUp otherwise, on every
     * settings change even when the state did not flip.
     */
    public interface NavigationShowUpListener {

        void onShowUp();

        void onHide();
    }
}
