/*
 * Plain data holder describing a terminal and its user: device, app, OS, user, HiLink version,
 * manufacturer, screen type and user type as strings, plus a boolean recommendation switch. Lombok
 * generates the builder, both constructors, accessors, equals/hashCode and toString, and a builder
 * that never sets recommendSwitch leaves it false.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Discovery信息
 *
 */

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class DiscoveryInfo {
    private static final String PHONE = "1";
    private static final String TAHITI = "2";
    private static final String PAD = "3";

    /**
     * 终端设备类型标识
     */
    String deviceInfo;

    /**
     * *应用标识
     */
    String appInfo;
    /**
     * *操作系统类型标识
     */
    String osInfo;
    /**
     * *用户类型标识
     */
    String userInfo;
    /**
     * HiLink版本信息
     */
    String hiLinkVersion;
    /**
     * 设备厂商信息
     */
    String manufacturer;
    /**
     * 设备屏幕类型标识
     */
    String screenType;
    /**
     * 用户身份标识
     */
    String userType;
    /**
     * *是否开启推荐开关
     */
    boolean recommendSwitch;

}
