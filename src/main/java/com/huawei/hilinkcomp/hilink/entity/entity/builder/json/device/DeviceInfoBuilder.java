/*
 * Fetches device information from /api/system/deviceinfo with an empty request; both constructors
 * pass 3 * 1000 = 3000 to setTimeout. makeResponseEntity sends an XML-style error body to
 * handleXmlErrorCode. Otherwise it loads the JSON into a map and fills the nested parts "other"
 * (including its slave MAC list via changeToMacList), "modcap", "devcap", "custinfo" and
 * "SmartDevInfo". It then copies the top-level map onto the outer model, and finally stores the
 * reported friendly name a second time as the router's name.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 请求设备信息的builder
 *
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final int DEFAULT_TIMEOUT_DEVICE = 3;

    private static final int MILLISECOND_LEVEL = 1000;

    /**
     * 已知初始大小
     */
    private static final int INITIAL_SIZE = 2;

    private static final long serialVersionUID = 8247856256407039758L;

    private static final String TAG = "DeviceInfoBuilder";

    /**
     * 构造函数
     */
    public DeviceInfoBuilder() {
        uri = "/api/system/deviceinfo";
        setTimeout(DEFAULT_TIMEOUT_DEVICE * MILLISECOND_LEVEL);
    }

    /**
     * 构造函数
     *
     * @param model 实体
     */
    public DeviceInfoBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/system/deviceinfo";
        setTimeout(DEFAULT_TIMEOUT_DEVICE * MILLISECOND_LEVEL);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        DeviceInfoEntityModel deviceInfoIoEntityModel = new DeviceInfoEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return deviceInfoIoEntityModel;
        }

        // When isXmlErrorCodeFormat accepts the body, the JSON path is skipped and
        // handleXmlErrorCode fills the still-empty model.
        if (isXmlErrorCodeFormat(responseJson)) {
            return handleXmlErrorCode(deviceInfoIoEntityModel, responseJson);
        }
        Map map = JsonParser.loadJsonToMap(responseJson);
        DeviceInfoEntityModel.OtherInfo otherInfo = new DeviceInfoEntityModel.OtherInfo();
        // Each nested part is a fresh object, attached to the outer model before
        // Parser.setEntityValue fills it from its own sub-map.
        deviceInfoIoEntityModel.setOther(otherInfo);
        Map<String, Object> otherMap = ObjectConvertUtils.convertToMapObject(map.get("other"));
        Parser.setEntityValue(otherMap, otherInfo);
        List<DeviceInfoEntityModel.OtherInfo.MacList> pkgSlvMacList = changeToMacList(otherMap);
        // Clearing before addAll leaves the list holding only the entries built by
        // changeToMacList, whatever it held after setEntityValue.
        otherInfo.getPkgSlvMacList().clear();
        otherInfo.getPkgSlvMacList().addAll(pkgSlvMacList);

        deviceInfoIoEntityModel.setHomeWlanModelCap(ObjectConvertUtils.convertToMapInteger(map.get("modcap")));
        deviceInfoIoEntityModel.setHomeDeviceCap(ObjectConvertUtils.convertToMapObject(map.get("devcap")));
        DeviceInfoEntityModel.CustomInfo customInfo = new DeviceInfoEntityModel.CustomInfo();
        deviceInfoIoEntityModel.setCustInfo(customInfo);
        Map<String, Object> custInfoMap = ObjectConvertUtils.convertToMapObject(map.get("custinfo"));
        Parser.setEntityValue(custInfoMap, customInfo);
        DeviceInfoEntityModel.SmartDevInfo smartDevInfo = new DeviceInfoEntityModel.SmartDevInfo();
        deviceInfoIoEntityModel.setSmartDevInfo(smartDevInfo);
        Map<String, Object> smartDevInfoMap = ObjectConvertUtils.convertToMapObject(map.get("SmartDevInfo"));
        Parser.setEntityValue(smartDevInfoMap, smartDevInfo);

        // Top-level fields, including the friendly name read just below, come from this call,
        // which runs after the nested parts are built.
        Parser.setEntityValue(map, deviceInfoIoEntityModel);
        // 记录路由器返回的设备名
        deviceInfoIoEntityModel.setFriendlyNameFromRouter(deviceInfoIoEntityModel.getFriendlyName());
        return deviceInfoIoEntityModel;
    }

    /**
     * Turns "pkg_slv_mac_list" from the "other" map into MacList items. It returns an empty list
     * when the map is null, the key is absent, the value is not a List, or its text form is
     * "[[]]". Otherwise the value is round-tripped through a JSON string into a list of maps, and
     * each non-null, non-empty map is parsed into one MacList, so [{...}, {}] yields a single
     * item.
     */
    private List<DeviceInfoEntityModel.OtherInfo.MacList> changeToMacList(Map<String, Object> otherMap) {
        List<DeviceInfoEntityModel.OtherInfo.MacList> pkgSlvMacList = new ArrayList<>(INITIAL_SIZE);
        if (otherMap == null || !otherMap.containsKey("pkg_slv_mac_list")) {
            return pkgSlvMacList;
        }
        Object macListObject = otherMap.get("pkg_slv_mac_list");
        String emptyStr = "[[]]";
        // The "[[]]" check catches a list whose only element is an empty list, which would
        // otherwise reach the map conversion.
        if (!(macListObject instanceof List) || emptyStr.equals(macListObject.toString())) {
            return pkgSlvMacList;
        }

        List<Map<String, Object>> tempList = FastJsonUtils.parseObject(FastJsonUtils.toJsonString(macListObject),
                new TypeReference<List<Map<String, Object>>>() {
                });
        if (tempList == null || tempList.isEmpty()) {
            return pkgSlvMacList;
        }
        for (Map<String, Object> temp : tempList) {
            if (temp == null || temp.isEmpty()) {
                continue;
            }
            DeviceInfoEntityModel.OtherInfo.MacList item = FastJsonUtils.parseObject(JSON.toJSONString(temp),
                    DeviceInfoEntityModel.OtherInfo.MacList.class);
            pkgSlvMacList.add(item);
        }
        return pkgSlvMacList;
    }
}
