/*
 * One site from an address search, whose location uses the double-based lng/lat pair.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal.bean;

import lombok.Data;

/**
 * 地址搜索，返回poi点信息
 *
 */
@Data
public class PetalQuerySiteEntity {
    private String name;
    private String siteId;
    private String formatAddress;
    private PetalQueryLatLonPoint location;
}
