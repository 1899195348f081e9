/*
 * One nearby point from a reverse lookup; Lombok's @Data adds accessors, equals, hashCode and
 * toString over all seven fields.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import com.huawei.hiscenario.common.dialog.map.sdk.MapLatLonPoint;

import lombok.Data;

/**
 * 反查周围poi信息
 *
 */
@Data
public class PetalAddressEntity {
    private String address;
    private String poiType;
    private String name;
    private String siteId;
    private String direction;
    private String formatAddress;
    private MapLatLonPoint location;
}
