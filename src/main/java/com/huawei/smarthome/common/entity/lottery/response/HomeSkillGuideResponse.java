/*
 * Maps the home-page tips reply: a topics array bound to an ArrayList of Topic, each with a cdnUrl
 * and a funNum string.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 首页技巧指导返回对象
 */
public class HomeSkillGuideResponse {
    /**
     * Declared as ArrayList rather than List, so callers get that concrete type back from the
     * getter. It is null when topics is absent.
     */
    @JSONField(name = "topics")
    private ArrayList<Topic> mTopics;

    @JSONField(name = "topics")
    public ArrayList<Topic> getTopics() {
        return mTopics;
    }

    @JSONField(name = "topics")
    public void setTopics(ArrayList<Topic> topics) {
        mTopics = topics;
    }

    public static class Topic {
        @JSONField(name = "cdnUrl")
        private String mCdnUrl;

        /**
         * Held as a String, so any numeric use needs a parse that may fail.
         */
        @JSONField(name = "funNum")
        private String mFunNum;

        @JSONField(name = "cdnUrl")
        public String getCdnUrl() {
            return mCdnUrl;
        }

        @JSONField(name = "cdnUrl")
        public void setCdnUrl(String cdnUrl) {
            mCdnUrl = cdnUrl;
        }

        @JSONField(name = "funNum")
        public String getFunNum() {
            return mFunNum;
        }

        @JSONField(name = "funNum")
        public void setFunNum(String funNum) {
            mFunNum = funNum;
        }
    }
}
