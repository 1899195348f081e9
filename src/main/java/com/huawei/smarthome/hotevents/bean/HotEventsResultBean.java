/*
 * Models one event record as fastjson maps it from and to JSON. Most fields carry a JSONField name
 * on the field and on its getter and setter. A key such as activityId, participantCount or
 * mainImage therefore fills a member with a different Java name, and the annotation, not the
 * accessor name, fixes the JSON key. Each mainImage entry becomes a nested ImageInfo object, and
 * the store info is held as a StoreInfoBean. Beyond storing values the class does no parsing,
 * defaulting or validation, so every field holds exactly what was read or last set.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.discovery.bean.StoreInfoBean;

import java.util.List;

/**
 * 服务器返回消息bean类
 *
 */
public class HotEventsResultBean {
    @JSONField(name = "activityId")
    private String mEventId;
    @JSONField(name = "activityName")
    private String mEventName;
    /**
     * This is a primitive int, so a record without activityStatus reads as 0 and cannot be told
     * apart from one that sends 0.
     */
    @JSONField(name = "activityStatus")
    private int mEventStatus;

    /**
     * The activityDescribe key lands in mEventDetail, and participantCount below lands in
     * mUserCount, so search by the annotation rather than the field name when tracing a JSON key.
     */
    @JSONField(name = "activityDescribe")
    private String mEventDetail;
    /**
     * The hot count and the participant count are longs and default to 0 when their keys are
     * missing.
     */
    @JSONField(name = "hotCount")
    private long mHotCount;

    /**
     * Event type, store info and activities type have no annotation anywhere, so their JSON names
     * follow from their accessor names rather than from an explicit key.
     */
    private String mEventType;

    /**
     * Start, end and last times are kept as raw strings; no format, parsing or start-before-end
     * check happens in this class.
     */
    @JSONField(name = "startTime")
    private String mEventStartTime;
    @JSONField(name = "endTime")
    private String mEventEndTime;
    @JSONField(name = "participantCount")
    private long mUserCount;
    @JSONField(name = "lastTime")
    private String mEventLastTime;


    /**
     * Each mainImage element is parsed into the nested ImageInfo; the list is null rather than
     * empty when the key is absent.
     */
    @JSONField(name = "mainImage")
    private List<ImageInfo> mImageInfoList;
    /**
     * The isShowMore key is declared on the field only; its getter isShowMore and setter
     * setIsShowMore carry no annotation, unlike most other members.
     */
    @JSONField(name = "isShowMore")
    private boolean mIsShowMore;

    private StoreInfoBean mStoreInfoBean;

    /**
     * uiType is an int, so it defaults to 0 when the key is absent.
     */
    @JSONField(name = "uiType")
    private int mUiType;
    /**
     * This top-level imageUrl belongs to the event record itself and is separate from the imageUrl
     * inside each ImageInfo, which belongs to one mainImage element.
     */
    @JSONField(name = "imageUrl")
    private String mOfflineEventImageUrl;
    /**
     * status and approveStatus are strings, while activityStatus above is an int, so the two kinds
     * of status are stored and compared differently.
     */
    @JSONField(name = "status")
    private String mOfflineEventStatus;
    @JSONField(name = "approveStatus")
    private String mOfflineApproveStatus;
    @JSONField(name = "link")
    private String mOfflineLink;
    private String mActivitiesType;
    /**
     * The jumpLink value is stored as given; nothing here checks or rewrites the link.
     */
    @JSONField(name = "jumpLink")
    private String mSearchJumpLink;

    /**
     * 获取参数-eventId
     *
     * @return String
     */
    @JSONField(name = "activityId")
    public String getEventId() {
        return mEventId;
    }

    /**
     * 获取参数-eventName
     *
     * @return String
     */
    @JSONField(name = "activityName")
    public String getEventName() {
        return mEventName;
    }

    /**
     * 获取活动状态
     *
     * @return int
     */
    @JSONField(name = "activityStatus")
    public int getEventStatus() {
        return mEventStatus;
    }

