/*
 * Writes AddInfo, RemoveInfo and PublicKeyInfo as JSON text converted to bytes, with byte fields
 * as hex strings, using the key names Deserializer reads back. A null argument gives the bytes of
 * an empty object, {}, rather than an exception.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AddInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.PublicKeyInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.RemoveInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 数据序列化类，包括 AddInfo，RemoveInfo 及 PublicKeyInfo
 *
 */
public class Serializer {
    private Serializer() {
    }

    public static byte[] serializeToBytes(@NonNull AddInfo addInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (addInfo != null) {
            jsonObject.put("addType", addInfo.getAddType());
            jsonObject.put("addId", CommonUtil.toHexString(addInfo.getAddId()));
            jsonObject.put("addKey", CommonUtil.toHexString(addInfo.getAddPublicKey()));
            // permission is always written here, although Deserializer treats it as optional.
            jsonObject.put("permission", addInfo.isAccepted());
        }
        return CommonUtil.stringToBytes(jsonObject.toString());
    }

    public static byte[] serializeToBytes(@NonNull RemoveInfo removeInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (removeInfo != null) {
            jsonObject.put("rmvType", removeInfo.getRemoveType());
            // rmvType and rmvId are the only fields, and deserializeRemoveInfo reads exactly these
            // two.
            jsonObject.put("rmvId", CommonUtil.toHexString(removeInfo.getRemoveId()));
        }
        return CommonUtil.stringToBytes(jsonObject.toString());
    }

    public static byte[] serializeToBytes(@NonNull PublicKeyInfo publicKeyInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (publicKeyInfo != null) {
            // The public key goes under authPk, a name that differs from the getter, so keep it in
            // step with deserializePubKeyInfo.
            jsonObject.put("authId", CommonUtil.toHexString(publicKeyInfo.getAuthId()));
            jsonObject.put("authPk", CommonUtil.toHexString(publicKeyInfo.getPublicKey()));
        }
        return CommonUtil.stringToBytes(jsonObject.toString());
    }
}
