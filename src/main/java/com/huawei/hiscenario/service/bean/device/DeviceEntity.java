/*
 * Holds one device record: its home, room, status, role and gateway, the operations it allows,
 * control data for each of its services, and its hardware details; Lombok generates accessors,
 * equals, hashCode, a builder and both constructors.
 */
package com.huawei.hiscenario.service.bean.device;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 设备实体
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DeviceEntity {
    private String homeName;
    private String homeId;
    private String homeType;
    private String devName;
    private String devId;
    private String roomName;
    private String status;
    private String role;
    private String gatewayId;
    private List<String> operations;
    private List<DeviceServiceEntity> services;
    private HilinkDeviceInfoEntity devInfo;

    // Public so the generated equals can use it from any subclass
    public boolean canEqual(Object o) {
        // Lombok's generated equals calls this on the other object, so any DeviceEntity instance,
        // subclasses included, passes this check.
        return o instanceof DeviceEntity;
    }
}
