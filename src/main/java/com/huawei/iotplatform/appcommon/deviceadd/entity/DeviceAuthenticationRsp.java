/*
 * JSON response holder that adds an error code, a ticket and an encoded auth-stats string to
 * whatever it inherits from TokenInfo. fastjson fills the three fields through the annotated
 * setters. getAuthStats then turns the raw string into an AuthStats object on every call and never
 * caches the result. Each failure its own checks detect returns a fresh empty AuthStats instead of
 * null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.nio.charset.StandardCharsets;

public class DeviceAuthenticationRsp extends TokenInfo {
    /**
     * A string of this length or shorter holds at most the two wrapper characters and nothing to
     * decode, so a 2-character value is rejected before substring runs.
     */
    private static final int MIN_AUTH_STATS_LEN = 2;

    private static final String TAG = "DeviceAuthenticationRsp";

    @JSONField(name = "authStats")
    private String mAuthStatsString;

    @JSONField(name = "errcode")
    private int mErrcode;

    @JSONField(name = "ticket")
    private String mTicket;

    /**
     * Works on every call by stripping the first and last characters, Base64-decoding the rest and
     * parsing the UTF-8 text as JSON. For a 10-character string, the characters at indexes 1
     * through 8 are decoded.
     */
    public AuthStats getAuthStats() {
        if (TextUtils.isEmpty(mAuthStatsString) || mAuthStatsString.length() <= MIN_AUTH_STATS_LEN) {
            Log.info(true, TAG, new Object[]{"auth stats string invalid"});
            return new AuthStats();
        }

        // strip the enclosing first and last characters before decoding
        String authStatsBufferString = mAuthStatsString.substring(1, mAuthStatsString.length() - 1);
        byte[] decodeBytes;
        try {
            decodeBytes = Base64.decode(authStatsBufferString, Base64.DEFAULT);
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, new Object[]{"decode auth stats string exception."});
            return new AuthStats();
        }

        if (decodeBytes == null) {
            Log.info(true, TAG, new Object[]{"auth stats is empty"});
            return new AuthStats();
        } else {
            String authStatsJson = new String(decodeBytes, StandardCharsets.UTF_8);
            return JsonUtil.parseObject(authStatsJson, AuthStats.class);
        }
    }

    @JSONField(name = "authStats")
    public String getAuthStatsString()
    {
        return mAuthStatsString;
    }

    @JSONField(name = "errcode")
    public int getErrcode()
    {
        return mErrcode;
    }

    @JSONField(name = "ticket")
    public String getTicket()
    {
        return mTicket;
    }

    @JSONField(name = "authStats")
    public void setAuthStatsString(String authStatsString)
    {
        this.mAuthStatsString = authStatsString;
    }

    @JSONField(name = "errcode")
    public void setErrcode(int errcode)
    {
        this.mErrcode = errcode;
    }

    @JSONField(name = "ticket")
    public void setTicket(String ticket)
    {
        this.mTicket = ticket;
    }
}
