/*
 * Holds one row of a device-selection list, tagged by itemType as a device, device group,
 * sub-device or house header. Rows come from a DeviceInfo bean, from a house name, or from the
 * Lombok builder, which defaults itemType to TYPE_DEVICE, and child rows nest through subDevices.
 */
package com.huawei.hiscenario.create.deviceselect.vo;

import com.huawei.hiscenario.create.bean.DeviceInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Builder
@Data
@AllArgsConstructor
public class DeviceInfoVo implements Serializable {
    /**
     * Values for itemType; each row carries exactly one of them.
     */
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_DEVICE_GROUP = 1;
    public static final int TYPE_SUB_DEVICE = 2;
    public static final int TYPE_HOUSE = 3;
    private static final long serialVersionUID = -4804753015568404451L;
    @Builder.Default
    private int itemType = TYPE_DEVICE;
    private String deviceHouse;
    private String deviceHouseId;
    private String deviceIcon;
    private String deviceName;
    private String deviceLocation;
    private String prodId;
    private String deviceType;
    private boolean hasActionAbility;
    private boolean hasEventAbility;
    private String status;
    /**
     * Child rows of this row; null unless set, and empty when the row is built from a DeviceInfo.
     */
    private List<DeviceInfoVo> subDevices;
    private String deviceId;
    private boolean checked;
    private String deviceIds;
    private String deviceNames;
    private String protType;
    private String memberRole;

    public DeviceInfoVo() {
    }

    /**
     * Copies the display, ability and house data from the bean. The row starts unchecked with an
     * empty child list, while deviceIds and deviceNames stay null, and itemType is left at 0,
     * which is TYPE_DEVICE.
     */
    public DeviceInfoVo(final DeviceInfo dataBean) {
        deviceIcon = dataBean.getDeviceIcon();
        deviceName = dataBean.getDeviceName();
        deviceType = dataBean.getDeviceType();
        deviceLocation = dataBean.getDeviceLocation();
        status = dataBean.getStatus();
        hasActionAbility = dataBean.isHasActionAbility();
        hasEventAbility = dataBean.isHasEventAbility();
        prodId = dataBean.getProdId();
        deviceId = dataBean.getDeviceId();
        checked = false;
        protType = dataBean.getProtType();
        subDevices = new ArrayList<>();
        memberRole = dataBean.getMemberRole();
        deviceHouse = dataBean.getHouseName();
        deviceHouseId = dataBean.getHouseId();
    }

    /**
     * Builds a house header row that carries only its name; subDevices and every other reference
     * field stay null.
     */
    public DeviceInfoVo(final String deviceHouse) {
        this.deviceHouse = deviceHouse;
        itemType = TYPE_HOUSE;
    }
}
