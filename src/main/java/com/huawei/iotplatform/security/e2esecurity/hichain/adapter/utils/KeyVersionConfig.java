/*
 * Negotiates the key version two peers will use, within MIN_VERSION (code 0) to CURRENT_VERSION
 * (code 1). The negative sentinels PEER_EXPIRED and LOCAL_EXPIRED report which side is out of
 * range.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

public final class KeyVersionConfig {
    public static final KeyVersion CURRENT_VERSION = KeyVersion.VERSION_FIRST;

    public static final int KEY_VERSION_LEN = 1;

    public static final int PEER_EXPIRED = -1;

    public static final int LOCAL_EXPIRED = -2;

    private static final KeyVersion MIN_VERSION = KeyVersion.VERSION_DEFAULT;


    private KeyVersionConfig() {}

    public static boolean isValidVersion(int version) {
        if (version < MIN_VERSION.getVersionCode() || version > CURRENT_VERSION.getVersionCode()) {
            return false;
        }

        return true;
    }

    /**
     * A client code below 0 means the peer is too old (-1). A code above 1 means this side is too
     * old (-2). For example, 2 gives LOCAL_EXPIRED. Codes 0 and 1 are echoed back.
     */
    public static int agreeClientVersion(int clientVersion) {
        if (clientVersion < MIN_VERSION.getVersionCode()) {
            return PEER_EXPIRED;
        }

        if (clientVersion > CURRENT_VERSION.getVersionCode()) {
            return LOCAL_EXPIRED;
        }

        return clientVersion;
    }

    /**
     * The sentinels are checked before the range tests because both are below MIN and would
     * otherwise both become PEER_EXPIRED. Their meaning is swapped because the server's "local" is
     * this side's "peer", so -2 becomes -1 and -1 becomes -2.
     */
    public static int agreeServerVersion(int serverVersion) {
        if (serverVersion == LOCAL_EXPIRED) {
            return PEER_EXPIRED;
        }

        if (serverVersion == PEER_EXPIRED) {
            return LOCAL_EXPIRED;
        }

        if (serverVersion < MIN_VERSION.getVersionCode()) {
            return PEER_EXPIRED;
        }

        if (serverVersion > CURRENT_VERSION.getVersionCode()) {
            return LOCAL_EXPIRED;
        }

        return serverVersion;
    }
}
