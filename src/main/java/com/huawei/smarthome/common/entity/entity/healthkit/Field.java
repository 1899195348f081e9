package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * 数据类型中的一个字段：字段名与取值格式
 *
 */
public class Field {
    private String mName;
    private String mFormat;

    public String getName() {
        return mName;
    }

    public String getFormat() {
        return mFormat;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setFormat(String format) {
        mFormat = format;
    }
}
