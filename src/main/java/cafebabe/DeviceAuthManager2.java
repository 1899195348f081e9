package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.speke.api.entity.IdentityType;
import com.huawei.iotplatform.security.common.util.HashUtils;

import java.nio.charset.StandardCharsets;

/**
 * Local identity of a SPEKE negotiation on the appcommon side (the counterpart of IdentityInfo3):
 * auth id, identity type and the phone uuid sent as "puuid".
 */
public class DeviceAuthManager2 {
    public String authId;
    public IdentityType identityType;
    public String phoneUuid;

    public DeviceAuthManager2(@NonNull String authId, @NonNull IdentityType identityType) {
        this.authId = authId;
        this.identityType = identityType;
    }

    public static boolean isValid(DeviceAuthManager2 identityInfo) {
        return identityInfo != null && !TextUtils.isEmpty(identityInfo.authId) && identityInfo.identityType != null;
    }

    /**
     * A user id is sent as its SHA-256, a device id as its UTF-8 bytes.
     */
    public byte[] getIdentity() {
        if (this.identityType == null || this.authId == null) {
            return new byte[0];
        }
        int kind = IdentityTypeSwitchMap.$SwitchMap$com$huawei$iotplatform$appcommon$base$speke$api$entity$IdentityType[this.identityType.ordinal()];
        if (kind == 1) {
            return HashUtils.sha256(this.authId);
        }
        return this.authId.getBytes(StandardCharsets.UTF_8);
    }

    public String getAccountId() {
        return this.authId;
    }

    public String getPuuid() {
        return this.phoneUuid;
    }

    public void setPhoneUuid(String phoneUuid) {
        this.phoneUuid = phoneUuid;
    }
}
