/*
 * Pairs an enum option's name with its integer value, which fastjson reads and writes under
 * enumName and value; the object can also go through Java serialization.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * enum info entity
 *
 */
public class EnumInfoEntity implements Serializable {
    /**
     * 序列化对象需要.
     */
    private static final long serialVersionUID = 1038958945958433618L;
    @JSONField(name = "enumName")
    private String mEnumName;
    /**
     * A primitive int, so an entry without a value key decodes as 0, which a caller cannot tell
     * apart from a real option valued 0.
     */
    @JSONField(name = "value")
    private int mValue;

    @JSONField(name = "enumName")
    public String getEnumName() {
        return mEnumName;
    }

    @JSONField(name = "value")
    public int getValue() {
        return mValue;
    }

    @JSONField(name = "enumName")
    public void setEnumName(String enumName) {
        mEnumName = enumName;
    }

    @JSONField(name = "value")
    public void setValue(int value) {
        mValue = value;
    }

    @Override
    @NonNull
    public String toString() {
        return "EnumInfoEntity" +
                "{mEnumName='" + mEnumName + '\'' +
                ", mValue=" + mValue +
                '}';
    }
}
