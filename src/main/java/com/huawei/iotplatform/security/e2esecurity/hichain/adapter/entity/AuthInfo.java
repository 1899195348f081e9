/*
 * Pairs an IdentityInfo with an opaque byte blob, copying the blob on the way in and out so that
 * callers cannot change the stored array.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

/**
 * identity info and blob
 */
public class AuthInfo {
    private IdentityInfo mIdentityInfo;

    private byte[] mAuthInfoBlob;

    /**
     * constructor
     * @param identityInfo identityInfo
     * @param authInfoBlob authInfoBlob
     */
    public AuthInfo(@NonNull IdentityInfo identityInfo, byte[] authInfoBlob) {
        this.mIdentityInfo = identityInfo;
        // A null blob leaves the field null, and the getter then reports a new empty array.
        if (authInfoBlob != null) {
            this.mAuthInfoBlob = authInfoBlob.clone();
        }
    }

    public IdentityInfo getIdentityInfo() {
        return mIdentityInfo;
    }

    public void setIdentityInfo(@NonNull IdentityInfo identityInfo) {
        this.mIdentityInfo = identityInfo;
    }

    public byte[] getAuthInfoBlob() {
        if (mAuthInfoBlob == null) {
            return new byte[0];
        }

        return mAuthInfoBlob.clone();
    }

    public void setAuthInfoBlob(byte[] authInfoBlob) {
        // Null is ignored, so the previous blob is kept rather than cleared.
        if (authInfoBlob != null) {
            this.mAuthInfoBlob = authInfoBlob.clone();
        }
    }
}
