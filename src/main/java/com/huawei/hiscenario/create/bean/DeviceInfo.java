/*
 * Holds one device's display, identity and ownership fields as a Lombok data bean, built with the
 * builder, either generated constructor, or a partial copy from a HiLinkDeviceInfo. Its natural
 * ordering ranks devices by member role through a static role-to-priority table filled once at
 * class load. Lower priority sorts first, so owner, null and unrecognised roles (all 50) come
 * before family (60).
 */
package com.huawei.hiscenario.create.bean;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;
import java.util.Map;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DeviceInfo implements Comparable<DeviceInfo> {
    private static final int OWNER_PRIORITY = 50;

    /**
     * As a HashMap, it accepts the null key stored in it below.
     */
    private static final Map<String, Integer> MEMBER_PRIORITY = new HashMap<>();

    private static final int FAMILY_PRIORITY = 60;

    private static final int DEFAULT_PRIORITY = 50;

    public static final String BLE_HILINK_DEVICE_PROTTYPE = "4";

    // A device without a member role is ranked like one owned by the user
    static {
        MEMBER_PRIORITY.put(null, OWNER_PRIORITY);
        MEMBER_PRIORITY.put("owner", OWNER_PRIORITY);
        MEMBER_PRIORITY.put("family", FAMILY_PRIORITY);
    }

    private String deviceIcon;

    private String deviceName;

    private String deviceLocation;

    private String deviceId;

    private String prodId;

    private String deviceType;

    private String status;

    private String protType;

    private boolean hasActionAbility;

    private boolean hasEventAbility;

    private String mac;

    private String memberRole;

    private String houseName;

    private String houseId;

    private String gatewayId;

    private String manufacture;

    private HiLinkDeviceEntity deviceEntity;

    /**
     * Copies only the icon URL, id, type, name, product id and member role; every other field
     * stays null or false.
     */
    public DeviceInfo(HiLinkDeviceInfo hiLinkDeviceInfo) {
        this.deviceIcon = hiLinkDeviceInfo.getIconUrl();
        this.deviceId = hiLinkDeviceInfo.getDeviceId();
        this.deviceType = hiLinkDeviceInfo.getDeviceType();
        this.deviceName = hiLinkDeviceInfo.getDeviceName();
        this.prodId = hiLinkDeviceInfo.getProductId();
        this.memberRole = hiLinkDeviceInfo.getMemberRole();
    }

    /**
     * Roles missing from the table, such as "guest", fall back to DEFAULT_PRIORITY, which equals
     * the owner priority, so only "family" ranks differently.
     */
    private int getPriority(String memberRole) {
        Integer role = MEMBER_PRIORITY.get(memberRole);
        if (role == null) {
            return DEFAULT_PRIORITY;
        }
        return role;
    }

    @Override
    public int compareTo(DeviceInfo o) {
        int oldPriority = getPriority(memberRole);
        int newPriority = getPriority(o.getMemberRole());
        // Priorities are only 50 or 60, so the subtraction stays small: owner against family gives
        // 50 - 60 = -10, putting the owner first, and equal ranks give 0.
        return oldPriority - newPriority;
    }
}
