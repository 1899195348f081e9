/*
 * Holds one configuration string, exposed through a plain getter and setter without Lombok.
 */
package com.huawei.hiscenario.service.bean.login;

public class QueryConfigResult {
    private String vassistantPatalMapV1;

    public String getVassistantPatalMapV1() {
        return vassistantPatalMapV1;
    }

    public void setVassistantPatalMapV1(String vassistantPatalMapV1) {
        this.vassistantPatalMapV1 = vassistantPatalMapV1;
    }
}
