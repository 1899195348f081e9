/*
 * Holds one condition as four strings: type, path, operator and value. Each is bound to the
 * same-named JSON key on the field and on its accessors. The class only stores them; it does no
 * parsing, validation or evaluation of its own.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * DeviceProfile of ConditionInfo
 *
 */

public class ConditionInfo implements Serializable {
    /**
     * Pinned so that serialized ConditionInfo objects stay readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -302241395829787240L;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "path")
    private String mPath;

    @JSONField(name = "operator")
    private String mOperator;

    @JSONField(name = "value")
    private String mValue;

    @JSONField(name = "operator")
    public String getOperator() {
        return mOperator;
    }

    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    @JSONField(name = "operator")
    public void setOperator(String operator) {
        this.mOperator = operator;
    }

    @JSONField(name = "path")
    public void setPath(String path) {
        this.mPath = path;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        this.mValue = value;
    }

    /**
     * Every field is wrapped in single quotes, so a null field prints as 'null'. That looks the
     * same as the literal text null.
     */
    @Override
    public String toString() {
        return "ConditionInfo{" + "type='" + mType + '\'' + ", path='" + mPath + '\''
                + ", operator='" + mOperator + '\'' + ", value='" + mValue + '\'' + '}';
    }
}
