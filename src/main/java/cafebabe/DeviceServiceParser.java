package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parses the service data of the devices of a list off the main thread and keeps it per device and
 * service: the battery service as a BatteryEntity, any other service as its JSON object. The
 * listener is told on the main thread which device is done.
 */
public class DeviceServiceParser {
    private static final String TAG = "DeviceServiceParser";

    private static final String SERVICE_BATTERY = "battery";

    private final Map<String, Map<String, Object>> mServiceData = new ConcurrentHashMap<>();

    private ParseListener mParseListener;

    private List<AiLifeDeviceEntity> mDeviceList;

    /**
     * Sets the listener told when a device is parsed.
     *
     * @param listener listener
     */
    public void setParseListener(ParseListener listener) {
        mParseListener = listener;
    }

    /**
     * Sets the device list the parsed devices belong to.
     *
     * @param deviceList device list
     */
    public void setDeviceList(List<AiLifeDeviceEntity> deviceList) {
        mDeviceList = deviceList;
    }

    /**
     * Gets the parsed data of a service of a device.
     *
     * @param deviceId device id
     * @param serviceId service id
     * @return the data, or null when the device or the service is not parsed
     */
    public Object getServiceData(String deviceId, String serviceId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            return null;
        }
        Map<String, Object> services = mServiceData.get(deviceId);
        return services == null ? null : services.get(serviceId);
    }

    /**
     * Parses the service data of the device off the main thread.
     *
     * @param device device
     */
    public void parseDevice(final AiLifeDeviceEntity device) {
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            return;
        }
        ThreadPoolUtil.execute(() -> {
            mServiceData.put(device.getDeviceId(), parseServices(device.getServices()));
            ThreadPoolUtil.executeInMainThread(() -> {
                if (mParseListener != null) {
                    mParseListener.onParsed(device.getDeviceId());
                }
            });
        });
    }

    private static Map<String, Object> parseServices(List<ServiceEntity> services) {
        Map<String, Object> result = new ConcurrentHashMap<>();
        if (services == null) {
            return result;
        }
        for (ServiceEntity service : services) {
            if (service == null || TextUtils.isEmpty(service.getServiceId()) || TextUtils.isEmpty(service.getData())) {
                continue;
            }
            String serviceId = service.getServiceId();
            if (TextUtils.equals(serviceId, SERVICE_BATTERY)) {
                result.put(serviceId, new BatteryEntity().parseJsonData(service.getData()));
                continue;
            }
            try {
                Object data = JSON.parseObject(service.getData());
                if (data != null) {
                    result.put(serviceId, data);
                }
            } catch (JSONException exception) {
                LogUtil4.warnWithFile(true, TAG, "parse service data failed");
            }
        }
        return result;
    }

    /**
     * Told when a device is parsed.
     */
    public interface ParseListener {
        /**
         * The service data of the device is parsed.
         *
         * @param deviceId device id
         */
        void onParsed(String deviceId);
    }
}
