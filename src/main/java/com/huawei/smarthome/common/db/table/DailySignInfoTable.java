package com.huawei.smarthome.common.db.table;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.io.Serializable;

/**
 * Row model for one daily sign-in entry. It keeps a Chinese and an English copy of title,
 * description and image URL, and picks one of each by the current language.
 */
public class DailySignInfoTable implements Serializable {

    private static final String TO_STRING_QUOTATION = "'";

    private static final String TO_STRING_TABLE = "DailySignTable{";

    private static final String TO_STRING_END = "}";

    private static final String TO_STRING_DAILY_SIGN_ID = "mDailySignId=";

    private static final String TO_STRING_DAY_TIME = ", mDayTime='";

    private static final String TO_STRING_LABEL_TYPE = ", mLabelType='";

    private static final String TO_STRING_IMAGE_URL = ", mImageUrl='";

    private static final String TO_STRING_IMAGE_URL_EN = ", mImageUrlEn='";

    private static final String TO_STRING_ACTION = ", mAction='";

    private static final String TO_STRING_TASK_ID = ", mTaskId='";

    private static final String TO_STRING_CREDIT = ", mCredit='";

    private static final String TO_STRING_TITLE_CN = ", mTitleCn='";

    private static final String TO_STRING_TITLE_EN = ", mTitleEn='";

    private static final String TO_STRING_DESCRIPTION_CN = ", mDescriptionCn='";

    private static final String TO_STRING_DESCRIPTION_EN = ", mDescriptionEn='";

    /**
     * Fixed so serialized instances stay readable across builds. Changing fields without keeping
     * this value compatible breaks deserialization of stored copies.
     */
    private static final long serialVersionUID = -3942305734601705187L;

    private long mDailySignId;

    private String mDayTime;

    private String mLabelType;

    private String mImageUrl;

    private String mImageUrlEn;

    private String mAction;

    private String mTaskId;

    private long mCredit;

    private String mTitleCn;

    private String mTitleEn;

    private String mDescriptionCn;

    private String mDescriptionEn;

    /**
     * get signInfo id
     *
     * @return signInfo id
     */
    public long getDailySignId() {
        return mDailySignId;
    }

    /**
     * set signInfo id
     *
     * @param dailySignId signInfo id
     */
    public void setDailySignId(long dailySignId) {
        this.mDailySignId = dailySignId;
    }

    /**
     * get signInfo DayTime
     *
     * @return signInfo DayTime
     */
    public String getDayTime() {
        return mDayTime;
    }

    /**
     * set signInfo DayTime
     *
     * @param dayTime signInfo dayTime
     */
    public void setDayTime(String dayTime) {
        this.mDayTime = dayTime;
    }

    /**
     * get signInfo labelType
     *
     * @return signInfo labelType
     */
    public String getLabelType() {
        return mLabelType;
    }

    /**
     * set signInfo labelType
     *
     * @param labelType signInfo labelType
     */
    public void setLabelType(String labelType) {
        this.mLabelType = labelType;
    }

    /**
     * get signInfo imageUrl
     *
     * @return signInfo imageUrl
     */
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * set signInfo imageUrl
     *
     * @param imageUrl signInfo imageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    /**
     * get signInfo imageUrlEn for English
     *
     * @return signInfo imageUrlEn for English
     */
    public String getImageUrlEn() {
        return mImageUrlEn;
    }

    /**
     * set signInfo imageUrlEn for English
     *
     * @param imageUrlEn signInfo imageUrlEn for English
     */
    public void setImageUrlEn(String imageUrlEn) {
        this.mImageUrlEn = imageUrlEn;
    }

    /**
     * get signInfo action
     *
     * @return signInfo action
     */
    public String getAction() {
        return mAction;
    }

    /**
     * set signInfo action
     *
     * @param action signInfo action
     */
    public void setAction(String action) {
        this.mAction = action;
    }

    /**
     * get signInfo taskId
     *
     * @return signInfo taskId
     */
    public String getTaskId() {
        return mTaskId;
    }

