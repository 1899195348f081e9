/*
 * Mutable holder for one step of a filter-replacement guide: a step label, a short text, a
 * detailed text and an int image reference. It has no JSON annotations and its setters return
 * void, so it is filled by plain setter calls.
 */
package com.huawei.smarthome.common.entity.device;

/**
 * 设备滤芯描述
 *
 */
public class ReplaceFilterItemEntity {
    /** 步骤 */
    private String mStep;

    /** 步骤内容 */
    private String mStepDescription;

    /** 详细步骤* */
    private String mStepDetailedDescription;

    /** 代表图资源文件 */
    private int mStepImgUrl;

    public String getStep() {
        return mStep;
    }

    public String getStepDescription() {
        return mStepDescription;
    }

    public String getStepDetailedDescription() {
        return mStepDetailedDescription;
    }

    public int getStepImgUrl() {
        return mStepImgUrl;
    }

    public void setStep(String step) {
        mStep = step;
    }

    public void setStepDescription(String stepDescription) {
        mStepDescription = stepDescription;
    }

    public void setStepDetailedDescription(String stepDetailedDescription) {
        mStepDetailedDescription = stepDetailedDescription;
    }

    /**
     * The image reference is an int, so it cannot hold a path or URL string; callers pass an
     * integer identifier.
     */
    public void setStepImgUrl(int stepImgUrl) {
        mStepImgUrl = stepImgUrl;
    }
}
