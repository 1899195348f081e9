/*
 * Contract for reading and refreshing cached membership data: getters return the last stored
 * results, and the two void methods trigger asynchronous cloud queries.
 */
package com.huawei.smarthome.content.speaker.business.member.manager;

import com.huawei.smarthome.content.speaker.business.member.bean.DomainSubInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.OrderRecordInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.ProductPageInfo;

import java.util.List;

/**
 * Getters do not query the network; call updateAllMemberInfo or getAllPromotion to refresh the
 * data they return.
 */
public interface MemberInfoManagerInterface {
    /**
     * 获取会员商品信息
     *
     * @return List<ProductPageInfo>
     */
    List<ProductPageInfo> getAllMemberProds();

    /**
     * 查询会员状态
     *
     * @return List<DomainSubInfo>
     */
    List<DomainSubInfo> getAllMemberStatus();

    /**
     * 获取音乐是否有营销码的字段
     *
     * @param isVipStatusChanged 账号状态是否发生变化
     */
    void getAllPromotion(boolean isVipStatusChanged);

    /**
     * 获取用户订单记录
     *
     * @return List<OrderRecordInfo>
     */
    List<OrderRecordInfo> getAllRecords();

    /**
     * 获取用户远端信息(VIP信息，VIP_PRODS信息)
     */
    void updateAllMemberInfo();
}
