/*
 * Static helpers for the device screens: reading one service's JSON data from a device, filtering
 * the home device list, opening a device detail page through the deep link dispatcher, posting a
 * short-lived system notification, and registering for login events. The static fields read the
 * application context from AppGlobals when the class is initialized, so that context must exist
 * before first use.
 */
package cafebabe;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.login.deeplink.implement.DeepLinkDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备页跳转、设备筛选与系统通知相关的工具方法
 */
public class SmartHomeHelper {
    public static final String TAG = "bm8";
    /**
     * The package name serves as the notification channel id in both the channel and the builder,
     * so notifications land on the channel created here.
     */
    public static final String APP_PACKAGE_NAME = AppGlobals.getAppContext().getPackageName();
    /**
     * The channel name comes from a string resource resolved once at class initialization.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = AppGlobals.getAppContext()
                                                                     .getResources()
                                                                     .getString(R.string.message_system_notification);

    /**
     * 获取 Tag
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 获取通知 builder
     *
     * @param title   标题
     * @param content 内容
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder getNotificationBuilder(String title, String content) {
        LogUtil4.infoWithFile(true, TAG, "getNotificationBuilder");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppGlobals.getAppContext(),
            APP_PACKAGE_NAME);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.app_logo);
        builder.setAutoCancel(true);
        // Visibility 1 is NotificationCompat.VISIBILITY_PUBLIC, and category "msg" is
        // CATEGORY_MESSAGE.
        builder.setVisibility(1);
        builder.setCategory("msg");
        return builder;
    }

    /**
     * 获取通知渠道
     *
     * @return NotificationChannel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel() {
        LogUtil4.infoWithFile(true, TAG, "getNotificationChannel");
        // The channel uses IMPORTANCE_HIGH; the constructor exists only from API 26, hence the
        // RequiresApi mark.
        return new NotificationChannel(APP_PACKAGE_NAME,
            NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * 获取device 服务数据
     *
     * @param aiLifeDevice AiLife Device
     * @param serviceId    ServiceId
     * @return 成功返回 JSONObject, 失败返回 null
     */
    public static JSONObject getServiceData(AiLifeDeviceEntity aiLifeDevice, String serviceId) {
        if (aiLifeDevice == null || TextUtils.isEmpty(serviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getServiceData: param invalid");
            return null;
        }
        JSONObject serviceData = null;
        List<ServiceEntity> services = aiLifeDevice.getServices();
        if (services == null) {
            return null;
        }
        // The loop keeps going after a match, so when several services share the id, the last one
        // with non-empty data wins; a later match with empty data does not clear an earlier
        // result.
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(service.getServiceId(), serviceId)) {
                String data = service.getData();
                if (!TextUtils.isEmpty(data)) {
                    serviceData = FastJsonUtils2.parseJsonObject(data);
                }
            }
        }
        return serviceData;
    }

    /**
     * 根据deviceType获取是否24FH
     *
     * @param deviceType 设备类型
     * @return true 24FH deviceType, false 非24FH deviceType
     */
    public static boolean isDevice24FH(String deviceType) {
        // Exact, case-sensitive match; a null type gives false.
        return TextUtils.equals(deviceType, "24FH");
    }

    /**
     * 判断intent是否存在匹配的activity
     *
     * @param context 上下文
     * @param intent  intent
     * @return true有匹配的activity, false没有匹配的activity
     */
    public static boolean isSupportedActivityExist(Context context, Intent intent) {
        if (context == null || intent == null) {
            LogUtil4.warnWithFile(true, TAG, "isSupportedActivityExist: params not exist");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        // Counts as supported when at least one activity resolves the intent with flags 0.
        if (list == null || list.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 跳转到deeplink的设备页
     *
     * @param activity activity
     * @param deviceId 设备id
     * @param deviceType 设备类型
     */
    public static void jumpToDevicePage(@NonNull Activity activity, String deviceId, String deviceType) {
        // The empty extension values are skipped below, so the URI carries only action and devId.
        jumpToDevicePageFull(activity, deviceId, deviceType, "", "");
    }

    /**
     * 跳转到deeplink的设备页
     *
     * @param deviceId 设备id
     * @param extendParam 扩展类型
     * @param extendData 扩展数据
     */
    public static void jumpToDevicePageWithParams(@NonNull Activity activity, String deviceId, String extendParam,
                                                  String extendData) {
        // An empty device type is passed, so the button flag is whatever the registrar reports for
        // "".
        jumpToDevicePageFull(activity, deviceId, "", extendParam, extendData);
    }

    /**
     * 跳转到deeplink的设备页
     *
     * @param activity    activity
     * @param deviceId    设备Id
     * @param deviceType  设备类型
     * @param extendParam 扩展类型
     * @param extendData  扩展数据
     */
    public static void jumpToDevicePageFull(@NonNull Activity activity, String deviceId, String deviceType,
                                            String extendParam, String extendData) {
        LogUtil4.infoWithFile(true, TAG, "jumpToDevicePage");
        StringBuilder builderForUri = new StringBuilder("hilink://smarthome.example?action=device");
        Bundle bundle = new Bundle();
        bundle.putString("action", "device");
        // Without a device id nothing is dispatched.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "jumpToDevicePage: deviceId is empty");
            return;
        }
        bundle.putBoolean("buttonRegisterFlag",
            ButtonDeviceRegistrar.getInstance().isSupportedDeviceType(deviceType));
        builderForUri.append("&").append("devId").append("=").append(deviceId);
        bundle.putString("devId", deviceId);
        // 扩展参数
        if (!TextUtils.isEmpty(extendParam)) {
            builderForUri.append("&").append("extendParam").append("=").append(extendParam);
            bundle.putString("extendParam", extendParam);
        }
        // 扩展数据
        if (!TextUtils.isEmpty(extendData)) {
            builderForUri.append("&").append("extendData").append("=").append(extendData);
            bundle.putString("extendData", extendData);
        }
        // The bundle carries the same values as separate extras plus the assembled URI under
        // "_original".
        bundle.putParcelable("_original", Uri.parse(new String(builderForUri)));
        new DeepLinkDispatcher().dispatchToDeviceDetail(activity, bundle);
    }

    /**
     * 获取支持一步式打印的列表
     *
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getOneStepPrintSupportedDevices() {
        LogUtil4.infoWithFile(true, TAG, "getOneStepPrintSupportedDevices");
        // A null source list yields an empty list, so callers never receive null.
        List<AiLifeDeviceEntity> deviceEntityList = HomeDeviceUtil2.getDeviceList();
        List<AiLifeDeviceEntity> printerList = new ArrayList<>();
        if (deviceEntityList == null) {
            return printerList;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntityList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            // Keeps only devices whose type equals "A09".
            if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "A09")) {
                printerList.add(aiLifeDeviceEntity);
            }
        }
        return printerList;
    }

    /**
     * 一步式开关控制的设备列表
     *
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getOneStepDeviceSwitchSupportedDevices() {
        LogUtil4.infoWithFile(true, TAG, "getOneStepDeviceSwitchSupportedDevices");
        List<AiLifeDeviceEntity> deviceEntityList = HomeDeviceUtil2.getDeviceList();
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>();
        if (deviceEntityList == null) {
            return deviceList;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntityList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            // Each device is looked up again by id in DeviceMgrOpenApi before the quick-control
            // check.
            if (DeviceMgrOpenApi.isSupportQuickControl(DeviceMgrOpenApi.getDevice(aiLifeDeviceEntity.getDeviceId()))) {
                deviceList.add(aiLifeDeviceEntity);
            }
        }
        return deviceList;
    }

    /**
     * 发送通知消息
     *
     * @param notifyId Id
     * @param title    title
     * @param content  content
     */
    @HAInstrumented
    public static void sendNotificationMessage(int notifyId, String title, String content) {
        LogUtil4.infoWithFile(true, TAG, "sendNotificationMessage");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            LogUtil4.warnWithFile(true, TAG, "sendNotificationMessage: param is null");
            return;
        }
        Object object = AppGlobals.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // instanceof also rejects a null system service.
        if (!(object instanceof NotificationManager)) {
            LogUtil4.warnWithFile(true, TAG, "sendNotificationMessage: object instanceof NotificationManager false");
            return;
        }
        NotificationManager notificationManager = (NotificationManager) object;
        // 1. 创建NotificationChannel
        NotificationChannel notificationChannel =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getNotificationChannel() : null;
        // 2. 创建NotificationCompat.Builder
        NotificationCompat.Builder builder = getNotificationBuilder(title, content);
        // On API 26 and later a channel is required; below that the builder alone is enough.
        if ((notificationChannel == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) || builder == null) {
            LogUtil4.warnWithFile(true, TAG, "sendNotificationMessage: notificationChannel or builder is null");
            return;
        }
        // 3. 注册NotificationChannel
        if (notificationChannel != null) {
            // The channel is registered before notify so the notification has an existing channel
            // to attach to.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // 4. 设置通知
        Notification notification = builder.build();
        notificationManager.notify(notifyId, notification);
        NotificationInstrumentation.onNotifyEvent(notificationManager, notifyId, notification);
        // The notification is removed about 3000 ms later on the main thread; if another
        // notification reuses notifyId in that window, it is removed instead.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil4.infoWithFile(true, TAG, "sendNotificationMessage: cancel");
                notificationManager.cancel(notifyId);
            }
        }, 3000);
    }

    /**
     * 等待ai life代理登录
     *
     * @param callback callback
     */
    public static void waitForAiLifeProxy(EventBus4.Listener callback) {
        LogUtil4.infoWithFile(true, TAG, "waitAiLifeProxy");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "waitAiLifeProxy: callback is null");
            return;
        }
        // The callback is registered for both the proxy-bind and sign-in-sync success events.
        EventBus4.register(callback, 1,
            "ailife_proxy_bind_success", "hms_get_sign_in_result_synchronize_app_common_success");
    }
}
