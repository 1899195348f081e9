package com.huawei.smarthome.content.speaker.business.member.service;

import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.business.member.bean.VipProductBean;
import com.huawei.smarthome.content.speaker.business.member.bean.VipStatusBean;
import com.huawei.smarthome.content.speaker.core.network.OnHttpListener;

/**
 * 音乐会员信息查询服务
 */
public interface MemberInfoServiceInterface {
    /**
     * 查询会员状态
     *
     * @param type 会员域类型
     * @param listener 结果回调
     */
    void queryMemberStatus(String[] type, OnHttpListener<VipStatusBean> listener);

    /**
     * 查询会员产品
     *
     * @param productTypes 产品类型
     * @param listener 结果回调
     */
    void queryVipProds(String[] productTypes, OnHttpListener<VipProductBean> listener);

    /**
     * 查询会员促销信息
     *
     * @param listener 结果回调
     */
    void queryPromotion(OnHttpListener<PromotionBean> listener);
}
