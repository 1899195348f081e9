package com.huawei.smarthome.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.List;
import java.util.Map;

/**
 * Queries upgrade state for one device; the device id is appended to the URI unencoded, so a null
 * id becomes the literal text "null".
 */
public class HiLinkOnlineStateBuilder extends BaseBuilder {
    private static final String URI_DEVICE_ID = "?devid=";
    private static final int DEFAULT_ERROR_CODE = 0;
    private static final String LESS_THAN = "<";
    private static final int START_INDEX = 0;
    private static final int STRING_SECOND_ELEMENT = 1;
    private static final long serialVersionUID = 151626488088193831L;

    /**
     * Default constructor for HiLinkOnlineStateBuilder
     *
     * @param deviceId Device Id
     */
    public HiLinkOnlineStateBuilder(String deviceId) {
        super();
        mUri = new StringBuilder().append("/api/system/onlinestate").append(URI_DEVICE_ID).
                append(deviceId).toString();
    }

    /**
     * pack the RequestStream not support，just empty now
     *
     * @return should not return null,if is empty return ""
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * commit the send request to http client and analyze the http response to get entity information
     *
     * @param resoneString response string from the device or others
     * @return entity variable including the device returned information
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resoneString) {
        HiLinkOnlineUpdateStatusOutputEntityModel hiLinkOnlineUpgradeStatus
                = new HiLinkOnlineUpdateStatusOutputEntityModel();
        if (TextUtils.isEmpty(resoneString)) {
            return hiLinkOnlineUpgradeStatus;
        }
        if (isXmlErrorCodeFormate(resoneString)) {
            return handleXmlErrorCode(hiLinkOnlineUpgradeStatus, resoneString);
        }
        // The parsed list is expected to end with the error code, with the state objects before
        // it.
        List<Object> onlineStatesTemp = JsonParser.parseArrayWithErrorCode(resoneString);
        if (onlineStatesTemp.isEmpty()) {
            return hiLinkOnlineUpgradeStatus;
        }
        int lastPostionSize = onlineStatesTemp.size() - 1;
        Object errorCode = onlineStatesTemp.get(lastPostionSize);
        // A non-integer last element yields -1, so a reply without a numeric trailer is reported
        // as failed.
        if (errorCode instanceof Integer) {
            hiLinkOnlineUpgradeStatus.errorCode = (int) errorCode;
        } else {
            hiLinkOnlineUpgradeStatus.errorCode = -1;
        }

        // A list of only the error code 0 means the reply was a single object rather than an
        // array, so the whole response is reparsed as one map and appended.
        if ((onlineStatesTemp.size() == 1) && (hiLinkOnlineUpgradeStatus.errorCode == DEFAULT_ERROR_CODE)) {
            onlineStatesTemp.add(JsonParser.parseResponse(resoneString));
        }
        int onlineStatesTempListSize = onlineStatesTemp.size();
        // Entries that do not convert to a map, including the trailing error code, are skipped;
        // each remaining one becomes one list entry.
        for (int index = START_INDEX; index < onlineStatesTempListSize; index++) {
            Map<String, Object> onlineStateInfoMap = TypeConverter.toObjectMap(onlineStatesTemp.get(index));
            if (onlineStateInfoMap != null) {
                OnlineUpdateStatusOutputEntityModel onlineUpgradeStatus = new OnlineUpdateStatusOutputEntityModel();
                ReflectionUtil.fillEntity(onlineStateInfoMap, onlineUpgradeStatus);
                hiLinkOnlineUpgradeStatus.getOnlineUpgradeList().add(onlineUpgradeStatus);
            }
        }
        return hiLinkOnlineUpgradeStatus;
    }

    /**
     * the error code is xml format,it will be replaced the response part with the response code.
     *
     * @param entityModel entity variable including the device returned information
     * @param resonseString response string from the device or others
     * @return entity variable including the device returned information
     */
    public BaseEntityModel handleXmlErrorCode(BaseEntityModel entityModel, String resonseString) {
        Map<String, Object> errorCodeInfoOutMap = XmlUtils.xmlToMap(resonseString);
        ReflectionUtil.setEntityValue(errorCodeInfoOutMap, entityModel);
        return entityModel;
    }

    /**
     * check whether the response starts like an xml error code
     *
     * @param resonseString response string from the device or others
     * @return true if the response starts with "<"
     */
    public boolean isXmlErrorCodeFormate(String resonseString) {
        // Only the first character is tested, so any reply beginning with "<" counts as XML, and
        // an empty string does not.
        return ((resonseString != null) && (resonseString.length() >= STRING_SECOND_ELEMENT)
                && (TextUtils.equals(StringUtils5.safeSubstring(resonseString, START_INDEX, STRING_SECOND_ELEMENT),
                        LESS_THAN)));
    }
}
