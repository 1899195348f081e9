/*
 * Static entry points for the security-control module. clear and destroy log and then delegate to
 * SpekeHelper. registerEventCallback hands the UI event callback to the SecurityUiManager
 * singleton.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.openapi;

import cafebabe.SpekeHelper;

import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.SecurityUiManager;

/**
 * Security Control Api <br>
 */
public class SecurityControlApi {
    public static final String logTag = "SecurityControlApi";

    /**
     * 清理临时数据
     */
    public static void clear() {
        Log.info(true, logTag, "clear");
        SpekeHelper.clear();
    }

    /**
     * 仅记录日志，不做其他处理
     */
    public static void clearSecuritySdk(String appId) {
        Log.info(true, logTag, "clearSecuritySdk");
    }

    /**
     * 资源释放
     */
    public static void destroy() {
        Log.info(true, logTag, "destroy");

        SpekeHelper.destroy();
    }

    /**
     * 注册事件回调
     *
     * @param callback     事件回调
     */
    public static void registerEventCallback(EventCallback<Object> callback) {
        // This replaces any earlier callback. Until one is set, every show and dismiss call on
        // SecurityUiManager returns false.
        SecurityUiManager.getInstance().registerEventCallback(callback);
    }
}
