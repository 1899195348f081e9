/*
 * Carries two integers that fastjson binds from the JSON keys "continuous" and "point". Each
 * instance logs once when it is built, and both values default to zero.
 */
package com.huawei.smarthome.score.bean;

import cafebabe.DebugLogger;

import com.alibaba.fastjson.annotation.JSONField;

public class ContinuousPointsBean {
    private static final String TAG = ContinuousPointsBean.class.getSimpleName();

    /**
     * The JSON key differs from the field name, so the annotation is what links them when the
     * object is read or written.
     */
    @JSONField(name = "continuous")
    private int mContinuous;

    @JSONField(name = "point")
    private int mPoint;

    public ContinuousPointsBean() {
        DebugLogger.infoWithFlag(true, TAG, "ContinuousPointsBean Constructor");
    }

    public int getContinuous() {
        return mContinuous;
    }

    public int getPoint() {
        return mPoint;
    }

    public void setContinuous(int continuous) {
        mContinuous = continuous;
    }

    public void setPoint(int point) {
        mPoint = point;
    }
}
