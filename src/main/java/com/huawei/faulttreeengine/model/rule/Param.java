package com.huawei.faulttreeengine.model.rule;

/**
 * A named parameter of a fault-tree rule; system parameters get their value filled in from the device.
 */
public class Param {
    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