    /**
     * set signInfo taskId
     *
     * @param taskId signInfo taskId
     */
    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    /**
     * get signInfo credit
     *
     * @return signInfo credit
     */
    public long getCredit() {
        return mCredit;
    }

    /**
     * set signInfo credit
     *
     * @param credit signInfo credit
     */
    public void setCredit(long credit) {
        this.mCredit = credit;
    }

    /**
     * get signInfo titleCn for Chinese
     *
     * @return signInfo titleCn for Chinese
     */
    public String getTitleCn() {
        return mTitleCn;
    }

    /**
     * set signInfo titleCn for Chinese
     *
     * @param titleCn signInfo titleCn for Chinese
     */
    public void setTitleCn(String titleCn) {
        this.mTitleCn = titleCn;
    }

    /**
     * get signInfo titleEn for English
     *
     * @return signInfo titleEn for English
     */
    public String getTitleEn() {
        return mTitleEn;
    }

    /**
     * set signInfo titleEn for English
     *
     * @param titleEn signInfo titleEn for English
     */
    public void setTitleEn(String titleEn) {
        this.mTitleEn = titleEn;
    }

    /**
     * get signInfo description
     *
     * @return signInfo description
     */
    public String getDescriptionCn() {
        return mDescriptionCn;
    }

    /**
     * set signInfo description
     *
     * @param descriptionCn signInfo description
     */
    public void setDescriptionCn(String descriptionCn) {
        this.mDescriptionCn = descriptionCn;
    }

    /**
     * get signInfo descriptionEn for English
     *
     * @return signInfo descriptionEn for English
     */
    public String getDescriptionEn() {
        return mDescriptionEn;
    }

    /**
     * set signInfo descriptionEn for English
     *
     * @param descriptionEn signInfo descriptionEn for English
     */
    public void setDescriptionEn(String descriptionEn) {
        this.mDescriptionEn = descriptionEn;
    }

    /**
     * get current title
     *
     * @return current Title in Chinese or English
     */
    public String getTitle() {
        // Any non-English locale gets the Chinese text, not only Chinese. The chosen field may be
        // null if it was never set, and there is no fallback to the other language.
        return LanguageUtil.isChineseLanguage() ? mTitleCn : mTitleEn;
    }

    /**
     * get current description
     *
     * @return current Description in Chinese or English
     */
    public String getDescription() {
        // Same language rule as getTitle: non-English locales read the Cn field, and no fallback
        // applies when it is null.
        return LanguageUtil.isChineseLanguage() ? mDescriptionCn : mDescriptionEn;
    }

    /**
     * get current imageUrl
     *
     * @return current imageUrl in Chinese or English
     */
    public String getCurrentImageUrl() {
        // The unsuffixed imageUrl serves non-English locales and imageUrlEn serves English. This
        // follows the same check used for title and description.
        return LanguageUtil.isChineseLanguage() ? mImageUrl : mImageUrlEn;
    }

    /**
     * get current dailySignInfo as string
     *
     * @return String
     */
    @Override
    public String toString() {
        // Capacity 10 is only a starting size; the builder grows as needed. String fields print
        // between single quotes, and null fields print as "null". The id prints without quotes,
        // but credit is quoted even though it is a number.
        return new StringBuilder(10)
                .append(TO_STRING_TABLE)
                .append(TO_STRING_DAILY_SIGN_ID)
                .append(mDailySignId)
                .append(TO_STRING_DAY_TIME)
                .append(mDayTime)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_LABEL_TYPE)
                .append(mLabelType)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_IMAGE_URL)
                .append(mImageUrl)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_IMAGE_URL_EN)
                .append(mImageUrlEn)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_ACTION)
                .append(mAction)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_TASK_ID)
                .append(mTaskId)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_CREDIT)
                .append(mCredit)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_TITLE_CN)
                .append(mTitleCn)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_TITLE_EN)
                .append(mTitleEn)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_DESCRIPTION_CN)
                .append(mDescriptionCn)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_DESCRIPTION_EN)
                .append(mDescriptionEn)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_END)
                .toString();
    }
}
