/*
 * Picks the device entities that diagnostic logs should be sent for, and dispatches one log upload
 * per log bean. getSpeakerEntities chooses entities from feedback devices using a parallel boolean
 * mask. sendLogsDelayed indexes the entities by device id through toDeviceMap, then posts each
 * non-null bean to a Handler one second apart. Each posted task resolves its entity in
 * sendLogForDevice. sendLog then either notifies the router through noticeRouterUploadLog or asks
 * DeviceControlManager2 to upload the device log. Router notices, including those from
 * sendLogWithTag, go out only when VersionDiffUtils.isFeedback() is true.
 */
package cafebabe;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.utils.VersionDiffUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;
import com.huawei.smarthome.local.feedback.bean.FeedbackDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工具类
 *
 */
public class AiLifeDeviceLogUtils {
    public static final String TAG = "[AiLifeDeviceLog]" + AiLifeDeviceLogUtils.class.getSimpleName();

    /**
     * 将 AiLifeDeviceEntity 列表 转换为 映射。
     *
     * @param deviceEntities 设备实体列表
     * @return @NonNull Map
     */
    @NonNull
    public static Map<String, AiLifeDeviceEntity> toDeviceMap(List<AiLifeDeviceEntity> deviceEntities) {
        // Null entries are skipped, and a later entity with the same device id replaces an earlier
        // one. A null list throws NullPointerException in the loop.
        Map<String, AiLifeDeviceEntity> deviceMap = new HashMap<>();
        for (AiLifeDeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity == null) {
                continue;
            }
            deviceMap.put(deviceEntity.getDeviceId(), deviceEntity);
        }
        return deviceMap;
    }

    /**
     * 获取实体列表
     *
     * @param feedbackDevices feedbackDevices 列表
     * @param rawEntity rawEntity
     * @param isSpeaker isSpeaker
     * @return List<AiLifeDeviceEntity>
     */
    @NonNull
    public static List<AiLifeDeviceEntity> getSpeakerEntities(List<FeedbackDevice> feedbackDevices,
        AiLifeDeviceEntity rawEntity, boolean[] isSpeaker) {
        Logger4.info(true, TAG, "getSpeakerEntity");
        List<AiLifeDeviceEntity> deviceEntities = new ArrayList<>();

        // With no feedback devices the result is a one-element list holding rawEntity, even when
        // rawEntity is null.
        if (feedbackDevices == null || feedbackDevices.isEmpty()) {
            deviceEntities.add(rawEntity);
            return deviceEntities;
        }

        // A single feedback device is taken whatever isSpeaker says, and a null device gives an
        // empty list.
        if (feedbackDevices.size() == 1) {
            FeedbackDevice device = feedbackDevices.get(0);
            if (device != null) {
                deviceEntities.add(device.getDevice());
            }
        } else {
            // With two or more feedback devices and no mask, nothing is selected.
            if (isSpeaker == null) {
                return deviceEntities;
            }

            // Mask index i selects feedbackDevices[i], and mask entries past the list's end are
            // ignored. For example, 3 devices with mask {true, false, true, true} yield devices 0
            // and 2.
            for (int i = 0; i < isSpeaker.length; i++) {
                if (!isSpeaker[i]) {
                    continue;
                }
                if (i < feedbackDevices.size()) {
                    FeedbackDevice device = feedbackDevices.get(i);
                    if (device != null) {
                        deviceEntities.add(device.getDevice());
                    }
                }
            }
        }
        return deviceEntities;
    }

    /**
     * logBean must be non-null here, because its device id is read before sendLog checks it. An id
     * missing from the map yields null, which sendLog ignores.
     */
    public static void sendLogForDevice(Map<String, AiLifeDeviceEntity> deviceMap,
                                         UploadDeviceLogBean logBean, String isWisdomVCC) {
        AiLifeDeviceEntity deviceEntity = deviceMap.get(logBean.getDeviceId());
        sendLog(deviceEntity, logBean, isWisdomVCC);
    }

    public static void sendLog(AiLifeDeviceEntity deviceEntity, UploadDeviceLogBean logBean,
                                String isWisdomVCC) {
        if (deviceEntity == null || logBean == null) {
            return;
        }
        String type = deviceEntity.getDeviceType();
        String faultNumber = logBean.getDiagnoseTag();
        Logger4.info(true, TAG, "sendLog prodId:", deviceEntity.getProdId(), ",status:",
            deviceEntity.getStatus(), ", faultnumber:", faultNumber);
        // The router path needs all three conditions: isWisdomVCC is "1", the service id is not
        // "stsSession", and the device type is "001" or "061". That path passes an empty service
        // id. Every other case uploads through DeviceControlManager2 with the bean's service id
        // and map.
        if (TextUtils.equals(isWisdomVCC, "1")
            && !TextUtils.equals("stsSession", logBean.getServiceId())
            && (TextUtils.equals(type, "001") || TextUtils.equals(type, "061"))) {
            noticeRouterUploadLog(deviceEntity.getDeviceId(), "", faultNumber);
        } else {
            DeviceControlManager2.getInstance()
                .uploadDeviceLog(deviceEntity, logBean.getServiceId(), faultNumber,
                    (HashMap<String, Object>)logBean.getMap());
        }
    }

    /**
     * 延时发送日志
     *
     * @param deviceEntities 设备实体列表
     * @param logBeans 日志实体列表
     * @param handler handler
     * @param isWisdomVCC isWisdomVCC
     */
    public static void sendLogsDelayed(List<AiLifeDeviceEntity> deviceEntities,
        List<UploadDeviceLogBean> logBeans, Handler handler, String isWisdomVCC) {
        // logBeans is iterated without a null check, so it must be non-null whenever the entity
        // list is non-empty and a handler is given.
        if (deviceEntities == null || deviceEntities.isEmpty() || handler == null) {
            return;
        }
        Map<String, AiLifeDeviceEntity> deviceMap = toDeviceMap(deviceEntities);
        // The delay counts only non-null beans. For beans {a, null, b}, a is posted at 0 ms and b
        // at 1000 ms.
        int timeDelay = 0;
        for (UploadDeviceLogBean logBean : logBeans) {
            if (logBean == null) {
                continue;
            }
            // All posted tasks share the single map built above, so they see the entities as they
            // were at call time.
            handler.postDelayed(() -> {
                sendLogForDevice(deviceMap, logBean, isWisdomVCC);
            }, timeDelay * 1000L);
            timeDelay++;
        }
    }

    public static void noticeRouterUploadLog(String deviceId, String serviceId, String faultCode) {
        // The feature check comes first, so nothing is logged or sent when it is off.
        if (!VersionDiffUtils.isFeedback()) {
            return;
        }
        Logger4.info(true, TAG, "noticeRouterUploadLog");
        DeviceControlManager2.getInstance().uploadRouterLog(faultCode, deviceId, serviceId);
    }

    /**
     * 发送日志
     *
     * @param entity 实体
     * @param uploadEntity uploadEntity
     * @param ptClient String
     * @param isDevice boolean
     * @param faultCode faultCode
     */
    public static void sendLogWithTag(AiLifeDeviceEntity entity, String uploadEntity, String ptClient,
                                      boolean isDevice, String faultCode) {
        // A non-null entity's device id replaces the uploadEntity argument. The router notice is
        // sent only when isDevice is true, with ptClient passed as its service id.
        if (entity != null) {
            Logger4.info(true, TAG, "SendLog device prod id: ", entity.getProdId(),
                ". diagnose tag: ", faultCode);
            uploadEntity = entity.getDeviceId();
        }
        if (isDevice) {
            noticeRouterUploadLog(uploadEntity, ptClient, faultCode);
        }
    }

}
