package com.huawei.uikit.hwcommon.utils;

import android.util.Log;

import java.lang.reflect.Field;

public class HwReflectUtil {
    private static final String TAG = "HwReflectUtil";

    private HwReflectUtil() {
    }

    /**
     * Reads the field declared by the class from the object; null when there is no such field or
     * it cannot be read.
     */
    public static Object getObject(Object instance, String fieldName, Class<?> clazz) {
        if (fieldName == null || clazz == null) {
            return null;
        }
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(instance);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException exception) {
            Log.w(TAG, "getObject: cannot read " + fieldName);
            return null;
        }
    }
}
