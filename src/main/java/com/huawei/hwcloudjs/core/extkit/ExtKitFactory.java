/*
 * Maps names to extension kit classes. registerKit stores a class, and createKit makes a new
 * instance on each call, returning it only if it is an instance of the requested type and null
 * otherwise. Instantiation errors are logged and also give null.
 */
package com.huawei.hwcloudjs.core.extkit;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ExtKitFactory {
    /**
     * A later registerKit with the same name replaces the earlier class.
     */
    private static Map<String, Class<? extends IExtKit>> kitClasses = new HashMap();

    public static <U, R extends Class> U createKit(String name, R kitType) {
        String tag = "ExtKitFactory";
        String errorName = "IllegalAccessException";
        Class<? extends IExtKit> cls = kitClasses.get(name);
        try {
            // newInstance needs an accessible no-argument constructor on the registered class.
            IExtKit iExtKit = cls.newInstance();
            if (kitType.isInstance(iExtKit)) {
                return (U) iExtKit;
            }
            return null;
        } catch (InstantiationException e) {
            errorName = "InstantiationException";
        } catch (IllegalAccessException e) {
            // errorName already names this case
        }
        Log.e(tag, errorName);
        return null;
    }

    public static void registerKit(String name, Class<? extends IExtKit> cls) {
        kitClasses.put(name, cls);
    }
}
