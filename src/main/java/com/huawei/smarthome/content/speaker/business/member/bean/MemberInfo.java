package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

import lombok.Data;

/**
 * 获取产品信息
 *
 */
@Data
public class MemberInfo {

    /**
     * 用户订阅信息
     */
    private List<DomainSubInfo> domainSubInfos;

    /**
     * 产品信息结果
     */
    private List<ProductPageInfo> productPageInfos;

    /**
     * 购买产品返回
     */
    private List<OrderRecordInfo> orderRecordInfoList;
}
