/*
 * Holds one ad entry that fastjson fills from JSON. The @JSONField names on the fields and
 * accessors map the keys contentLink, contentName, imageUrl and orderNum. Ads sort in ascending
 * orderNum through compareTo, while equals and hashCode compare all four values. So two ads with
 * the same orderNum but different links compare as 0 yet are not equal.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * 广告列表
 */
public class AdsContent implements Comparable<AdsContent> {
    /**
     * Returned when this ad sorts after another, or when the other ad is missing.
     */
    private static final int COMPARE_RESULT_MORE_OR_EQUAL = 1;

    /**
     * Returned when this ad's orderNum is the smaller one, which places it first in an ascending
     * sort.
     */
    private static final int COMPARE_RESULT_LESS = -1;

    /**
     * 跳转链接
     */
    @JSONField(name = "contentLink")
    private String mContentLink;

    /**
     * 图片名称
     */
    @JSONField(name = "contentName")
    private String mContentName;

    /**
     * 图片链接
     */
    @JSONField(name = "imageUrl")
    private String mImageUrl;

    /**
     * 序号
     */
    @JSONField(name = "orderNum")
    private int mOrderNum;

    /**
     * 获取mContentLink值
     *
     * @return mContentLink的值
     */
    @JSONField(name = "contentLink")
    public String getContentLink() {
        return mContentLink;
    }

    /**
     * 获取mContentName值
     *
     * @return mContentName的值
     */
    @JSONField(name = "contentName")
    public String getContentName() {
        return mContentName;
    }

    /**
     * 获取mImageUrl值
     *
     * @return mImageUrl的值
     */
    @JSONField(name = "imageUrl")
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * 获取mOrderNum值
     *
     * @return mOrderNum的值
     */
    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return mOrderNum;
    }

    /**
     * 对mContentLink进行赋值
     *
     * @param contentLink contentLink
     */
    @JSONField(name = "contentLink")
    public void setContentLink(String contentLink) {
        mContentLink = contentLink;
    }

    /**
     * 对mContentName进行赋值
     *
     * @param contentName contentName
     */
    @JSONField(name = "contentName")
    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    /**
     * 对mImageUrl进行赋值
     *
     * @param imageUrl imageUrl
     */
    @JSONField(name = "imageUrl")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * 对mOrderNum进行赋值
     *
     * @param orderNum orderNum
     */
    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        // Any int is accepted; the value matters only to compareTo, equals and hashCode.
        mOrderNum = orderNum;
    }

    /**
     * Orders by orderNum: an ad with 2 against one with 5 gives -1, so it goes first. Comparing
     * with relational operators rather than subtracting keeps extreme values such as
     * Integer.MIN_VALUE from overflowing.
     */
    @Override
    public int compareTo(@NonNull AdsContent another) {
        // A null argument counts as the smaller one, so this ad sorts after it instead of
        // throwing.
        if (another == null) {
            return COMPARE_RESULT_MORE_OR_EQUAL;
        }
        // Equal order numbers give 0, so ads with the same orderNum share a sort position.
        return (mOrderNum < another.mOrderNum) ? COMPARE_RESULT_LESS
                : (mOrderNum == another.mOrderNum) ? 0 : COMPARE_RESULT_MORE_OR_EQUAL;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // instanceof also rejects null and any object that is not an AdsContent.
        if (!(another instanceof AdsContent)) {
            return false;
        }
        AdsContent anotherContent = (AdsContent) another;
        // Objects.equals treats two null strings as equal, so ads that lack the same fields still
        // match.
        return mOrderNum == anotherContent.mOrderNum
                && Objects.equals(mImageUrl, anotherContent.mImageUrl)
                && Objects.equals(mContentLink, anotherContent.mContentLink)
                && Objects.equals(mContentName, anotherContent.mContentName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal ads get equal hash codes.
        return Objects.hash(mImageUrl, mContentLink, mContentName, mOrderNum);
    }
}
