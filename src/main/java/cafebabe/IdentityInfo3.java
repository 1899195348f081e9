/*
 * Holds an authentication id with its identity type and an optional phone UUID. It converts the id
 * into the byte form and the numeric type value that callers use. isValid checks that the id and
 * type pair is usable before those conversions are relied on.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;

import java.nio.charset.StandardCharsets;

public class IdentityInfo3 {
    public String authId;
    public IdentityType identityType;
    public String phoneUuid;

    public IdentityInfo3(@NonNull String authId, @NonNull IdentityType identityType) {
        this.authId = authId;
        this.identityType = identityType;
    }

    /**
     * Valid only when the object exists, authId is non-empty and identityType is set; phoneUuid is
     * not checked.
     */
    public static boolean isValid(IdentityInfo3 identityInfo) {
        if (identityInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(identityInfo.authId)) {
            return false;
        }
        if (identityInfo.identityType != null) {
            return true;
        }
        return false;
    }

    /**
     * The byte form depends on the enum position of identityType. Ordinal 2 yields the SHA-256
     * digest of authId. Ordinal 1 and any other ordinal yield authId as UTF-8 bytes, the latter
     * after a warning. A null type gives an empty array.
     */
    public byte[] getAuthIdBytes() {
        if (this.identityType == null) {
            return new byte[0];
        }
        int ordinal = this.identityType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                LogUtil.warn("IdentityInfo", "IdentityType UNKNOWN");
                return this.authId.getBytes(StandardCharsets.UTF_8);
            }
            return HashUtils.sha256(this.authId);
        }
        return this.authId.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A null type reports the value of IdentityType.UNKNOWN instead of failing.
     */
    public int getIdentityTypeValue() {
        if (this.identityType == null) {
            return IdentityType.UNKNOWN.getValue();
        }
        return this.identityType.getValue();
    }

    public String getAuthId() {
        return this.authId;
    }

    public IdentityType getIdentityType() {
        return this.identityType;
    }

    public String getPhoneUuid() {
        return this.phoneUuid;
    }

    public void setAuthId(@NonNull String authId) {
        this.authId = authId;
    }

    public void setIdentityType(@NonNull IdentityType identityType) {
        this.identityType = identityType;
    }

    public void setPhoneUuid(String phoneUuid) {
        this.phoneUuid = phoneUuid;
    }
}
