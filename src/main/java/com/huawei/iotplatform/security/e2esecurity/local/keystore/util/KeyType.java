/*
 * Defines the key types the local keystore knows, each pairing a one-byte mode with a key alias.
 * The mode lets stored data record which key type it uses, and getKeyTypeByMode maps that byte
 * back to a constant.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.util;

import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;

public enum KeyType {
    SYMMETRIC_KEY_128_BITS(1, "SymmetricKey"), PRIMARY_KEY(2, "STORAGE_MASTER_KEY"),
    BUSINESS_PRIMARY_KEY(3, "STORAGE_BUSINESS_MASTER_KEY"), SYMMETRIC_KEY_256_BITS(4, "SymmetricKey256Bits"),
    BUSINESS_SYMMETRIC_KEY_256_BITS(5, "BusinessSymmetricKey256Bits");

    private byte mMode;

    private String mKeyAlias;

    KeyType(int mode, String alias) {
        this.mMode = Integer.valueOf(mode).byteValue();
        this.mKeyAlias = alias;
    }

    public static KeyType getKeyTypeByMode(byte mode) throws IotKeyStoreException {
        // Modes run from 1 to 5 in declaration order, so the first and last constants bound the
        // accepted range.
        if ((mode < SYMMETRIC_KEY_128_BITS.mMode) || (mode > BUSINESS_SYMMETRIC_KEY_256_BITS.mMode)) {
            throw new IotKeyStoreException("invalid encrypt mode");
        }
        // The lookup works because each mode equals its ordinal plus one. For example, mode 4
        // gives values()[3], which is SYMMETRIC_KEY_256_BITS. Reordering or inserting constants
        // would break this.
        return values()[mode - 1];
    }

    public final byte getMode() {
        return mMode;
    }

    public final String getKeyAlias() {
        return mKeyAlias;
    }
}
