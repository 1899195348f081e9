/*
 * Holds the state of one NAN session with a device and encrypts and decrypts its messages with
 * AES-GCM, using the Base64 session key in mSecret. Outgoing messages take their ids from
 * allocateMessageId. Incoming ids are checked with isValidMassage and isRepeatMessage before
 * updateReceivedMessageId records them, so a resent message can be spotted. The id methods
 * synchronize on the session. encryptContent and decryptContent share doCipher and return an empty
 * string on any failure.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A Wi-Fi Aware (NAN) session with one device: peer, session key and message ids.
 */
public class UltraShortDistanceSession {
    private static final String TAG = "UltraShortDistanceSession";
    /**
     * Length in bits of the GCM authentication tag added to each ciphertext. Encryption and
     * decryption must use the same value.
     */
    private static final int GCM_TAG_BITS = 128;

    private String mPeerId;
    private String mSecret;
    private String mProductId;
    private String mDeviceMac;
    private String mDeviceSn;
    private long mHeartbeatTime;
    private int mTimeout;
    private int mSendMessageId;
    /**
     * Starts at -1 so that no valid id, which is zero or more, counts as a repeat before the first
     * message is recorded.
     */
    private int mReceivedMessageId = -1;

    public String getPeerId() {
        return mPeerId;
    }

    public void setPeerId(String peerId) {
        mPeerId = peerId;
    }

    public String getSecret() {
        return mSecret;
    }

    public void setSecret(String secret) {
        mSecret = secret;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        mDeviceMac = deviceMac;
    }

    public String getDeviceSn() {
        return mDeviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
    }

    public long getHeartbeatTime() {
        return mHeartbeatTime;
    }

    public void setHeartbeatTime(long heartbeatTime) {
        mHeartbeatTime = heartbeatTime;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    /**
     * Increments before returning, so the first id is 1, then 2, and so on.
     */
    public synchronized int allocateMessageId() {
        mSendMessageId++;
        return mSendMessageId;
    }

    public boolean isValidMassage(int messageId) {
        return messageId >= 0;
    }

    public synchronized boolean isRepeatMessage(int messageId) {
        return messageId == mReceivedMessageId;
    }

    public synchronized void updateReceivedMessageId(int messageId) {
        mReceivedMessageId = messageId;
    }

    /**
     * Null content gives an empty string without encrypting. An empty string is still encrypted,
     * which yields only the tag.
     */
    public String encryptContent(String content, String iv) {
        if (content == null) {
            return "";
        }
        byte[] result = doCipher(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8), iv);
        return result == null ? "" : Base64.encodeToString(result, Base64.NO_WRAP);
    }

    public String decryptContent(String content, String iv) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        byte[] result = doCipher(Cipher.DECRYPT_MODE, Base64.decode(content, Base64.NO_WRAP), iv);
        return result == null ? "" : new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Returns null when the secret or iv is empty, or when the cipher fails, for example on a
     * wrong key length or, when decrypting, on a tag that does not match.
     */
    private byte[] doCipher(int mode, byte[] data, String iv) {
        if (TextUtils.isEmpty(mSecret) || TextUtils.isEmpty(iv)) {
            Log.warn(true, TAG, "secret or iv is empty");
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(Base64.decode(mSecret, Base64.NO_WRAP), "AES"),
                new GCMParameterSpec(GCM_TAG_BITS, Base64.decode(iv, Base64.NO_WRAP)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException exception) {
            Log.warn(true, TAG, "cipher failed");
            return null;
        }
    }
}
