/*
 * Wraps device requests so that callers only see a result through ResultCallback14. Construction
 * binds the in-app DeviceControlService asynchronously, and setDeviceControlWithoutCallback fails
 * until onServiceConnected stores that service. The history and real-time property reads go
 * through DeviceEntityUtils and DeviceControlManager and do not need the binding. Each request
 * validates its inputs in order and reports failure as -1 with "fail" and empty data. The
 * exception is a null callback, or an empty service ID on the reads, which only logs and returns.
 * Real-time and control requests are built as a ModifyDevicePropertyEntity with cookie 1 and a
 * fresh UUID.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceController;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.SessionCache;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

import java.util.Map;
import java.util.UUID;

/**
 * 设备控制包装类，封装OH返回的结果，只需要关注结果，不关系OH返回结果
 */
public class DeviceControlWrap {
    /**
     * 日志标签
     */
    private static final String TAG = "DeviceControlWrap";

    /**
     * 获取设备实时数据属性命令ID
     */
    private static final int COOKIE_SEND = 1;

    /**
     * 错误提示
     */
    private static final String MSG_FAILED = "fail";

    /**
     * 设备控制Service
     */
    private DeviceControlService mControlService;

    /**
     * 构造方法
     */
    public DeviceControlWrap() {
        // Binding only starts here, so mControlService is still null right after construction and
        // is set later by onServiceConnected.
        bindControlService();
    }

    private void bindControlService() {
        Context context = AppGlobals.getAppContext();
        // Without an application context nothing is bound and mControlService stays null, so every
        // setDeviceControlWithoutCallback call fails with -1.
        if (context == null) {
            return;
        }

        LogUtil.i(true, TAG, "bind DeviceControlService");
        Intent intent = new Intent();
        // An explicit intent naming this app's own package and service class. BIND_AUTO_CREATE
        // creates the service if it is not already running.
        intent.setClassName(context.getPackageName(), DeviceControlService.class.getName());
        AppGlobals.getAppContext().bindService(intent, mControlServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 设备服务绑定连接回调
     */
    private ServiceConnection mControlServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a LocalBinder from the in-process service is accepted; any other binder leaves
            // mControlService unchanged.
            if (service instanceof DeviceControlService.LocalBinder) {
                DeviceControlService.LocalBinder binder = (DeviceControlService.LocalBinder) service;
                mControlService = binder.getService();
                LogUtil.i(true, TAG, "bind DeviceControlService success");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // mControlService is not cleared here, so it keeps referring to the last bound service
            // after a disconnect.
            LogUtil.i(true, TAG, "disconnect DeviceControlService");
        }
    };

    /**
     * 获取设备历史数据
     *
     * @param aiLifeDeviceEntity liteBean
     * @param historyDataEntity  history
     * @param callback2          callback
     */
    public void getDeviceHistory(AiLifeDeviceEntity aiLifeDeviceEntity,
                                 GetDeviceHistoryDataEntity historyDataEntity, ResultCallback14 callback2) {
        if (callback2 == null) {
            LogUtil.w(true, TAG, "get device history call back can not be null");
            return;
        }

        // A null device or an empty device ID fails with -1, but a null history entity is replaced
        // by a default one rather than failing.
        if (aiLifeDeviceEntity == null) {
            callback2.onResult(-1, MSG_FAILED, "");
            return;
        }

        if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            callback2.onResult(-1, MSG_FAILED, "");
            return;
        }
        GetDeviceHistoryDataEntity entity = historyDataEntity;
        if (entity == null) {
            entity = new GetDeviceHistoryDataEntity();
        }
        // The home ID comes from DeviceController's current home, not from anything in the device
        // entity.
        DeviceEntityUtils.getDeviceHistory(DeviceController.getInstance().getCurrentHomeId(),
                aiLifeDeviceEntity.getDeviceId(), entity, callback2);
    }

