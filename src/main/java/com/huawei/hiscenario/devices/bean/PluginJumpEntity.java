/*
 * Serializable data holder for the fields of a plugin jump. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.huawei.hiscenario.devices.bean;

import lombok.Data;

import java.io.Serializable;

@Data
public class PluginJumpEntity implements Serializable {
    private String eleType;
    private String sid;
    private String cid;
    private String value;
    private String title;
    private String name;
    private String deviceId;
    private String operator;
    private Integer duration;
    private String trigger;
    /**
     * Starts as true, so an entity built without setting it counts as valid.
     */
    private boolean isValidCap = true;

    /**
     * Lombok's generated equals calls this to check that the other object is a PluginJumpEntity.
     */
    public boolean canEqual(Object o) {
        return o instanceof PluginJumpEntity;
    }
}
