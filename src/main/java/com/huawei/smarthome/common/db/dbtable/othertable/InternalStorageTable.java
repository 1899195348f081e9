package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * 内部存储表的一行: one key/value setting the app keeps for itself.
 */
public class InternalStorageTable {
    private String mKey;

    private String mValue;

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setValue(String value) {
        this.mValue = value;
    }
}
