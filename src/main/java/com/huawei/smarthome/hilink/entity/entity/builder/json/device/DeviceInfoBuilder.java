/*
 * Builds the request for the device-info endpoint and turns the reply into a
 * DeviceInfoResponseEntityModel. The request body is always empty, and makeResponseEntity does the
 * work. It parses a JSON reply only when all six required key names appear in the text. It fills
 * the other, capability, customer and smart-device sections first, then the top-level fields. When
 * the reply starts with "<", it then applies fields from an XML body, and both paths can run on
 * one reply.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

public class DeviceInfoBuilder extends BaseBuilder {
    private static final String TAG_DEVICE_CAP = "devcap";
    private static final String TAG_OTHER = "other";
    private static final String TAG_MOD_CAP = "modcap";
    private static final String TAG_CUST_INFO = "custinfo";
    private static final String TAG_SMART_DEVICE_INFO = "SmartDevInfo";
    private static final String TAG_DEVICE_ID = "devId";
    private static final String TAG_EN_DEVICE_ID = "enDevId";
    private static final long serialVersionUID = 8247856256407039758L;
    private static final String TAG_CENTRAL_CAP = "centralCap";
    private static final String LESS_THAN = "<";
    private static final int START_INDEX = 0;
    private static final int STRING_SECOND_ELEMENT = 1;
    private static final int TAG_NO_CONTAIN = -1;
    /**
     * The reply must contain every one of these names as a substring before it is treated as a
     * device-info JSON body.
     */
    private static final String[] KEYS_HOME_STRINGS = new String[] {
            "DeviceName",
            "SerialNumber",
            "UpTime",
            "ManufacturerOUI",
            "SoftwareVersion",
            "HardwareVersion"
    };

    /**
     * Default constructor for DeviceInfoBuilder
     */
    public DeviceInfoBuilder() {
        this(null);
    }

    /**
     * Parameter constructor for DeviceInfoBuilder
     *
     * @param entityModel the parameter to DeviceInfoBuilder
     */
    public DeviceInfoBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        mUri = "/api/system/deviceinfo";
        // This overrides the base builder's default timeout only for this endpoint.
        mDefaultHttpTimeout = 3000;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * If the reply is null, empty or missing a required key, and does not start with "<", an empty
     * model is returned with none of its sections set.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // create the entity model
        DeviceInfoResponseEntityModel entityModel = new DeviceInfoResponseEntityModel();

        // parse the response by json and fill in the entity model
        // check the key words before parsing the response
        if ((response != null) && (response.length() > 0) && (isExistKeyHomeString(response))) {
            Map<String, Object> map = JsonParser.parseResponse(response);
            // A new OtherInfo is attached before filling, so the fill has a target even if the
            // reply has no other section; CustInfo below follows the same pattern.
            entityModel.setOther(new DeviceInfoResponseEntityModel.OtherInfo());
            Map<String, Object> other = TypeConverter.toObjectMap(map.get(TAG_OTHER));
            ReflectionUtil.setEntityValue(other, entityModel.getOther());
            Map<String, Integer> wlanModelcap = TypeConverter.toIntegerMap(map.get(TAG_MOD_CAP));
            if (wlanModelcap != null) {
                entityModel.setHomeWlanModelCap(wlanModelcap);
            }
            Map<String, Object> wlanDevicecap = TypeConverter.toObjectMap(map.get(TAG_DEVICE_CAP));
            if (wlanDevicecap != null) {
                entityModel.setHomeDeviceCap(wlanDevicecap);
            }
            entityModel.setCustinfo(new DeviceInfoResponseEntityModel.CustInfo());
            Map<String, Object> base = TypeConverter.toObjectMap(map.get(TAG_CUST_INFO));
            ReflectionUtil.setEntityValue(base, entityModel.getCustinfo());
            Map<String, Object> smartDeviceInfo = TypeConverter.toObjectMap(map.get(TAG_SMART_DEVICE_INFO));
            if (smartDeviceInfo != null) {
                // devId starts empty and is filled from getRealDevId only when enDevId is a
                // String. The map's devId is replaced only when that result is non-empty and
                // contains "-"; otherwise the devId received from the device is kept.
                String devId = "";
                if (smartDeviceInfo.containsKey(TAG_EN_DEVICE_ID) && (smartDeviceInfo.get(
                        TAG_EN_DEVICE_ID) instanceof String)) {
                    devId = DataBaseApiBase.getRealDevId((String) smartDeviceInfo.get(TAG_EN_DEVICE_ID));
                }
                if (!TextUtils.isEmpty(devId) && (devId.contains("-"))) {
                    smartDeviceInfo.put(TAG_DEVICE_ID, devId);
                }
                entityModel.setSmartDeviceInfo(smartDeviceInfo);
            }
            String centralCap = TypeConverter.toStringOrEmpty(map.get(TAG_CENTRAL_CAP));
            if (centralCap != null) {
                entityModel.setCentralCap(centralCap);
            }
            // Top-level fields are copied after the nested sections. friendlyNameFromRouter is
            // then copied from the friendlyName just filled, so it is set only on this JSON path.
            ReflectionUtil.setEntityValue(map, entityModel);
            entityModel.setFriendlyNameFromRouter(entityModel.getFriendlyName());
        }
        // An XML error body such as one starting with "<error>" lacks the six keys, so only this
        // step fills the model. The cast is valid because handleXmlErrorCode returns the same
        // object it was given.
        if (isXmlErrorCodeFormat(response)) {
            // the error code is xml format,it will be replaced the response part with the response code
            entityModel = (DeviceInfoResponseEntityModel) handleXmlErrorCode(entityModel, response);
        }
        return entityModel;
    }

    private BaseEntityModel handleXmlErrorCode(BaseEntityModel entityModel, String response) {
        // The XML is flattened into a map, and its matching fields overwrite those already on the
        // model.
        Map<String, Object> errorInfo = XmlUtils.xmlToMap(response);
        ReflectionUtil.setEntityValue(errorInfo, entityModel);
        return entityModel;
    }

    private boolean isXmlErrorCodeFormat(String response) {
        // Null or empty input gives false; otherwise only the first character is compared with
        // "<".
        return ((response != null) && (response.length() >= STRING_SECOND_ELEMENT)
                && (TextUtils.equals(StringUtils5.safeSubstring(response, START_INDEX, STRING_SECOND_ELEMENT),
                        LESS_THAN)));
    }

    private boolean isExistKeyHomeString(String response) {
        for (int i = 0; i < KEYS_HOME_STRINGS.length; i++) {
            // Any missing name fails the whole check. Matching is a plain substring search, so a
            // name found inside a value also counts. Empty names would be skipped, though none are
            // configured.
            if (!TextUtils.isEmpty(KEYS_HOME_STRINGS[i]) && (response.indexOf(KEYS_HOME_STRINGS[i]) == TAG_NO_CONTAIN)) {
                return false;
            }
        }
        return true;
    }
}
