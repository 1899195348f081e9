/*
 * One survey question: id, required flag, type, text, subtitle, picture URL, answer options and
 * next question id, all mapped by fastjson. It is Serializable so it can travel in intent extras
 * or storage together with its OptionBean list.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Keep
public class QuestionBean implements Serializable {
    /**
     * The fixed serial id must stay unchanged, or previously serialized questions can no longer be
     * read.
     */
    private static final long serialVersionUID = 480753225868541121L;
    private String mId;
    /**
     * Defaults to false when the "required" key is missing.
     */
    private boolean mIsRequired;
    private List<OptionBean> mOptions;
    private String mNextId;
    private String mPictureUrl;
    private String mSubTitle;
    private String mQuestion;
    private String mType;
    private String mFeedback;

    public QuestionBean() {
    }

    /**
     * Feedback has no JSON annotation, unlike the other properties here.
     */
    public void setFeedback(String feedback) {
        mFeedback = feedback;
    }

    public String getFeedback() {
        return mFeedback;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "required")
    public void setIsRequired(boolean isRequired) {
        this.mIsRequired = isRequired;
    }

    @JSONField(name = "required")
    public boolean isRequired() {
        return mIsRequired;
    }

    @JSONField(name = "options")
    public void setOptions(List<OptionBean> options) {
        this.mOptions = options;
    }

    @JSONField(name = "options")
    public List<OptionBean> getOptions() {
        return mOptions;
    }

    /**
     * Bound to "qNextId", while OptionBean uses "nextId", so question-level and option-level next
     * ids come from different keys.
     */
    @JSONField(name = "qNextId")
    public void setNextId(String nextId) {
        this.mNextId = nextId;
    }

    @JSONField(name = "qNextId")
    public String getNextId() {
        return mNextId;
    }

    @JSONField(name = "pictureUrl")
    public void setPictureUrl(String pictureUrl) {
        this.mPictureUrl = pictureUrl;
    }

    @JSONField(name = "pictureUrl")
    public String getPictureUrl() {
        return mPictureUrl;
    }

    @JSONField(name = "subTitle")
    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    @JSONField(name = "subTitle")
    public String getSubTitle() {
        return mSubTitle;
    }

    @JSONField(name = "question")
    public void setQuestion(String question) {
        this.mQuestion = question;
    }

    @JSONField(name = "question")
    public String getQuestion() {
        return mQuestion;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }
}
