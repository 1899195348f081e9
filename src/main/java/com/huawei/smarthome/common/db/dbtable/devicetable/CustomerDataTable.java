/*
 * Holds one customer-service data row as five independent string fields, each with a plain getter
 * and setter. None of the setters checks its argument or ties the fields together, so any mix of
 * values, including nulls, can be stored.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 客户服务数据表的一行: a value kept under id, name and key for one home.
 */
public class CustomerDataTable {
    private String mId;

    private String mName;

    private String mKey;

    private String mValue;

    /**
     * Scopes the row to one home. Nothing requires it to be set, so a row can carry a null home id
     * until a caller fills it in.
     */
    private String mHomeId;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }
}
