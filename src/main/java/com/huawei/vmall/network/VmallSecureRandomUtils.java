/*
 * Non-instantiable helper that hands out the SecureRandom supplied by KeyParser.getSecureRandom.
 */
package com.huawei.vmall.network;

import cafebabe.KeyParser;

import java.security.SecureRandom;

public class VmallSecureRandomUtils {
    private VmallSecureRandomUtils() {}

    public static SecureRandom getSecureRandom() {
        return KeyParser.getSecureRandom();
    }
}