    /**
     * 获取 最新动态 获取参数-detail
     *
     * @return 最新动态
     */
    @JSONField(name = "activityDescribe")
    public String getEventDetail() {
        return mEventDetail;
    }

    /**
     * 获取 热度
     *
     * @return 热度
     */
    @JSONField(name = "hotCount")
    public long getHotCount() {
        return mHotCount;
    }

    /**
     * 获取参数-startTime
     *
     * @return 活动开始时间
     */
    @JSONField(name = "startTime")
    public String getEventStartTime() {
        return mEventStartTime;
    }

    /**
     * 设置参数-startTime
     *
     * @param eventStartTime 活动开始时间
     */
    @JSONField(name = "startTime")
    public void setEventStartTime(String eventStartTime) {
        mEventStartTime = eventStartTime;
    }

    /**
     * 设置 最新动态 设置参数-eventDetail
     *
     * @param eventDetail 最新动态
     */
    @JSONField(name = "activityDescribe")
    public void setEventDetail(String eventDetail) {
        mEventDetail = eventDetail;
    }

    /**
     * 获取参数-eventEndTime
     *
     * @return 活动结束时间
     */
    @JSONField(name = "endTime")
    public String getEventEndTime() {
        return mEventEndTime;
    }

    /**
     * 设置参数-endTime
     *
     * @param eventEndTime 活动结束时间
     */
    @JSONField(name = "endTime")
    public void setEventEndTime(String eventEndTime) {
        mEventEndTime = eventEndTime;
    }

    /**
     * 获取参与用户数
     *
     * @return long
     */
    @JSONField(name = "participantCount")
    public long getUserCount() {
        return mUserCount;
    }

    /**
     * 获取 参数-lastTime
     *
     * @return 展示时间
     */
    @JSONField(name = "lastTime")
    public String getEventLastTime() {
        return mEventLastTime;
    }

    /**
     * 设置参数-lastTime
     *
     * @param eventLastTime 展示时间
     */
    @JSONField(name = "lastTime")
    public void setEventLastTime(String eventLastTime) {
        mEventLastTime = eventLastTime;
    }

    /**
     * 获取主图
     *
     * @return List<ImageInfo>
     */
    @JSONField(name = "mainImage")
    public List<ImageInfo> getImageInfoList() {
        // Returns the stored list itself, so changes a caller makes to it show through this bean.
        return mImageInfoList;
    }

    /**
     * 是否显示更多
     *
     * @return 是否显示更多
     */
    public boolean isShowMore() {
        return mIsShowMore;
    }

    public StoreInfoBean getStoreInfoBean() {
        return mStoreInfoBean;
    }

    public int getUiType() {
        return mUiType;
    }

    public void setUiType(int UiType) {
        mUiType = UiType;
    }

    /**
     * 设置是否显示更多
     *
     * @param isShowMore 是否显示更多
     */
    public void setIsShowMore(boolean isShowMore) {
        mIsShowMore = isShowMore;
    }

    /**
     * 设置主图
     *
     * @param imageInfoList 主图列表
     */
    @JSONField(name = "mainImage")
    public void setImageInfoList(List<ImageInfo> imageInfoList) {
        // Keeps the caller's list reference rather than a copy, and null is accepted as is.
        mImageInfoList = imageInfoList;
    }

    /**
     * 设置活动ID
     *
     * @param eventId 设置活动ID
     */
    @JSONField(name = "activityId")
    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    /**
     * 设置活动名称
     *
     * @param eventName 设置活动名称
     */
    @JSONField(name = "activityName")
    public void setEventName(String eventName) {
        this.mEventName = eventName;
    }

    /**
     * 设置活动状态
     *
     * @param eventStatus 设置活动状态
     */
    @JSONField(name = "activityStatus")
    public void setEventStatus(int eventStatus) {
        this.mEventStatus = eventStatus;
    }

