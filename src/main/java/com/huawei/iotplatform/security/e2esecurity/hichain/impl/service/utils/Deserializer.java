/*
 * Parses JSON text from bytes into AddInfo, RemoveInfo and PublicKeyInfo objects, reading the same
 * keys Serializer writes and decoding id and key fields from hex strings. Each method builds an
 * empty object first and fills it only when the text parses to a JSON object. Text that is an
 * array or a plain value therefore yields an unfilled object with no error. A missing or mistyped
 * required key throws JSONException to the caller.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AddInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.PublicKeyInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.RemoveInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Function: 数据反序列化类，包括 AddInfo，RemoveInfo 及 PublicKeyInfo
 *
 */
public class Deserializer {
    private static final String TAG = "Deserializer";

    private Deserializer() {
    }

    public static AddInfo deserializeAddInfo(@NonNull byte[] data) throws JSONException {
        AddInfo addInfo = new AddInfo();
        JSONTokener jsonTokener = new JSONTokener(CommonUtil.bytesToString(data));
        // nextValue reads only the first JSON value, so any text after it is ignored.
        Object obj =  jsonTokener.nextValue();
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            // Fields are set one at a time, so if a read throws here the half-filled AddInfo is
            // discarded and the caller gets only the exception.
            addInfo.setAddType(jsonObject.getInt("addType"));
            addInfo.setAddId(CommonUtil.toBytesFromHex(jsonObject.getString("addId")));
            addInfo.setAddPublicKey(CommonUtil.toBytesFromHex(jsonObject.getString("addKey")));

            // permission is optional. When it is absent or not a boolean, the error is logged and
            // AddInfo keeps whatever accepted value it was created with.
            try {
                addInfo.setAccepted(jsonObject.getBoolean("permission"));
            } catch (JSONException e) {
                LogUtil.error(TAG, "can't find permission in addInfo");
            }
        }
        return addInfo;
    }

    public static RemoveInfo deserializeRemoveInfo(@NonNull byte[] data) throws JSONException {
        RemoveInfo removeInfo = new RemoveInfo();
        JSONTokener jsonTokener = new JSONTokener(CommonUtil.bytesToString(data));
        Object obj =  jsonTokener.nextValue();
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            removeInfo.setRemoveType(jsonObject.getInt("rmvType"));
            removeInfo.setRemoveId(CommonUtil.toBytesFromHex(jsonObject.getString("rmvId")));
        }
        return removeInfo;
    }

    public static PublicKeyInfo deserializePubKeyInfo(@NonNull byte[] data) throws JSONException {
        PublicKeyInfo publicKeyInfo = new PublicKeyInfo();
        JSONTokener jsonTokener = new JSONTokener(CommonUtil.bytesToString(data));
        Object obj =  jsonTokener.nextValue();
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            publicKeyInfo.setAuthId(CommonUtil.toBytesFromHex(jsonObject.getString("authId")));
            publicKeyInfo.setPublicKey(CommonUtil.toBytesFromHex(jsonObject.getString("authPk")));
        }
        return publicKeyInfo;
    }
}
