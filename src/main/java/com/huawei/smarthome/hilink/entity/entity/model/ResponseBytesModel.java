/*
 * Wraps a response body as a byte array under the JSON key outStream. The setter stores the array
 * reference and the getter returns that same array, so a change made through either one shows
 * through the other; with no constructor logic it starts null.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Response data held as raw bytes.
 *
 */
public class ResponseBytesModel extends BaseEntityModel {
    private static final long serialVersionUID = 5788830951314980609L;

    private byte[] mOutStream;

    public ResponseBytesModel() {
    }

    @JSONField(name = "outStream")
    public byte[] getOutStream() {
        return this.mOutStream;
    }

    @JSONField(name = "outStream")
    public void setOutStream(byte[] outStream) {
        this.mOutStream = outStream;
    }
}
