/*
 * A longitude and latitude pair as doubles that default to 0.0, with package-private fields and
 * @Data accessors.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import lombok.Data;

/**
 * 搜索的地址经纬度
 *
 */
@Data
public class PetalQueryLatLonPoint {
    double lng;
    double lat;
}
