/*
 * Declares the native AES-CCM routines and loads the two shared libraries that back them from the
 * app's native library directory. init must run before any native method is called, or the call
 * fails to link.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class AesCcmUtil {
    private AesCcmUtil() {
    }

    public static void init(@NonNull Context context) {
        if (context != null) {
            // Libraries are loaded in this fixed order. A null context skips loading entirely.
            System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libcryptosc.so");
            System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libiotcrypto.so");
        }
    }

    public static native byte[] aesCcm256Decrypt(byte[] data, byte[] key, byte[] aad, byte[] nonce);

    public static native byte[] aesCcm256Encrypt(byte[] data, byte[] key, byte[] aad, byte[] nonce);
}
