/*
 * Singleton table from a JavaScript-callable name to the BridgeMethod wrapping a Java method,
 * built by scanning request classes for JSMethod annotations. getMethod looks up a name and
 * removeMethod drops it.
 */
package com.huawei.hwcloudjs.core.registry;

import android.text.TextUtils;

import com.huawei.hwcloudjs.annotation.JSMethod;
import com.huawei.hwcloudjs.core.JSRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class JSMethodRegistry {
    private static JSMethodRegistry instance = new JSMethodRegistry();

    /**
     * One flat namespace for all registered classes: a later class exposing the same name
     * overwrites the earlier entry.
     */
    private final Map<String, BridgeMethod> methods = new HashMap();

    public BridgeMethod getMethod(String name) {
        return this.methods.get(name);
    }

    public void removeMethod(String name) {
        // Removing a name that is not present does nothing.
        if (this.methods.containsKey(name)) {
            this.methods.remove(name);
        }
    }

    public static JSMethodRegistry getInstance() {
        return instance;
    }

    /**
     * Registers every method annotated with {@link JSMethod}; the annotation's name
     * is used as key, or the method name when the annotation leaves it empty.
     */
    public void registerMethods(Class<? extends JSRequest> cls) {
        // getMethods returns public methods only, inherited ones included, so annotated non-public
        // methods are never registered while inherited public ones are.
        Method[] declared = cls.getMethods();
        int length = declared.length;
        int i = 0;
        while (i < length) {
            Method method = declared[i];
            if (method.isAnnotationPresent(JSMethod.class)) {
                String name = method.getAnnotation(JSMethod.class).name();
                if (TextUtils.isEmpty(name)) {
                    name = method.getName();
                }
                this.methods.put(name, new BridgeMethod(method));
            }
            i++;
        }
    }
}
