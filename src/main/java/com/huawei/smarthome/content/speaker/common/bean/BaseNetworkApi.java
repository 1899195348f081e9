/*
 * Holds the shared state of a cloud request: header and body maps that subclasses fill, POST as
 * the method, and an error that getError reports once it has been recorded. isIllegalToken reads
 * the login token into mToken and records an error when the token is null or empty.
 */
package com.huawei.smarthome.content.speaker.common.bean;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 云侧接口基类：子类给出域名和路径，在mHeader、mBody中填入请求头与参数；出错时记录错误，请求不再发出
 */
public abstract class BaseNetworkApi implements RequestApi {
    private static final int ERROR_CODE_LOCAL = -1;

    /**
     * Initial capacity is 16. getHeader and getBody return the maps themselves, so callers see any
     * later changes.
     */
    protected final Map<String, String> mHeader = new HashMap<>(16);

    protected final Map<String, Object> mBody = new HashMap<>(16);

    protected String mToken;

    private ErrorData mError;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Map<String, String> getHeader() {
        return mHeader;
    }

    @Override
    public Map<String, Object> getBody() {
        return mBody;
    }

    @Override
    public ErrorData getError() {
        return mError;
    }

    /**
     * 记录本地错误，HttpRequest见到错误后直接回调失败
     *
     * @param message 错误信息
     */
    protected void addErrorInfo(String message) {
        // A later call replaces any earlier error, and the code is always -1 for errors recorded
        // here.
        mError = new ErrorData(ERROR_CODE_LOCAL, message);
    }

    /**
     * 读取当前登录的token到mToken，token为空时记录错误
     *
     * @return token不可用返回true
     */
    protected boolean isIllegalToken() {
        mToken = DataBaseApi.getHmsLoginInfo() == null ? null : DataBaseApi.getHmsLoginInfo().getAccessToken();
        if (TextUtils.isEmpty(mToken)) {
            addErrorInfo("token is illegal");
            return true;
        }
        return false;
    }
}
