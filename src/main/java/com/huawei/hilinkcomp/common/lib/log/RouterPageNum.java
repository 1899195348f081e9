/*
 * Maps an activity class to a numeric router page code. The class must be given as the text
 * Class.toString() yields, "class " plus the full name. Anything outside the fixed two-entry table
 * gives -1. Access goes through a lazily created shared instance.
 */
package com.huawei.hilinkcomp.common.lib.log;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 功能描述：获取路由页面码的工具类
 *
 */
public class RouterPageNum {
    // 路由页面 安全设置页
    private static final String SECURITY_ACTIVITY = "class com.huawei.smarthome.hilink.pluginhome.SecurityActivity";

    // 路由页面 WifiOffload页
    private static final String WIFI_OFFLOAD_ACTIVITY = "class com.huawei.smarthome.hilink.pluginhome.WifiOffloadActivity";

    private static final int SECURITY_ACTIVITY_NUM = 22;

    private static final int WIFI_OFFLOAD_ACTIVITY_NUM = 36;

    private static final int ACTIVITY_NOT_FOUND = -1;

    private static final int DEFAULT_LIST_SIZE = 50;

    /**
     * Filled by an instance initializer of an anonymous HashMap subclass, which is why the
     * subclass declares its own serialVersionUID.
     */
    private static final HashMap<String, Integer> ACTIVITY_MAP = new HashMap<String, Integer>(
            DEFAULT_LIST_SIZE) {
        private static final long serialVersionUID = 759429385251192031L;

        {
            this.put(SECURITY_ACTIVITY, SECURITY_ACTIVITY_NUM);
            this.put(WIFI_OFFLOAD_ACTIVITY, WIFI_OFFLOAD_ACTIVITY_NUM);
        }
    };

    private static RouterPageNum singleInstance;

    /**
     * RouterPageNum 获取单实例
     *
     * @return RouterPageNum
     */
    public static RouterPageNum getInstance() {
        if (singleInstance == null) {
            singleInstance = new RouterPageNum();
        }

        return singleInstance;
    }

    /**
     * 获取路由页面码
     *
     * @param activityClassName 应用内Activity类名
     * @return int 路由页面码
     */
    public int getPageNum(String activityClassName) {
        // Null, empty or unknown names all return ACTIVITY_NOT_FOUND. For example, the
        // SecurityActivity string returns 22, while the bare class name without the "class "
        // prefix returns -1.
        if (ACTIVITY_MAP != null && !TextUtils.isEmpty(activityClassName)
            && ACTIVITY_MAP.get(activityClassName) != null) {
            return ACTIVITY_MAP.get(activityClassName);
        }

        return ACTIVITY_NOT_FOUND;
    }
}
