/*
 * Reads zone names and log paths out of JSON strings. getSpaceList walks a device's services whose
 * id contains "zone" and keeps each name that getActiveName reports as active. getLogPaths pulls a
 * list of strings from the logPaths field of a JSON object.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ZoneSpaceParser {
    public static final String TAG = "ga4";

    public static final List<String> ACTIVE_DEVICE_TYPES = Arrays.asList(
        "K1D7",
        "K1DA");

    public static final Integer ACTIVE_STATE = 1;

    /**
     * getLogPaths
     *
     * @param jsonStr jsonStr
     * @return List<String>
     */
    public static List<String> getLogPaths(String jsonStr) {
        // An empty or null input yields an immutable empty list.
        if (TextUtils.isEmpty(jsonStr)) {
            return Collections.emptyList();
        }
        JSONObject logPathsStr = FastJsonUtils2.parseJsonObject(jsonStr);
        return FastJsonUtils2.parseList(logPathsStr.getString("logPaths"), String.class);
    }

    /**
     * get spaceList
     *
     * @param deviceEntity deviceEntity
     * @return List<String>
     */
    public static List<String> getSpaceList(AiLifeDeviceEntity deviceEntity) {
        // A null entity or service list gives an immutable empty list, while a device without
        // active zones gives an empty ArrayList.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getSpaceList, deviceEntity is null");
            return Collections.emptyList();
        }
        List<String> spaceList = new ArrayList<>();
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities == null) {
            LogUtil4.warnWithFile(true, TAG, "getSpaceList, serviceEntities is null");
            return Collections.emptyList();
        }
        // Null services, ids without "zone" and empty names are skipped, and duplicates are kept
        // in service order. Two zone services with enable 1 named "A" and "B", plus one with
        // enable 0, give ["A", "B"].
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (serviceId != null && serviceId.contains("zone")) {
                String spaceName = getActiveName(serviceEntity.getData());
                if (TextUtils.isEmpty(spaceName)) {
                    continue;
                }
                spaceList.add(spaceName);
            }
        }
        return spaceList;
    }

    /**
     *传入data数据，返回已激活区域的名字字符串
     * @param data data
     * @return 区域名字
     */
    public static String getActiveName(String data) {
        if (data == null) {
            return "";
        }
        JSONObject zoneArea = FastJsonUtils2.parseJsonObject(data);
        // enable stays null when the key is missing or its value cannot be read as an integer; the
        // error is only logged. Only a value equal to 1 counts as active, so 0, null or a bad
        // value all return "".
        Integer enable = null;
        try {
            enable = zoneArea.getInteger("enable");
        } catch (JSONException | NumberFormatException e) {
            LogUtil4.errorWithFile(true, "get activeState fail");
        }
        // 判断是否已激活
        if (enable != null && enable.equals(ACTIVE_STATE)) {
            return zoneArea.getString("name");
        }
        return "";
    }
}
