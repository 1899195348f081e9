package cafebabe;

import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.smarthome.homeskill.R;

/**
 * Status line of an online device card of the skill screens.
 */
public class StatusTextFormatter {
    private StatusTextFormatter() {
    }

    /**
     * The status of an online device; a device that is not known gives an empty text.
     *
     * @param deviceId device id
     * @return status text
     */
    public static String getStatusText(String deviceId) {
        HiLinkDevice device = deviceId == null ? null : DeviceManager.getInstance().deviceMap.get(deviceId);
        if (device == null) {
            return "";
        }
        return AppContext.getString(R.string.homeskill_device_online);
    }
}
