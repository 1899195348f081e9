/*
 * Carries an add-auth-info payload and converts it to and from a JSON object whose "addAuthInfo"
 * key holds the bytes as a hex string.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AddRequestData
{
    private byte[] mAddInfo;

    /**
     * A null object yields an instance with no payload, so getAddInfo returns an empty array. A
     * missing "addAuthInfo" key makes getString throw JSONException.
     */
    public static AddRequestData extractAddRequestData(@NonNull JSONObject jsonObject) throws JSONException
    {
        AddRequestData addRequestData = new AddRequestData();

        if (jsonObject != null)
        {
            byte[] addInfo = CommonUtil.toBytesFromHex(jsonObject.getString("addAuthInfo"));
            addRequestData.setAddInfo(addInfo);
        }

        return addRequestData;
    }

    public byte[] getAddInfo()
    {
        if (mAddInfo == null)
        {
            return new byte[0];
        }
        else
        {
            return mAddInfo.clone();
        }
    }

    /**
     * A null argument is ignored, and any earlier payload is kept.
     */
    public void setAddInfo(@NonNull byte[] addInfo)
    {
        if (addInfo != null)
        {
            mAddInfo = addInfo.clone();
        }
    }

    /**
     * Writes the same key that extractAddRequestData reads, so the two round-trip.
     */
    public JSONObject getAddRequestJsonObj() throws JSONException
    {
        JSONObject addRequestDataObj = new JSONObject();
        addRequestDataObj.put("addAuthInfo", CommonUtil.toHexString(mAddInfo));
        return addRequestDataObj;
    }

}
