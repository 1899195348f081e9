/*
 * Carries one feed entry's data: post fields bound to fastjson keys, plus lists of banners,
 * categories and nested feed entries. Lombok generates the accessors, equals, hashCode, toString
 * and an all-fields constructor. That constructor's parameters follow field declaration order, so
 * moving a field changes its signature. The two one-argument constructors each fill a single
 * field.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * feed流业务层数据封装
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FeedDataBean {
    /**
     * 帖子Id,作为每个帖子的唯一标识
     */
    @JSONField(name = "postID")
    private String mPostId;

    /**
     * 轮播数据集合的Id
     */
    @JSONField(name = "videoSwiperId")
    private String mVideoSwiperId;

    /**
     * 该帖子发布时的时间戳
     */
    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * 帖子标题
     */
    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "isTemp")
    private boolean mIsTemp;

    /**
     * 作者信息
     */
    @JSONField(name = "author")
    private UserInfoBean mAuthorBean;

    /**
     * 帖子描述
     */
    @JSONField(name = "desc")
    private String mDesc;

    /**
     * 当前帖子的状态
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * 标签信息
     */
    @JSONField(name = "topics")
    private List<TopicsBean> mTopicsBean;

    /**
     * 互动信息
     */
    @JSONField(name = "interactions")
    private InteractionsBean mInteractionsBean;

    /**
     * 帖子内容信息
     */
    @JSONField(name = "content")
    private FeedContentBean mContentSnapBean;

    /**
     * banner列表
     */
    @JSONField(name = "bannerBeans")
    private List<BannerBean> mBannerBeans;

    /**
     * 快捷入口分类列表数据
     */
    @JSONField(name = "categoryList")
    private List<QuickAccessItemDataBean> mCategoryList;

    /**
     * 地理信息
     */
    @JSONField(name = "location")
    private String mLocation;

    /**
     * 投票信息
     */
    @JSONField(name = "voteInfo")
    private CreateVoteReqBean mVoteInfo;

    /**
     * From here on, fields carry no JSONField name, so any JSON key for them comes from fastjson's
     * default naming of the Lombok accessors.
     */
    private QuickAccessEntryDataBean mQuickAccessEntry;

    /**
     * These lists nest entries of this same type. The Lombok equals, hashCode and toString walk
     * into them, so a bean must never appear inside its own lists or those calls never end.
     */
    private List<FeedDataBean> mTopFeedData;

    private List<FeedDataBean> mSelectedFeedData;

    private boolean mIsShowAdvert;

    private SkuDataBean mSkuDataBean;

    private boolean mIsClose;

    private String mStrategyIdList;

    private String mTempTitle;

    /**
     * 构造函数
     * @param bannerBeans bannerBeans
     */
    public FeedDataBean(List<BannerBean> bannerBeans) {
        // All other fields keep Java defaults: null, false or zero.
        this.mBannerBeans = bannerBeans;
    }

    /**
     * 构造函数
     * @param contentSnapBean contentSnapBean
     */
    public FeedDataBean(FeedContentBean contentSnapBean) {
        this.mContentSnapBean = contentSnapBean;
    }
}
