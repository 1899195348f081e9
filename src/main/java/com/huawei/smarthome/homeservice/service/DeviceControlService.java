/*
 * Routes device control requests from clients bound to this service to either a gateway path or a
 * HiLink request facade, and passes property changes on to a lamp control manager. GET and POST
 * requests take the channel from CloudDataManager and rewrite it with getConnectType. They switch
 * to HILINK when the HMS account is not logged in, the device id is empty, or the device is a
 * local router device. On the gateway path, the builder and callback are stored in static maps
 * under a fresh UUID, a 20-second timeout message is posted to a main-looper handler, and the
 * request goes out through DeviceControl.modifyDeviceProperty; results go to
 * RemoteService.handleControlResponse. When the service is created, it binds RemoteService and
 * keeps its interface once connected.
 */
package com.huawei.smarthome.homeservice.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.BundleReader;
import cafebabe.CloudDataManager;
import cafebabe.DeviceApiFacade;
import cafebabe.DeviceControl;
import cafebabe.DeviceRepository;
import cafebabe.DeviceSessionFacade;
import cafebabe.CommonUtils3;
import cafebabe.HmsAccountManager;
import cafebabe.LocalRouterHelper;
import cafebabe.LogHelper;
import cafebabe.LogUtil;
import cafebabe.DeviceAddCallback;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.WeakHandler2;

import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.homeservice.IRemoteService;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 设备控制接口服务，进行网关和hilink之间的控制请求分发
 */
public class DeviceControlService extends Service {
    /**
     * 日志Tag，标识设备设备控制服务的日志信息
     */
    public static final String TAG = "DeviceControlService";

    /**
     * Message code for request timeouts; ServiceHandler acts only on this code.
     */
    private static final int TIME_OUT = 102;

    /**
     * Delay before a gateway request's timeout message runs: 20 * 1000 = 20000 ms.
     */
    private static final int TIME_20S = 20 * 1000;

    /**
     * Id passed to startForeground when the service is started in foreground mode.
     */
    private static final int NOTIFICATION_ID = 10033;

    /**
     * Channel value that sends a request through the gateway path, with UUID tracking and a
     * timeout.
     */
    private static final int GATEWAY = 0;

    /**
     * getConnectType turns this channel value into HILINK or GATEWAY, depending on whether the
     * device is the current gateway.
     */
    private static final int HOME_KIT = 1;

    /**
     * Channel value that sends the request straight through DeviceApiFacade, with no map entries
     * and no timeout.
     */
    private static final int HILINK = 2;

    /**
     * Shared by all instances and keyed by request UUID. An entry is added only on the gateway
     * path and is removed when handleTimeout runs for that UUID.
     */
    public static Map<String, BaseBuilder> controlBuilderMap = new HashMap<>(10);
    /**
     * Pending GET callbacks by UUID; handleTimeout reads this map when the message type is 0.
     */
    public static Map<String, DeviceAddCallback> hilinkGetCallbackMap = new HashMap<>(10);
    /**
     * Pending POST callbacks by UUID; handleTimeout reads this map for any type other than 0, and
     * POST requests use type 1.
     */
    public static Map<String, DeviceAddCallback> hilinkPostCallbackMap = new HashMap<>(10);

    /**
     * Guards the remote bind in onCreate and the building and posting of timeout messages in
     * scheduleTimeout.
     */
    public final Object mLock = new Object();
    /**
     * Created in the constructor on the main looper, so timeout messages run on the main thread
     * whichever thread scheduled them.
     */
    public ServiceHandler mHandler;
    /**
     * Set after bindService is called. onDestroy unbinds only while it is true and then clears it,
     * so the connection is released at most once.
     */
    public boolean mIsBound = false;
    public LocalBinder mBinder = new LocalBinder();

    /**
     * Stays null until onServiceConnected runs; a disconnect does not clear it.
     */
    public IRemoteService mRemoteService;

    /**
     * Lets in-process clients that bind to this service get the service object itself.
     */
    public class LocalBinder extends Binder {
        public DeviceControlService getService() {
            return DeviceControlService.this;
        }
    }

    /**
     * 为Service初始化handler，用于处理控制请求超时
     */
    public DeviceControlService() {
        mHandler = new ServiceHandler(this, Looper.getMainLooper());
    }

