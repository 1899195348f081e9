/*
 * Decides whether a device's firmware is allowed, answering with the strings "true" or "false".
 * checkFirmware rejects an empty device id and accepts ids that ProductUtils.isHwProduct accepts.
 * Otherwise it looks for an entry in the list stored under "white_list" whose DeviceId and
 * FirmwareVersion both equal the arguments.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.List;

public class WhiteListChecker {
    public static final String TAG = "q31";
    /**
     * Created eagerly when the class loads and returned by getsInstance.
     */
    public static WhiteListChecker instance = new WhiteListChecker();

    public static WhiteListChecker getsInstance() {
        return instance;
    }

    /**
     * 检测该固件是否存在白名单中
     *
     * @param version 设备版本号
     * @param deviceId 设备id
     * @return 是否符合白名单
     */
    public String checkFirmware(String version, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "false";
        }
        if (ProductUtils.isHwProduct(deviceId)) {
            return "true";
        }
        // The list is read from storage and parsed again on each call.
        List<JSONObject> jsonDataList = JsonUtils3.parseList(DataBaseApi.getInternalStorage("white_list"), JSONObject.class);
        if (jsonDataList == null) {
            Logger4.warnWithFile(true, TAG, "getCheckResult jsonDataList is null");
            return "false";
        }
        for (JSONObject jsonObject : jsonDataList) {
            if (jsonObject == null) {
                Logger4.warnWithFile(true, TAG, "getCheckResult jsonObject is null");
                continue;
            }
            String whiteListDeviceId = JsonUtils3.getStringValue(jsonObject, "DeviceId");
            String whiteListFirmwareVersion = JsonUtils3.getStringValue(jsonObject, "FirmwareVersion");
            // TextUtils.equals treats two nulls as equal, so a null version matches an entry whose
            // FirmwareVersion value comes back null.
            if (TextUtils.equals(deviceId, whiteListDeviceId) && TextUtils.equals(version, whiteListFirmwareVersion)) {
                return "true";
            }
        }

        String result = "false";
        Logger4.infoWithFile(true, TAG, "getCheckResult result : ", result);
        return result;
    }
}
