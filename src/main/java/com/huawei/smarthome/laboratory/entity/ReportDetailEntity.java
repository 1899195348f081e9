/*
 * Immutable view model for one report detail row: a title, a subtitle, a ReportStatusType and a
 * drawable resource id for the left icon. Instances come only from the nested Builder, whose
 * setters chain and whose build copies the current values into final fields. Colour and status
 * text are not stored; each call reads them from the status value.
 */
package com.huawei.smarthome.laboratory.entity;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.smarthome.laboratory.utils.ReportStatusType;

/**
 * 报告详情展示类
 */
public class ReportDetailEntity {

    @NonNull
    private final String mTitleText;

    @NonNull
    private final String mSubTitle;

    @NonNull
    private final ReportStatusType mStatus;

    @DrawableRes
    private final int mLeftIconImg;

    /**
     * 构造函数
     *
     * @param builder 构造器
     */
    private ReportDetailEntity(@NonNull final Builder builder) {
        // Copies the builder's four values without checks; because the constructor is private,
        // Builder.build is the only way to create an entity.
        this.mTitleText = builder.mTitle;
        this.mSubTitle = builder.mSubTitle;
        this.mStatus = builder.mStatus;
        this.mLeftIconImg = builder.mLeftIconImg;
    }

    /**
     * 获取样式图片
     *
     * @return 样式图片
     */
    @DrawableRes
    public int getLeftIconImg() {
        return mLeftIconImg;
    }

    /**
     * 获得类型
     *
     * @return 状态
     */
    @NonNull
    public ReportStatusType getStatus() {
        return mStatus;
    }

    /**
     * 状态颜色
     *
     * @return 状态颜色
     */
    public int getStatusColor() {
        // Delegates to the status value, so the colour always matches getStatus and there is no
        // separate field to keep in sync.
        return mStatus.getColor();
    }

    /**
     * 状态文字
     *
     * @return 状态文字资源id
     */
    public int getStatusTextId() {
        return mStatus.getText();
    }

    /**
     * 报告副标题
     *
     * @return 副标题
     */
    @NonNull
    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * 报告标题
     *
     * @return 报告标题
     */
    @NonNull
    public String getTitleText() {
        return mTitleText;
    }

    /**
     * 报告详情builder
     */
    public static class Builder {
        private String mTitle;

        private String mSubTitle;

        /**
         * Defaults to NORMAL, so an entity built without setStatus still has a status to take its
         * colour and text from.
         */
        private ReportStatusType mStatus = ReportStatusType.NORMAL;

        /**
         * Left at 0 if setLeftIconImg is never called.
         */
        @DrawableRes
        private int mLeftIconImg;

        /**
         * 构造函数
         */
        public Builder() {
        }

        /**
         * 构造Entity
         *
         * @return ReportDetailEntity
         */
        public ReportDetailEntity build() {
            // Each call creates a new entity from the builder's current values. One builder can
            // therefore produce several entities, and later setter calls don't affect entities
            // already built.
            return new ReportDetailEntity(this);
        }

        /**
         * 设置左侧图标
         *
         * @param leftIconImg 图片
         * @return Builder
         */
        public Builder setLeftIconImg(int leftIconImg) {
            mLeftIconImg = leftIconImg;
            return this;
        }

        /**
         * 设置类型
         *
         * @param status 类型
         * @return Builder
         */
        public Builder setStatus(ReportStatusType status) {
            mStatus = status;
            return this;
        }

        /**
         * 设置副标题
         *
         * @param subTitle 副标题
         * @return Builder
         */
        public Builder setSubTitle(String subTitle) {
            mSubTitle = subTitle;
            return this;
        }

        /**
         * 设置主标题
         *
         * @param title 主标题
         * @return Builder
         */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

    }
}
