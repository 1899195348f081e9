/*
 * Builds a CoAP request for the well-known core resource with an st query filter, and turns the
 * JSON reply into a SpeakerEntityModel. The constructor fixes the path and timeout, and
 * makeRequestStream sends no body. makeResponseEntity rejects an empty reply, then hands the text
 * to jsonStrToSpeakerEntityModel, which copies each known field and adds the mDeviceIp value
 * inherited from BaseBuilder.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import cafebabe.DataMaskUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.RoleStatus;
import com.huawei.iotplatform.appcommon.homebase.coap.model.SpeakerEntityModel;

public class CoapSpeakerInfoBuilder extends BaseBuilder {
    /**
     * JSON keys read from the reply; every lookup first checks the key is present before reading
     * it.
     */
    private static final String KEY_AGREE = "isAgree";

    private static final String KEY_CH = "ch";

    private static final String KEY_DEV_ID = "devId";

    private static final String KEY_FAULT_CODE = "faultCode";

    private static final String KEY_NAME = "name";

    private static final String KEY_PORT = "port";

    private static final String KEY_SPEAKERS = "speakers";

    private static final String KEY_VERSION = "version";

    private static final String TAG = CoapSpeakerInfoBuilder.class.getSimpleName();

    private static final long serialVersionUID = -2154071061393944583L;

    /**
     * Sets the inherited uri and defaultTimeout fields; defaultTimeout is fixed at 5000 for every
     * instance.
     */
    public CoapSpeakerInfoBuilder() {
        StringBuilder sb = new StringBuilder();
        sb.append("/");
        sb.append(".well-known/core?st=homeMusic");
        uri = sb.toString();
        defaultTimeout = 5000L;
    }

    /**
     * An absent key gets a default: empty string for text fields, 0 for number fields, and an
     * unset speaker list. Text that cannot be parsed gives a blank model without an IP, whereas a
     * parsed reply always carries mDeviceIp.
     */
    private SpeakerEntityModel jsonStrToSpeakerEntityModel(String str) {
        JSONObject parseObject = JsonUtil.parseObject(str);
        if (parseObject == null) {
            return new SpeakerEntityModel();
        }
        Log.info(true, TAG, "device ip address: ", DataMaskUtil.maskSensitive(mDeviceIp));
        SpeakerEntityModel speakerEntityModel = new SpeakerEntityModel();
        speakerEntityModel.setVersion(
            parseObject.containsKey(KEY_VERSION) ? JsonUtil.getString(parseObject, KEY_VERSION) : "");
        speakerEntityModel.setName(
            parseObject.containsKey(KEY_NAME) ? JsonUtil.getString(parseObject, KEY_NAME) : "");
        speakerEntityModel.setCh(
            parseObject.containsKey(KEY_CH) ? JsonUtil.getInteger(parseObject, KEY_CH).intValue() : 0);
        speakerEntityModel.setIsAgree(
            parseObject.containsKey(KEY_AGREE) ? JsonUtil.getInteger(parseObject, KEY_AGREE).intValue() : 0);
        speakerEntityModel.setIpAddress(mDeviceIp);
        speakerEntityModel.setPort(
            parseObject.containsKey(KEY_PORT) ? JsonUtil.getString(parseObject, KEY_PORT) : "");
        // The speakers value is copied only when it is a JSONArray, and fastjson maps each element
        // onto RoleStatus.
        Object jsonArray = parseObject.containsKey(KEY_SPEAKERS)
            ? JsonUtil.getJsonArray(parseObject, KEY_SPEAKERS, null)
            : null;
        if (jsonArray instanceof JSONArray) {
            speakerEntityModel.setSpeakers(((JSONArray) jsonArray).toJavaList(RoleStatus.class));
        }
        speakerEntityModel.setDeviceId(
            parseObject.containsKey(KEY_DEV_ID) ? JsonUtil.getString(parseObject, KEY_DEV_ID) : "");
        speakerEntityModel.setFaultCode(
            parseObject.containsKey(KEY_FAULT_CODE) ? JsonUtil.getInteger(parseObject, KEY_FAULT_CODE).intValue()
                : 0);
        return speakerEntityModel;
    }

    @Override
    public String makeRequestStream() {
        Log.info(true, TAG, "wrong path, makeRequestStream is called");
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        // An empty or null reply gives a blank model rather than null, so callers always receive
        // an entity.
        SpeakerEntityModel speakerEntityModel = new SpeakerEntityModel();
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, TAG, "stream is empty");
            return speakerEntityModel;
        }
        Log.info(TAG, "makeResponseEntity on response");
        return jsonStrToSpeakerEntityModel(str);
    }
}
