package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * GetUserInfo - 返回entity
 *
 */
public class GetUserInfoResponseEntity {
    /**
     * mBasic stays null when the response has no "basic" object. mResultCode is a primitive and
     * defaults to 0 when "resultCode" is absent, so 0 alone cannot tell a missing code from a real
     * one. mGoals is kept as a raw String and is not parsed here.
     */
    private BasicInfo mBasic;
    private String mGoals;
    private int mResultCode;
    private String mResultDesc;

    /**
     * 获取基础信息
     *
     * @return basic 返回基础信息详情
     */
    @JSONField(name = "basic")
    public BasicInfo getBasic() {
        return mBasic;
    }

    /**
     * 获取goals信息
     *
     * @return goals 返回goals信息
     */
    @JSONField(name = "goals")
    public String getGoals() {
        return mGoals;
    }

    /**
     * 查询结果码
     *
     * @return resultCode 返回结果码
     */
    @JSONField(name = "resultCode")
    public int getResultCode() {
        return mResultCode;
    }

    /**
     * Description of the result returned.
     *
     * @return resultDesc 返回结果描述
     */
    @JSONField(name = "resultDesc")
    public String getResultDesc() {
        return mResultDesc;
    }

    /**
     * set Basic
     *
     * @param basic An Basic
     */
    @JSONField(name = "basic")
    public void setBasic(BasicInfo basic) {
        mBasic = basic;
    }

    /**
     * set Goals
     *
     * @param goals An Goals
     */
    @JSONField(name = "goals")
    public void setGoals(String goals) {
        mGoals = goals;
    }

    /**
     * set Result Code
     *
     * @param resultCode An Result Code
     */
    @JSONField(name = "resultCode")
    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    /**
     * set Result Desc
     *
     * @param resultDesc An Result Desc
     */
    @JSONField(name = "resultDesc")
    public void setResultDesc(String resultDesc) {
        mResultDesc = resultDesc;
    }
}
