/*
 * Holds a device's ids, name, room, URI, type, status, MAC and protocol strings alongside a
 * HiLinkDeviceEntity reference. Lombok supplies a builder, both constructors, getters and setters.
 * Since equals and hashCode are not generated, two instances compare by identity.
 */
package com.huawei.hiscenario.service.bean;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class DeviceBriefInfo {
    private String deviceId;
    private String deviceName;
    private String roomName;
    private String deviceUri;
    private String prodId;
    private String deviceType;
    private String status;
    private String mac;
    private String protType;
    /**
     * Lombok derives getMHomeName and setMHomeName from this name as written.
     */
    private String mHomeName;
    private HiLinkDeviceEntity deviceEntity;

    // Only the product id is printed
    @Override
    public String toString() {
        // A null prodId prints as [null].
        return "[" + prodId + "]";
    }
}
