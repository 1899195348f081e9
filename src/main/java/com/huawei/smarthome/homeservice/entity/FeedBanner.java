package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页信息流横幅：编号、状态（1 为有效）、类型（0/1/2，2 按家庭中的产品投放）、投放起止日期、
 * 产品ID列表、灰度用户尾号、是否显示广告标识与卡片内容
 *
 */
public class FeedBanner {
    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "startDate")
    private String mStartDate;

    @JSONField(name = "endDate")
    private String mEndDate;

    @JSONField(name = "proIdList")
    private String mProIdList;

    @JSONField(name = "grayUidsuffix")
    private String mGrayUidsuffix;

    @JSONField(name = "showAdsFlag")
    private int mShowAdsFlag;

    @JSONField(name = "feed")
    private Feed mFeed;

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "startDate")
    public String getStartDate() {
        return mStartDate;
    }

    @JSONField(name = "startDate")
    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    @JSONField(name = "endDate")
    public String getEndDate() {
        return mEndDate;
    }

    @JSONField(name = "endDate")
    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    @JSONField(name = "proIdList")
    public String getProIdList() {
        return mProIdList;
    }

    @JSONField(name = "proIdList")
    public void setProIdList(String proIdList) {
        mProIdList = proIdList;
    }

    @JSONField(name = "grayUidsuffix")
    public String getGrayUidsuffix() {
        return mGrayUidsuffix;
    }

    @JSONField(name = "grayUidsuffix")
    public void setGrayUidsuffix(String grayUidsuffix) {
        mGrayUidsuffix = grayUidsuffix;
    }

    @JSONField(name = "showAdsFlag")
    public int getShowAdsFlag() {
        return mShowAdsFlag;
    }

    @JSONField(name = "showAdsFlag")
    public void setShowAdsFlag(int showAdsFlag) {
        mShowAdsFlag = showAdsFlag;
    }

    @JSONField(name = "feed")
    public Feed getFeed() {
        return mFeed;
    }

    @JSONField(name = "feed")
    public void setFeed(Feed feed) {
        mFeed = feed;
    }

    /**
     * 卡片内容：中文与英文内容、图标与按钮跳转地址
     */
    public static class Feed {
        @JSONField(name = "feedContent")
        private FeedContent mFeedContent;

        @JSONField(name = "feedContentEn")
        private FeedContent mFeedContentEn;

        @JSONField(name = "iconUrl")
        private String mIconUrl;

        @JSONField(name = "buttonUrl")
        private String mButtonUrl;

        @JSONField(name = "feedContent")
        public FeedContent getFeedContent() {
            return mFeedContent;
        }

        @JSONField(name = "feedContent")
        public void setFeedContent(FeedContent feedContent) {
            mFeedContent = feedContent;
        }

        @JSONField(name = "feedContentEn")
        public FeedContent getFeedContentEn() {
            return mFeedContentEn;
        }

        @JSONField(name = "feedContentEn")
        public void setFeedContentEn(FeedContent feedContentEn) {
            mFeedContentEn = feedContentEn;
        }

        @JSONField(name = "iconUrl")
        public String getIconUrl() {
            return mIconUrl;
        }

        @JSONField(name = "iconUrl")
        public void setIconUrl(String iconUrl) {
            mIconUrl = iconUrl;
        }

        @JSONField(name = "buttonUrl")
        public String getButtonUrl() {
            return mButtonUrl;
        }

        @JSONField(name = "buttonUrl")
        public void setButtonUrl(String buttonUrl) {
            mButtonUrl = buttonUrl;
        }
    }
}
