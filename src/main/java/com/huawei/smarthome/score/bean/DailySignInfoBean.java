package com.huawei.smarthome.score.bean;

/**
 * 每日签到返回参数
 */
public class DailySignInfoBean {
    /**
     * Id
     */
    private long mId;

    /**
     * 签到类型
     */
    private String mLabelType;
    /**
     * 系列页面的H5链接
     */
    private String mAction;

    /**
     * 图片地址
     */
    private String mImageUrl;

    /**
     * 只包含英语的图片地址
     */
    private String mImageUrlEn;

    /**
     * 日期
     */
    private String mDayTime;

    /**
     * 分享信息
     */
    private ShareInfoBean mShare;

    /**
     * 获取系列页面的H5链接
     *
     * @return H5链接
     */
    public String getAction() {
        // All fields start unset: the string fields and the share info return null and the id
        // returns 0 until the matching setter is called. Callers must handle null here and in the
        // other getters.
        return mAction;
    }

    /**
     * 获取日期
     *
     * @return 日期
     */
    public String getDayTime() {
        return mDayTime;
    }

    /**
     * 获取id
     *
     * @return id
     */
    public long getId() {
        // An id of 0 cannot be told apart from an id that was never set.
        return mId;
    }

    /**
     * 获得图片地址
     *
     * @return 图片地址
     */
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * 获取只包含英语的图片地址
     *
     * @return 图片地址
     */
    public String getImageUrlEn() {
        // This is kept separately from the general image address, so a caller picks one or the
        // other by language. Neither falls back to the other when null.
        return mImageUrlEn;
    }

    /**
     * 获取签到类型
     *
     * @return 签到类型
     */
    public String getLabelType() {
        return mLabelType;
    }

    /**
     * 获取分享信息
     *
     * @return 分享信息
     */
    public ShareInfoBean getShare() {
        // The setter stores the given object itself, so later changes to it show up here.
        return mShare;
    }

    /**
     * 设置系列页面的H5链接
     *
     * @param action H5链接
     */
    public void setAction(String action) {
        mAction = action;
    }

    /**
     * 设置日期
     *
     * @param dayTime 日期
     */
    public void setDayTime(String dayTime) {
        mDayTime = dayTime;
    }

    /**
     * 设置id
     *
     * @param id id
     */
    public void setId(long id) {
        mId = id;
    }

    /**
     * 设置图片地址
     *
     * @param imageUrl 图片地址
     */
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * 设置只包含英语的图片地址
     *
     * @param imageUrlEn 图片地址
     */
    public void setImageUrlEn(String imageUrlEn) {
        mImageUrlEn = imageUrlEn;
    }

    /**
     * 设置签到类型
     *
     * @param labelType 签到类型
     */
    public void setLabelType(String labelType) {
        mLabelType = labelType;
    }

    /**
     * 设置分享信息
     *
     * @param share 分享信息
     */
    public void setShare(ShareInfoBean share) {
        mShare = share;
    }
}
