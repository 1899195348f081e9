/*
 * Exposes host operations to plugins as request handlers that take a Uri, an unused string and an
 * argument Bundle. Synchronous handlers read arguments through BundleMap and return a Bundle built
 * from CallResult: cancelled with a message when an argument is missing, success (sometimes with a
 * code or body) otherwise. Void handlers wrap an AsyncCall whose accept receives the arguments as
 * a JSONObject, and they reply later through setResult. downloadPlugin replies once, then hands
 * its AsyncCallHolder to subscribeDownloadProgress, which keeps pushing progress bundles through
 * that holder. Shared-preference reads and writes are limited to one file name.
 */
package cafebabe;

import android.app.Activity;
import android.app.Notification;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.DownloadPluginActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardDataManager;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;
import com.huawei.smarthome.host.AsyncCall;
import com.huawei.smarthome.host.PluginNotificationControlService;
import com.huawei.smarthome.host.PluginNotificationControlServiceP9;
import com.huawei.smarthome.host.dto.DownloadDataDto;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

/**
 * Plugin 调用 Host 的相关方法
 */
public class PluginBridge
{
    /**
     * Log tag for every log call here, also returned by getTag for use inside anonymous callbacks.
     */
    public static final String TAG = "ab9";

    /**
     * Requires pluginPackageName and an intent with an explicit component. The checks run in
     * order, and the first one that fails returns a cancelled result naming the argument. The
     * helper builds an activity PendingIntent from the package, the component class name and the
     * intent, and returns it under "pendingIntent".
     */
    public Bundle createPluginPendingIntent(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        String pluginPackageName = bundleMap.getString("pluginPackageName");
        if (TextUtils.isEmpty(pluginPackageName))
        {
            return CallResult.createCancelled().setMessage("no argument: pluginPackageName").toBundle();
        }
        Intent intent = (Intent) bundleMap.getParcelable("intent");
        if (intent == null)
        {
            return CallResult.createCancelled().setMessage("no argument: intent").toBundle();
        }
        String className;
        // The class name is read from the intent's component. An empty name is rejected on the
        // next step.
        className = (String) OptionalValue.of(intent).map(Intent::getComponent).map(ComponentName::getClassName).getValue();
        if (TextUtils.isEmpty(className))
        {
            return CallResult.createCancelled().setMessage("invalid className in intent").toBundle();
        }
        Bundle result = new Bundle();
        result.putParcelable("pendingIntent", PluginNotificationHelper.getActivityPendingIntent(pluginPackageName, className, intent));
        return CallResult.createSuccess().setExtra(result).toBundle();
    }

    /**
     * Needs both an intent and a non-empty permission string, in that order. The service
     * PendingIntent from the helper is returned under "pendingIntent".
     */
    public Bundle createPermissionPendingIntent(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        Intent intent = (Intent) bundleMap.getParcelable("intent");
        if (intent == null)
        {
            return CallResult.createCancelled().setMessage("no argument: intent").toBundle();
        }
        String permission = bundleMap.getString("permission");
        if (TextUtils.isEmpty(permission))
        {
            return CallResult.createCancelled().setMessage("no argument: permission").toBundle();
        }
        Bundle result = new Bundle();
        result.putParcelable("pendingIntent", PluginNotificationHelper.getServicePendingIntent(intent, permission));
        return CallResult.createSuccess().setExtra(result).toBundle();
    }

    /**
     * The "notification" argument is a string description, not a Notification. It is turned into
     * one together with the optional "extra" bundle, and the built object is returned under the
     * same key.
     */
    public Bundle createNotification(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        String notification = bundleMap.getString("notification");
        if (TextUtils.isEmpty(notification))
        {
            return CallResult.createCancelled().setMessage("no argument: notification").toBundle();
        }
        Notification builtNotification = PluginNotificationHelper.buildNotification(notification, (Bundle) bundleMap.getParcelable("extra"));
        Bundle result = new Bundle();
        result.putParcelable("notification", builtNotification);
        return CallResult.createSuccess().setExtra(result).toBundle();
    }

