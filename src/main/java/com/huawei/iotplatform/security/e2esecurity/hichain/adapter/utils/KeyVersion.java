/*
 * Each constant ties a version code to its encryption, HMAC and derived key lengths in bytes.
 * UNKNOWN uses code -1 and zero lengths.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

public enum KeyVersion {
    UNKNOWN(-1, 0, 0, 0),

    VERSION_DEFAULT(0, 16, 16, 32),

    VERSION_FIRST(1, 16, 32, 64);

    private int mVersionCode;

    private int mEncryptionKeyLen;

    private int mHmacKeyLen;

    private int mDerivedKeyLen;

    KeyVersion(int versionCode, int encryptionKeyLen, int hmacKeyLen, int derivedKeyLen) {
        this.mVersionCode = versionCode;
        this.mEncryptionKeyLen = encryptionKeyLen;
        this.mHmacKeyLen = hmacKeyLen;
        this.mDerivedKeyLen = derivedKeyLen;
    }

    public final int getVersionCode() {
        return mVersionCode;
    }

    public final int getEncryptionKeyLen() {
        return mEncryptionKeyLen;
    }

    public final int getHmacKeyLen() {
        return mHmacKeyLen;
    }

    public final int getDerivedKeyLen() {
        return mDerivedKeyLen;
    }

    /**
     * A code's constant sits at ordinal code + 1 because UNKNOWN takes ordinal 0. For example, 1
     * maps to values()[2], which is VERSION_FIRST. Codes of -1 or less and codes of 2 or more give
     * UNKNOWN.
     */
    public static KeyVersion getKeyVersion(int version) {
        if (version <= UNKNOWN.mVersionCode) {
            return UNKNOWN;
        }

        if (version + 1 < KeyVersion.values().length) {
            return KeyVersion.values()[version + 1];
        }

        return UNKNOWN;
    }
}
