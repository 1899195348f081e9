/*
 * Lets plugin notifications start plugin activities or send permission-guarded broadcasts through
 * host proxy components. getActivityPendingIntent and getServicePendingIntent wrap the caller's
 * intent in a proxy intent with an "intent" extra and a "type" tag, 2 for activity and 1 for
 * service, and build a PendingIntent with a fresh request code. handleActivityProxy and
 * handleServiceProxy read the tag back from a proxy intent and act only on the type each expects.
 * buildNotification delegates to the maker found by notification type name.
 */
package cafebabe;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.host.PluginNotificationProxyActivity;
import com.huawei.smarthome.host.PluginNotificationProxyService;
import com.huawei.smarthome.host.notification.NotificationType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 插件通知栏辅助类
 *
 */
public class PluginNotificationHelper {
    /**
     * Shared by both PendingIntent builders; getAndIncrement gives each call a distinct request
     * code, even across threads, so PendingIntents for the same proxy component stay separate.
     * After Integer.MAX_VALUE the codes wrap to negative values.
     */
    public static final AtomicInteger requestCodeCounter = new AtomicInteger(0);

    /**
     * 获取PendingIntent对象
     *
     * @param pkgName   插件包名
     * @param className 插件全类名
     * @param intent 原始的Intent对象
     * @return 用于代理启动Activity的PendingIntent对象
     */
    @HAInstrumented
    public static PendingIntent getActivityPendingIntent(String pkgName, String className, Intent intent) {
        // Null comes back if any argument is missing; setComponent changes the caller's own
        // intent, fixing the plugin package and class before it is wrapped.
        if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(className) || intent == null) {
            return null;
        }
        intent.setComponent(new ComponentName(pkgName, className));
        Intent proxyIntent = new Intent(AppGlobals.getAppContext(), PluginNotificationProxyActivity.class);
        proxyIntent.putExtra("intent", intent);
        proxyIntent.putExtra("type", 2);
        final Context appContext = AppGlobals.getAppContext();
        int requestCode = PluginNotificationHelper.requestCodeCounter.getAndIncrement();
        // The same request code, proxy intent and flag value go to both instrumentation hooks and
        // to PendingIntent.getActivity, so a change to one must be made in all three calls.
        NotificationInstrumentation.handleIntentByGetActivity(appContext, requestCode, proxyIntent, 201326592);
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, requestCode, proxyIntent, 201326592);
        NotificationInstrumentation.handlePendingIntentByGetActivity(pendingIntent, appContext, requestCode, proxyIntent, 201326592);
        return pendingIntent;
    }

    /**
     * 获取PendingIntent对象
     *
     * @param intent 原始的Intent
     * @param permission 权限信息
     * @return 用于代理发送广播的PendingIntent对象
     */
    @HAInstrumented
    public static PendingIntent getServicePendingIntent(Intent intent, String permission) {
        // Both the wrapped intent and a non-empty permission are required; the permission travels
        // as an extra and handleServiceProxy applies it when it broadcasts.
        if (intent == null || TextUtils.isEmpty(permission)) {
            return null;
        }
        Intent proxyIntent = new Intent(AppGlobals.getAppContext(), PluginNotificationProxyService.class);
        proxyIntent.putExtra("intent", intent);
        proxyIntent.putExtra("permission", permission);
        proxyIntent.putExtra("type", 1);
        final Context appContext = AppGlobals.getAppContext();
        int requestCode = PluginNotificationHelper.requestCodeCounter.getAndIncrement();
        NotificationInstrumentation.handleIntentByGetService(appContext, requestCode, proxyIntent, 201326592);
        PendingIntent pendingIntent = PendingIntent.getService(appContext, requestCode, proxyIntent, 201326592);
        NotificationInstrumentation.handlePendingIntentByGetService(pendingIntent, appContext, requestCode, proxyIntent, 201326592);
        return pendingIntent;
    }

    /**
     * 根据通知栏类型和通知参数构建通知栏
     *
     * @param className 通知栏类型名称
     * @param notificationParam 通知参数
     * @return  通知对象
     */
    public static Notification buildNotification(String className, Bundle notificationParam) {
        NotificationProvider notificationMaker = NotificationType.getByName(className).getNotificationMaker();
        // A type without a maker yields a null notification, so callers must handle null.
        if (notificationMaker != null) {
            return notificationMaker.buildNotification(notificationParam);
        }
        return null;
    }

    /**
     * 处理插件的Activity对象
     *
     * @param activity 代理的Activity
     * @param intent 代理的Intent
     */
    public static void handleActivityProxy(Activity activity, Intent intent) {
        BundleMap bundle = new BundleMap(intent);
        // Only a proxy intent tagged type 2 is forwarded to the plugin activity; any other intent
        // is ignored.
        if (bundle.getInt("type") == 2) {
            RePluginDelegate.startPluginActivity(activity, (Intent) bundle.getParcelable("intent"));
        }
    }

    /**
     * 处理插件的Service对象
     *
     * @param service 代理的Service
     * @param intent 代理的Intent
     */
    public static void handleServiceProxy(Service service, Intent intent) {
        BundleMap bundle = new BundleMap(intent);
        // Only type 1 intents are unwrapped and broadcast with their stored permission, sent
        // through the application context rather than the service.
        if (bundle.getInt("type") == 1) {
            Intent finalIntent = (Intent) bundle.getParcelable("intent");
            String permission = bundle.getString("permission");
            BroadcastUtils2.sendBroadcastWithPermission(AppGlobals.getAppContext(), finalIntent, permission);
        }
    }
}
