/*
 * Reads the JSMethod annotation on a bridge method to expose its permission string and open flag;
 * a permission counts as present only when it is non-empty.
 */
package com.huawei.hwcloudjs.bridge;

import com.huawei.hwcloudjs.annotation.JSMethod;
import com.huawei.hwcloudjs.core.registry.BridgeMethod;

public class JSMethodPolicy {


    public static String getPermission(BridgeMethod item) {
        return item.getMethod().getAnnotation(JSMethod.class).permission();
    }

    public static boolean isOpen2(BridgeMethod item) {
        return item.getMethod().getAnnotation(JSMethod.class).isOpen();
    }

    public static boolean hasPermission(BridgeMethod item) {
        return !"".equals(getPermission(item));
    }

}