    /**
     * 获取设备实时数据,serviceId方式，可选携带产品ID
     *
     * @param entity         liteBean
     * @param resultCallback callback
     * @param serviceId      serviceId
     * @param withProductId  是否携带产品ID
     */
    public void getDevicePropertyFromMqtt(AiLifeDeviceEntity entity, ResultCallback14 resultCallback,
                                          String serviceId, boolean withProductId) {
        if (resultCallback == null || TextUtils.isEmpty(serviceId)) {
            LogUtil.w(true, TAG, "getDevicePropertyFromMqtt can not be NULL，serviceId can not be null");
            return;
        }
        // -10 from checkNetworkState means no network here. Like the three-argument overload, this
        // overload shows a toast and reports failure.
        if (DeviceManager.checkNetworkState() == -10) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            resultCallback.onResult(-1, MSG_FAILED, "");
        } else {
            // A null device, missing device info, or empty device ID each fail with -1 before any
            // request is built.
            if (entity == null) {
                resultCallback.onResult(-1, MSG_FAILED, "");
                LogUtil.w(true, TAG, "getDevicePropertyFromMqtt device null");
                return;
            }
            final DeviceInfoEntity infoEntity = entity.getDeviceInfo();
            if (infoEntity == null) {
                resultCallback.onResult(-1, MSG_FAILED, "");
                LogUtil.w(true, TAG, "getDevicePropertyFromMqtt deviceInfoEntity null");
                return;
            }

            // The product ID is required here only when withProductId is true.
            boolean isInvalid = TextUtils.isEmpty(entity.getDeviceId())
                    || (withProductId && TextUtils.isEmpty(infoEntity.getProductId()));
            if (isInvalid) {
                resultCallback.onResult(-1, MSG_FAILED, "");
                LogUtil.w(true, TAG, "getDevicePropertyFromMqtt error，DeviceId or mProdId can not be null");
                return;
            }
            if (TextUtils.isEmpty(entity.getDeviceId())) {
                resultCallback.onResult(-1, MSG_FAILED, "");
                LogUtil.w(true, TAG, "getDevicePropertyFromMqtt device null");
                return;
            }
            isInvalid = withProductId && TextUtils.isEmpty(infoEntity.getProductId());
            if (isInvalid) {
                resultCallback.onResult(-1, MSG_FAILED, "");
                LogUtil.w(true, TAG, "getDevicePropertyFromMqtt productId null");
                return;
            }
            // Each request gets cookie 1 and a new UUID. With withProductId true, the product ID
            // is added and the WithProId call is used; otherwise the request matches the
            // three-argument overload.
            ModifyDevicePropertyEntity imseEntity = new ModifyDevicePropertyEntity();
            imseEntity.setGatewayId(entity.getGatewayId());
            imseEntity.setCookie(COOKIE_SEND);
            imseEntity.setUuid(UUID.randomUUID().toString());
            imseEntity.setDeviceId(entity.getDeviceId());
            imseEntity.setServiceId(serviceId);
            if (withProductId) {
                imseEntity.setProductId(infoEntity.getProductId());
                DeviceControlManager.getInstance().getDevicePropertyRealTimeWithProId(imseEntity, resultCallback);
            } else {
                DeviceControlManager.getInstance().getDevicePropertyRealTime(imseEntity, resultCallback);
            }
        }
    }

    /**
     * 获取设备实时数据,serviceId方式
     *
     * @param entity         liteBean
     * @param resultCallback callback
     * @param serviceId      serviceId
     */
    public void getDevicePropertyFromMqtt(AiLifeDeviceEntity entity, ResultCallback14 resultCallback,
                                          String serviceId) {
        if (resultCallback == null || TextUtils.isEmpty(serviceId)) {
            LogUtil.w(true, TAG, "getDevicePropertyFromMqtt can not be null ，serviceId can not be null");
            return;
        }
        // Returns right after reporting the no-network failure, so nothing is sent while offline.
        if (DeviceManager.checkNetworkState() == -10) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            resultCallback.onResult(-1, MSG_FAILED, "");
            return;
        }
        // This overload never reads the device info, so a device without it still gets a request.
        if (entity == null) {
            resultCallback.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "getDevicePropertyFromMqtt device null");
            return;
        }
        if (TextUtils.isEmpty(entity.getDeviceId())) {
            resultCallback.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "getDevicePropertyFromMqtt device real info error，DeviceId can not be null");
            return;
        }
        // Same request as the four-argument overload with withProductId false: no product ID is
        // set.
        ModifyDevicePropertyEntity propertyEntity = new ModifyDevicePropertyEntity();
        propertyEntity.setGatewayId(entity.getGatewayId());
        propertyEntity.setCookie(COOKIE_SEND);
        propertyEntity.setUuid(UUID.randomUUID().toString());
        propertyEntity.setDeviceId(entity.getDeviceId());
        propertyEntity.setServiceId(serviceId);
        DeviceControlManager.getInstance().getDevicePropertyRealTime(propertyEntity, resultCallback);
    }

    /**
     * 获取设备实时数据,serviceId方式
     *
     * @param entity     liteBean
     * @param callback   callback
     * @param serviceIds serviceId
     */
    public void getDevicePropertyFromMqttWithProdId(AiLifeDeviceEntity entity, ResultCallback14 callback,
        String serviceIds) {
        if (callback == null || TextUtils.isEmpty(serviceIds)) {
            LogUtil.w(true, TAG, "getDevicePropertyFromMqttWithProdId can not be NULL，serviceId can not be null");
            return;
        }

        // With no network this method toasts and reports failure.
        if (DeviceManager.checkNetworkState() == -10) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            callback.onResult(-1, MSG_FAILED, "");
            return;
        }
        if (entity == null) {
            callback.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "getDevicePropertyFromMqttWithProdId device null");
            return;
        }
        DeviceInfoEntity infoEntity = entity.getDeviceInfo();
        if (infoEntity == null) {
            callback.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "getDevicePropertyFromMqttWithProdId deviceInfoEntity null");
            return;
        }

        // The product ID is always required here, matching the four-argument
        // getDevicePropertyFromMqtt with withProductId true.
        if (TextUtils.isEmpty(entity.getDeviceId()) || TextUtils.isEmpty(infoEntity.getProductId())) {
            callback.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "getDevicePropertyFromMqttWithProdId error，DeviceId or mProdId can not be null");
            return;
        }
        ModifyDevicePropertyEntity propertyEntity = new ModifyDevicePropertyEntity();
        propertyEntity.setGatewayId(entity.getGatewayId());
        propertyEntity.setCookie(COOKIE_SEND);
        propertyEntity.setUuid(UUID.randomUUID().toString());
        propertyEntity.setDeviceId(entity.getDeviceId());
        propertyEntity.setServiceId(serviceIds);
        propertyEntity.setProductId(infoEntity.getProductId());
        DeviceControlManager.getInstance().getDevicePropertyRealTimeWithProId(propertyEntity, callback);
    }

    /**
     * 设置设备控制回调，不开启监听
     *
     * @param aiLifeDeviceEntity socket
     * @param serviceId          serviceId
     * @param map                map
     * @param callback2          callback
     */
    public void setDeviceControlWithoutCallback(AiLifeDeviceEntity aiLifeDeviceEntity,
        String serviceId, Map<String, Object> map, ResultCallback14 callback2) {
        if (callback2 == null) {
            LogUtil.w(true, TAG, "set device control with out call back be null");
            return;
        }

        // Fails while the service is not yet bound, for example right after construction before
        // onServiceConnected has run. This check comes before any device argument is examined.
        if (mControlService == null) {
            callback2.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "set device control with out call back control service be null");
            return;
        }


        if (aiLifeDeviceEntity == null) {
            callback2.onResult(-1, MSG_FAILED, "");
            return;
        }

        if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
            callback2.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "set device control with out call back，DeviceId be null");
            return;
        }

        // An empty service ID is reported through the callback here, whereas the property reads
        // only log and return.
        if (TextUtils.isEmpty(serviceId)) {
            callback2.onResult(-1, MSG_FAILED, "");
            LogUtil.w(true, TAG, "set device control with out call back，serviceId be null");
            return;
        }
        // A new request ID is stored in SessionCache before the entity is built; it is separate
        // from the UUID set on the entity below, so the two IDs differ.
        SessionCache.setRequestId(UUID.randomUUID().toString());
        ModifyDevicePropertyEntity propertyEntity = new ModifyDevicePropertyEntity();
        propertyEntity.setGatewayId(aiLifeDeviceEntity.getGatewayId());
        propertyEntity.setCookie(COOKIE_SEND);
        propertyEntity.setUuid(UUID.randomUUID().toString());
        propertyEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        propertyEntity.setServiceId(serviceId);
        // The map is not checked and may be null. Unlike the read requests, this one also sets the
        // device type.
        propertyEntity.setMap(map);
        propertyEntity.setDeviceType(aiLifeDeviceEntity.getDeviceType());
        // Goes straight to the bound service rather than DeviceControlManager, which is why only
        // this method depends on the binding.
        mControlService.modifyDeviceProperty(propertyEntity, callback2);
    }
}
