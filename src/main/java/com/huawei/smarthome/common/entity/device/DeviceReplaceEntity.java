package com.huawei.smarthome.common.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备替换: the old and new device of a replacement (id, serial number, MAC) and, in the result,
 * the module and error code of the step that answered (0, 516 and 517 mean done).
 */
public class DeviceReplaceEntity {
    @JSONField(name = "oldDevId")
    private String mOldDevId;

    @JSONField(name = "oldDevSn")
    private String mOldDevSn;

    @JSONField(name = "oldDevMac")
    private String mOldDevMac;

    @JSONField(name = "newDevId")
    private String mNewDevId;

    @JSONField(name = "newDevSn")
    private String mNewDevSn;

    @JSONField(name = "newDevMac")
    private String mNewDevMac;

    @JSONField(name = "moduleId")
    private int mModuleId;

    @JSONField(name = "errCode")
    private int mErrCode;

    @JSONField(name = "oldDevId")
    public String getOldDevId() {
        return mOldDevId;
    }

    @JSONField(name = "oldDevId")
    public void setOldDevId(String oldDevId) {
        mOldDevId = oldDevId;
    }

    @JSONField(name = "oldDevSn")
    public String getOldDevSn() {
        return mOldDevSn;
    }

    @JSONField(name = "oldDevSn")
    public void setOldDevSn(String oldDevSn) {
        mOldDevSn = oldDevSn;
    }

    @JSONField(name = "oldDevMac")
    public String getOldDevMac() {
        return mOldDevMac;
    }

    @JSONField(name = "oldDevMac")
    public void setOldDevMac(String oldDevMac) {
        mOldDevMac = oldDevMac;
    }

    @JSONField(name = "newDevId")
    public String getNewDevId() {
        return mNewDevId;
    }

    @JSONField(name = "newDevId")
    public void setNewDevId(String newDevId) {
        mNewDevId = newDevId;
    }

    @JSONField(name = "newDevSn")
    public String getNewDevSn() {
        return mNewDevSn;
    }

    @JSONField(name = "newDevSn")
    public void setNewDevSn(String newDevSn) {
        mNewDevSn = newDevSn;
    }

    @JSONField(name = "newDevMac")
    public String getNewDevMac() {
        return mNewDevMac;
    }

    @JSONField(name = "newDevMac")
    public void setNewDevMac(String newDevMac) {
        mNewDevMac = newDevMac;
    }

    @JSONField(name = "moduleId")
    public int getModuleId() {
        return mModuleId;
    }

    @JSONField(name = "moduleId")
    public void setModuleId(int moduleId) {
        mModuleId = moduleId;
    }

    @JSONField(name = "errCode")
    public int getErrCode() {
        return mErrCode;
    }

    /**
     * Sets the error code (the name callers use for setErrCode).
     */
    @JSONField(name = "errCode")
    public void seErrCode(int errCode) {
        mErrCode = errCode;
    }
}
