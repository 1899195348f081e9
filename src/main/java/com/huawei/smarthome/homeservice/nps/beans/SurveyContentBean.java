/*
 * Survey content mapped from JSON. fastjson fills the id, title, opening and closing text and the
 * question list through the annotated setters, and the getters hand the values back. The class is
 * Serializable, but Java serialization of the whole survey also needs every QuestionBean in the
 * list to be serializable.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷内容
 */
@Keep
public class SurveyContentBean implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 9067782604326989678L;

    /**
     * Filled from the key surveyID, with a capital ID, which differs from the camelCase Id in the
     * accessor names.
     */
    private String mSurveyId;

    private String mTitle;

    private String mStartDesc;

    private String mEndDesc;

    /**
     * The list is stored and returned as the same reference, without a copy, so changes made
     * through getQuestions show up in this bean. It is null until it is set.
     */
    private List<QuestionBean> mQuestions;

    /**
     * 获取问卷id
     *
     * @return 问卷id
     */
    @JSONField(name = "surveyID")
    public String getSurveyId() {
        return mSurveyId;
    }

    /**
     * 设置问卷id
     *
     * @param surveyId 问卷id
     */
    @JSONField(name = "surveyID")
    public void setSurveyId(String surveyId) {
        this.mSurveyId = surveyId;
    }

    /**
     * 获取问卷标题
     *
     * @return 问卷标题
     */
    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    /**
     * 设置问卷标题
     *
     * @param title 问卷标题
     */
    @JSONField(name = "title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * 获取问卷开头描述
     *
     * @return 问卷开头描述
     */
    @JSONField(name = "startDesc")
    public String getStartDesc() {
        return mStartDesc;
    }

    /**
     * 设置问卷开头描述
     *
     * @param startDesc 问卷开头描述
     */
    @JSONField(name = "startDesc")
    public void setStartDesc(String startDesc) {
        this.mStartDesc = startDesc;
    }

    /**
     * 获取问卷结尾描述
     *
     * @return 问卷结尾描述
     */
    @JSONField(name = "endDesc")
    public String getEndDesc() {
        return mEndDesc;
    }

    /**
     * 设置问卷结尾描述
     *
     * @param endDesc 问卷结尾描述
     */
    @JSONField(name = "endDesc")
    public void setEndDesc(String endDesc) {
        this.mEndDesc = endDesc;
    }

    /**
     * 获取问卷问题
     *
     * @return 问题
     */
    @JSONField(name = "questions")
    public List<QuestionBean> getQuestions() {
        return mQuestions;
    }

    /**
     * 设置问卷问题
     *
     * @param questions 问卷问题
     */
    @JSONField(name = "questions")
    public void setQuestions(List<QuestionBean> questions) {
        this.mQuestions = questions;
    }
}
