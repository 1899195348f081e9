/*
 * Carries one integer error code that is read from or written to the JSON key "errcode".
 */
package com.huawei.smarthome.center.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Data字段实体
 *
 */
public class DataEntityModel extends BaseEntityModel {
    /**
     * 错误码
     */
    @JSONField(name = "errcode")
    private int mErrCode;

    /**
     * If the "errcode" key is absent, the field keeps the int default of 0, which cannot be told
     * apart from an explicit 0.
     */
    @JSONField(name = "errcode")
    public int getErrCode() {
        return mErrCode;
    }

    @JSONField(name = "errcode")
    public void setErrCode(int error) {
        mErrCode = error;
    }

    @Override
    public String toString() {
        return "DataEntityModel{" + "errCode = " + mErrCode + "}";
    }
}
