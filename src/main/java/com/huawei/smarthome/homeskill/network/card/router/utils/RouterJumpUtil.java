/*
 * Builds intents for the router plugin's launcher activity and opens or preloads it through
 * RePlugin. createIntent packs the launch action, home id and device id into extras. The two jump
 * methods reject a null context or empty ids, start the activity with RePlugin.startActivity and
 * log the reported result. preloadPlugin hands a similar intent to RePlugin.preloadProcess.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.Logger;

import com.qihoo360.replugin.RePlugin;

/**
 * 用于跳转路由器插件相关页面
 *
 */
public final class RouterJumpUtil {
    /**
     * 主页ACT
     */
    public static final String ACTION_FAMILY_HOME = "family_home";

    /**
     * 组网选择页
     */
    public static final String ACTION_FAMILY_ROUTER_SELECT = "family_router_select";

    /**
     * 跳转Action的字段
     */
    public static final String KEY_LAUNCH_ACTION = "launch_action";

    /**
     * 所在的家庭ID
     */
    public static final String KEY_HOME_ID = "homeId";

    /**
     * 目标路由器设备ID
     */
    public static final String KEY_DEVICE_ID = "deviceId";

    /**
     * 路由器的包名
     */
    public static final String ROUTER_PKG_NAME = "com.huawei.router.lcd";

    /**
     * 路由器ACT
     */
    public static final String ROUTER_PLUGIN_LAUNCHER_ACTIVITY = "com.huawei.router.launcher.LauncherActivity";

    private static final String TAG = "RouterJumpUtil";

    private RouterJumpUtil() {
    }

    /**
     * 生成路由器的intent
     *
     * 注意，打开路由器插件需要使用RePlugin.startActivity(context, intent)的方法
     *
     * @param action intent的action
     * @param homeId 家庭id
     * @param deviceId 路由器的设备id
     * @return Intent对象，用于打开路由器
     */
    public static Intent createIntent(String action, String homeId, String deviceId) {
        // The intent names the plugin's package and launcher class explicitly; the page request
        // travels in the launch_action extra, not in the intent's own action field.
        Intent intent = new Intent();
        intent.setClassName(ROUTER_PKG_NAME, ROUTER_PLUGIN_LAUNCHER_ACTIVITY);
        intent.putExtra(KEY_LAUNCH_ACTION, action);
        intent.putExtra(KEY_HOME_ID, homeId);
        intent.putExtra(KEY_DEVICE_ID, deviceId);
        // 从非Activity的Context启动Activity时需要FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * 跳转路由器插件主页
     *
     * @param context 上下文
     * @param homeId 家庭id
     * @param deviceId 路由器的设备id
     */
    public static void jumpFamilyHomeAct(Context context, String homeId, String deviceId) {
        // Both ids must be non-empty; otherwise the call is logged and dropped without starting
        // anything.
        if (context == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            Logger.warning(TAG, "jumpFamilyHomeAct fail, invalid params.");
            return;
        }
        try {
            // RePlugin.startActivity reports success as a boolean, which is only logged. A missing
            // activity surfaces as ActivityNotFoundException and is caught, so the caller sees no
            // exception.
            boolean isSuccess = RePlugin.startActivity(context, createIntent(ACTION_FAMILY_HOME, homeId, deviceId));
            Logger.logIf(true, TAG, "jumpFamilyHomeAct: isSuccess = ", isSuccess);
        } catch (ActivityNotFoundException e) {
            Logger.warnIf(true, TAG, "jumpFamilyHomeAct error.");
        }
    }

    /**
     * 直接跳转到组网搜索页
     *
     * @param context 上下文
     * @param homeId 家庭id
     * @param deviceId 路由器的设备id
     */
    public static void jumpFamilyRouterSelectAct(Context context, String homeId, String deviceId) {
        // Same checks and launch flow as jumpFamilyHomeAct, but with the router-select action.
        if (context == null || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            Logger.warning(TAG, "jumpFamilyRouterSelectAct fail, invalid params.");
            return;
        }

        Log.e("[DEBUG_" + TAG + "]", "jumpFamilyRouterSelectAct:start");

        try {
            boolean isSuccess =
                RePlugin.startActivity(context, createIntent(ACTION_FAMILY_ROUTER_SELECT, homeId, deviceId));
            Logger.logIf(true, TAG, "jumpFamilyRouterSelectAct: isSuccess = ", isSuccess);
        } catch (ActivityNotFoundException e) {
            Logger.warnIf(true, TAG, "jumpFamilyRouterSelectAct error.");
        }
    }

    /**
     * 预加载路由器插件
     *
     * @param context context
     * @return 是否预加载成功
     */
    public static boolean preloadPlugin(Context context) {
        // A null context returns false before any RePlugin call.
        if (context == null) {
            Logger.logIf(true, TAG, "preloadPlugin failed, context is null.");
            return false;
        }

        // 通过一个RePlugin.preloadProcess方法来调用。这个方法中，
        // 唯一需要的就是一个Intent参数，这个Intent是我们假设要启动某个Activity的展现形式
        final Intent intent = new Intent();
        // Unlike createIntent, this intent carries no ids and no flags, only the package, the
        // class and the home action.
        intent.setClassName(ROUTER_PKG_NAME, ROUTER_PLUGIN_LAUNCHER_ACTIVITY);
        intent.putExtra(KEY_LAUNCH_ACTION, ACTION_FAMILY_HOME);

        // 进行预加载
        return RePlugin.preloadProcess(context, intent);
    }
}