    public Bundle getTimestamp(Uri uri, String str, Bundle bundle)
    {
        // Reads no arguments. The body is whatever getAppVersionCode returns for the application
        // context.
        long timestamp = AppVersionUtil.getAppVersionCode(AppGlobals.getAppContext());
        return CallResult.createSuccess().setBody(timestamp).toBundle();
    }

    public Bundle getCurrentHomeId(Uri uri, String str, Bundle bundle)
    {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        return CallResult.createSuccess().setBody(currentHomeId).toBundle();
    }

    public void fetchHostData(Uri uri, Bundle bundle)
    {
        new AsyncCall(bundle) {
            @Override
            public void accept(JSONObject jsonObject) {
                if (jsonObject == null) {
                    setResult(CallResult.createCancelled().setMessage("empty argument").toBundle());
                    return;
                }
                requestWithRetry(JsonUtils3.getStringValue(jsonObject, "key"), JsonUtils3.getIntOrDefault(jsonObject, "retryCount", 0));
            }

            public final void requestWithRetry(String key, int retryCount) {
                CloudDataManager.getInstance().getCustomerData(key, (code, message, result) -> onHostCallback(code, message, result), retryCount);
            }

            public final void onHostCallback(int code, String message, Object result) {
                replyWithResult(code, result);
            }

            public final void replyWithResult(int code, Object result) {
                if (result instanceof JSONObject) {
                    setResult(CallResult.createSuccess().setCode(code).setBody(JSON.toJSONString(result)).toBundle());
                } else {
                    setResult(CallResult.createFailed().setCode(code).setMessage("Host failed").toBundle());
                }
            }
        }.dispatch();
    }

    public Bundle getLoginState(Uri uri, String str, Bundle bundle)
    {
        // The body is the boolean saying whether the main activity has been entered.
        return CallResult.createSuccess().setBody(AppGlobals.getInstance().isEnterMainActivity()).toBundle();
    }

    public Bundle queryInstalledPlugin(Uri uri, String str, Bundle bundle)
    {
        // A null bundle is rejected here before BundleMap is built. The productId itself is passed
        // on unchecked, and the row found for it is serialized to JSON as the body.
        if (bundle == null)
        {
            return CallResult.createCancelled().setMessage("bundle is null").toBundle();
        }
        BundleMap bundleMap = new BundleMap(bundle);
        String productId = bundleMap.getString("productId");
        Logger4.infoWithFile(true, TAG, "getInstalledPluginInfoByProductId productId:", productId);
        ArkUiXPluginInfoTable installedPluginInfoByProductId = ArkUiXPluginInfoTableManager.getInstance().getInstalledPluginInfoByProductId(productId);
        return CallResult.createSuccess().setBody(JsonUtils3.serializeToJson(installedPluginInfoByProductId)).toBundle();
    }

