/*
 * Keeps a device's local-control data: auth code and its ID, account ID, IP, request counters,
 * handshake and auth-code flags, and a session made of sn1, sn2 and a session ID. The session is
 * held as one AES ciphertext of "sn1|sn2|sessionId" in mSessionInfo. setSessionInfo decrypts
 * stored text back into the three fields, and getSessionInfo encrypts only when the ciphertext is
 * empty. Setting sn1, sn2 or the session ID empties it, so the next getSessionInfo encrypts the
 * new values. The auth code is held as plain text; getEncryptAuthCode and setEncryptAuthCode
 * convert it to and from ciphertext.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.text.TextUtils;

import cafebabe.SecurityUtils;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

public class DeviceLocalControlTable {
    /**
     * Hand shake信息，未同步
     */
    public static final int HAND_SHAKE_UNDO = 1;

    /**
     * Hand shake信息，已同步
     */
    public static final int HAND_SHAKE_COMPLETE = 2;

    /**
     * 认证码请求状态
     */
    public static final int AUTHCODE_REQUEST = 1;

    /**
     * 认证码完成状态
     */
    public static final int AUTHCODE_COMPLETE = 2;

    /**
     * Also used as a regex delimiter in decryptSessionInfo, where it must be escaped.
     */
    private static final String SEPARATOR_VERTICAL_LINE = "|";

    private static final int ARRAY_INDEX_ZERO = 0;

    private static final int ARRAY_INDEX_ONE = 1;

    private static final int ARRAY_INDEX_TWO = 2;

    /**
     * Decrypted session text must split into exactly this many parts.
     */
    private static final int ARRAY_LENGTH = 3;

    private String mDeviceId;

    private String mAuthCodeId;

    private String mAuthCode;

    private String mMobileAccountId;

    private String mDeviceIp;

    private String mSessionInfo;

    private int mSessionAppReqNo;

    private int mSessionDeviceReqNo;

    private int mHandShakeFlag;

    private int mAuthCodeFlag;

    private String mSn1;

    private String mSn2;

    private String mSessionId;

    /**
     * Every string starts empty and every counter and flag at 0, so fields are non-null until a
     * setter stores null.
     */
    public DeviceLocalControlTable() {
        mDeviceId = "";
        mAuthCodeId = "";
        mAuthCode = "";
        mMobileAccountId = "";
        mDeviceIp = "";
        mSessionInfo = "";
        mSessionAppReqNo = 0;
        mSessionDeviceReqNo = 0;
        mHandShakeFlag = 0;
        mAuthCodeFlag = 0;
        mSn1 = "";
        mSn2 = "";
        mSessionId = "";
    }

    /**
     * Leaves sn1, sn2 and the session ID unchanged when decryption gives null or the part count is
     * wrong. String.split drops trailing empty parts, so "A|B|" gives two parts and is rejected,
     * and a part containing '|' gives four or more.
     */
    private void decryptSessionInfo() {
        String decryptString = AesCryptUtils.aesDecrypt(mSessionInfo);
        if (decryptString == null) {
            return;
        }
        // A bare "|" as a regex is an empty alternation and would split between every character,
        // hence the backslash.
        String[] strArray = decryptString.split("\\" + SEPARATOR_VERTICAL_LINE);
        if (strArray.length != ARRAY_LENGTH) {
            return;
        }
        mSn1 = strArray[ARRAY_INDEX_ZERO];
        mSn2 = strArray[ARRAY_INDEX_ONE];
        mSessionId = strArray[ARRAY_INDEX_TWO];
    }

    /**
     * Only builds ciphertext when none is held yet; setting sn1, sn2 or the session ID clears
     * mSessionInfo so that it is rebuilt from the new values.
     */
    private void encryptSessionInfo() {
        if (!TextUtils.isEmpty(mSessionInfo)) {
            return;
        }

        // With any part missing nothing is encrypted, mSessionInfo stays empty and getSessionInfo
        // returns "".
        if (TextUtils.isEmpty(mSn1) || TextUtils.isEmpty(mSn2) || TextUtils.isEmpty(mSessionId)) {
            return;
        }

        // For sn1 "A1", sn2 "B2" and session ID "S9" the plain text is "A1|B2|S9"; the builder
        // starts at 16 characters and grows for longer values.
        StringBuilder sb = new StringBuilder(16).append(mSn1).append(SEPARATOR_VERTICAL_LINE);
        sb.append(mSn2).append(SEPARATOR_VERTICAL_LINE).append(mSessionId);
        mSessionInfo = AesCryptUtils.aesEncrypt(sb.toString());
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public int getAuthCodeFlag() {
        return mAuthCodeFlag;
    }

    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceIp() {
        return mDeviceIp;
    }

    /**
     * AES加密
     *
     * @return 加密后的AuthCode
     */
    public String getEncryptAuthCode() {
        return AesCryptUtils.aesEncrypt(mAuthCode);
    }

    public int getHandShakeFlag() {
        return mHandShakeFlag;
    }

    public String getMobileAccountId() {
        return mMobileAccountId;
    }

    public int getSessionAppReqNo() {
        return mSessionAppReqNo;
    }

    public int getSessionDeviceReqNo() {
        return mSessionDeviceReqNo;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * 需要加密存储
     *
     * @return 加密后的Session Info
     */
    public String getSessionInfo() {
        // Rebuilds the ciphertext only if a setter emptied it; otherwise the stored text is
        // returned unchanged.
        encryptSessionInfo();
        return mSessionInfo;
    }

    public String getSn1() {
        return mSn1;
    }

    public String getSn2() {
        return mSn2;
    }

    public void setAuthCode(String mAuthCode) {
        this.mAuthCode = mAuthCode;
    }

    public void setAuthCodeFlag(int mAuthCodeFlag) {
        this.mAuthCodeFlag = mAuthCodeFlag;
    }

    public void setAuthCodeId(String authCodeId) {
        this.mAuthCodeId = authCodeId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceIp(String deviceIp) {
        this.mDeviceIp = deviceIp;
    }

    /**
     * Stores whatever aesDecrypt returns, null included, as the plain auth code.
     */
    public void setEncryptAuthCode(String authCode) {
        this.mAuthCode = AesCryptUtils.aesDecrypt(authCode);
    }

    public void setHandShakeFlag(int handShakeFlag) {
        this.mHandShakeFlag = handShakeFlag;
    }

    public void setSessionAppReqNo(int sessionAppReqNo) {
        this.mSessionAppReqNo = sessionAppReqNo;
    }

    public void setSessionDeviceReqNo(int sessionDeviceReqNo) {
        this.mSessionDeviceReqNo = sessionDeviceReqNo;
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
        this.mSessionInfo = "";
    }

    /**
     * 取出时解密获取
     *
     * @param sessionInfo 加密后的Session Info
     */
    public void setSessionInfo(String sessionInfo) {
        // The ciphertext is kept as given, so getSessionInfo returns it rather than re-encrypting.
        // If it cannot be decrypted into three parts, the three fields keep their earlier values
        // while this text is still returned.
        this.mSessionInfo = sessionInfo;

        decryptSessionInfo();
    }

    public void setSn1(String sn1) {
        this.mSn1 = sn1;
        this.mSessionInfo = "";
    }

    public void setSn2(String sn2) {
        this.mSn2 = sn2;
        this.mSessionInfo = "";
    }

    @Override
    public String toString() {
        // Every string field passes through SecurityUtils.maskText; only counters and flags are
        // printed as they are.
        StringBuilder logBuffer = new StringBuilder();
        logBuffer.append("DeviceLocalControlTable{ ");
        logBuffer.append(" deviceId='").append(SecurityUtils.maskText(mDeviceId)).append("'");
        logBuffer.append(", authCodeId='").append(SecurityUtils.maskText(mAuthCodeId)).append("'");
        logBuffer.append(", authCode='").append(SecurityUtils.maskText(mAuthCode)).append("'");
        logBuffer.append(", mobileAccountId='").append(SecurityUtils.maskText(mMobileAccountId)).append("'");
        logBuffer.append(", deviceIP='").append(SecurityUtils.maskText(mDeviceIp)).append("'");
        logBuffer.append(", sessionInfo='").append(SecurityUtils.maskText(mSessionInfo)).append("'");
        logBuffer.append(", AppReqNo='").append(mSessionAppReqNo).append("'");
        logBuffer.append(", DeviceReqNo='").append(mSessionDeviceReqNo).append("'");
        logBuffer.append(", handshakeFlag='").append(mHandShakeFlag).append("'");
        logBuffer.append(", authCodeFlag='").append(mAuthCodeFlag).append("'");
        logBuffer.append(", sessionID='").append(SecurityUtils.maskText(mSessionId)).append("'");
        logBuffer.append(", sn1='").append(SecurityUtils.maskText(mSn1)).append("'");
        logBuffer.append(", sn2='").append(SecurityUtils.maskText(mSn2)).append("'}");
        return logBuffer.toString();
    }
}
