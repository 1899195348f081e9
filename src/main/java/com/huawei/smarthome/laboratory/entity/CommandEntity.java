/*
 * Holds one command message whose five fields fastjson maps to the JSON keys cmd, data, hmac,
 * puuid and seqNum, through annotations on both the fields and the accessors. The constructor
 * fills every field except hmac. hmac is also the only field with a setter, so the HMAC is
 * attached after the object is built and stays null until setHmac is called.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 请求数据实体
 *
 */
public class CommandEntity {
    @JSONField(name = "cmd")
    private String mCmd;
    @JSONField(name = "data")
    private String mData;
    @JSONField(name = "hmac")
    private String mHmac;
    @JSONField(name = "puuid")
    private String mPuuid;
    @JSONField(name = "seqNum")
    private long mSeqNum;

    /**
     * Takes data last, after the cmd, puuid and sequence number; hmac is not set here.
     */
    public CommandEntity(String cmd, String puuid, long seqNum, String data) {
        mCmd = cmd;
        mPuuid = puuid;
        mSeqNum = seqNum;
        mData = data;
    }

    /**
     * 获取cmd
     *
     * @return cmd
     */
    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    /**
     * 获取data
     *
     * @return data
     */
    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * 获取HMAC
     *
     * @return HMAC
     */
    @JSONField(name = "hmac")
    public String getHmac() {
        return mHmac;
    }

    /**
     * 获取puuid
     *
     * @return puuid
     */
    @JSONField(name = "puuid")
    public String getPuuid() {
        return mPuuid;
    }

    /**
     * 获取seqNum
     *
     * @return seqNum
     */
    @JSONField(name = "seqNum")
    public long getSeqNum() {
        return mSeqNum;
    }

    /**
     * 设置HMAC
     *
     * @param hmac HMAC
     */
    @JSONField(name = "hmac")
    public void setHmac(String hmac) {
        mHmac = hmac;
    }
}
