/*
 * One answer option of a survey question. It is Serializable because QuestionBean, which holds a
 * list of these, is Serializable.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

@Keep
public class OptionBean implements Serializable {
    /**
     * The fixed id keeps saved or passed instances readable across class changes; changing it
     * makes older serialized data fail to load.
     */
    private static final long serialVersionUID = -1800618784122779973L;
    private String mRemark;
    private String mName;
    private String mFeedback;
    private String mNextId;
    private boolean mIsFeedbackFlag = false;
    /**
     * Selection state with no JSON annotation; it starts false and is changed only through
     * setIsChecked.
     */
    private boolean mIsChecked = false;

    public OptionBean() {
    }

    @JSONField(name = "remark")
    public void setRemark(String remark) {
        this.mRemark = remark;
    }

    @JSONField(name = "remark")
    public String getRemark() {
        return mRemark;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    public void setFeedback(String feedback) {
        this.mFeedback = feedback;
    }

    public String getFeedback() {
        return mFeedback;
    }

    @JSONField(name = "nextId")
    public void setNextId(String nextId) {
        this.mNextId = nextId;
    }

    public String getNextId() {
        return mNextId;
    }

    /**
     * Both setter and getter are bound to "feedback_flag", so the flag is read and written under
     * that key despite the getter's name.
     */
    @JSONField(name = "feedback_flag")
    public void setIsFeedbackFlag(boolean isFeedbackFlag) {
        this.mIsFeedbackFlag = isFeedbackFlag;
    }

    @JSONField(name = "feedback_flag")
    public boolean isIsFeedbackFlag() {
        return mIsFeedbackFlag;
    }

    public void setIsChecked(boolean isChecked) {
        this.mIsChecked = isChecked;
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }
}
