/*
 * Holds one peer identity for key agreement: an auth id string and an identity type that says
 * whether it names a device or a user. It also carries an optional phone uuid and a shared-device
 * flag, which are only stored and returned. getAuthIdBytes turns the id into bytes in a way that
 * depends on the type. isValid checks that an instance has both an id and a type set.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;

import java.nio.charset.StandardCharsets;

public class IdentityInfo {
    private static final String TAG = "IdentityInfo";

    /**
     * Length of a hex-encoded user id that getAuthIdBytes decodes instead of hashing; 64 hex
     * characters give 32 bytes.
     */
    private static final int AUTH_ID_HEX_LENGTH = 64;

    /**
     * The second hex length that is decoded rather than hashed; 128 hex characters give 64 bytes.
     */
    private static final int TEMP_AUTH_ID_HEX_LENGTH = 128;

    private String mAuthId;

    private IdentityType mIdentityType;

    private String mPhoneUuid;

    /**
     * Starts as false and changes only through setIsSharedDeviceInfo.
     */
    private boolean mIsSharedDeviceInfo = false;

    public IdentityInfo(@NonNull String authId, @NonNull IdentityType identityType) {
        mAuthId = authId;
        mIdentityType = identityType;
    }

    public String getAuthId() {
        return mAuthId;
    }

    /**
     * Returns an empty array, rather than throwing, when the id is empty or the type is null.
     */
    public byte[] getAuthIdBytes() {
        if (TextUtils.isEmpty(mAuthId) || mIdentityType == null) {
            return new byte[0];
        }
        switch (mIdentityType) {
            case USER:
                // hex encoded ids are decoded, anything else is hashed
                if (mAuthId.length() == AUTH_ID_HEX_LENGTH || mAuthId.length() == TEMP_AUTH_ID_HEX_LENGTH) {
                    return CommonUtil.toBytesFromHex(mAuthId);
                } else {
                    // Example: a 10-character user id goes to HashUtils.sha256, while a
                    // 64-character one is hex-decoded.
                    return HashUtils.sha256(mAuthId);
                }
            // Device ids are used as their raw UTF-8 bytes.
            case DEVICE:
                return mAuthId.getBytes(StandardCharsets.UTF_8);
            // UNKNOWN falls back to the same bytes as DEVICE after logging a warning.
            default:
                LogUtil.warn(TAG, "IdentityType UNKNOWN");
                return mAuthId.getBytes(StandardCharsets.UTF_8);
        }
    }

    public void setAuthId(@NonNull String authId) {
        mAuthId = authId;
    }

    public IdentityType getIdentityType() {
        return mIdentityType;
    }

    /**
     * A null type reports UNKNOWN's value, -1.
     */
    public int getIdentityTypeValue() {
        if (mIdentityType == null) {
            return IdentityType.UNKNOWN.getValue();
        }
        return mIdentityType.getValue();
    }

    public void setIdentityType(@NonNull IdentityType identityType) {
        mIdentityType = identityType;
    }

    public String getPhoneUuid() {
        return mPhoneUuid;
    }

    public void setPhoneUuid(String phoneUuid) {
        this.mPhoneUuid = phoneUuid;
    }

    /**
     * Static so that it can accept null; it requires a non-empty id and a non-null type, which are
     * also the conditions for getAuthIdBytes to get past its empty-array return.
     */
    public static boolean isValid(IdentityInfo identity) {
        if (identity == null) {
            return false;
        }
        if (TextUtils.isEmpty(identity.mAuthId)) {
            return false;
        }
        if (identity.mIdentityType == null) {
            return false;
        }
        return true;
    }

    public void setIsSharedDeviceInfo(boolean isSharedDeviceInfo) {
        this.mIsSharedDeviceInfo = isSharedDeviceInfo;
    }

    public boolean isSharedDeviceInfo() {
        return mIsSharedDeviceInfo;
    }
}
