/*
 * Holds a response made of a typed header and a raw string body, which fastjson maps to the keys
 * "header" and "body". The class also implements Java serialization.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Mqtt control response entity
 *
 */
public class ControlResponse implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize; changing it makes those
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3656352781023135069L;

    @JSONField(name = "header")
    private MqttResHeaderEntity mHeader;

    @JSONField(name = "body")
    private String mBody;

    public String getBody() {
        return mBody;
    }

    public MqttResHeaderEntity getHeader() {
        return mHeader;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setHeader(MqttResHeaderEntity header) {
        mHeader = header;
    }

    @Override
    public String toString() {
        // Only the header goes into the text and the body is left out, so a logged instance reads
        // MqttMsg{header=...} however large the body is.
        StringBuffer sbf = new StringBuffer("MqttMsg{");
        sbf.append("header=").append(mHeader);

        sbf.append('}');
        return sbf.toString();
    }

}
