/*
 * Street-level address from a reverse lookup, with direction, location point, street name and
 * number; Lombok generates only getters and setters.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import com.huawei.hiscenario.common.dialog.map.sdk.MapLatLonPoint;

import lombok.Getter;
import lombok.Setter;

/**
 * 反查poi点的地址信息
 *
 */
@Getter
@Setter
public class PetalStreetNumber {
    private String direction;
    private MapLatLonPoint location;
    private String streetName;
    private String streetNumber;
}