    public Bundle getSharedPreference(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        // Both the requested name and the allowed name go through appendBetaSuffix before being
        // compared, so only the one allowed file can be read. Any other name gets success with
        // code -1 and no body.
        String fileName = StringUtils3.appendBetaSuffix(bundleMap.getString("fileName"));
        String key = bundleMap.getString("key");
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(key))
        {
            return CallResult.createCancelled().setMessage("no argument: fileName or key").toBundle();
        }
        if (!TextUtils.equals(fileName, StringUtils3.appendBetaSuffix("sharedPreferences")))
        {
            return CallResult.createSuccess().setCode(-1).toBundle();
        }
        // A key that is not stored reads as the empty string, which is returned as a normal
        // success.
        String value = AppGlobals.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
        return CallResult.createSuccess().setBody(value).toBundle();
    }

    public Bundle getSpeakerCloudDomain(Uri uri, String str, Bundle bundle)
    {
        // A version code equal to the threshold still takes the commercial domain, because the
        // comparison is inclusive.
        PluginInfoTable installedPluginInfoByPackage = PluginUtil.getInstalledPluginInfoByPackage("com.huawei.smarthome.meetime");
        // Older installed meetime plugins use the commercial domain, everything else the gray domain
        String domain = installedPluginInfoByPackage != null && installedPluginInfoByPackage.getVersionCode() <= 130003103
                ? DomainConfig.getInstance().getProperty("speaker_cloud_commercial_app_domain")
                : DataBaseApi.getInternalStorage("speakerGrayCloudDomain");
        return CallResult.createSuccess().setBody(domain).toBundle();
    }

    /**
     * Needs a pluginId. It first publishes a plugin_info_changed_check event carrying the id, then
     * replies with whether a newer version exists for the matched plugin info.
     */
    public Bundle checkPluginUpdate(Uri uri, String str, Bundle bundle)
    {
        String pluginId = new BundleMap(bundle).getString("pluginId");
        if (TextUtils.isEmpty(pluginId))
        {
            return CallResult.createCancelled().setMessage("no argument: pluginId").toBundle();
        }
        EventBus2.publishEvent(new EventBus2.Event("plugin_info_changed_check", pluginId));
        boolean existNewVersion = PluginUtil.isExistNewVersion(PluginUtil.getMatchedPluginInfo(pluginId));
        return CallResult.createSuccess().setBody(existNewVersion).toBundle();
    }

    public void trackEvent(Uri uri, Bundle bundle)
    {
        // Ignores both arguments, publishes a join task under a fixed id and sends no reply.
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye4");
    }

    public void onNetworkSwitch(Uri uri, Bundle bundle)
    {
        Logger4.infoWithFile(true, TAG, "notifyNetworkSwitch");
        // A null bundle becomes an empty device id. A bundle without the key yields null from
        // Bundle.getString, and that null is passed on as it is.
        String deviceId = bundle == null ? "" : bundle.getString("deviceId");
        RouterCardDataManager.getInstance().notifyRefreshDevice(deviceId);
    }

    /**
     * The event is published under the key's own name, with the whole incoming bundle as payload,
     * not only the key.
     */
    public Bundle reportExperienceState(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        String eventKey = bundleMap.getString("common_event_key");
        Logger4.infoWithFile(true, TAG, "reportExperienceState success");
        if (TextUtils.isEmpty(eventKey))
        {
            Logger4.warnWithFile(true, TAG, "reportCommonData key is null");
            return CallResult.createCancelled().setMessage("no argument: commonEventKey").toBundle();
        }
        EventBus2.publishEvent(new EventBus2.Event(eventKey, bundle));
        return CallResult.createSuccess().toBundle();
    }

    public Bundle clearPrivacyTerms(Uri uri, String str, Bundle bundle)
    {
        String pluginId = new BundleMap(bundle).getString("pluginId");
        if (TextUtils.isEmpty(pluginId))
        {
            return CallResult.createCancelled().setMessage("no argument: pluginId").toBundle();
        }
        // Only two plugin ids are accepted, and any other id returns cancelled with nothing
        // cleared. For the speaker id, two local privacy records are cleared, then the cloud
        // record for the newer one, then a stop event is published.
        if (TextUtils.equals(pluginId, "homeVisionPlugin"))
        {
            DataBaseApi.clearThreeInOnePrivacy("terms_aiscreen");
        }
        else if (TextUtils.equals(pluginId, "smartSpeakerPlugin"))
        {
            DataBaseApi.clearThreeInOnePrivacy("terms_speaker");
            DataBaseApi.clearThreeInOnePrivacy("terms_speaker_new");
            PrivacySignManager.getInstance().logoutClearCloudRecord("terms_speaker_new");
            EventBus2.publishEvent(new EventBus2.Event("trigger_speaker_content_paper_stop"));
        }
        else
        {
            return CallResult.createCancelled().setMessage("bad argument: pluginId not in legal list").toBundle();
        }
        return CallResult.createSuccess().toBundle();
    }

    /**
     * The file name is checked before the other arguments, so a request for a different file gets
     * success with code -1 even if key or value is missing.
     */
    public Bundle putSharedPreference(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        String fileName = StringUtils3.appendBetaSuffix(bundleMap.getString("fileName"));
        if (!TextUtils.equals(fileName, StringUtils3.appendBetaSuffix("sharedPreferences")))
        {
            return CallResult.createSuccess().setCode(-1).toBundle();
        }
        String key = bundleMap.getString("key");
        String value = bundleMap.getString("value");
        // An empty key is rejected, but an empty value is allowed; only a null value is refused.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(key) || value == null)
        {
            return CallResult.createCancelled().setMessage("no argument: fileName or key").toBundle();
        }
        // Key and value may each be up to 1000 characters; exactly 1000 still passes.
        if (key.length() > 1000 || value.length() > 1000)
        {
            Logger4.warnWithFile(true, TAG, "content too long");
            return CallResult.createCancelled().setMessage("content too long").toBundle();
        }
        SharedPreferences.Editor edit = AppGlobals.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        // commit writes synchronously before the reply, so a following getSharedPreference call
        // sees the new value.
        edit.commit();
        return CallResult.createSuccess().setCode(0).toBundle();
    }

    /**
     * Validates, in order: notificationId above 0, a Notification parcelable, and non-empty plugin
     * package and service names. The Notification is not used here; it reaches the service inside
     * the forwarded extras.
     */
    public Bundle startForegroundNotification(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        if (bundleMap.getInt("notificationId") <= 0)
        {
            return CallResult.createCancelled().setMessage("invalid argument: notificationId").toBundle();
        }
        if ((Notification) bundleMap.getParcelable("notification") == null)
        {
            return CallResult.createCancelled().setMessage("no argument: notification").toBundle();
        }
        String pluginPackageName = bundleMap.getString("pluginPackageName");
        String pluginServiceName = bundleMap.getString("pluginServiceName");
        if (!TextUtils.isEmpty(pluginPackageName) && !TextUtils.isEmpty(pluginServiceName))
        {
            Context appContext = AppGlobals.getAppContext();
            // An absent serviceStartInP9 reads as false and selects the non-P9 service class.
            boolean isStartInP9 = bundleMap.getBoolean("serviceStartInP9");
            Logger4.infoWithFile(true, TAG, "startForeground isStartServiceInP9: ", isStartInP9);
            Intent intent = new Intent(appContext,
                    isStartInP9 ? PluginNotificationControlServiceP9.class : PluginNotificationControlService.class);
            intent.putExtras(bundleMap.toBundle());
            ContextCompat.startForegroundService(appContext, intent);
            return CallResult.createSuccess().toBundle();
        }
        return CallResult.createCancelled().setMessage("no argument: pluginPackageName or pluginServiceName").toBundle();
    }

    /**
     * Copies every argument into a new intent's extras and hands it to the launcher, returning
     * success without checking the outcome.
     */
    public Bundle dispatchIntent(Uri uri, String str, Bundle bundle)
    {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        MeetimePluginLauncher.getInstance().startMeetimePlugin(intent);
        return CallResult.createSuccess().toBundle();
    }

    public Bundle openDownloadPlugin(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        Context appContext = AppGlobals.getAppContext();
        Intent intent = new Intent(appContext, DownloadPluginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK, needed to start an activity from the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundleMap.toBundle());
        ActivityLauncher.startActivity(appContext, intent);
        return CallResult.createSuccess().toBundle();
    }

    /**
     * Two stop paths depending on serviceStartInP9. With the flag set, the P9 service must already
     * be running and the notification, package and service names must be present; the full bundle
     * is then sent to that service with the stop action. Without the flag, a local broadcast with
     * the same action carries only the notificationId.
     */
    public Bundle stopForegroundNotification(Uri uri, String str, Bundle bundle)
    {
        BundleMap bundleMap = new BundleMap(bundle);
        int i = bundleMap.getInt("notificationId");
        if (i <= 0)
        {
            return CallResult.createCancelled().setMessage("invalid argument: notificationId").toBundle();
        }
        boolean b = bundleMap.getBoolean("serviceStartInP9");
        if (b)
        {
            Logger4.infoWithFile(true, TAG, "stopForeground isStartServiceInP9: ", Boolean.valueOf(b));
            if (ServiceRunningChecker.isServiceRunning(PluginNotificationControlServiceP9.class.getName()))
            {
                Notification notification = (Notification) bundleMap.getParcelable("notification");
                if (notification == null)
                {
                    return CallResult.createCancelled().setMessage("no argument: notification").toBundle();
                }
                String pluginPackageName = bundleMap.getString("pluginPackageName");
                String pluginServiceName = bundleMap.getString("pluginServiceName");
                if (!TextUtils.isEmpty(pluginPackageName) && !TextUtils.isEmpty(pluginServiceName))
                {
                    Context appContext = AppGlobals.getAppContext();
                    Intent intent = new Intent(appContext, PluginNotificationControlServiceP9.class);
                    intent.setAction("smarthome.pluginNotification.stopForeground");
                    intent.putExtras(bundleMap.toBundle());
                    // The stop request goes through startForegroundService with the action set, so
                    // the running P9 service receives the action and all extras.
                    ContextCompat.startForegroundService(appContext, intent);
                    return CallResult.createSuccess().toBundle();
                }
                return CallResult.createCancelled().setMessage("no argument: pluginPackageName or pluginServiceName").toBundle();
            }
            Logger4.infoWithFile(true, TAG, "service is not running");
            return CallResult.createCancelled().setMessage("service is not running").toBundle();
        }
        Intent stopIntent = new Intent("smarthome.pluginNotification.stopForeground");
        stopIntent.putExtra("notificationId", i);
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), stopIntent);
        return CallResult.createSuccess().toBundle();
    }

    /**
     * Stores the "jsonObject" value under "key", using retryCount (default 0) for retries. When
     * the host calls back, the reply is a success result carrying the host code; the message and
     * result are not forwarded.
     */
    public void sendJsonRequest(Uri uri, Bundle bundle)
    {
        new AsyncCall(bundle) {
            @Override
            public void accept(JSONObject jsonObject) {
                if (jsonObject == null) {
                    setResult(CallResult.createCancelled().setMessage("empty argument").toBundle());
                    return;
                }
                CloudDataManager.getInstance().storeCustomerData(JsonUtils3.getStringValue(jsonObject, "key"), JsonUtils3.getJsonObject(jsonObject, "jsonObject"), JsonUtils3.getIntOrDefault(jsonObject, "retryCount", 0), (code, message, result) -> {
                    replyWithStatus(code, message, result);
                });
            }

            public final void replyWithStatus(int code, String message, Object result) {
                setResult(CallResult.createSuccess().setCode(code).toBundle());
            }
        }.dispatch();
    }

    public void downloadPlugin(Uri uri, Bundle bundle)
    {
        new AsyncCall(bundle) {
            @Override
            public void accept(JSONObject jsonObject) {
                // The id is read from the "pluginId" entry. If it comes out null or empty, the
                // call is cancelled below.
                String pluginId = (String) OptionalValue.of(jsonObject)
                        .mapWith(JSONObject::get, "pluginId")
                        .flatMapWith(OptionalValue::castOf, String.class)
                        .getValue();
                if (TextUtils.isEmpty(pluginId)) {
                    setResult(CallResult.createCancelled().setMessage("no argument: pluginId").toBundle());
                    return;
                }
                // An installed plugin with no newer version gets a failed reply and no progress
                // subscription.
                if (PluginDownloadManager5.getInstance().isPluginInstalled(pluginId) && !PluginUtil.isExistNewVersion(PluginUtil.getMatchedPluginInfo(pluginId))) {
                    setResult(CallResult.createFailed().setMessage(pluginId + " no need to download plugin").toBundle());
                    return;
                }
                // The success reply is set before subscribing. Later progress reaches the plugin
                // through the proxy holder, not through setResult.
                setResult(CallResult.createSuccess().toBundle());
                PluginBridge.relaySubscribeDownload(PluginBridge.this, pluginId, getProxy());
            }
        }.dispatch();
    }

    /**
     * Registers a download callback for pluginId and forwards each DownloadData update to the
     * holder as a bundle. Updates whose payload is not DownloadData are logged and dropped. The
     * status is rewritten from 1009 to 1006 for one mapped product id only. After the update with
     * status 1005 is forwarded, the callback removes itself, so no further updates for that plugin
     * are relayed.
     */
    public final void subscribeDownloadProgress(@NonNull String pluginId, @NonNull AsyncCallHolder asyncCallHolder) {
        PluginDownloadManager5.getInstance().addCallback(pluginId, new ResultCallback14() {
            @Override
            public void onResult(int i, String message, @Nullable Object obj) {
                if (!(obj instanceof DownloadData)) {
                    Logger4.warnWithFile(true, PluginBridge.getTag(), "subscribePluginDownloadProgress: not download data");
                    return;
                }
                PluginBridge.getTag();
                if (TextUtils.equals(ProductUtils.mapProductIdIfNeed(pluginId), "meetimePlugin")) {
                    if (i == 1009) {
                        i = 1006;
                    }
                }
                DownloadData downloadData = (DownloadData) obj;
                // The possibly rewritten status goes into the DTO body built from the download
                // data; the message is carried over unchanged.
                asyncCallHolder.sendBundle(CallResult.createTimeout().setMessage(message).setBody(DownloadDataDto.fromDownloadData(downloadData, i).toJson()).toBundle());
                if (i == 1005) {
                    PluginDownloadManager5.getInstance().removeCallback(pluginId, this);
                }
            }
        });
    }

    /**
     * If the main activity has not been entered, it starts MainActivity in a new task with the
     * bundle under "jump_speaker_content", and a start failure is only logged. Otherwise it
     * finishes a current room detail page, pops the activity stack back to MainActivity, and
     * publishes the bundle as a main-home event. The body reads the login state again after either
     * branch.
     */
    public Bundle jumpToSpeakerContent(Uri uri, String str, Bundle bundle)
    {
        Logger4.infoWithFile(true, TAG, "jump content aar");
        if (!AppGlobals.getInstance().isEnterMainActivity())
        {
            Intent intent = new Intent();
            intent.putExtra("jump_speaker_content", bundle);
            intent.setClass(AppGlobals.getAppContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try
            {
                AppGlobals.getAppContext().startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                Logger4.errorWithFile(true, TAG, "start mainactivity error");
            }
        }
        else
        {
            Activity currentActivity = DeviceManager2.getInstance().getCurrentActivity();
            if (currentActivity instanceof RoomDetailPageActivity)
            {
                Logger4.infoWithFile(true, TAG, "switchSpeakerDevice currentActivity is :" + currentActivity.getClass().getSimpleName());
                currentActivity.finish();
            }
            ActivityStackManager.getInstance().finishActivitiesUntil("com.huawei.smarthome.activity.MainActivity");
            EventBus2.publishEvent(new EventBus2.Event("speaker_plugin_action_mainhome", bundle));
        }
        return CallResult.createSuccess().setBody(AppGlobals.getInstance().isEnterMainActivity()).toBundle();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static relay that lets the anonymous AsyncCall in downloadPlugin reach the instance method
     * on the given bridge.
     */
    public static void relaySubscribeDownload(PluginBridge pluginBridge, String pluginId, AsyncCallHolder asyncCallHolder) {
        pluginBridge.subscribeDownloadProgress(pluginId, asyncCallHolder);
    }
}
