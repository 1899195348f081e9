package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * coap设备日志获取构造器：按会话和偏移量分段读取设备日志，日志内容以原始字节交给调用方
 */
public class CoapGetDeviceLogBuilder extends CoapBaseBuilder {
    private static final long serialVersionUID = -4210987315549821764L;

    public CoapGetDeviceLogBuilder() {
        super();
        mUri = "/.sys/log";
    }

    @Override
    public String makeRequestStream() {
        // The session and the offset travel as request options; the body is empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        // The log comes back as raw bytes through the caller's callback, not as an entity.
        return null;
    }
}
