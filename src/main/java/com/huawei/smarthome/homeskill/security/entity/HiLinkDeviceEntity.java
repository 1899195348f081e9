/*
 * Wraps a platform HiLinkDevice with a type code, an alarm flag and callback-based queries for the
 * security skill. The profile and main-help objects are parsed from JSON metadata and cached in
 * fields. The cache is filled on TaskExecutor when empty and answered at once when filled. Device
 * status chains a profile lookup and a local service-entity fetch into one of the three status
 * codes. The alarm check fetches service entities and hands the first matching one to
 * SecurityDeviceUtil. Results go to a CommonCallback with 0 for success and another code on
 * failure.
 */
package com.huawei.smarthome.homeskill.security.entity;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CollectionUtil;
import cafebabe.CommonCallback;
import cafebabe.DataMaskUtil;
import cafebabe.DeviceStatusUtil;
import cafebabe.DeviceUtil;
import cafebabe.LogUtil;
import cafebabe.SecurityDeviceUtil;
import cafebabe.TaskExecutor;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 安全设备实体
 */
public class HiLinkDeviceEntity extends HiLinkDevice {
    /**
     * 设备在线
     */
    public static final int DEVICES_STATUS_ONLINE = 1;

    /**
     * 设备离线
     */
    public static final int DEVICES_STATUS_OFFLINE = 2;

    /**
     * 设备关
     */
    public static final int DEVICES_STATUS_CLOSED = 3;

    private static final String TAG = HiLinkDeviceEntity.class.getSimpleName();

    private int mType;

    /**
     * 是否处于告警状态
     */
    private boolean mIsAlarm;
    /**
     * Filled only by loadProfileFromMeta on a successful parse; once set, getProfile answers from
     * it on the caller's thread.
     */
    private DeviceProfileConfig mDeviceProfileConfig;
    /**
     * Shared cache for getRealDeviceName and getMainHelp; whichever parses metadata slot 0 first
     * fills it for the other.
     */
    private MainHelpEntity mMainHelpEntity;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 获取设备名称，名称为空时从mainHelp元数据中获取
     *
     * @return 设备名
     */
    public String getRealDeviceName() {
        // The fallback runs only for a null or empty name and parses on the caller's thread. A
        // null parse result is not cached, so the next call parses again.
        if (TextUtils.isEmpty(getDeviceName())) {
            if (mMainHelpEntity == null) {
                mMainHelpEntity = JsonUtil.parseObject(getMetaData(0), MainHelpEntity.class);
            }
            return DeviceUtil.getDeviceName(mMainHelpEntity);
        }
        return getDeviceName();
    }

    /**
     * 获取房间名称
     *
     * @return 区域名
     */
    public String getRealRoomName() {
        return getRoomName();
    }

