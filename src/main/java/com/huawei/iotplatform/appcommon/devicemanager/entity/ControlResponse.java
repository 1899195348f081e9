/*
 * Holds a control response as an MQTT-style header entity plus a raw JSON body string for fastjson
 * mapping. Its toString prints the header, but only a reduced view of the body: just devId and
 * gatewayId, each passed through CommonLibUtil.fuzzyData, so the rest of the body never reaches
 * logs.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 控制响应消息，包含消息头和JSON格式内容体
 */
public class ControlResponse implements Serializable {

    private static final String TAG = "ControlResponse";

    private static final long serialVersionUID = 3656352781023135069L;

    /**
     * JSON格式内容体
     */
    @JSONField(name = "body")
    private String mBody;

    @JSONField(name = "header")
    private MqttResHeaderEntity mHeader;

    /**
     * Prints the label "MqttMsg" rather than the class name, and relies on the header's own
     * toString for that part.
     */
    @Override
    public String toString() {
        return new StringBuffer().append("MqttMsg").append('{').append("header").append('=')
            .append(this.mHeader).append(", ")
            .append("body").append('=')
            .append(fuzzyHalfJson())
            .append('}')
            .toString();
    }

    @JSONField(name = "body")
    public String getBody() {
        return mBody;
    }

    @JSONField(name = "header")
    public MqttResHeaderEntity getHeader() {
        return mHeader;
    }

    @JSONField(name = "body")
    public void setBody(String body) {
        mBody = body;
    }

    @JSONField(name = "header")
    public void setHeader(MqttResHeaderEntity header) {
        mHeader = header;
    }

    /**
     * Builds the body shown by toString. An empty or null body gives "". Otherwise the body is
     * parsed and devId, then gatewayId, are read with getString, which throws when a key is
     * missing; the exception is logged and any value not yet read stays null. For example, a body
     * with only "devId" yields "{devId=<fuzzed id>, gatewayId=null}", and a body that is not JSON
     * yields "{devId=null, gatewayId=null}".
     */
    private String fuzzyHalfJson() {
        if (TextUtils.isEmpty(mBody)) {
            return "";
        }
        String devidStr = null;
        String gatewayStr = null;
        try {
            JSONObject json = new JSONObject(mBody);
            devidStr = CommonLibUtil.fuzzyData(json.getString("devId"));
            gatewayStr = CommonLibUtil.fuzzyData(json.getString("gatewayId"));
        } catch (JSONException e) {
            Log.error(true, TAG, new Object[] {"JSONException"});
        }
        return new StringBuffer().append("{").append("devId=").append(devidStr).append(", gatewayId=")
            .append(gatewayStr).append('}').toString();
    }
}
