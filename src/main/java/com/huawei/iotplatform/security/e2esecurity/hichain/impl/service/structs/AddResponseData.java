/*
 * Carries the encrypted result of an add-auth-info operation and maps it to and from JSON under
 * the "addReturn" key as a hex string.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AddResponseData
{
    private byte[] mEncAddResult;

    /**
     * Null input gives an empty instance. An object without "addReturn" throws JSONException from
     * getString.
     */
    public static AddResponseData extractAddResponseData(@NonNull JSONObject jsonObject) throws JSONException
    {
        AddResponseData addResponseData = new AddResponseData();
        if (jsonObject != null)
        {
            byte[] encAddResult = CommonUtil.toBytesFromHex(jsonObject.getString("addReturn"));
            addResponseData.setEncAddResult(encAddResult);
        }
        return addResponseData;
    }

    /**
     * Returns an empty array when unset and a copy otherwise, so callers cannot alter the stored
     * result.
     */
    public byte[] getEncAddResult()
    {
        if (mEncAddResult == null)
        {
            return new byte[0];
        }
        else
        {
            return mEncAddResult.clone();
        }
    }

    public void setEncAddResult(@NonNull byte[] encAddResult)
    {
        if (encAddResult != null)
        {
            mEncAddResult = encAddResult.clone();
        }
    }

    /**
     * The inverse of extractAddResponseData, writing the same key.
     */
    public JSONObject getAddResponseJsonObj() throws JSONException
    {
        JSONObject addResponseDataObj = new JSONObject();
        addResponseDataObj.put("addReturn", CommonUtil.toHexString(mEncAddResult));
        return addResponseDataObj;
    }

}
