/*
 * Only @Data applies, so the bean is built with the no-arg constructor and then its setters.
 */
package com.huawei.hiscenario.create.bean;

import lombok.Data;

@Data
public class DeleteDeviceInfo {
    /**
     * Lombok names this field's accessors isDelete() and setDelete().
     */
    private boolean isDelete;
    private String deviceName;
    private String houseName;
}
