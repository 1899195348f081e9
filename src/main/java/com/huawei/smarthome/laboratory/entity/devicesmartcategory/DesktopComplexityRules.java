/*
 * Holds desktop complexity rules bound from JSON by fastjson: a list of integer periods and a
 * nested Score with a device weight, a category weight and a threshold. The period field has no
 * JSONField name, so it binds through its getPeriod/setPeriod property, while the score fields use
 * explicit keys.
 */
package com.huawei.smarthome.laboratory.entity.devicesmartcategory;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 桌面复杂度规则获取
 *
 */
public class DesktopComplexityRules {
    private List<Integer> mPeriod;

    @JSONField(name = "score")
    private Score mScore;

    public List<Integer> getPeriod() {
        return mPeriod;
    }

    public Score getScore() {
        return mScore;
    }

    public void setPeriod(List<Integer> period) {
        mPeriod = period;
    }

    public void setScore(Score score) {
        mScore = score;
    }

    /**
     * Plain holder for the three score values; a key missing from the JSON leaves its value at 0
     * or 0.0.
     */
    public static class Score {
        @JSONField(name = "device")
        private int mDevice;

        @JSONField(name = "category")
        private int mCategory;

        @JSONField(name = "threshold")
        private double mThreshold;

        public int getCategory() {
            return mCategory;
        }

        public int getDevice() {
            return mDevice;
        }

        public double getThreshold() {
            return mThreshold;
        }

        public void setCategory(int value) {
            mCategory = value;
        }

        public void setDevice(int value) {
            mDevice = value;
        }

        public void setThreshold(double value) {
            mThreshold = value;
        }
    }
}
