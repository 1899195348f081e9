/*
 * Sets a window's side display mode and tracks the left and right safe insets of curved-edge
 * screens, using vendor window classes looked up by name through reflection. initCurvedScreen must
 * run first: it sets the mode on a wrapper built from the window attributes and installs an insets
 * listener on the decor view. Each insets dispatch then passes through dispatchWindowInsets and
 * handleWindowInsets to updateSafeInsets, which stores the insets in leftMargin and rightMargin on
 * the shared singleton. When a vendor class or method is absent, the reflective failure is logged
 * and the margins keep their previous values, which start at zero.
 */
package com.huawei.hiscenario.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设置应用曲面避让
 *
 */
public class CurvedScreenUtils {
    /**
     * Names of the reflected methods and classes; each must match the vendor API exactly, or the
     * lookups throw NoSuchMethodException or ClassNotFoundException, which are only logged.
     */
    public static final String GET_SAFE_INSETS_METHOD = "getSafeInsets";

    public static final String GET_DISPLAY_SIDE_REGION_METHOD = "getDisplaySideRegion";

    public static final String SET_DISPLAY_MODE_METHOD = "setDisplaySideMode";

    public static final String LAYOUT_PARAMS_EX_NAME = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";

    public static final String DISPLAY_SIDE_REGION_EXTENDED =
        "com.huawei.android.view.DisplaySideRegionEx";

    public static final int DISPLAY_MODE_ALWAYS = 1;

    /**
     * Left safe inset from the last successful updateSafeInsets, zero until then; it is public and
     * is written from the insets callback, so readers see whatever the latest dispatch stored.
     */
    public int leftMargin = 0;

    public int rightMargin = 0;

    /**
     * Private, so the only instance is the one held by SingletonHolder.
     */
    private CurvedScreenUtils() {
    }

    /**
     * 获取单例
     *
     * @return CurvedScreenUtils
     */
    public static CurvedScreenUtils getInstance() {
        // The holder class is initialized on first access, so the instance is created lazily and
        // only once, under the JVM's class initialization guarantee.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 如果需要进行曲面屏适配，请在Activity onCreate方法中调用，否则无需调用
     *
     * @param window 窗口
     */
    public void initCurvedScreen(Window window) {
        try {
            if (window == null) {
                FastLogger.warn("getWindow is null.");
                return;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Loading the class by name keeps it optional: on a device without it,
            // ClassNotFoundException is caught below and the insets listener is never installed.
            Class<?> layoutParamsExClass = Class.forName(LAYOUT_PARAMS_EX_NAME);
            @SuppressWarnings("unchecked Informally allow")
            Constructor<Object> constructor = (Constructor) layoutParamsExClass
                .getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsEx = constructor.newInstance(attributes);
            Method methodEx = layoutParamsExClass
                .getMethod(SET_DISPLAY_MODE_METHOD, int.class);
            methodEx.invoke(layoutParamsEx, DISPLAY_MODE_ALWAYS);

            View parentView = window.getDecorView();
            if (parentView == null) {
                return;
            }
            // Setting this listener replaces the decor view's default insets handling, which is
            // why handleWindowInsets calls view.onApplyWindowInsets itself after recording the
            // margins; the lambda keeps this singleton and the window reachable for as long as the
            // view holds it.
            parentView.setOnApplyWindowInsetsListener((v, windowInsets) -> dispatchWindowInsets(this, window, v, windowInsets));
        } catch (ClassNotFoundException exception) {
            FastLogger.error("initDisplayMode invalide class");
        } catch (NoSuchMethodException exception) {
            FastLogger.error("initDisplayMode invalide method");
        } catch (SecurityException exception) {
            FastLogger.error("initDisplayMode SecurityException");
        } catch (IllegalArgumentException exception) {
            FastLogger.error("initDisplayMode invalide argument");
        } catch (InstantiationException exception) {
            FastLogger.error("initDisplayMode InstantiationException");
        } catch (IllegalAccessException exception) {
            FastLogger.error("initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException exception) {
            FastLogger.error("initDisplayMode InvocationTargetException");
        }

    }

    /**
     * Static bridge used by the listener, which passes the singleton as instance; it forwards to
     * the private handler of that instance.
     */
    public static WindowInsets dispatchWindowInsets(CurvedScreenUtils instance, Window window,
        View view, WindowInsets windowInsets) {
        return instance.handleWindowInsets(window, view, windowInsets);
    }

    /**
     * A null view returns the insets unchanged and skips the margin update; otherwise the margins
     * are refreshed before the view applies the insets.
     */
    private WindowInsets handleWindowInsets(Window window, View view, WindowInsets windowInsets) {
        if (view == null) {
            return windowInsets;
        }
        updateSafeInsets(windowInsets, window);
        return view.onApplyWindowInsets(windowInsets);
    }

    /**
     * Resolves the safe insets in two reflective hops: getDisplaySideRegion(insets) on a fresh
     * LayoutParamsEx gives a side-region object, and its getSafeInsets() gives a Rect whose left
     * and right become the margins.
     */
    private void updateSafeInsets(WindowInsets windowInsets, Window window) {
        try {
            if (window == null) {
                FastLogger.warn("window is null.");
                return;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            Class<?> layoutParamsClass = Class.forName(LAYOUT_PARAMS_EX_NAME);
            @SuppressWarnings("unchecked Informally allow")
            Constructor<Object> constructor = (Constructor) layoutParamsClass
                .getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsEx = constructor.newInstance(attributes);
            Method methodLayoutParamEx = layoutParamsClass.getMethod(GET_DISPLAY_SIDE_REGION_METHOD, WindowInsets.class);
            Object displaySideRegion = methodLayoutParamEx.invoke(layoutParamsEx, windowInsets);
            // With no side region the method returns early and the previous margins stay in place.
            if (displaySideRegion == null) {
                return;
            }

            Class<?> displaySideRegionClassEx = Class.forName(DISPLAY_SIDE_REGION_EXTENDED);
            Method methodRegion = displaySideRegionClassEx.getMethod(GET_SAFE_INSETS_METHOD);
            Object insets = methodRegion.invoke(displaySideRegion);
            // instanceof also rejects null, so a missing or non-Rect result likewise keeps the old
            // margins; the top and bottom of the Rect are ignored.
            if (!(insets instanceof Rect)) {
                return;
            }
            leftMargin = ((Rect) insets).left;
            rightMargin = ((Rect) insets).right;
        } catch (ClassNotFoundException exception) {
            // Each of the listed reflective failures is only logged, and the margins stay as they
            // were.
            FastLogger.error("updateSafeInsets invalide class");
        } catch (NoSuchMethodException exception) {
            FastLogger.error("updateSafeInsets invalide method");
        } catch (SecurityException exception) {
            FastLogger.error("updateSafeInsets Security error");
        } catch (IllegalArgumentException exception) {
            FastLogger.error("updateSafeInsets invalide argument");
        } catch (InstantiationException exception) {
            FastLogger.error("updateSafeInsets InstantiationException");
        } catch (IllegalAccessException exception) {
            FastLogger.error("updateSafeInsets Illegal Access");
        } catch (InvocationTargetException exception) {
            FastLogger.error("updateSafeInsets InvocationTargetException");
        }

    }

    /**
     * Returns the margin last stored by updateSafeInsets, or zero if no insets dispatch has
     * succeeded yet.
     */
    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public static class SingletonHolder {
        public static final CurvedScreenUtils INSTANCE = new CurvedScreenUtils();
    }
}
