/*
 * Declares the native key-exchange and signing calls and loads the two shared libraries that back
 * them. Callers allocate the output arrays, and the native side writes into them.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class OpenSslUtil {
    private OpenSslUtil() {
    }

    public static void init(@NonNull Context context) {
        if (context != null) {
            System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libcryptosc.so");
            System.load(context.getApplicationInfo().nativeLibraryDir + File.separator + "libiotcrypto.so");
        }
    }

    public static native void generateEd25519Keypair(byte[] publicKey, byte[] privateKey);

    /**
     * Writes the shared key into shareKey and returns a status. OpenSsl treats 1 as failure.
     */
    public static native int generateShareKey(byte[] shareKey, byte[] privateKey, byte[] otherPublicKey);

    public static native void generateX25519Keypair(byte[] publicKey, byte[] privateKey);

    /**
     * dataLength is passed separately from data, and OpenSsl always passes data.length.
     */
    public static native int sign(byte[] signature, byte[] data, int dataLength, byte[] privateKey);

    public static native int verify(byte[] data, int dataLength, byte[] signature, byte[] publicKey);
}
