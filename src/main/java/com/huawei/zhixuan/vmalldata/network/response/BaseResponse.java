package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 网络请求响应基类
 *
 */
public class BaseResponse {
    /**
     * code
     */
    @JSONField(name = "code")
    private String mCode;

    /**
     * 信息
     */
    @JSONField(name = "info")
    private String mInfo;

    /**
     * success
     */
    @JSONField(name = "success")
    private boolean mIsSuccess;

    /**
     * 结果码
     */
    @JSONField(name = "resultCode")
    private String mResultCode;

    /**
     * 获取 code
     *
     * @return code code
     */
    @JSONField(name = "code")
    public String getCode() {
        // This holds "code", which is separate from "resultCode" below. Both keep whatever string
        // the server sent.
        return mCode;
    }

    /**
     * 获取 info
     *
     * @return info info
     */
    @JSONField(name = "info")
    public String getInfo() {
        return mInfo;
    }

    /**
     * 返回是否成功
     *
     * @return 是否成功
     */
    @JSONField(name = "success")
    public boolean getIsSuccess() {
        // False when "success" is absent, so a missing flag reads as failure.
        return mIsSuccess;
    }

    /**
     * 获取 resultCode
     *
     * @return resultCode resultCode
     */
    @JSONField(name = "resultCode")
    public String getResultCode() {
        // Null when "resultCode" is absent.
        return mResultCode;
    }

    /**
     * 设置 code
     *
     * @param code code
     */
    @JSONField(name = "code")
    public void setCode(String code) {
        mCode = code;
    }

    /**
     * 设置 info
     *
     * @param info info
     */
    @JSONField(name = "info")
    public void setInfo(String info) {
        mInfo = info;
    }

    /**
     * 设置 resultCode
     *
     * @param resultCode resultCode
     */
    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) {
        mResultCode = resultCode;
    }

    /**
     * 设置 success
     *
     * @param success success
     */
    @JSONField(name = "success")
    public void setSuccess(boolean success) {
        // The setter is named setSuccess while the getter is getIsSuccess. Both carry
        // @JSONField("success"), so parsing still uses the "success" key.
        mIsSuccess = success;
    }
}
