/*
 * Holds one device's local-control record: identifiers, authorization code, account, IP, handshake
 * and auth-code flags, session counters, secret, salt and a JSON string of custom key-value pairs.
 * The session is kept as three parts, sn1, sn2 and sessionId. setSessionInfo splits them from one
 * pipe-separated string and getSessionInfo joins them back, except when mHichainVersion is at
 * least 3, where the session string is the sessionId alone. Both session methods branch on
 * mHichainVersion, so setHichainVersion must run before them for the intended format to apply. The
 * timestamp is stored as text and parsed on demand, and the custom-info JSON is re-parsed on every
 * call.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class DeviceLocalControlTable {
    /**
     * Values meant for mHandShakeFlag; nothing in this class reads or checks them, and the setter
     * accepts any int.
     */
    public static final int HAND_SHAKE_UNDO = -2;
    public static final int HAND_SHAKE_FAILED = -1;
    public static final int HAND_SHAKE_COMPLETE = 2;
    /**
     * Values meant for mAuthCodeFlag, numerically equal to the matching handshake values above.
     */
    public static final int AUTHCODE_COMPLETE = 2;
    public static final int AUTHCODE_UNDO = -2;

    private static final String TAG = "DeviceLocalControlTable";

    /**
     * Number of pipe-separated parts setSessionInfo requires; the three index constants below give
     * each part's position in the split result.
     */
    private static final int SESSION_DATA_NUMBRE = 3;

    private static final int SESSION_SN1_INDEX = 0;

    private static final int SESSION_SN2_INDEX = 1;

    private static final int SESSION_ID_INDEX = 2;

    /**
     * Compared with >=, so version 3 itself already uses the sessionId-only format.
     */
    private static final int HICHAIN_WIFI_DEVICE_VERSION = 3;

    /**
     * String fields start as "", not null, so getters return "" until a setter stores something
     * else, which may be null.
     */
    private String mDeviceId = "";

    private String mAuthCodeId = "";

    private String mAuthCode = "";

    private String mMobileAccountId = "";

    private String mDeviceIp = "";

    /**
     * Combined session string; written by setSessionInfo below version 3, rebuilt by
     * getSessionInfo, and otherwise read only by toString.
     */
    private String mSessionInfo = "";

    /**
     * Session timestamp kept as text; getFormatSessionTimestamp parses it and
     * setFormatSessionTimestamp writes its decimal form.
     */
    private String mSessionfoTimeStamp = "";

    private String mSn1 = "";

    private String mSn2 = "";

    private String mSessionId = "";

    private int mSessionAppReqNo;

    private int mSessionDeviceReqNo;

    private int mHandShakeFlag;

    private int mAuthCodeFlag;

    // 以 JSON 字符串保存的自定义键值对
    private String mLocalCustomInfo = "";

    private String mHichainSecret = "";

    private String mSalt = "";

    // 版本不低于 HICHAIN_WIFI_DEVICE_VERSION 时，会话信息只保存 sessionId
    private int mHichainVersion;

    /**
     * <p>get AuthCode.</p>
     *
     * @return String
     */
    public String getAuthCode() {
        return mAuthCode;
    }

    /**
     * <p>getAuthCodeFlag.</p>
     *
     * @return int
     */
    public int getAuthCodeFlag() {
        return mAuthCodeFlag;
    }

    /**
     * <p>getAuthCodeId.</p>
     *
     * @return String
     */
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    /**
     * <p>getCustomInfo.</p>
     *
     * @param key key
     * @return String
     */
    public String getCustomInfo(String key) {
        // An empty store or empty key returns "" without parsing. Otherwise the JSON is parsed
        // afresh; a null parse gives "", and a missing key gives what fastjson's getString returns
        // for it, null, so callers can see both "" and null. For example, with {"a":"1"} the key
        // "a" gives "1".
        if (!TextUtils.isEmpty(mLocalCustomInfo) && !TextUtils.isEmpty(key)) {
            JSONObject jsonObject = JsonUtil.parseObject(mLocalCustomInfo);
            if (null == jsonObject) {
                return "";
            }
            return jsonObject.getString(key);
        } else {
            return "";
        }
    }

    /**
     * <p>getDeviceId.</p>
     *
     * @return String
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * <p>getDeviceIp.</p>
     *
     * @return String
     */
    public String getDeviceIp() {
        return mDeviceIp;
    }

    /**
     * <p>getFormatSessionTimestamp.</p>
     *
     * @return long
     */
    public long getFormatSessionTimestamp() {
        // Null or empty text yields 0 without parsing; text that is not a valid long, such as
        // "abc", is logged and also yields 0, while "1700" yields 1700.
        long formatSessionTimestamp = 0;
        if (!TextUtils.isEmpty(mSessionfoTimeStamp)) {
            try {
                formatSessionTimestamp = Long.parseLong(mSessionfoTimeStamp);
            } catch (NumberFormatException e) {
                Log.error(true, TAG, "NumberFormatException");
            }
        }

        return formatSessionTimestamp;
    }

    /**
     * <p>getHandShakeFlag.</p>
     *
     * @return int
     */
    public int getHandShakeFlag() {
        return mHandShakeFlag;
    }

    /**
     * <p>getHichainSecret.</p>
     *
     * @return String
     */
    public String getHichainSecret() {
        return mHichainSecret;
    }

    /**
     * <p>getHichainVersion.</p>
     *
     * @return int
     */
    public int getHichainVersion() {
        return mHichainVersion;
    }

    /**
     * <p>getLocalCustomInfo.</p>
     *
     * @return String
     */
    public String getLocalCustomInfo() {
        return mLocalCustomInfo;
    }

    /**
     * <p>getMobileAccountId.</p>
     *
     * @return String
     */
    public String getMobileAccountId() {
        return mMobileAccountId;
    }

    /**
     * <p>getSalt.</p>
     *
     * @return String
     */
    public String getSalt() {
        return mSalt;
    }

    /**
     * <p>getSessionAppReqNo.</p>
     *
     * @return int
     */
    public int getSessionAppReqNo() {
        return mSessionAppReqNo;
    }

    /**
     * <p>getSessionDeviceReqNo.</p>
     *
     * @return int
     */
    public int getSessionDeviceReqNo() {
        return mSessionDeviceReqNo;
    }

    /**
     * <p>getSessionId.</p>
     *
     * @return String
     */
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * <p>getSessionInfo.</p>
     *
     * @return String
     */
    public String getSessionInfo() {
        // From version 3 up, the sessionId is returned as it is, even when empty or null.
        if (mHichainVersion >= HICHAIN_WIFI_DEVICE_VERSION) {
            return mSessionId;
        }

        // Below version 3 all three parts must be non-empty, otherwise null is returned and
        // mSessionInfo is left as it was.
        if (TextUtils.isEmpty(mSn1) || TextUtils.isEmpty(mSn2) || TextUtils.isEmpty(mSessionId)) {
            return null;
        }

        // Joins the parts with '|' and caches the result; sn1 "a", sn2 "b" and id "c" give
        // "a|b|c", which setSessionInfo splits back into the same three fields.
        mSessionInfo = mSn1 + "|" + mSn2 + "|" + mSessionId;
        return mSessionInfo;
    }

    /**
     * <p>getSessionTimestamp.</p>
     *
     * @return String
     */
    public String getSessionTimestamp() {
        // Returns the raw text, which can be null after setSessionTimestamp(null);
        // getFormatSessionTimestamp then gives 0.
        return mSessionfoTimeStamp;
    }

    /**
     * <p>getSn1.</p>
     *
     * @return String
     */
    public String getSn1() {
        return mSn1;
    }

    /**
     * <p>getSn2.</p>
     *
     * @return String
     */
    public String getSn2() {
        return mSn2;
    }

    /**
     * <p>setAuthCode.</p>
     *
     * @param authCode authCode
     */
    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    /**
     * <p>setAuthCodeFlag.</p>
     *
     * @param authCodeFlag authCodeFlag
     */
    public void setAuthCodeFlag(int authCodeFlag) {
        mAuthCodeFlag = authCodeFlag;
    }

    /**
     * <p>setAuthCodeId.</p>
     *
     * @param authCodeId authCodeId
     */
    public void setAuthCodeId(String authCodeId) {
        mAuthCodeId = authCodeId;
    }

    /**
     * <p>setDeviceId.</p>
     *
     * @param deviceId deviceId
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * <p>setDeviceIp.</p>
     *
     * @param deviceIp deviceIp
     */
    public void setDeviceIp(String deviceIp) {
        mDeviceIp = deviceIp;
    }

    /**
     * <p>setFormatSessionTimestamp.</p>
     *
     * @param formatSessionTimestamp Timestamp
     */
    public void setFormatSessionTimestamp(long formatSessionTimestamp) {
        // Stores the decimal text, so getFormatSessionTimestamp returns the same number; 42
        // becomes "42".
        mSessionfoTimeStamp = String.valueOf(formatSessionTimestamp);
    }

    /**
     * <p>setHandShakeFlag.</p>
     *
     * @param handShakeFlag handShakeFlag
     */
    public void setHandShakeFlag(int handShakeFlag) {
        mHandShakeFlag = handShakeFlag;
    }

    /**
     * <p>setHichainSecret.</p>
     *
     * @param hichainSecret hichainSecret
     */
    public void setHichainSecret(String hichainSecret) {
        mHichainSecret = hichainSecret;
    }

    /**
     * <p>setHichainVersion.</p>
     *
     * @param hichainVersion hichainVersion
     */
    public void setHichainVersion(int hichainVersion) {
        mHichainVersion = hichainVersion;
    }

    /**
     * <p>setLocalCustomInfo.</p>
     *
     * @param localCustomInfo localCustomInfo
     */
    public void setLocalCustomInfo(String localCustomInfo) {
        mLocalCustomInfo = localCustomInfo;
    }

    /**
     * <p>setMobileAccountId.</p>
     *
     * @param mobileAccountId mobileAccountId
     */
    public void setMobileAccountId(String mobileAccountId) {
        mMobileAccountId = mobileAccountId;
    }

    /**
     * <p>setSalt.</p>
     *
     * @param salt salt
     */
    public void setSalt(String salt) {
        mSalt = salt;
    }

    /**
     * <p>setSessionAppReqNo.</p>
     *
     * @param sessionAppReqNo sessionAppReqNo
     */
    public void setSessionAppReqNo(int sessionAppReqNo) {
        mSessionAppReqNo = sessionAppReqNo;
    }

    /**
     * <p>setSessionDeviceReqNo.</p>
     *
     * @param sessionDeviceReqNo sessionDeviceReqNo
     */
    public void setSessionDeviceReqNo(int sessionDeviceReqNo) {
        mSessionDeviceReqNo = sessionDeviceReqNo;
    }

    /**
     * <p>setSessionId.</p>
     *
     * @param sessionId sessionId
     */
    public void setSessionId(String sessionId) {
        // Only the third session part changes; below version 3 getSessionInfo includes it on its
        // next call, and mSessionInfo keeps its old text until then.
        mSessionId = sessionId;
    }

    /**
     * <p>setSessionInfo.</p>
     *
     * @param sessionInfo sessionInfo
     */
    public void setSessionInfo(String sessionInfo) {
        // From version 3 up, the whole string becomes the sessionId with no splitting, and sn1,
        // sn2 and mSessionInfo are untouched.
        if (mHichainVersion >= HICHAIN_WIFI_DEVICE_VERSION) {
            mSessionId = sessionInfo;
            return;
        }
        // Below version 3 the raw string is stored before any validation, so it is kept even when
        // null or not made of three parts.
        this.mSessionInfo = sessionInfo;
        if (sessionInfo == null) {
            return;
        }
        // split takes a regex, so the pipe is escaped; split also drops trailing empty parts, so
        // "a|b|" yields two parts and is rejected below.
        String[] names = sessionInfo.split("\\|");
        // Any count other than three, such as "a|b" or "a|b|c|d", leaves sn1, sn2 and sessionId as
        // they were.
        if (names.length != SESSION_DATA_NUMBRE) {
            return;
        }
        mSn1 = names[SESSION_SN1_INDEX];
        mSn2 = names[SESSION_SN2_INDEX];
        mSessionId = names[SESSION_ID_INDEX];
    }

    /**
     * <p>setSessionTimestamp.</p>
     *
     * @param sessionfoTimeStamp sessionfoTimeStamp
     */
    public void setSessionTimestamp(String sessionfoTimeStamp) {
        this.mSessionfoTimeStamp = sessionfoTimeStamp;
    }

    /**
     * <p>setSn1.</p>
     *
     * @param sn1 sn1
     */
    public void setSn1(String sn1) {
        mSn1 = sn1;
    }

    /**
     * <p>setSn2.</p>
     *
     * @param sn2 sn2
     */
    public void setSn2(String sn2) {
        mSn2 = sn2;
    }

    @Override
    public String toString() {
        // Identifier, code, IP and session fields pass through CommonLibUtil.fuzzyData; counters
        // and flags are printed as plain numbers, and the secret, salt, timestamp, version and
        // custom info are left out.
        return "DeviceLocalControlTable{" + "  deviceId='" + CommonLibUtil.fuzzyData(mDeviceId) + '\'' + ", authCodeId='"
                + CommonLibUtil.fuzzyData(mAuthCodeId) + '\'' + ", authCode='" + CommonLibUtil.fuzzyData(mAuthCode) + '\''
                + ", mobileAccountId='" + CommonLibUtil.fuzzyData(mMobileAccountId) + '\'' + ", deviceIp='"
                + CommonLibUtil.fuzzyData(mDeviceIp) + '\'' + ", sessionInfo='" + CommonLibUtil.fuzzyData(mSessionInfo) + '\''
                + ", AppReqNo='" + mSessionAppReqNo + '\'' + ", DeviceReqNo='" + mSessionDeviceReqNo
                + '\'' + ", handshakeflag='" + mHandShakeFlag + '\'' + ", authcodeflag='" + mAuthCodeFlag
                + '\'' + ", sessionId='" + CommonLibUtil.fuzzyData(mSessionId) + '\'' + ", sn1='"
                + CommonLibUtil.fuzzyData(mSn1) + '\'' + ", sn2='" + CommonLibUtil.fuzzyData(mSn2) + '\'' + '}';
    }

    /**
     * <p>updateCustomInfo.</p>
     *
     * @param key   key
     * @param value value
     * @return boolean
     */
    public boolean updateCustomInfo(String key, String value) {
        // A null or empty key returns false and changes nothing.
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            // Null or empty values are stored as "", so the key is present in the stored JSON
            // afterwards.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            JSONObject jsonObject = JsonUtil.parseObject(mLocalCustomInfo);
            // When parsing yields null, a fresh object is used, so the previous text is replaced
            // rather than merged into.
            if (null == jsonObject) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            // Re-serializes the whole object; starting from {"a":"1"}, updateCustomInfo("b", null)
            // leaves an object with a as "1" and b as "".
            mLocalCustomInfo = jsonObject.toJSONString();
            return true;
        }
    }
}
