/*
 * Holds one music VIP subscription domain's state as a plain data bean, with Lombok's @Data
 * generating the getters, setters, equals, hashCode and toString for the outer class and each
 * nested class. Per-domain flags sit beside a VIP flag object and two lists of product records,
 * one current (SubInfosBean) and one expired (ExpiredSubInfo). Every date, count and flag is kept
 * as a String, so callers must parse values such as totalNum or validDate themselves and handle
 * null where a field was absent.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户音乐vip 订阅服务信息
 *
 */
@Data
public class DomainSubInfo {

    /**
     * 免费试卖标志
     */
    private String freeTrialFlag;

    /**
     * 用户订阅信息
     */
    private HadVIPsBean hadVIPs;

    /**
     * 唯一表征
     */
    private String domainType;

    /**
     * 产品订阅信息
     */
    private List<SubInfosBean> subInfos;

    /**
     * 过期产品
     */
    private List<ExpiredSubInfo> expiredSubInfos;

    /**
     * 产品过期信息
     */
    @NoArgsConstructor
    @Data
    public static class ExpiredSubInfo {
        /**
         * Product details for the expired subscription, read together with its startDate and
         * validDate; SubInfosBean carries the same product type for live subscriptions.
         */
        private ProductInfo productInfo;


        /**
         * 开始日期
         */
        private String startDate;


        /**
         * 截止日期
         */
        private String validDate;


        /**
         * 当前日期
         */
        private String currentDate;


        /**
         * 专辑批量下载权益
         */
        private String vipDownloadModeTag;


        /**
         * 续费标志
         */
        private String renewFlag;


        /**
         * 是否专辑和单点都订阅了
         */
        private String projectId;
    }

    /**
     * 产品订阅信息
     */
    @NoArgsConstructor
    @Data
    public static class SubInfosBean {
        /**
         * 是否专辑和单点都订阅了
         */
        private String projectId;


        /**
         * 截止日期
         */
        private String cycleendTime;


        /**
         * 续费标志
         */
        private String renewFlag;


        /**
         * 最多下载曲目
         */
        private String totalNum;


        /**
         * 当前日期
         */
        private String currentDate;


        /**
         * 已下载曲目
         */
        private String curDownloadNum;


        /**
         * 专辑批量下载权益
         */
        private String vipDownloadModeTag;


        /**
         * 截止日期
         */
        private String validDate;


        /**
         * 开始日期
         */
        private String startDate;


        /**
         * 产品信息
         */
        private ProductInfo productInfo;

    }

    /**
     * 用户订阅信息
     */
    @NoArgsConstructor
    @Data
    public static class HadVIPsBean {
        /**
         * 用户是否续费标志
         */
        private String vipFlag;


        /**
         * 当前用户专辑权益标识
         */
        private String hiResVipFlag;


        /**
         * Hi-Res Plus标识当前有效
         */
        private String hiResPLUSVipFlag;

    }
}
