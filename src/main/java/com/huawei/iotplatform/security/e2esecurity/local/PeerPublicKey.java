/*
 * Models a peer device's public key record and moves it between a hex-field JSON form and
 * encrypted storage in KeyStoreManager. toBytes writes the JSON and fromBytes reads it back.
 * saveToLocal and deleteFromLocal build the same alias from authId, localId and a fixed suffix, so
 * the ids must not change between save and delete. Setters and getters clone byte arrays, so
 * callers never share the internal arrays.
 */
package com.huawei.iotplatform.security.e2esecurity.local;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PeerPublicKey {
    private static final String TAG = "PeerPublicKey";

    /**
     * Ends every storage alias; readByKeySuffix matches on it, so records written by saveToLocal
     * can be found again.
     */
    private static final String KEY_PEER_PUBLIC_KEY_SUFFIX = "peer_public_key";

    private byte[] mOwnerId;

    private byte[] mLocalId;

    private byte[] mAuthId;

    private byte[] mPublicKey;

    private byte[] mKeyType;

    /**
     * Each setter writes into one shared instance, and build returns that same instance, so a
     * setter called after build changes the object already handed out. Fields left unset stay
     * null, and their getters then throw NullPointerException.
     */
    static class Builder {
        private PeerPublicKey mPeerPublicKey;

        Builder() {
            this.mPeerPublicKey = new PeerPublicKey();
        }

        Builder setOwnerId(@NonNull byte[] ownerId) {
            this.mPeerPublicKey.mOwnerId = ownerId.clone();
            return this;
        }

        Builder setAuthId(@NonNull byte[] authId) {
            this.mPeerPublicKey.mAuthId = authId.clone();
            return this;
        }

        Builder setPublicKey(@NonNull byte[] publicKey) {
            this.mPeerPublicKey.mPublicKey = publicKey.clone();
            return this;
        }

        Builder setKeyType(@NonNull byte[] keyType) {
            this.mPeerPublicKey.mKeyType = keyType.clone();
            return this;
        }

        Builder setLocalId(@NonNull byte[] localId) {
            this.mPeerPublicKey.mLocalId = localId.clone();
            return this;
        }

        PeerPublicKey build() {
            return this.mPeerPublicKey;
        }
    }

    private PeerPublicKey() {
    }

    // parse json raw data
    static PeerPublicKey fromBytes(@NonNull byte[] bytes, boolean useOwnerIdOnly) {
        // Returns null when the text is not JSON or a required field is missing, since getString
        // throws JSONException. The form written by toBytes(true) has no localId, so it needs
        // useOwnerIdOnly true, which makes localId a copy of ownerId.
        try {
            JSONObject jsonObject = new JSONObject(CommonUtil.bytesToString(bytes));

            PeerPublicKey peerPublicKey = new PeerPublicKey();
            peerPublicKey.mOwnerId = CommonUtil.toBytesFromHex(jsonObject.getString("ownerId"));
            if (useOwnerIdOnly) {
                peerPublicKey.mLocalId = peerPublicKey.mOwnerId.clone();
            } else {
                peerPublicKey.mLocalId = CommonUtil.toBytesFromHex(jsonObject.getString("localId"));
            }
            peerPublicKey.mAuthId = CommonUtil.toBytesFromHex(jsonObject.getString("authId"));
            peerPublicKey.mPublicKey = CommonUtil.toBytesFromHex(jsonObject.getString("publicKey"));
            peerPublicKey.mKeyType = CommonUtil.toBytesFromHex(jsonObject.getString("keyType"));
            return peerPublicKey;
        } catch (JSONException e) {
            LogUtil.error(TAG, "from bytes JSONException");
            return null;
        }
    }

    static List<PeerPublicKey> loadLocalPeerPublicKeys(@NonNull byte[] ownerId) {
        // readByKeySuffix returns the decrypted value of each stored entry whose key ends with
        // this string, so this finds records whose alias ends in the owner id's hex followed by
        // the suffix.
        String keySuffix = CommonUtil.toHexString(ownerId) + KEY_PEER_PUBLIC_KEY_SUFFIX;
        List<byte[]> cipherPeerPublicKeys;
        try {
            cipherPeerPublicKeys = KeyStoreManager.getInstance().readByKeySuffix(keySuffix);
        } catch (IotKeyStoreException e) {
            // Also reached when KeyStoreManager is not initialized, which gives the same empty
            // list as having nothing stored.
            LogUtil.error(TAG, "load local peer public keys IotKeyStoreException " + e.getMessage());
            return Collections.emptyList();
        }

        List<PeerPublicKey> peerPublicKeyList = new ArrayList<>(cipherPeerPublicKeys.size());
        for (byte[] cipherPeerPublicKey : cipherPeerPublicKeys) {
            PeerPublicKey peerPublicKey = fromBytes(cipherPeerPublicKey, /*use owner id only*/false);
            // A record that fails to parse is skipped, and the rest still load.
            if (peerPublicKey != null) {
                peerPublicKeyList.add(peerPublicKey);
            }
        }
        return peerPublicKeyList;
    }

    boolean saveToLocal() {
        // false keeps localId in the JSON so a later load can restore it. If serialization fails
        // this is empty, KeyStoreManager.encrypt rejects empty data, and the method returns false.
        byte[] plainTextPeerPublicKey = toBytes(false);
        String alias = CommonUtil.toHexString(CommonUtil.concatenateAll(mAuthId, mLocalId))
                + KEY_PEER_PUBLIC_KEY_SUFFIX;
        try {
            KeyStoreManager.getInstance().save(alias, plainTextPeerPublicKey);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "saveToLocal IotKeyStoreException " + e.getMessage());
            return false;
        }
        return true;
    }

    boolean deleteFromLocal() {
        // Returns true even when nothing was stored under this alias, because removing a missing
        // SharedPreferences key does not throw.
        String alias = CommonUtil.toHexString(CommonUtil.concatenateAll(mAuthId, mLocalId))
                + KEY_PEER_PUBLIC_KEY_SUFFIX;
        try {
            // delete local peer public key
            KeyStoreManager.getInstance().remove(alias);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "deleteFromLocal IotKeyStoreException " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * With isPeerDeviceSending true, localId is left out. Every field is written as a hex string,
     * and a JSONException gives an empty array.
     */
    byte[] toBytes(boolean isPeerDeviceSending) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            if (!isPeerDeviceSending) {
                jsonObject.put("localId", CommonUtil.toHexString(mLocalId));
            }
            jsonObject.put("ownerId", CommonUtil.toHexString(mOwnerId));
            jsonObject.put("authId", CommonUtil.toHexString(mAuthId));
            jsonObject.put("publicKey", CommonUtil.toHexString(mPublicKey));
            jsonObject.put("keyType", CommonUtil.toHexString(mKeyType));
            return CommonUtil.stringToBytes(jsonObject.toString());
        } catch (JSONException e) {
            LogUtil.error(TAG, "toBytes JSONException");
            return new byte[0];
        }
    }

    byte[] getLocalId() {
        return mLocalId.clone();
    }

    void setLocalId(@NonNull byte[] localId) {
        mLocalId = localId.clone();
    }

    byte[] getPublicKey() {
        return mPublicKey.clone();
    }

    byte[] getAuthId() {
        return mAuthId.clone();
    }

    byte[] getOwnerId() {
        return mOwnerId.clone();
    }
}
