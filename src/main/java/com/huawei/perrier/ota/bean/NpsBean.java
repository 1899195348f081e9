/*
 * Stores a survey result as a tree of plain data holders: the top level keeps codes, identifiers
 * and timing strings and points to a content object, which holds an ordered list of questions,
 * each with its own list of options. Every class only stores and returns what was set, so each
 * field stays null until its setter runs. Callers reach an option through getSurveyContent, then
 * getQuestions, then getOptions, and must allow for null at each step.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;
import java.util.List;

/**
 * NPS问卷调研
 */
public class NpsBean implements Serializable {

    /**
     * Kept as text; nothing here checks it against any set of values, so callers compare it as a
     * string.
     */
    private String resCode;

    private String firstTime;

    /**
     * A count-like value held as a string, so parsing it to a number, and handling a null or
     * non-numeric value, falls to the caller.
     */
    private String queryTimes;

    private SurveyContentBean surveyContent;

    private String surveyID;

    private String reason;

    public String getFirstTime() {
        return firstTime;
    }

    public String getQueryTimes() {
        return queryTimes;
    }

    public String getReason() {
        return reason;
    }

    public String getResCode() {
        return resCode;
    }

    /**
     * Returns the stored reference itself, so edits to the returned content object are seen
     * through this bean.
     */
    public SurveyContentBean getSurveyContent() {
        return surveyContent;
    }

    public String getSurveyID() {
        return surveyID;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setQueryTimes(String queryTimes) {
        this.queryTimes = queryTimes;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setSurveyContent(SurveyContentBean surveyContent) {
        this.surveyContent = surveyContent;
    }

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    /**
     * Static nested type, so an instance holds no link to an enclosing NpsBean and can be created
     * and serialized on its own.
     */
    public static class SurveyContentBean implements Serializable {
        private String endDesc;

        private String title;

        private String startDesc;

        /**
         * Kept exactly as set: order is preserved, and a null, empty or duplicate-holding list is
         * accepted.
         */
        private List<QuestionsBean> questions;

        public String getEndDesc() {
            return endDesc;
        }

        /**
         * Hands out the live list, so adding or removing through it changes this object's
         * questions.
         */
        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public String getStartDesc() {
            return startDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setEndDesc(String endDesc) {
            this.endDesc = endDesc;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public void setStartDesc(String startDesc) {
            this.startDesc = startDesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class QuestionsBean implements Serializable {
            private String id;

            private String question;

            private String pictureUrl;

            /**
             * A flag held as a string rather than a boolean; this class gives its value no
             * meaning.
             */
            private String required;

            private String subTitle;

            private String type;

            private List<OptionsBean> options;

            public String getId() {
                return id;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getQuestion() {
                return question;
            }

            public String getRequired() {
                return required;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Innermost level of the tree: each option is just a name and a remark, with no
             * reference back to its question.
             */
            public static class OptionsBean implements Serializable {

                private String remark;

                private String name;

                public String getName() {
                    return name;
                }

                public String getRemark() {
                    return remark;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
