package com.huawei.hms.maps.foundation.client.sysparam.dto;

/**
 * One system parameter of the query response, a key such as "MapApiUsageBatchNum" and its value
 * as text.
 */
public class SystemParamDTO {
    /**
     * Parameter name
     */
    private String key;

    /**
     * Parameter value
     */
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SystemParam{key='" + key + "', value='" + value + "'}";
    }
}
