/*
 * Carries a remove-auth-info payload and converts it to and from JSON under the "rmvAuthInfo" key
 * as a hex string.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveRequestData
{
    private byte[] mRemoveInfo;

    /**
     * Null input gives an empty holder. A missing "rmvAuthInfo" key makes getString throw
     * JSONException.
     */
    public static RemoveRequestData extractRmvRequestData(@NonNull JSONObject jsonObject) throws JSONException
    {
        RemoveRequestData rmvRequestData = new RemoveRequestData();
        if (jsonObject != null)
        {
            byte[] rmvInfo = CommonUtil.toBytesFromHex(jsonObject.getString("rmvAuthInfo"));
            rmvRequestData.setRemoveInfo(rmvInfo);
        }
        return rmvRequestData;
    }

    /**
     * Returns an empty array when unset and a copy otherwise.
     */
    public byte[] getRemoveInfo()
    {
        if (mRemoveInfo == null)
        {
            return new byte[0];
        }
        else
        {
            return mRemoveInfo.clone();
        }

    }

    public void setRemoveInfo(@NonNull byte[] rmvInfo)
    {
        if (rmvInfo != null)
        {
            mRemoveInfo = rmvInfo.clone();
        }

    }

    /**
     * Writes the key that extractRmvRequestData reads, so the two round-trip.
     */
    public JSONObject getRmvRequestJsonObj() throws JSONException
    {
        JSONObject rmvRequestDataObj = new JSONObject();

        rmvRequestDataObj.put("rmvAuthInfo", CommonUtil.toHexString(mRemoveInfo));

        return rmvRequestDataObj;
    }

}
