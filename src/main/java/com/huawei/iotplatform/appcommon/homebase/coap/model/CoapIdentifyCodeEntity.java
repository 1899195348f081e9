package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * CoAP 写入识别码的参数：设备云地址
 */
public class CoapIdentifyCodeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "cloudUrl")
    private String cloudUrl;

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }
}
