/*
 * Exposes public-key and HiLink ID synchronisation as static calls. Each one forwards to the
 * security adapter that the factory currently holds, so E2eSecurity.init must have succeeded
 * first. Apart from the null branch in syncPublicKey, no method checks its arguments; they pass
 * straight to the adapter.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import java.util.List;

public class HiLinkAssetSync {
    private HiLinkAssetSync() {
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean syncPublicKey(@Nullable IdentityInfo peerIdentityInfo) {
        if (peerIdentityInfo == null) {
            return SecurityAdapterFactory.getSecurityAdapter().syncPublicKeys();
        } else {
            return SecurityAdapterFactory.getSecurityAdapter().syncPublicKey(peerIdentityInfo);
        }
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean deletePublicKey(@NonNull IdentityInfo peerIdentityInfo) {
        return SecurityAdapterFactory.getSecurityAdapter().deletePublicKey(peerIdentityInfo);
    }

    @SuppressWarnings("JavadocMethod")
    public static void syncHiLinkId(SyncHiLinkIdCallback callback) {
        SecurityAdapterFactory.getSecurityAdapter().syncHiLinkId(callback);
    }

    @SuppressWarnings("JavadocMethod")
    public static void processPublicKeyChange(String authId, String publicKey, String accountId) {
        SecurityAdapterFactory.getSecurityAdapter().processPublicKeyChange(authId, publicKey, accountId);
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean startCalibration() {
        return SecurityAdapterFactory.getSecurityAdapter().startCalibration();
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean calibratePublicKey(List<String> deviceIds, List<String> publicKeys) {
        return SecurityAdapterFactory.getSecurityAdapter().calibratePublicKey(deviceIds, publicKeys);
    }
}
