/*
 * Holds everything one report item needs for display: styled SpannableString counts and
 * comparisons, plain-text titles and descriptions, light and dark logo addresses, int resource
 * IDs, a type, and the per-day and per-device lists taken from the statistics beans. Every getter
 * returns its field and every setter stores its argument without copying or checking, so unset
 * objects are null and unset ints are 0.
 */
package com.huawei.smarthome.homeskill.index.entity;

import android.text.SpannableString;

import java.util.List;

/**
 * 每个报告对应的实体信息
 */
public class IndexReportEntity {
    /**
     * 平均使用次数
     */
    private SpannableString mAverageUseTimes;

    /**
     * 平均使用次数对比信息
     */
    private SpannableString mAverageUseTimesCompare;

    /**
     * 当前item的次数信息，用于显示折线图
     */
    private List<IndexDailyDetailsBean> mDailyDetails;

    /**
     * 深色模式图标地址
     */
    private String mDarkLogoUrl;

    /**
     * 描述信息
     */
    private String mDescription;

    /**
     * 设备控制 - 指定是设备控制Item时使用
     */
    private List<IndexDevCtrlDetailsBean> mDevCtrlList;

    /**
     * 未使用展示内容
     */
    private String mEmptyItemDescription;

    /**
     * 图片资源id
     */
    private int mImageResourceId;

    /**
     * Item ID
     */
    private String mItemId;

    /**
     * Item名称
     */
    private String mItemName;

    /**
     * 浅色模式图标地址
     */
    private String mLightLogoUrl;

    /**
     * 当前项目对应的productId
     */
    private String mProductId;

    /**
     * 资源ID
     */
    private int mResId;

    /**
     * 副标题
     */
    private String mSubTitle;

    /**
     * 次数
     */
    private String mTimes;

    /**
     * 标题
     */
    private String mTitle;

    /**
     * 报告类型
     */
    private int mType;

    /**
     * 使用次数信息
     */
    private SpannableString mUseTimes;

    /**
     * 使用次数对比信息
     */
    private SpannableString mUseTimesCompare;

    /**
     * Returns the stored SpannableString itself, so spans that any holder later sets on it show
     * wherever it is read.
     */
    public SpannableString getAverageUseTimes() {
        return mAverageUseTimes;
    }

    public SpannableString getAverageUseTimesCompare() {
        return mAverageUseTimesCompare;
    }

    /**
     * Uses the IndexDailyDetailsBean element type of the three per-day lists in
     * IndexDetailUserUsageInfoEntity, so any one of those lists can be assigned here as is.
     */
    public List<IndexDailyDetailsBean> getDailyDetails() {
        return mDailyDetails;
    }

    /**
     * The dark and light logo addresses are separate fields, and nothing here chooses between them
     * by display mode.
     */
    public String getDarkLogoUrl() {
        return mDarkLogoUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Has the same element type as IndexDetailUserUsageInfoEntity.getDevCtrlDetails; nothing here
     * checks the item type before it is set, so it can be filled on any item.
     */
    public List<IndexDevCtrlDetailsBean> getDevCtrlList() {
        return mDevCtrlList;
    }

    public String getEmptyItemDescription() {
        return mEmptyItemDescription;
    }

    /**
     * The image resource ID and mResId are two separate ints with no link in code, and each is 0
     * when never set.
     */
    public int getImageResourceId() {
        return mImageResourceId;
    }

    public String getItemId() {
        return mItemId;
    }

    public String getItemName() {
        return mItemName;
    }

    public String getLightLogoUrl() {
        return mLightLogoUrl;
    }

    public String getProductId() {
        return mProductId;
    }

    public int getResId() {
        return mResId;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * Times is text, unlike the int counts in the statistics beans, so any number formatting
     * happens before setTimes.
     */
    public String getTimes() {
        return mTimes;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * The report type is a bare int with no named constants or range check here.
     */
    public int getType() {
        return mType;
    }

    public SpannableString getUseTimes() {
        return mUseTimes;
    }

    public SpannableString getUseTimesCompare() {
        return mUseTimesCompare;
    }

    public void setAverageUseTimes(SpannableString averageUseTimes) {
        mAverageUseTimes = averageUseTimes;
    }

    public void setAverageUseTimesCompare(SpannableString averageUseTimesCompare) {
        mAverageUseTimesCompare = averageUseTimesCompare;
    }

    public void setDailyDetails(List<IndexDailyDetailsBean> dailyDetails) {
        mDailyDetails = dailyDetails;
    }

    public void setDarkLogoUrl(String darkLogoUrl) {
        mDarkLogoUrl = darkLogoUrl;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDevCtrlList(List<IndexDevCtrlDetailsBean> devCtrlList) {
        mDevCtrlList = devCtrlList;
    }

    public void setEmptyItemDescription(String emptyItemDescription) {
        mEmptyItemDescription = emptyItemDescription;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    public void setLightLogoUrl(String lightLogoUrl) {
        mLightLogoUrl = lightLogoUrl;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setResId(int resId) {
        mResId = resId;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setTimes(String times) {
        mTimes = times;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Stores the reference as given, so passing null clears it.
     */
    public void setUseTimes(SpannableString useTimes) {
        mUseTimes = useTimes;
    }

    public void setUseTimesCompare(SpannableString useTimesCompare) {
        mUseTimesCompare = useTimesCompare;
    }
}
