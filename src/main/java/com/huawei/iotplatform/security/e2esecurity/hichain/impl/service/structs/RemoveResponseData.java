/*
 * Carries the encrypted result of a remove-auth-info operation, mapped to and from JSON under the
 * "rmvReturn" key as a hex string.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveResponseData
{
    /**
     * Has no access modifier, so code in this package can read or replace it directly without the
     * copy that the accessors make.
     */
    byte[] mEncRmvResult;

    /**
     * Null gives an empty holder. An object without "rmvReturn" makes getString throw
     * JSONException.
     */
    public static RemoveResponseData extractRmvResponseData(@NonNull JSONObject jsonObject) throws JSONException
    {
        RemoveResponseData rmvResponseData = new RemoveResponseData();
        if (jsonObject != null)
        {
            byte[] encRmvResult = CommonUtil.toBytesFromHex(jsonObject.getString("rmvReturn"));
            rmvResponseData.setEncRmvResult(encRmvResult);
        }
        return rmvResponseData;
    }

    /**
     * Returns an empty array when unset and a copy otherwise.
     */
    public byte[] getEncRmvResult()
    {
        if (mEncRmvResult == null)
        {
            return new byte[0];
        }
        else
        {
            return mEncRmvResult.clone();
        }
    }

    public void setEncRmvResult(@NonNull byte[] encRmvResult)
    {
        if (encRmvResult != null)
        {
            mEncRmvResult = encRmvResult.clone();
        }
    }

    /**
     * The inverse of extractRmvResponseData, writing the same key.
     */
    public JSONObject getRmvResponseJsonObj() throws JSONException
    {
        JSONObject rmvResponseDataObj = new JSONObject();
        rmvResponseDataObj.put("rmvReturn", CommonUtil.toHexString(mEncRmvResult));
        return rmvResponseDataObj;
    }

}
