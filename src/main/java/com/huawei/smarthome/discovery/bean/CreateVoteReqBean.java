/*
 * Builds the body of a create-vote request: a vote type, title, description, minimum and maximum
 * vote counts, an expiry time and a list of VoteOption entries, each with its own title and
 * description. Values go in through the full constructor or the setters and are sent under their
 * @JSONField keys. Nothing here checks that the minimum is not above the maximum, that the option
 * list is non-empty or that the expiry time is well formed, so any such checks rest with the
 * caller.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 创建投票请求bean
 *
 */
public class CreateVoteReqBean {
    /**
     * 投票类型
     */
    @JSONField(name = "voteType")
    private String mVoteType;

    /**
     * 标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 最少投票次数
     */
    @JSONField(name = "minVoteCount")
    private Integer mMinVoteCount;

    /**
     * 最大投票次数
     */
    @JSONField(name = "maxVoteCount")
    private Integer mMaxVoteCount;

    /**
     * 过期时间
     */
    @JSONField(name = "expireTime")
    private String mExpireTime;

    /**
     * 投票选项列表
     */
    @JSONField(name = "options")
    private List<VoteOption> mOptions;

    /**
     * 构造方法
     *
     * @param voteType 类型
     * @param title 标题
     * @param description 描述
     * @param minVoteCount 最小投票数
     * @param maxVoteCount 最大投票数
     * @param expireTime 过期时间
     * @param options 可选项列表
     */
    public CreateVoteReqBean(String voteType, String title, String description, Integer minVoteCount,
                             Integer maxVoteCount, String expireTime, List<VoteOption> options) {
        // Stores each argument as given; the options list is kept by reference, so later changes
        // to the caller's list show up in this request.
        mVoteType = voteType;
        mTitle = title;
        mDescription = description;
        // The counts are Integer, so null is allowed, and fastjson by default leaves null values
        // out of the JSON it writes.
        mMinVoteCount = minVoteCount;
        mMaxVoteCount = maxVoteCount;
        // The expiry time is a string in whatever format the caller passes; no parsing or check
        // happens here.
        mExpireTime = expireTime;
        mOptions = options;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public Integer getMaxVoteCount() {
        return mMaxVoteCount;
    }

    public Integer getMinVoteCount() {
        return mMinVoteCount;
    }

    public List<VoteOption> getOptions() {
        return mOptions;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getVoteType() {
        return mVoteType;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setExpireTime(String expireTime) {
        mExpireTime = expireTime;
    }

    public void setMaxVoteCount(Integer maxVoteCount) {
        mMaxVoteCount = maxVoteCount;
    }

    public void setMinVoteCount(Integer minVoteCount) {
        mMinVoteCount = minVoteCount;
    }

    public void setOptions(List<VoteOption> options) {
        mOptions = options;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setVoteType(String voteType) {
        mVoteType = voteType;
    }

    /**
     * Leaves every field null until the setters fill it, which also lets a JSON library create the
     * object.
     */
    public CreateVoteReqBean() {

    }

    /**
     * 创建投票时选项字段
     */
    public static class VoteOption {
        /**
         * 选项标题
         */
        @JSONField(name = "title")
        private String mTitle;

        /**
         * 描述
         */
        @JSONField(name = "description")
        private String mDescription;

        /**
         * 构造方法
         *
         * @param title 标题
         * @param description 描述
         */
        public VoteOption(String title, String description) {
            // Stores title and description as given, with no check for null or empty text.
            this.mTitle = title;
            this.mDescription = description;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public VoteOption() {
        }
    }
}
