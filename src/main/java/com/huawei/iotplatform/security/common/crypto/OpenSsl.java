/*
 * Wraps the native X25519 and Ed25519 calls of OpenSslUtil, sizing the output buffers and turning
 * native status codes into exceptions or booleans. The native code fills Java-allocated arrays in
 * place. init must run first so the native libraries are loaded.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.OpenSslException;

import java.util.Arrays;

public final class OpenSsl {
    private static final int ED_PRIVATE_KEY_LEN = 64;
    private static final int ED_PUBLIC_KEY_LEN = 32;
    private static final int FAILED = 1;
    private static final int SIGNATURE_LEN = 64;
    private static final int SUCCESS = 0;
    private static final int X_KEY_LEN = 32;

    private OpenSsl() {
    }

    public static void init(@NonNull Context context) {
        OpenSslUtil.init(context);
    }

    /**
     * Both keys are 32-byte buffers the native call fills. The native call reports no status, so a
     * failure here cannot be detected.
     */
    public static KeyPair generateX25519KeyPair() {
        KeyPair out = new KeyPair();
        out.publicKey = new byte[32];
        out.privateKey = new byte[32];
        OpenSslUtil.generateX25519Keypair(out.publicKey, out.privateKey);
        return out;
    }

    public static byte[] computeShareKey(@NonNull byte[] privateKey, @NonNull byte[] otherPublicKey) throws OpenSslException {
        byte[] shareKey = new byte[32];
        // Only status 1 counts as failure. Any other value returns the 32-byte shared key.
        if (1 == OpenSslUtil.generateShareKey(shareKey, privateKey, otherPublicKey)) {
            throw new OpenSslException("compute share key exception");
        }
        return shareKey;
    }

    public static KeyPair generateEd25519KeyPair() {
        KeyPair out = new KeyPair();
        out.publicKey = new byte[32];
        // The Ed25519 private key buffer is 64 bytes, twice the 32-byte public key.
        out.privateKey = new byte[64];
        OpenSslUtil.generateEd25519Keypair(out.publicKey, out.privateKey);
        return out;
    }

    public static byte[] ed25519Sign(@NonNull byte[] data, @NonNull byte[] privateKey) throws OpenSslException {
        byte[] signature = new byte[64];
        // Only status 1 throws. Otherwise the 64-byte signature buffer is returned.
        if (1 == OpenSslUtil.sign(signature, data, data.length, privateKey)) {
            throw new OpenSslException("ed25519 sign exception");
        }
        return signature;
    }

    public static boolean ed25519Verify(@NonNull byte[] data, @NonNull byte[] signature, @NonNull byte[] publicKey) {
        // Any status other than 0 reads as a failed verification.
        if (SUCCESS == OpenSslUtil.verify(data, data.length, signature, publicKey)) {
            return true;
        }
        return false;
    }

    /**
     * Holds a generated key pair. Each getter hands out a clone, so callers cannot alter the
     * stored bytes.
     */
    public static class KeyPair {
        private byte[] privateKey;
        private byte[] publicKey;

        public byte[] getPublicKey() {
            byte[] key = this.publicKey;
            if (key != null) {
                return (byte[]) key.clone();
            }
            // Returns an empty array once clear has run.
            return new byte[0];
        }

        public byte[] getPrivateKey() {
            byte[] key = this.privateKey;
            if (key != null) {
                return (byte[]) key.clone();
            }
            return new byte[0];
        }

        /**
         * Zeroes each array before dropping it, so the key bytes no longer sit in this object's
         * arrays. Clones handed out earlier are not touched.
         */
        public void clear() {
            byte[] publicKeyBytes = this.publicKey;
            if (publicKeyBytes != null) {
                Arrays.fill(publicKeyBytes, (byte) 0);
                this.publicKey = null;
            }
            byte[] privateKeyBytes = this.privateKey;
            if (privateKeyBytes != null) {
                Arrays.fill(privateKeyBytes, (byte) 0);
                this.privateKey = null;
            }
        }
    }
}
