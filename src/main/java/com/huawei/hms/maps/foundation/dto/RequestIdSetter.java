/*
 * Lets an object receive a request id through one setter.
 */
package com.huawei.hms.maps.foundation.dto;

public interface RequestIdSetter {
    void setRequestId(String str);
}
