/*
 * Carries exchange auth-info bytes and converts them to and from JSON under the "exAuthInfo" key
 * as a hex string.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeData
{
    private byte[] mExAuthInfo;

    public byte[] getExAuthInfo()
    {
        if (mExAuthInfo == null)
        {
            return new byte[0];
        }
        else
        {
            return mExAuthInfo.clone();
        }
    }

    /**
     * Null input yields an empty holder. An object lacking "exAuthInfo" makes getString throw
     * JSONException.
     */
    public static ExchangeData extractExchangeData(@NonNull JSONObject jsonObject) throws JSONException
    {
        ExchangeData requestData = new ExchangeData();

        if (jsonObject != null)
        {
            requestData.setExAuthInfo(CommonUtil.toBytesFromHex(jsonObject.getString("exAuthInfo")));
        }

        return requestData;
    }

    /**
     * Null is ignored, and any earlier value is kept.
     */
    public void setExAuthInfo(@NonNull byte[] exAuthInfo)
    {
        if (exAuthInfo != null)
        {
            mExAuthInfo = exAuthInfo.clone();
        }
    }

    /**
     * Writes the key that extractExchangeData reads back.
     */
    public JSONObject getExchangeDataJsonObj() throws JSONException
    {
        JSONObject exchangeDataObj = new JSONObject();
        exchangeDataObj.put("exAuthInfo", CommonUtil.toHexString(mExAuthInfo));
        return exchangeDataObj;

    }
}
