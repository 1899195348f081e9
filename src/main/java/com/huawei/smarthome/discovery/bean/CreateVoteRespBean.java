/*
 * Holds the voteId returned after a vote is created; the no-argument constructor serves JSON
 * parsing and the one-argument constructor serves direct building.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 创建投票响应bean
 *
 */
public class CreateVoteRespBean {
    /**
     * 投票id
     */
    @JSONField(name = "voteId")
    private String mVoteId;

    public CreateVoteRespBean(String voteId) {
        mVoteId = voteId;
    }

    public String getVoteId() {
        return mVoteId;
    }

    public void setVoteId(String voteId) {
        mVoteId = voteId;
    }

    public CreateVoteRespBean() {

    }
}
