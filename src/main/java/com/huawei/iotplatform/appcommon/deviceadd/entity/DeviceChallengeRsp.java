/*
 * JSON response holder for a challenge string, a current-time value and an error code. fastjson
 * fills all three through the annotated setters, and the class does no checking of its own, so
 * callers must look at the error code before trusting the challenge.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceChallengeRsp
 *
 */
public class DeviceChallengeRsp {
    @JSONField(name = "challenge")
    private String mChallenge;

    /**
     * Kept as a long. If the key is missing it stays 0, as mErrcode does, so a 0 here cannot be
     * told apart from a real zero value.
     */
    @JSONField(name = "currentTime")
    private long mCurrentTime;

    @JSONField(name = "errcode")
    private int mErrcode;

    /**
     * getChallenge
     *
     * @return challenge
     */
    @JSONField(name = "challenge")
    public String getChallenge()
    {
        return mChallenge;
    }

    /**
     * getCurrentTime
     *
     * @return currentTime
     */
    @JSONField(name = "currentTime")
    public long getCurrentTime()
    {
        return mCurrentTime;
    }

    /**
     * getErrcode
     *
     * @return errcode
     */
    @JSONField(name = "errcode")
    public int getErrcode()
    {
        return mErrcode;
    }

    /**
     * setChallenge
     *
     * @param challenge 参数
     */
    @JSONField(name = "challenge")
    public void setChallenge(String challenge)
    {
        this.mChallenge = challenge;
    }

    /**
     * setCurrentTime
     *
     * @param currentTime 参数
     */
    @JSONField(name = "currentTime")
    public void setCurrentTime(long currentTime)
    {
        this.mCurrentTime = currentTime;
    }

    /**
     * setErrcode
     *
     * @param errcode 参数
     */
    @JSONField(name = "errcode")
    public void setErrcode(int errcode)
    {
        this.mErrcode = errcode;
    }
}
