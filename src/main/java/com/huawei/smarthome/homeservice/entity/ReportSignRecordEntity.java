package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The type Report sign record entity.
 *
 */
public class ReportSignRecordEntity {
    /**
     * Both values are ints, so a missing JSON field deserializes as zero rather than null.
     */
    private int mAgrType;

    private int mAgrVersion;

    /**
     * Gets agr type.
     *
     * @return the agr type
     */
    @JSONField(name = "agrType")
    public int getAgrType() {
        return mAgrType;
    }

    /**
     * Gets agr version.
     *
     * @return the agr version
     */
    @JSONField(name = "agrVersion")
    public int getAgrVersion() {
        return mAgrVersion;
    }

    /**
     * Sets agr type.
     *
     * @param agrType the agr type
     */
    @JSONField(name = "agrType")
    public void setAgrType(int agrType) {
        mAgrType = agrType;
    }

    /**
     * Sets agr version.
     *
     * @param agrVersion the agr version
     */
    @JSONField(name = "agrVersion")
    public void setAgrVersion(int agrVersion) {
        mAgrVersion = agrVersion;
    }
}
