/*
 * Builds the request and parses the response for the /api/system/deviceinfo endpoint. The request
 * body is empty, and all the work is in makeResponseEntity. Text starting with "<" is read as an
 * XML error reply. Any other non-empty text is parsed as JSON. Its nested sections are copied into
 * fresh sub-objects before the top-level keys are copied onto the entity. changeToMacList turns
 * the raw pkg_slv_mac_list value into typed MacList entries.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is router deviceinfo request builder class.
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8247856256407039758L;

    private static final String TAG = "DeviceInfoBuilder";

    /**
     * Only a starting capacity for the MAC list; ArrayList grows past it when more entries arrive.
     */
    private static final int INITIAL_SIZE = 2;

    public DeviceInfoBuilder() {
        this.mUri = "/api/system/deviceinfo";
    }

    public DeviceInfoBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.mUri = "/api/system/deviceinfo";
    }

    @Override
    public String makeRequestStream() {
        // The device-info query sends no payload, so the request body is an empty string.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        // This instance is returned on every path, so empty input yields a non-null entity with
        // default fields rather than null.
        BaseEntityModel mEntity = new DeviceInfoEntityModel();
        if (!TextUtils.isEmpty(json)) {
            // 如果判断是xml数据的话，做xml解析，获取errorCode
            if (isXmlErrorCodeFormat(json)) {
                return handleXmlErrorCode(mEntity, json);
            }
            Map<String, Object> map = JsonParser.parseResponse(json);
            // 处理otherInfo
            ((DeviceInfoEntityModel) mEntity).setOther(new DeviceInfoEntityModel.OtherInfo());
            Map otherMap = ObjectConvertUtil.convertToMapObject(map.get("other"));
            ReflectionUtil.setEntityValue(otherMap, ((DeviceInfoEntityModel) mEntity).getOther());
            // The typed MAC list replaces whatever pkgSlvMacList held after the reflective copy,
            // so it ends up holding only MacList objects built by changeToMacList.
            List<DeviceInfoEntityModel.OtherInfo.MacList> macListInfo = changeToMacList(otherMap);
            ((DeviceInfoEntityModel) mEntity).getOther().getPkgSlvMacList().clear();
            ((DeviceInfoEntityModel) mEntity).getOther().getPkgSlvMacList().addAll(macListInfo);

            ((DeviceInfoEntityModel) mEntity).setHomeWlanModelCap(
                    ObjectConvertUtil.convertToMapInteger(map.get("modcap")));
            ((DeviceInfoEntityModel) mEntity).setHomeDeviceCap(
                    ObjectConvertUtil.convertToMapObject(map.get("devcap")));
            ((DeviceInfoEntityModel) mEntity).setCustInfo(new DeviceInfoEntityModel.CustomInfo());
            ReflectionUtil.setEntityValue(ObjectConvertUtil.convertToMapObject(
                    map.get("custinfo")), ((DeviceInfoEntityModel) mEntity).getCustInfo());
            ((DeviceInfoEntityModel) mEntity).setSmartDevInfo(new DeviceInfoEntityModel.SmartDevInfo());
            ReflectionUtil.setEntityValue(ObjectConvertUtil.convertToMapObject(
                            map.get("SmartDevInfo")),
                    ((DeviceInfoEntityModel) mEntity).getSmartDevInfo());

            // Top-level keys are copied after the nested sections, and before the next statement,
            // which reads the friendlyName this copy fills in.
            ReflectionUtil.setEntityValue(map, mEntity);
            ((DeviceInfoEntityModel) mEntity).setFriendlyNameFromRouter(((DeviceInfoEntityModel) mEntity)
                    .getFriendlyName());
        }
        return mEntity;
    }

    /**
     * If it is XML data, do XML parsing to obtain the errorCode.
     *
     * @param baseEntityModel entity
     * @param xmlInfo xml info
     * @return BaseEntityModel model
     */
    public BaseEntityModel handleXmlErrorCode(BaseEntityModel baseEntityModel, String xmlInfo) {
        // The XML is flattened into a map and copied onto the given entity, for example an error
        // reply's errorCode; none of the JSON sections are processed on this path.
        Map dataMap = XmlUtils.xmlToMap(xmlInfo);
        ReflectionUtil.setEntityValue(dataMap, baseEntityModel);
        return baseEntityModel;
    }

    /**
     * Used to determine whether it is an XML format error code,
     * that is, whether the data starts with "<".
     *
     * @param info xml info
     * @return boolean
     */
    public boolean isXmlErrorCodeFormat(String info) {
        // Only the first character is checked, so text with whitespace before "<" goes down the
        // JSON path instead.
        return !TextUtils.isEmpty(info) && info.startsWith("<");
    }

    /**
     * Never returns null: a null map, a missing key, a value that is not a List, or the literal
     * "[[]]" all give an empty list.
     */
    private List<DeviceInfoEntityModel.OtherInfo.MacList> changeToMacList(Map<String, Object> otherMap) {
        List<DeviceInfoEntityModel.OtherInfo.MacList> otherInfoMacList =
                new ArrayList<>(INITIAL_SIZE);
        if (otherMap == null || !otherMap.containsKey("pkg_slv_mac_list")) {
            return otherInfoMacList;
        }
        Object pkgList = otherMap.get("pkg_slv_mac_list");
        // A list holding one empty list prints as "[[]]", and that value is treated as no data.
        if (pkgList instanceof List && !"[[]]".equals(pkgList.toString())) {
            // The raw list is serialised and parsed back as a list of maps so that each element
            // can be bound to MacList.
            List<Map<String, Object>> dataList = JsonUtil
                    .parseObject(JsonUtil.getJsonString(pkgList),
                            new TypeReference<List<Map<String, Object>>>() {
                            });
            if (dataList != null && !dataList.isEmpty()) {
                for (Map<String, Object> data : dataList) {
                    // Null or empty entries are skipped, so a two-element list where one map is
                    // empty yields one MacList.
                    if (data == null || data.isEmpty()) {
                        continue;
                    }
                    DeviceInfoEntityModel.OtherInfo.MacList macList = JsonUtil
                            .parseObject(JSON.toJSONString(data), DeviceInfoEntityModel.OtherInfo.MacList.class);
                    otherInfoMacList.add(macList);
                }
                Logger.log(TAG, "otherInfoMacList size is ", otherInfoMacList.size());
            }
        }
        return otherInfoMacList;
    }
}
