/*
 * Gathers speaker control helpers: building a service-attribute command string, reading a device's
 * cached service data, loading its product image and posting service data. putSidData turns a JSON
 * object into a one-service device state and posts it asynchronously to the cloud for the current
 * home, and only logs the outcome.
 */
package cafebabe;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 音箱控制命令：服务属性命令串、本地缓存的服务数据、设备图片。
 */
public class DirectionCommandUtil {
    private static final String TAG = "DirectionCommandUtil";

    /**
     * {"service":{"attr":value}}, "" when an argument is missing.
     */
    public static <T> String getDirectionString(String service, String attr, T value) {
        return SpeakerCommonUtils.getDirectionString(service, attr, value);
    }

    /**
     * Looks up the data of the given service id on the entity through DeviceUtil2.getServiceData.
     */
    public static String getLocalSidData(AiLifeDeviceEntity deviceEntity, String serviceId) {
        return DeviceUtil2.getServiceData(deviceEntity, serviceId);
    }

    public static void loadDeviceImage(AiLifeDeviceEntity deviceEntity, ImageView imageView) {
        // A null entity leaves the image view untouched; otherwise the image is chosen by product
        // id.
        if (deviceEntity != null) {
            DeviceHistoryUtils.loadDeviceImage(imageView, deviceEntity.getProdId());
        }
    }

    /**
     * Reports one service's data of a device to the cloud (device-data of the current home), as the
     * stereo speaker controller reports a pair speaker's "speaker" mode. Every value is sent as a string.
     */
    public static void putSidData(AiLifeDeviceEntity deviceEntity, final String serviceId, JSONObject data) {
        // A missing entity, an empty service id or null data returns silently without posting
        // anything.
        if (deviceEntity == null || TextUtils.isEmpty(serviceId) || data == null) {
            return;
        }
        Map<String, String> dataMap = new HashMap<>(data.size());
        for (String key : data.keySet()) {
            // getString turns each value into text, so {"mode":1} is stored as "mode" -> "1".
            dataMap.put(key, data.getString(key));
        }
        DeviceServiceEntity serviceEntity = new DeviceServiceEntity();
        serviceEntity.setServiceId(serviceId);
        serviceEntity.setData(dataMap);
        List<DeviceServiceEntity> services = new ArrayList<>(1);
        services.add(serviceEntity);
        DeviceStateEntity stateEntity = new DeviceStateEntity();
        stateEntity.setServices(services);
        // The device's current status is sent together with the single service.
        stateEntity.setStatus(deviceEntity.getStatus());
        // The request neither retries nor reports back to the caller. A failure only logs a
        // warning with the status code.
        CloudApiClient.getInstance().postDeviceData(DataBaseApi.getCurrentHomeId(), deviceEntity.getDeviceId(),
            stateEntity, new RequestCallback2() {
                @Override
                public void onRequestFailure(int code, Object result) {
                    LogUtil.warn(true, TAG, "reportDataChanged ", serviceId, " failed, statusCode: ", code);
                }

                @Override
                public void onRequestSuccess(int code, Object result) {
                    LogUtil.info(true, TAG, "reportDataChanged ", serviceId, " success");
                }
            });
    }
}