    /**
     * 判断当前设备是否为插件
     *
     * @param callback 回调
     */
    public void isPluginDevice(final CommonCallback callback) {
        if (callback == null) {
            return;
        }
        // A uiType of exactly "PLUGIN" yields true; a null or other uiType yields false with code
        // 0. A failed profile load yields -1 and false.
        getProfile(new CommonCallback() {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object object) {
                if (object instanceof DeviceProfileConfig) {
                    DeviceProfileConfig deviceProfileConfig = (DeviceProfileConfig) object;
                    String uiType = deviceProfileConfig != null ? deviceProfileConfig.getUiType() : null;
                    callback.onResult(0, "OK", TextUtils.equals(uiType, "PLUGIN"));
                } else {
                    callback.onResult(-1, "Error", false);
                }
            }
        });
    }

    /**
     * 从云端获取当前设备的事件列表
     *
     * @param callback 回调
     */
    public void getServiceEntityFromCloud(final CommonCallback callback) {
        if (callback == null) {
            return;
        }
        // Both fetches wrap the caller in ServiceEntityCallback and differ only in the first
        // argument passed to getProfileData.
        getProfileData(1, new ArrayList<>(), new ServiceEntityCallback(callback));
    }

    /**
     * 从本地获取当前设备的事件列表
     *
     * @param callback 回调
     */
    public void getServiceEntity(final CommonCallback callback) {
        if (callback == null) {
            return;
        }
        getProfileData(0, new ArrayList<>(), new ServiceEntityCallback(callback));
    }

    public boolean isAlarm() {
        return mIsAlarm;
    }

    public void setAlarm(boolean alarm) {
        mIsAlarm = alarm;
    }

    /**
     * 获取设备Profile，结果会被缓存
     *
     * @param callback 回调
     */
    public void getProfile(CommonCallback callback) {
        if (callback == null) {
            return;
        }
        // A cache hit replies synchronously on the calling thread; a miss replies later from the
        // TaskExecutor thread, so callers must not assume either.
        if (mDeviceProfileConfig != null) {
            callback.onResult(0, "OK", mDeviceProfileConfig);
            return;
        }
        TaskExecutor.execute(() -> loadProfileFromMeta(callback));
    }

    private void loadProfileFromMeta(CommonCallback callback) {
        String metaData = getMetaData(1);
        // Empty metadata and unparsable JSON both report -1 with an empty message and null, and
        // leave the cache empty so a later call retries.
        if (TextUtils.isEmpty(metaData)) {
            callback.onResult(-1, "", null);
            return;
        }
        DeviceProfileConfig profileEntity = JsonUtil.parseObject(metaData, DeviceProfileConfig.class);
        if (profileEntity == null) {
            callback.onResult(-1, "", null);
            return;
        }
        mDeviceProfileConfig = profileEntity;
        callback.onResult(0, "OK", profileEntity);
    }

    /**
     * 获取设备帮助,mainHelp
     *
     * @param callback 回调
     */
    public void getMainHelp(CommonCallback callback) {
        if (callback == null) {
            return;
        }
        if (mMainHelpEntity != null) {
            callback.onResult(0, "OK", mMainHelpEntity);
            return;
        }
        TaskExecutor.execute(() -> loadMainHelpFromMeta(callback));
    }

    /**
     * Mirrors loadProfileFromMeta but reads metadata slot 0 and parses it into MainHelpEntity.
     */
    private void loadMainHelpFromMeta(CommonCallback callback) {
        String metaData = getMetaData(0);
        if (TextUtils.isEmpty(metaData)) {
            callback.onResult(-1, "", null);
            return;
        }
        MainHelpEntity mainHelpEntity = JsonUtil.parseObject(metaData, MainHelpEntity.class);
        if (mainHelpEntity == null) {
            callback.onResult(-1, "", null);
            return;
        }
        mMainHelpEntity = mainHelpEntity;
        callback.onResult(0, "OK", mainHelpEntity);
    }

    /**
     * 查询当前设备运行状态：1（设备在线），2（设备离线），3（设备关）
     *
     * @param callback 回调
     */
    public void getDeviceStatus(final CommonCallback callback) {
        if (callback == null) {
            return;
        }
        // Computed before branching so every outcome, failures included, carries this text as the
        // message.
        final String status = DeviceStatusUtil.getStatusText(getDeviceId());
        // Any value other than exactly "online", null included, skips the profile lookup. Here
        // only 1 or 2 can be reported, never 3.
        if (!"online".equals(getStatus())) {
            callback.onResult(0, status, DeviceUtil.isOnlineState(this) ? DEVICES_STATUS_ONLINE : DEVICES_STATUS_OFFLINE);
            return;
        }
        // Two asynchronous hops follow: the profile, then the local service entities. Only when
        // both succeed can the device be reported closed.
        getProfile(new CommonCallback() {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object object) {
                if (resultCode != 0 || !(object instanceof DeviceProfileConfig)) {
                    Object[] logs = {"fail to get profile"};
                    if (LogUtil.sLogger != null) {
                        LogUtil.sLogger.warn(true, TAG, logs);
                    } else {
                        Log.w(TAG, LogUtil.joinMessage(logs));
                    }
                    // Failure still passes ONLINE (1) as the object, so callers must check the
                    // result code rather than the status alone.
                    callback.onResult(-1, status, DEVICES_STATUS_ONLINE);
                    return;
                }
                DeviceProfileConfig deviceProfileConfig = (DeviceProfileConfig) object;
                getServiceEntity(new CommonCallback() {
                    @Override
                    public void onResult(int resultCode, String msg, @Nullable Object object) {
                        if (resultCode == 0 && object instanceof List) {
                            List serviceEntities = (List) object;
                            // If the profile defines no main control, the on/off state comes from
                            // the service entities alone. Otherwise DeviceUtil decides using the
                            // profile too; off maps to 3 in both cases.
                            if (DeviceUtil.getMainControl(deviceProfileConfig) == null) {
                                callback.onResult(0, status, SecurityDeviceUtil.isSwitchOn(serviceEntities)
                                        ? DEVICES_STATUS_ONLINE : DEVICES_STATUS_CLOSED);
                            } else {
                                boolean isOn = DeviceUtil.isDeviceOn(HiLinkDeviceEntity.this, deviceProfileConfig,
                                        serviceEntities);
                                callback.onResult(0, status, isOn ? DEVICES_STATUS_ONLINE : DEVICES_STATUS_CLOSED);
                            }
                        } else {
                            Object[] logs = {"fail to get service entity"};
                            if (LogUtil.sLogger != null) {
                                LogUtil.sLogger.warn(true, TAG, logs);
                            } else {
                                Log.w(TAG, LogUtil.joinMessage(logs));
                            }
                            callback.onResult(-1, status, DEVICES_STATUS_ONLINE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 用于传感器告警判断.
     *
     * @param callback 回调
     */
    public void queryDeviceAlarmState(final SecurityDeviceUtil.AlarmStateCallback callback) {
        if (callback == null) {
            return;
        }
        String deviceType = getDeviceType();
        // Non-alarm device types answer false at once, without any fetch.
        if (!SecurityDeviceUtil.isAlarmDeviceType(deviceType)) {
            callback.onAlarmState(this, false);
            return;
        }

        // 对设备进行数据判断是否告警状态
        final List<String> sIds = SecurityDeviceUtil.getAlarmServiceIds(deviceType);
        // An alarm type with no configured service ids is also treated as not alarming.
        if (CollectionUtil.isEmptyList(sIds)) {
            Object[] logs = {"not alarm exception device"};
            if (LogUtil.sLogger != null) {
                LogUtil.sLogger.info(true, TAG, logs);
            } else {
                LogUtil.joinMessage(logs);
            }
            callback.onAlarmState(this, false);
            return;
        }

        // 根据不同sids判断是否为告警状态
        getServiceEntity((resultCode, msg, object) ->
                onServiceEntityAlarmCheck(callback, sIds, resultCode, msg, object));
    }

    private void onServiceEntityAlarmCheck(SecurityDeviceUtil.AlarmStateCallback callback, List sIds,
            int resultCode, String msg, @Nullable Object object) {
        // Every early exit reports false rather than an error, so a failed fetch looks the same to
        // the callback as no alarm.
        if (resultCode != 0) {
            Object[] logs = {"fail to get service entity"};
            if (LogUtil.sLogger != null) {
                LogUtil.sLogger.info(true, TAG, logs);
            } else {
                LogUtil.joinMessage(logs);
            }
            callback.onAlarmState(this, false);
            return;
        }
        if (!(object instanceof List)) {
            callback.onAlarmState(this, false);
            return;
        }
        List serviceEntities = (List) object;
        if (CollectionUtil.isEmptyList(serviceEntities)) {
            callback.onAlarmState(this, false);
            return;
        }
        // Scans in list order and skips null entries; the first entity whose id is in sIds and
        // whose data is non-empty decides. For example, with sIds [A, B] and entities [null, A
        // with "", B with "x"], B is passed on. The answer then comes from
        // SecurityDeviceUtil.checkAlarmState, and any later matches are ignored.
        Iterator services = serviceEntities.iterator();
        while (true) {
            if (services.hasNext()) {
                ServiceEntity second = (ServiceEntity) services.next();
                if (second != null) {
                    String sid = second.getServiceId();
                    String data = second.getData();
                    if (sIds.contains(sid) && !TextUtils.isEmpty(data)) {
                        Object[] logs = {"find sid: ", sid};
                        if (LogUtil.sLogger != null) {
                            LogUtil.sLogger.info(true, TAG, logs);
                        } else {
                            LogUtil.joinMessage(logs);
                        }
                        SecurityDeviceUtil.checkAlarmState(this, sid, data, callback);
                        return;
                    }
                }
            } else {
                break;
            }
        }
        // Reached only when no entity matched.
        callback.onAlarmState(this, false);
    }

    /**
     * Adapts the platform DataCallback to CommonCallback. It is an inner class so onFailure can
     * read the enclosing device's id.
     */
    class ServiceEntityCallback implements DataCallback<List<ServiceEntity>> {
        private CommonCallback mCommonCallback;

        ServiceEntityCallback(@NonNull CommonCallback callback) {
            mCommonCallback = callback;
        }

        @Override
        public void onSuccess(List<ServiceEntity> result) {
            // Copies into a new ArrayList, so the caller gets a list separate from the platform's;
            // a null result becomes an empty list with code 0.
            List<ServiceEntity> serviceEntities = new ArrayList<>();
            if (result == null && mCommonCallback != null) {
                mCommonCallback.onResult(0, "OK", serviceEntities);
                return;
            }
            serviceEntities.addAll(result);
            if (mCommonCallback != null) {
                mCommonCallback.onResult(0, "OK", serviceEntities);
            }
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            // The device id is masked before it reaches the log.
            Object[] logs = {"fail to get device profile", DataMaskUtil.maskSensitive(getDeviceId())};
            if (LogUtil.sLogger != null) {
                LogUtil.sLogger.error(true, TAG, logs);
            } else {
                LogUtil.joinMessage(logs);
            }
            if (mCommonCallback != null) {
                // The platform's error code and message pass through unchanged with a null object,
                // so callers should treat any nonzero code as failure, not only -1.
                mCommonCallback.onResult(errorCode, msg, null);
            }
        }
    }
}
