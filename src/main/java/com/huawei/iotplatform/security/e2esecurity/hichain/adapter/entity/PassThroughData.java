/*
 * Carries one negotiation message: a session id, the local phone uuid and auth id, a security
 * payload held as UTF-8 JSON bytes, optional business bytes and a key version. The operation and
 * message types are not stored; each call parses them again from the payload, and toJson uses them
 * to decide which fields to add. fromJson fills an existing instance in place and returns it. It
 * reads only the session id, payload, business data and key version, so the uuid and auth id keep
 * the local identity's values taken at construction.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PassThroughData
 */
public class PassThroughData {
    private static final String TAG = "PassThroughData";
    
    private static final String JSON_FIELD_VERSION = "keyVersion";

    private static final String JSON_FIELD_BUSINESS_DATA = "businessData";

    private int mKeyVersion;
    
    /**
     * Starts empty so the getters never return null; toJson needs it to hold JSON object text
     * before the payload can be written.
     */
    private byte[] mSecurityData = new byte[0];
    
    private byte[] mBusinessData = new byte[0];

    /**
     * Written by toJson as hex under authId.
     */
    private byte[] mAuthIdBytes;

    private String mSessionId;
    
    private String mPhoneUuid;

    /**
     * Marks an STS message, so toJson adds the auth id even when the payload has no operation
     * code.
     */
    private boolean mIsStsMessage = false;

    public PassThroughData(@NonNull String sessionId) {
        this.mSessionId = sessionId;

        try {
            // Reads the local identity from the adapter that SecurityAdapterFactory picks, which
            // also builds the factory singleton on first use.
            mPhoneUuid = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo().getPhoneUuid(); 
            mAuthIdBytes = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo().getAuthIdBytes(); 
        } catch (SecurityException e) { 
            mPhoneUuid = "";
            mAuthIdBytes = new byte[0];
        }
    }
    
    public PassThroughData() {
        // Empty session id; setSessionId or fromJson can supply the real one.
        this("");
    }
    
    public String getSessionId() {
        return mSessionId;
    }
    
    public void setSessionId(@NonNull String sessionId) {
        mSessionId = sessionId;
    }

    public void setStsMessage(boolean stsFlag) {
        mIsStsMessage = stsFlag;
    }

    public OperationType getOperationType() {
        try {
            // Expects an operationCode inside a payload object: for example,
            // {"payload":{"operationCode":1}} yields BIND, while empty data, a missing payload
            // object or a non-integer code all give UNKNOWN.
            JSONObject jsonObject = new JSONObject(new String(mSecurityData, StandardCharsets.UTF_8));
            JSONObject payloadJson = jsonObject.getJSONObject("payload");
            if (payloadJson.has("operationCode")) {
                return OperationType.fromValue(payloadJson.getInt("operationCode"));
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse security data json failed");
        }
        return OperationType.UNKNOWN;
    }

    public int getMessageType() {
        try {
            JSONObject jsonObject = new JSONObject(new String(mSecurityData, StandardCharsets.UTF_8));
            // Reads the top-level message field as an int; any parse failure falls to the value
            // below.
            return jsonObject.getInt("message");
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse security data json failed");
        }
        // invalid message type
        return 65535;
    }
    
    public byte[] getSecurityData() {
        // Returns a copy, so the stored payload cannot be changed through it.
        if (CommonUtil.isEmpty(mSecurityData)) {
            return new byte[0];
        } else {
            return mSecurityData.clone();
        }
    }
    
    public void setSecurityData(byte[] securityData) {
        // Null is ignored, so the previous payload is kept.
        if (securityData != null) {
            mSecurityData = securityData.clone();
        }
    }

    public void setAuthIdBytes(byte[] authIdBytes) {
        if (authIdBytes != null) {
            mAuthIdBytes = authIdBytes.clone();
        }
    }

    public byte[] getBusinessData() {
        if (CommonUtil.isEmpty(mBusinessData)) {
            return new byte[0];
        } else {
            return mBusinessData.clone();
        }
    }
    
    public void setBusinessData(byte[] businessData) {
        if (businessData != null) {
            mBusinessData = businessData.clone();
        }
    }
    
    public String getPhoneUuid() {
        return mPhoneUuid;
    }
    
    public void setPhoneUuid(@NonNull String phoneUuid) {
        mPhoneUuid = phoneUuid;
    }
    
    public int getKeyVersion() {
        return mKeyVersion;
    }
    
    public void setKeyVersion(int keyVersion) {
        mKeyVersion = keyVersion;
    }

    /**
     * toJson
     * @return JSONObject
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", mSessionId);
            json.put("puuid", mPhoneUuid);
            // The payload is parsed again here: a known operation code adds both authId and
            // authType, while the STS flag alone adds only authId.
            boolean isOperation = (getOperationType() != OperationType.UNKNOWN);
            if (isOperation || mIsStsMessage) {
                json.put("authId", CommonUtil.toHexString(mAuthIdBytes));
            }
            if (isOperation) {
                json.put("authType", 1);
            }
            json.put("cmd", "nego");
            int messageType = getMessageType();
            // only these message types carry the key version
            if (messageType == 1
                    || messageType == 17
                    || messageType == 32769
                    || messageType == 32785) {
                json.put(JSON_FIELD_VERSION, mKeyVersion);
            }
            // The payload bytes are parsed into a nested object; if they are not valid JSON, the
            // exception skips this field and businessData, and the partly filled object is still
            // returned.
            json.put("securityData", new JSONObject(new String(mSecurityData, StandardCharsets.UTF_8)));
            if (!CommonUtil.isEmpty(mBusinessData)) {
                // Business bytes are sent as Base64 with no line breaks, matching the decode flag
                // in fromJson.
                json.put(JSON_FIELD_BUSINESS_DATA, Base64.encodeToString(mBusinessData, Base64.NO_WRAP));
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "toJson build json failed");
        }
        return json;
    }
    
    /**
     * fromJson
     * @param json json
     * @return PassThroughData
     */
    public PassThroughData fromJson(JSONObject json) {
        // Null input returns this instance unchanged.
        if (null == json) {
            LogUtil.error(TAG, "fromJson the json null");
            return this;
        }
        try {
            // Fields are assigned as they are read, so a missing key stops the update midway: a
            // missing securityData leaves the new session id set but the old payload in place.
            mSessionId = json.getString("sessionId");
            JSONObject securityJson = json.getJSONObject("securityData");
            // The nested object is stored as its re-serialised text, not the sender's exact bytes.
            mSecurityData = securityJson.toString().getBytes(StandardCharsets.UTF_8);

            // Optional fields that are absent keep their current values rather than being reset.
            if (json.has(JSON_FIELD_BUSINESS_DATA)) {
                mBusinessData = Base64.decode(json.getString(JSON_FIELD_BUSINESS_DATA), Base64.NO_WRAP);
            }
            
            if (json.has(JSON_FIELD_VERSION)) {
                mKeyVersion = json.getInt(JSON_FIELD_VERSION);
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "fromJson parse json failed");
        }
        
        return this;
    }
}
