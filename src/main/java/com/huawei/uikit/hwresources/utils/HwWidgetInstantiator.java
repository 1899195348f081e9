package com.huawei.uikit.hwresources.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Picks the device variant of a kit widget: phone, tablet or car, each in its own package
 * (com.huawei.uikit.phone..., com.huawei.uikit.tablet..., com.huawei.uikit.car...).
 */
public class HwWidgetInstantiator {
    private static final int TYPE_PHONE = 1;

    private static final int TYPE_TABLET = 2;

    private static final int TYPE_CAR = 4;

    private static final String TAG = "HwWidgetInstantiator";

    private static final String KIT_PACKAGE = "com.huawei.uikit.";

    private static final int TABLET_MIN_WIDTH_DP = 600;

    private HwWidgetInstantiator() {
    }

    /**
     * The type of the device the app runs on.
     */
    public static int getCurrnetType(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
            return TYPE_CAR;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP ? TYPE_TABLET : TYPE_PHONE;
    }

    /**
     * The type of the device when the widget has a variant for it (supportedTypes is a mask of
     * types), else the default type.
     */
    public static int getCurrentType(Context context, int supportedTypes, int defaultType) {
        int type = getCurrnetType(context);
        return (supportedTypes & type) != 0 ? type : defaultType;
    }

    /**
     * The class name of the variant of the widget for the type: com.huawei.uikit.hwcardview.widget.HwCardView
     * for a phone gives com.huawei.uikit.phone.hwcardview.widget.HwCardView.
     */
    public static String getDeviceClassName(Context context, Class<?> widgetClass, int type) {
        String name = widgetClass.getName();
        if (!name.startsWith(KIT_PACKAGE)) {
            return name;
        }
        String device = type == TYPE_CAR ? "car." : (type == TYPE_TABLET ? "tablet." : "phone.");
        return KIT_PACKAGE + device + name.substring(KIT_PACKAGE.length());
    }

    /**
     * A new view of the named class made with its (Context) constructor; null when there is no
     * such class or it is not a widgetClass.
     */
    public static Object instantiate(Context context, String className, Class<?> widgetClass) {
        try {
            Class<?> clazz = Class.forName(className, true, widgetClass.getClassLoader());
            if (!widgetClass.isAssignableFrom(clazz)) {
                return null;
            }
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException
            | InvocationTargetException exception) {
            Log.w(TAG, "instantiate: no " + className);
            return null;
        }
    }
}