    /**
     * 设置热度
     *
     * @param hotCount 热度
     */
    @JSONField(name = "hotCount")
    public void setHotCount(long hotCount) {
        mHotCount = hotCount;
    }

    /**
     * 设置活动类型
     *
     * @param eventType 活动类型
     */
    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    /**
     * 获取活动类型
     *
     * @return String
     */
    public String getEventType() {
        return mEventType;
    }

    /**
     * 设置参与用户数
     *
     * @param userCount 参与用户
     */
    @JSONField(name = "participantCount")
    public void setUserCount(long userCount) {
        mUserCount = userCount;
    }

    /**
     * 离线活动跳转图片地址
     *
     * @return 跳转图片地址
     */
    @JSONField(name = "imageUrl")
    public String getOfflineEventImageUrl() {
        return mOfflineEventImageUrl;
    }

    /**
     * 离线活动跳转图片地址
     *
     * @param eventImageUrl 跳转图片地址
     */
    @JSONField(name = "imageUrl")
    public void setOfflineEventImageUrl(String eventImageUrl) {
        mOfflineEventImageUrl = eventImageUrl;
    }

    /**
     * 离线活动审核状态
     *
     * @param approveStatus 离线活动审核状态
     */
    @JSONField(name = "approveStatus")
    public void setOfflineApproveStatus(String approveStatus) {
        mOfflineApproveStatus = approveStatus;
    }

    /**
     * 离线活动审核状态
     *
     * @return 离线活动审核状态
     */
    @JSONField(name = "approveStatus")
    public String getOfflineApproveStatus() {
        return mOfflineApproveStatus;
    }

    /**
     * 离线活动状态
     *
     * @return 离线活动状态
     */
    @JSONField(name = "status")
    public String getOfflineEventStatus() {
        return mOfflineEventStatus;
    }

    /**
     * 离线服务器返回活动状态
     *
     * @param offlineEventStatus 离线活动状态
     */
    @JSONField(name = "status")
    public void setOfflineEventStatus(String offlineEventStatus) {
        mOfflineEventStatus = offlineEventStatus;
    }

    /**
     * 离线活动跳转链接
     *
     * @return String
     */
    @JSONField(name = "link")
    public String getOfflineLink() {
        return mOfflineLink;
    }

    /**
     * 离线活动跳转链接
     *
     * @param offlineLink 离线活动跳转链接
     */
    @JSONField(name = "link")
    public void setOfflineLink(String offlineLink) {
        mOfflineLink = offlineLink;
    }

    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        mStoreInfoBean = storeInfoBean;
    }

    public String getActivitiesType() {
        return mActivitiesType;
    }

    public void setActivitiesType(String activitiesType) {
        mActivitiesType = activitiesType;
    }

    /**
     * 获取跳转链接
     *
     * @return String
     */
    @JSONField(name = "jumpLink")
    public String getSearchJumpLink() {
        return mSearchJumpLink;
    }

    /**
     * 设置跳转链接
     *
     * @param searchJumpLink 跳转链接
     */
    @JSONField(name = "jumpLink")
    public void setSearchJumpLink(String searchJumpLink) {
        mSearchJumpLink = searchJumpLink;
    }

    /**
     * 封装主图信息
     *
     */
    public static class ImageInfo {
        /**
         * Pairs an image address with the link it opens; both keys are declared on the fields and
         * on every accessor, so reading and writing use the same names.
         */
        @JSONField(name = "imageLinkUrl")
        private String mImageLinkUrl;
        @JSONField(name = "imageUrl")
        private String mImageUrl;

        @JSONField(name = "imageLinkUrl")
        public String getImageLinkUrl() {
            return mImageLinkUrl;
        }

        @JSONField(name = "imageUrl")
        public String getImageUrl() {
            return mImageUrl;
        }

        @JSONField(name = "imageLinkUrl")
        public void setImageLinkUrl(String imageLinkUrl) {
            mImageLinkUrl = imageLinkUrl;
        }

        @JSONField(name = "imageUrl")
        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }
    }
}
