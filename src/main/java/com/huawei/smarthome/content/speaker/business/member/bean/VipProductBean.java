/*
 * Pairs a MusicResultBean result with ProductPageInfo pages; Lombok @Data adds accessors and value
 * equality.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

import lombok.Data;

@Data
public class VipProductBean {
    private MusicResultBean result;
    private List<ProductPageInfo> productPageInfos;
}
