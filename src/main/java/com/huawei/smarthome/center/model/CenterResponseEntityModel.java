/*
 * Holds the outer envelope of a response, with a service identifier under the JSON key "sid" and
 * an untyped payload under "data", both mapped by fastjson through the annotated fields and
 * accessors.
 */
package com.huawei.smarthome.center.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 处理数据响应外层的实体类
 *
 */
public class CenterResponseEntityModel extends BaseEntityModel {
    /**
     * 响应消息的内容
     */
    @JSONField(name = "data")
    private Object mData;

    /**
     * 响应消息的服务标识
     */
    @JSONField(name = "sid")
    private String mSid;

    @JSONField(name = "data")
    public Object getData() {
        return mData;
    }

    @JSONField(name = "sid")
    public String getSid() {
        return mSid;
    }

    @JSONField(name = "data")
    public void setData(Object data) {
        mData = data;
    }

    @JSONField(name = "sid")
    public void setSid(String sid) {
        mSid = sid;
    }

    /**
     * Only the service identifier is printed, and the payload is left out of the text.
     */
    @Override
    public String toString() {
        return "CenterResponseEntityModel{" + "sid = " + mSid + "}";
    }
}
