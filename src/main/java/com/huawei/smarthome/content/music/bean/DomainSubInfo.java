/*
 * Models one domain's subscription state as read by fastjson: a free-trial flag, VIP flags, a
 * domain type, and lists of current and expired subscriptions, each of which carries a product
 * description. Lombok's @Data generates the accessors, equals, hashCode and toString. The m prefix
 * setting drops the leading m from accessor names, so mSubInfos is read through getSubInfos. Every
 * date, count and flag is kept as the raw JSON string and is neither parsed nor checked here.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(prefix = "m")
public class DomainSubInfo {
    @JSONField(name = "freeTrialFlag")
    private String mFreeTrialFlag;
    /**
     * The JSON key spells VIPs in capitals, while the accessor derived from mHadVips would give
     * hadVips, so the annotation keeps the wire name.
     */
    @JSONField(name = "hadVIPs")
    private HadVIPsBean mHadVips;
    @JSONField(name = "domainType")
    private String mDomainType;
    @JSONField(name = "subInfos")
    private List<SubInfosBean> mSubInfos;
    @JSONField(name = "expiredSubInfos")
    private List<ExpiredSubInfo> mExpiredSubInfos;

    /**
     * Lombok's generated equals calls this hook on the other object before comparing fields, so an
     * instance equals only an object that passes instanceof DomainSubInfo and has matching fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof DomainSubInfo;
    }

    @Data
    @Accessors(prefix = "m")
    public static class SubInfosBean {
        @JSONField(name = "projectId")
        private String mProjectId;
        @JSONField(name = "cycleendTime")
        private String mCycleendTime;
        @JSONField(name = "renewFlag")
        private String mRenewFlag;
        @JSONField(name = "totalNum")
        private String mTotalNum;
        @JSONField(name = "currentDate")
        private String mCurrentDate;
        @JSONField(name = "curDownloadNum")
        private String mCurDownloadNum;
        @JSONField(name = "vipDownloadModeTag")
        private String mVipDownloadModeTag;
        @JSONField(name = "validDate")
        private String mValidDate;
        @JSONField(name = "startDate")
        private String mStartDate;
        @JSONField(name = "productInfo")
        private ProductInfo mProductInfo;

        public boolean canEqual(Object o) {
            return o instanceof SubInfosBean;
        }
    }

    /**
     * Has the same fields as SubInfosBean except cycleendTime, totalNum and curDownloadNum.
     */
    @Data
    @Accessors(prefix = "m")
    public static class ExpiredSubInfo {
        @JSONField(name = "productInfo")
        private ProductInfo mProductInfo;
        @JSONField(name = "startDate")
        private String mStartDate;
        @JSONField(name = "validDate")
        private String mValidDate;
        @JSONField(name = "currentDate")
        private String mCurrentDate;
        @JSONField(name = "vipDownloadModeTag")
        private String mVipDownloadModeTag;
        @JSONField(name = "renewFlag")
        private String mRenewFlag;
        @JSONField(name = "projectId")
        private String mProjectId;

        public boolean canEqual(Object o) {
            return o instanceof ExpiredSubInfo;
        }
    }

    @Data
    @Accessors(prefix = "m")
    public static class HadVIPsBean {
        @JSONField(name = "vipFlag")
        private String mVipFlag;
        @JSONField(name = "hiResVipFlag")
        private String mHiResVipFlag;
        @JSONField(name = "hiResPLUSVipFlag")
        private String mHiResPLUSVipFlag;

        public boolean canEqual(Object o) {
            return o instanceof HadVIPsBean;
        }
    }
}
