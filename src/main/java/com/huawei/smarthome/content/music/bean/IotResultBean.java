/*
 * Carries a server result status parsed by fastjson: a module code, a result code and a result
 * message, all kept as strings. The annotations on the accessors repeat the keys moduleCode,
 * resultCode and resultMessage, so reading and writing JSON use the same names. Nothing is
 * validated here, and any key absent from the JSON leaves its field null.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务端结果状态
 *
 */
public class IotResultBean {
    /**
     * 模块编码
     */
    @JSONField(name = "moduleCode")
    private String mModuleCode;

    /**
     * 远程结果码
     */
    @JSONField(name = "resultCode")
    private String mResultCode;

    /**
     * 远程返回信息
     */
    @JSONField(name = "resultMessage")
    private String mResultMessage;

    @JSONField(name = "moduleCode")
    public String getModuleCode() {
        return mModuleCode;
    }

    @JSONField(name = "resultCode")
    public String getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "resultMessage")
    public String getResultMessage() {
        return mResultMessage;
    }

    @JSONField(name = "moduleCode")
    public void setModuleCode(String moduleCode) {
        this.mModuleCode = moduleCode;
    }

    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        this.mResultCode = resultCode;
    }

    @JSONField(name = "resultMessage")
    public void setResultMessage(String resultMessage) {
        this.mResultMessage = resultMessage;
    }
}
