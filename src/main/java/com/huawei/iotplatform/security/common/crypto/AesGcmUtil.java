/*
 * Declares the native AES-GCM routines and loads the two shared libraries that back them from the
 * app's native library directory. init must run before any native method is called, or the call
 * fails to link.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class AesGcmUtil {
    private AesGcmUtil() {
    }

    public static void init(@NonNull Context context) {
        if (context != null) {
            // Loads the same two libraries as the other crypto helpers, in the same order.
            System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libcryptosc.so");
            System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libiotcrypto.so");
        }
    }

    public static native byte[] aesGcmDecrypt(byte[] data, byte[] key, byte[] aad, byte[] iv);

    public static native byte[] aesGcmEncrypt(byte[] data, byte[] key, byte[] aad, byte[] iv);
}
