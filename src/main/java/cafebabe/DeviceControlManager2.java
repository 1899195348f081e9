/*
 * Sends diagnostic log requests for devices, either as a device property change carrying log data
 * or as a router log upload request. A lazily created singleton holds the content and deviceId of
 * the upload in progress. When uploadLogs gets no router id, it fetches the device list from
 * CloudDeviceService and uses the first entry's id. Outcomes of both paths are only logged.
 * uploadDeviceLog, sendMqttCommand and uploadRouterLog forward their arguments unchanged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DeviceControlManager2 {
    public static final Object LOCK = new Object();
    public static final String TAG = ("[AiLifeDeviceLog]" + DeviceControlManager2.class.getSimpleName());
    public static volatile DeviceControlManager2 instance;
    /**
     * Set by uploadLogs and reset to the empty string once the upload request is issued; shared by
     * every caller of the singleton.
     */
    public String content;
    public String deviceId;

    public static String getContent(DeviceControlManager2 manager) {
        return manager.content;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Only logs the outcome and flushes the log file at once; the result object is ignored.
     */
    public static void onSendLogResult(int errorCode, String msg, Object result) {
        Logger4.infoWithFile(true, TAG, "sendLogMqttToDeivce errorCode: ", Integer.valueOf(errorCode), "msg: ", msg);
        Logger4.flushNow();
    }

    public static String setContent(DeviceControlManager2 manager, String content) {
        manager.content = content;
        return content;
    }

    public static void triggerRouterUpload(DeviceControlManager2 manager, String diagnoseTag, String routerDeviceId, String logContent) {
        manager.triggerRouterUploadLog(diagnoseTag, routerDeviceId, logContent);
    }

    public static DeviceControlManager2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceControlManager2();
                }
            }
        }
        return instance;
    }

    public void sendLogMqttToDevice(AiLifeDeviceEntity aiLifeDeviceEntity, String serviceId, String diagnoseTag, HashMap<String, Object> data) {
        Logger4.infoWithFile(true, TAG, "sendLogMqttToDevice sid:", serviceId, " diagnoseTag:", diagnoseTag);
        // Only the device and diagnoseTag are checked; serviceId and data are passed on as given.
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(diagnoseTag)) {
            Logger4.infoWithFile(true, TAG, "sendLogMqttToDeivce invalid params");
        } else {
            // Each request gets a fresh random UUID as its id, so two calls with the same data are
            // still distinct requests. The callback only logs the outcome.
            CloudDeviceService.getInstance().modifyDevicePropertyWithProdIdNoThreshold(aiLifeDeviceEntity, serviceId, UUID.randomUUID().toString(), data,
                    (errorCode, msg, obj) -> onSendLogResult(errorCode, msg, obj));
        }
    }

    public void uploadLogs(String diagnoseTag, String routerDeviceId, String logContent) {
        // With the feedback feature off, nothing is stored or sent.
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
        } else {
            this.content = logContent;
            this.deviceId = routerDeviceId;
            StringUtils3.maskValue(routerDeviceId);
            StringUtils3.maskValue(this.content);
            // A known router id triggers the upload at once and clears the stored fields;
            // otherwise the upload waits for the device list.
            if (!TextUtils.isEmpty(this.deviceId)) {
                triggerRouterUploadLog(diagnoseTag, this.deviceId, this.content);
                this.content = "";
                this.deviceId = "";
                return;
            }
            // No router id given: look it up from the first device in the list
            CloudDeviceService.getInstance().getDevices(false, new ResultCallback14() {
                @Override // cafebabe.ResultCallback14
                public void onResult(int code, String msg, Object result) {
                    List<AiLifeDeviceEntity> list;
                    // A non-zero code, a non-list result, a conversion failure or an empty list
                    // ends here with no upload.
                    if (code == 0 && (result instanceof List)) {
                        try {
                            list = TypeConverter.convertToList(result, AiLifeDeviceEntity.class);
                        } catch (ClassCastException unused) {
                            Logger4.errorWithFile(true, DeviceControlManager2.getTag(), "trigger remote router uploadlLog ClassCastException exception");
                            list = null;
                        }
                        if (list != null && !list.isEmpty()) {
                            // Example: for a list of three devices, only the first device's id is
                            // used as the router id, whatever kind of device it is.
                            AiLifeDeviceEntity aiLifeDeviceEntity = list.size() > 0 ? list.get(0) : null;
                            if (aiLifeDeviceEntity == null) {
                                return;
                            }
                            DeviceControlManager2.getTag();
                            StringUtils3.maskText(aiLifeDeviceEntity.getDeviceId());
                            // logContent from the enclosing call is passed, not the content field,
                            // so clearing the field afterwards does not affect this upload.
                            DeviceControlManager2.triggerRouterUpload(DeviceControlManager2.this, diagnoseTag, aiLifeDeviceEntity.getDeviceId(), logContent);
                            DeviceControlManager2.setContent(DeviceControlManager2.this, "");
                        }
                    }
                }
            });
        }
    }

    /**
     * diagnoseTag and logContent build the request model; routerDeviceId is handed to uploadRouterLog separately. A null
     * response counts as failure, and both outcomes log at warn level.
     */
    public final void triggerRouterUploadLog(String diagnoseTag, String routerDeviceId, String logContent) {
        DeviceApiFacade.uploadRouterLog(new TriggerRouterUploadLogInputEntityModel(diagnoseTag, logContent), new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    Logger4.warnWithFile(true, DeviceControlManager2.getTag(), "Trigger Router Upload Log Fail!");
                } else {
                    Logger4.warnWithFile(true, DeviceControlManager2.getTag(), "Trigger Router Upload Log Success");
                }
            }
        }, routerDeviceId);
    }

    public void uploadDeviceLog(AiLifeDeviceEntity deviceEntity, String serviceId, String diagnoseTag, HashMap<String, Object> data) {
        sendLogMqttToDevice(deviceEntity, serviceId, diagnoseTag, data);
    }

    public void sendMqttCommand(AiLifeDeviceEntity deviceEntity, String serviceId, String diagnoseTag, HashMap<String, Object> data) {
        sendLogMqttToDevice(deviceEntity, serviceId, diagnoseTag, data);
    }

    public void uploadRouterLog(String faultCode, String deviceId, String content) {
        uploadLogs(faultCode, deviceId, content);
    }
}