    /**
     * WeakHandler2 hands each message to handleMessage together with the service. Nothing happens
     * when either of them is null.
     */
    public static class ServiceHandler extends WeakHandler2<DeviceControlService> {
        public ServiceHandler(DeviceControlService deviceControlService, Looper mainLooper) {
            super(deviceControlService, mainLooper);
        }

        @Override
        public void handleMessage(DeviceControlService bodyService, Message msg) {
            if (msg == null || bodyService == null) {
                return;
            }
            LogUtil.warnWithFile(false, TAG, "msg.what = ", msg.what);
            // Only TIME_OUT reaches the service; other codes are logged above and then ignored.
            switch (msg.what) {
                case TIME_OUT:
                    bodyService.handleTimeout(msg);
                    break;
                default:
                    break;
            }
        }
    }


    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.warnWithFile(true, TAG, "service_device_control", " , remote connect");
            // Wraps the raw binder in the IRemoteService interface, so later calls go through the
            // stub's proxy.
            mRemoteService = IRemoteService.RemoteServiceStub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; mRemoteService keeps the last interface it was given.
            LogUtil.warnWithFile(true, TAG, "service_device_control REMOTE connected fail");
        }
    };

    /**
     * Returns the static map itself, so anything a caller changes affects the pending gateway
     * requests.
     */
    public static Map<String, BaseBuilder> getControlBuilderMap() {
        return controlBuilderMap;
    }

    public static Map<String, DeviceAddCallback> getHilinkGetCallbackMap() {
        return hilinkGetCallbackMap;
    }

    public static Map<String, DeviceAddCallback> getHilinkPostCallbackMap() {
        return hilinkPostCallbackMap;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        LogUtil.warnWithFile(true, TAG, "onBind() ----");
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.warnWithFile(true, TAG, "onCreate() ----");
        // The bind runs under mLock, the same lock that scheduleTimeout uses.
        synchronized (mLock) {
            bindRemoteService();
        }
    }

    /**
     * 绑定远程服务{@link RemoteService}
     */
    public final void bindRemoteService() {
        Intent intent = new Intent(getApplicationContext(), RemoteService.class);
        // BIND_AUTO_CREATE creates RemoteService if it is not already running.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIsBound) {
            unbindService(mServiceConnection);
            mIsBound = false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent (for example, after a restart by the system), the service does
        // nothing and asks not to be recreated.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // 以前台模式启动时创建通知渠道并转为前台服务
        if (new SafeIntent(intent).getIntExtra("service_start_mode", 0) == 1
                && getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            // The instanceof test in the condition makes this cast hold. The channel id is the
            // package name, and the notification below is built on the same channel.
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String packageName = getApplicationContext().getPackageName();
            notificationManager.createNotificationChannel(
                    new NotificationChannel(packageName, "DeviceControlService", NotificationManager.IMPORTANCE_HIGH));
            startForeground(NOTIFICATION_ID, new Notification.Builder(this, packageName).build());
        }
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.warnWithFile(true, TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * The default device id that hilinkGet and hilinkPost use, read from DeviceSessionFacade.
     */
    public static String getHilnkDeviceId() {
        return DeviceSessionFacade.getHiLinkDeviceId();
    }

    /**
     * 清除HiLink设备id
     */
    public static void clearHilnkDeviceId() {
        // Stores an empty id. After this, hilinkGet and hilinkPost see an empty device id and
        // always take the HILINK channel.
        setHilnkDeviceId("");
    }

    /**
     * 设置HiLink设备id
     *
     * @param deviceId HiLink设备id
     */
    public static void setHilnkDeviceId(String deviceId) {
        DeviceSessionFacade.setHiLinkDeviceId(deviceId);
    }

    /**
     * The result code is only logged. The response, UUID and description go to the RemoteService
     * singleton, and this method does not touch the UUID maps or the pending timeout message.
     */
    public static void onHiLinkGetResult(final String uuid, int code, String resultDescription, ControlResponse controlResponse) {
        LogUtil.infoWithFile(true, TAG, "doHiLinkGet result code : ", code);
        RemoteService.getRemoteService().handleControlResponse(controlResponse, uuid, resultDescription);
    }

    /**
     * Works like onHiLinkGetResult and also logs the masked device id.
     */
    public static void onHiLinkPostResult(String deviceId, String uuid, int result, String resultDescription, ControlResponse controlResponse) {
        LogUtil.infoWithFile(true, TAG, "hiLinkPost result code :", result, " deviceId=", SecurityUtils.maskText(deviceId));
        RemoteService.getRemoteService().handleControlResponse(controlResponse, uuid, resultDescription);
    }

    /**
     * GET 控制请求，控制结果需要用户添加回调实现
     *
     * @param baseBuilder HTTP请求参数
     * @param callback    回调函数
     */
    public void hilinkGet(BaseBuilder baseBuilder, DeviceAddCallback callback) {
        hilinkGetForDevice(baseBuilder, callback, getHilnkDeviceId());
    }

    /**
     * GET 控制请求，deviceId 作为参数
     *
     * @param baseBuilder HTTP请求参数
     * @param callback    回调函数
     * @param deviceId    设备ID
     */
    public void hilinkGetForDevice(final BaseBuilder baseBuilder, final DeviceAddCallback callback, String deviceId) {
        // A null callback ends the request without any response, because there is nothing to
        // answer.
        if (callback == null) {
            LogUtil.errorWithFile(true, TAG, "hilinkGet: callback is null");
            return;
        }
        // Default answer with errorCode -1. Callers get it for invalid input, or for an unknown
        // channel when the builder makes no entity.
        BaseEntityModel baseEntityModel2 = new BaseEntityModel();
        baseEntityModel2.errorCode = -1;
        if (isInvalidGetRequest(baseBuilder, callback, baseEntityModel2)) {
            return;
        }
        // This UUID links the map entries, the timeout message and the result passed to
        // RemoteService.
        String uuid = UUID.randomUUID().toString();
        int connectType = CloudDataManager.getInstance().getChannel();
        LogUtil.warnWithFile(true, TAG, "hilinkGet connectType = ", Integer.valueOf(connectType), ", uuid = ", SecurityUtils.maskText(uuid), ", deviceId = ", SecurityUtils.maskValue(deviceId));
        connectType = getConnectType(connectType, deviceId);
        LogUtil.warnWithFile(true, TAG, "connectType = ", Integer.valueOf(connectType));
        Object[] objArr = new Object[2];
        objArr[0] = "hilinkGet: isHomeMbbLocal: ";
        // Worked case: the channel is HOME_KIT (1) and the device is not the current gateway, so
        // it becomes GATEWAY (0). If the account is not logged in, the check below changes it to
        // HILINK (2).
        boolean isHomeMbbLocal = LocalRouterHelper.isLocalRouterDevice(deviceId);
        objArr[1] = Boolean.valueOf(isHomeMbbLocal);
        LogUtil.warnWithFile(true, TAG, objArr);
        if (!HmsAccountManager.isHmsLoggedIn() || TextUtils.isEmpty(deviceId) || isHomeMbbLocal) {
            LogUtil.warnWithFile(true, TAG, "hilinkGet: set network type as Hilink2");
            connectType = HILINK;
        }
        // The maps are filled and the timeout is scheduled before the request is sent, so the
        // timeout handler can find the callback. deviceId is non-empty here, because an empty id
        // would already have forced HILINK.
        if (connectType == GATEWAY) {
            controlBuilderMap.put(uuid, baseBuilder);
            hilinkGetCallbackMap.put(uuid, callback);
            scheduleTimeout(0, uuid, baseBuilder);
            doHiLinkGet2(uuid, baseBuilder, deviceId);
        } else if (connectType != HILINK) {
            makeResponseEntity(baseBuilder, callback, baseEntityModel2);
        } else {
            DeviceApiFacade.sendBuilderRequest(baseBuilder, callback);
        }
    }

    /**
     * 校验GET请求参数，无效时回调默认响应
     *
     * @return 请求无效或无回调时返回true
     */
    public final boolean isInvalidGetRequest(BaseBuilder baseBuilder, DeviceAddCallback callback,
            BaseEntityModel baseEntityModel) {
        // Returns true without any response for a null callback. For a null builder or an empty
        // URI, it first gives the callback the passed model and then returns true.
        if (callback == null) {
            return true;
        }
        if (baseBuilder == null) {
            callback.onResponse(baseEntityModel);
            LogUtil.errorWithFile(true, TAG, "hilinkGet: builder is null");
            return true;
        }
        if (TextUtils.isEmpty(baseBuilder.getUri())) {
            callback.onResponse(baseEntityModel);
            LogUtil.errorWithFile(true, TAG, "hilinkGet: url is null");
            return true;
        }
        return false;
    }

    /**
     * Prefers the entity the builder makes from an empty string and falls back to the given
     * default when that is null. Both the builder and the callback must be non-null.
     */
    public final void makeResponseEntity(BaseBuilder baseBuilder, DeviceAddCallback responseCallback, BaseEntityModel baseEntityModel) {
        BaseEntityModel makeResponseEntity = baseBuilder.makeResponseEntity("");
        if (makeResponseEntity != null) {
            baseEntityModel = makeResponseEntity;
        }
        responseCallback.onResponse(baseEntityModel);
    }

    /**
     * 设备属于当前网关时改走hilink通道
     */
    public final int getConnectType(int connectType, String deviceId) {
        // Only HOME_KIT is rewritten; every other value comes back unchanged.
        if (connectType == HOME_KIT) {
            if (isCurrentGateway(deviceId)) {
                connectType = HILINK;
            } else {
                connectType = GATEWAY;
            }
        }
        return connectType;
    }

    /**
     * POST 控制请求，控制结果需要用户添加回调实现
     *
     * @param baseBuilder HTTP请求参数
     * @param callback    回调函数
     */
    public void hilinkPost(BaseBuilder baseBuilder, final DeviceAddCallback callback) {
        // Passes -1 as the smartTv value; that value is used only on the HILINK path.
        hilinkPostWithType(baseBuilder, callback, -1, getHilnkDeviceId());
    }

    /**
     * Post 控制参数，deviceId 作为参数,
     * Method for device list hilink post control
     *
     * @param baseBuilder Base model
     * @param callback    Callback
     * @param deviceId    Device ID
     */
    public void hilinkPostForDevice(BaseBuilder baseBuilder, DeviceAddCallback callback, String deviceId) {
        hilinkPostWithType(baseBuilder, callback, -1, deviceId);
    }

    /**
     * Same routing as hilinkGetForDevice, but it uses the POST map with timeout type 1. smartTv is
     * forwarded only to sendBuilderRequestWithCode.
     */
    public void hilinkPostWithType(BaseBuilder baseBuilder, DeviceAddCallback responseCallback, int smartTv, String deviceId) {
        if (responseCallback == null) {
            LogUtil.errorWithFile(true, TAG, "hilinkPost: callback is null");
            return;
        }
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        baseEntityModel.errorCode = -1;
        if (baseBuilder == null) {
            responseCallback.onResponse(baseEntityModel);
            LogUtil.errorWithFile(true, TAG, "hilinkPost: builder is null");
        } else if (TextUtils.isEmpty(baseBuilder.getUri())) {
            responseCallback.onResponse(baseEntityModel);
            LogUtil.errorWithFile(true, TAG, "hilinkPost: url is null");
        } else {
            String uuid = UUID.randomUUID().toString();
            int connectType = CloudDataManager.getInstance().getChannel();
            LogUtil.warnWithFile(true, TAG, "hilinkPost connectType = ", connectType, ", uuid = ", SecurityUtils.maskText(uuid), ", deviceId = ", SecurityUtils.maskText(deviceId));
            connectType = getConnectType(connectType, deviceId);
            Object[] objArr = new Object[2];
            objArr[0] = "hilinkPost: isHomeMbbLocal: ";
            boolean isHomeMbbLocal = LocalRouterHelper.isLocalRouterDevice(deviceId);
            objArr[1] = Boolean.valueOf(isHomeMbbLocal);
            LogUtil.warnWithFile(true, TAG, objArr);
            if (!HmsAccountManager.isHmsLoggedIn() || TextUtils.isEmpty(deviceId) || isHomeMbbLocal) {
                LogUtil.warnWithFile(true, TAG, "hilinkPost: set network type as Hilink");
                connectType = HILINK;
            }
            LogUtil.warnWithFile(true, TAG, "connectType = ", connectType);
            // The entries are stored and the timeout is scheduled before sending. If doHiLinkPost2
            // returns early, the callback is answered only when the 20-second timeout runs.
            if (connectType == GATEWAY) {
                controlBuilderMap.put(uuid, baseBuilder);
                hilinkPostCallbackMap.put(uuid, responseCallback);
                scheduleTimeout(1, uuid, baseBuilder);
                doHiLinkPost2(uuid, baseBuilder, deviceId);
            } else if (connectType != HILINK) {
                makeResponseEntity(baseBuilder, responseCallback, baseEntityModel);
            } else {
                DeviceApiFacade.sendBuilderRequestWithCode(baseBuilder, smartTv, responseCallback);
            }
        }
    }

    /**
     * Reads the builder, UUID and type that scheduleTimeout stored. The callback is answered only
     * if it is still registered and the builder could be read back as a BaseBuilder.
     */
    public final void handleTimeout(Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        BaseBuilder baseBuilder = null;
        Serializable taskSerializable = reader.getSerializable("builder");
        if (taskSerializable instanceof BaseBuilder) {
            baseBuilder = (BaseBuilder) taskSerializable;
        }
        String uuid = reader.getString("uuid");
        Map<String, DeviceAddCallback> callbackMap;
        // Type 0 is what hilinkGetForDevice schedules; any other type uses the POST map.
        if (reader.getInt("type") == 0) {
            callbackMap = hilinkGetCallbackMap;
        } else {
            callbackMap = hilinkPostCallbackMap;
        }
        DeviceAddCallback responseCallback = callbackMap.get(uuid);
        if (responseCallback != null) {
            LogUtil.warnWithFile(true, TAG, "time out = ", SecurityUtils.maskText(uuid));
            if (baseBuilder != null) {
                baseBuilder.getUri();
                SecurityUtils.maskText(uuid);
                responseCallback.onResponse(baseBuilder.makeResponseEntity(""));
            }
        }
        // Both entries are removed even when no callback was found, and removing a missing UUID
        // does nothing.
        callbackMap.remove(uuid);
        controlBuilderMap.remove(uuid);
    }

    /**
     * 包含三个元素，uuid，builder实体和超时类型。设置控制响应超时任务
     *
     * @param type        超时类型
     * @param uuid        控制响应uuid
     * @param baseBuilder builder实体
     */
    public final void scheduleTimeout(int type, String uuid, BaseBuilder baseBuilder) {
        // Packs the builder, UUID and type into the message data, and handleTimeout reads them
        // back under the same keys. Example: a POST scheduled now is handled 20000 ms later on the
        // main looper.
        synchronized (mLock) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("builder", baseBuilder);
            bundle.putString("uuid", uuid);
            bundle.putInt("type", type);
            Message message = mHandler.obtainMessage(TIME_OUT);
            message.setData(bundle);
            mHandler.sendMessageDelayed(message, TIME_20S);
        }
    }

    /**
     * Builds the gateway path from the builder's URI and sends it with no property data. Example:
     * "/api/system/status" starts with "/api", so the first 4 characters are cut and the path
     * becomes "gateway/system/status".
     */
    public final void doHiLinkGet2(final String uuid, BaseBuilder baseBuilder, String deviceId) {
        String uri = baseBuilder.getUri();
        // On empty input, it only logs and returns; the callback is then answered only by the
        // timeout.
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(deviceId)) {
            LogUtil.warnWithFile(true, TAG, " doHiLinkGet() uuid or deviceId is null!");
            return;
        }
        String normalizeUrl = Normalizer.normalize(uri, Normalizer.Form.NFKC);
        if (normalizeUrl.startsWith("/api")) {
            normalizeUrl = uri.substring(4, uri.length());
        }
        SecurityUtils.maskValue(normalizeUrl);
        // Replacing "//" with "/" collapses a doubled slash at the join. For example, "//dev"
        // becomes "gateway//dev" and then "gateway/dev".
        DeviceControl.modifyDeviceProperty(deviceId, ("gateway" + normalizeUrl).replace("//", "/"), null, (response_code, message, controlResponse) -> {
            onHiLinkGetResult(uuid, response_code, message, controlResponse);
        });
    }

    /**
     * The request body from makeRequestStream is parsed into a map and sent as the property data.
     * The path follows the same "/api" rule as doHiLinkGet2.
     */
    public final void doHiLinkPost2(final String uuid, BaseBuilder baseBuilder, final String str2) {
        String uri = baseBuilder.getUri();
        String request = baseBuilder.makeRequestStream();
        // An empty URI or body makes it log and return without sending, so the pending callback
        // waits for the timeout.
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(request)) {
            LogUtil.warnWithFile(true, TAG, " doHiLinkPost() url or request is null !");
            return;
        }
        String normalizeUrl = Normalizer.normalize(uri, Normalizer.Form.NFKC);
        Map<String, Object> data = CommonUtils3.parseJsonToMap(request);
        String deviceId = str2;
        DeviceControl.modifyDeviceProperty(deviceId, ("gateway" + (normalizeUrl.startsWith("/api") && !TextUtils.isEmpty(uri) ? uri.substring(4, uri.length()) : normalizeUrl)).replace("//", "/"), data, (response_code, message, controlResponse) -> {
            // The lambda captures str2 so the result log shows the device id the request was sent
            // to.
            onHiLinkPostResult(str2, uuid, response_code, message, controlResponse);
        });
    }

    /**
     * Compares the device id with the stored "current_gateway_id". TextUtils.equals also returns
     * true when both are null.
     */
    public final boolean isCurrentGateway(String deviceId) {
        String currentId = DataBaseApi.getInternalStorage("current_gateway_id");
        LogHelper.info(true, TAG, "device gatewayId:", SecurityUtils.maskText(deviceId), " -- currentGatewayId:", SecurityUtils.maskText(currentId));
        return TextUtils.equals(deviceId, currentId);
    }

    /**
     * 设备控制接口
     *
     * @param modifyDevicePropertyEntity 修改设备属性实体
     * @param resultCallback             设备控制响应回调
     */
    public void modifyDeviceProperty(final ModifyDevicePropertyEntity modifyDevicePropertyEntity, final ResultCallback14 resultCallback) {
        // With a null entity or callback, it returns silently, because there is no way to report a
        // result.
        if (modifyDevicePropertyEntity == null || resultCallback == null) {
            return;
        }
        String uuid = modifyDevicePropertyEntity.getUuid();
        String deviceId = modifyDevicePropertyEntity.getDeviceId();
        String serviceId = modifyDevicePropertyEntity.getServiceId();
        // Missing device id, service id or property map gives code -1, "Error", and the entity's
        // own UUID.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId) || modifyDevicePropertyEntity.getMap() == null) {
            resultCallback.onResult(-1, "Error", uuid);
            SecurityUtils.maskValue(uuid);
            return;
        }
        int channel = CloudDataManager.getInstance().getChannel();
        SecurityUtils.maskText(modifyDevicePropertyEntity.getGatewayId());
        SecurityUtils.maskValue(uuid);
        SecurityUtils.maskText(deviceId);
        // Looks the device up under the id stored as "last_id"; if there is no row, the result is
        // -1, "Error device".
        DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"),
                "", deviceId);
        if (deviceInfo == null) {
            resultCallback.onResult(-1, "Error device", uuid);
            return;
        }
        int controlStatus = deviceInfo.getControlStatus();
        // A device whose control status is 2 is refused with code -42, and nothing is sent.
        if (controlStatus == 2) {
            resultCallback.onResult(-42, "Error", uuid);
            SecurityUtils.maskValue(uuid);
            return;
        }
        // The entity is updated in place with the NFKC-normalized service id and the product id
        // before it is handed on, so the lamp manager sees these values.
        String serviceIdNew = Normalizer.normalize(serviceId, Normalizer.Form.NFKC);
        String typeId = DeviceRepository.getProductId(deviceId);
        modifyDevicePropertyEntity.setServiceId(serviceIdNew);
        modifyDevicePropertyEntity.setProductId(typeId);
        applyLampControl(modifyDevicePropertyEntity, resultCallback, channel);
    }

    /**
     * 通过MQTT控制灯具设备
     *
     * @param modifyDevicePropertyEntity 修改设备属性实体
     * @param resultCallback             设备控制响应回调
     * @param channel                    连接通道
     */
    public final void applyLampControl(final ModifyDevicePropertyEntity modifyDevicePropertyEntity,
            final ResultCallback14 resultCallback, int channel) {
        if (modifyDevicePropertyEntity == null) {
            return;
        }
        // Any channel other than 0, 1 or 2 gets code -3. Every known channel, HOME_KIT included,
        // goes to the MQTT lamp control.
        if (channel != GATEWAY && channel != HOME_KIT && channel != HILINK) {
            resultCallback.onResult(-3, "Error", modifyDevicePropertyEntity.getUuid());
        } else {
            DeviceControlManager.getInstance().setLampDeviceControlByMqtt(modifyDevicePropertyEntity, resultCallback);
        }
    }
}
