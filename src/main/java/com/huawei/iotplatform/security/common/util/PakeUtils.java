/*
 * Performs modular-exponentiation arithmetic for a PIN-based key exchange over a fixed hex-encoded
 * prime modulus. Every byte array argument is read as an unsigned big-endian number through a hex
 * string, and results come back as big-endian bytes. The modulus, the fixed output length and the
 * reported private-parameter length are instance state set in the constructor and replaced by
 * setPakeType, so that call must come before the computations it should affect.
 * computePublicParameter and computeSharedKey pad or trim their results to the fixed length, while
 * computeSharedBase and modPow return unpadded BigInteger bytes.
 */
package com.huawei.iotplatform.security.common.util;

import androidx.annotation.NonNull;

import java.math.BigInteger;

public class PakeUtils {
    private static final int HEX_UNIT_LENGTH = 2;
    /**
     * Default modulus, parsed as hexadecimal by the constructor and for PAKE_384 or any other
     * type.
     */
    private static final String MOD_POW = "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF";
    /**
     * Modulus used only for PAKE_256, paired with a 256-byte output length.
     */
    private static final String MOD_POW_256 = "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AACAA68FFFFFFFFFFFFFFFF";
    private static final int RADIX = 16;
    private BigInteger mModPowOrder;
    /**
     * Output length in bytes for computePublicParameter and computeSharedKey, always set together
     * with the modulus.
     */
    private int mParamLen;
    /**
     * Only reported through getPrivateParamLen; no arithmetic in this class reads it.
     */
    private int mPrivateParameterLen;

    public PakeUtils() {
        this.mModPowOrder = new BigInteger(MOD_POW, 16);
        this.mParamLen = 384;
        this.mPrivateParameterLen = 32;
    }

    public byte[] computePublicParameter(@NonNull byte[] random, @NonNull byte[] pin) {
        // Raises random to the power pin modulo the modulus; going through hex keeps both values
        // non-negative whatever their top bit.
        BigInteger g = new BigInteger(CommonUtil.toHexString(random), 16).modPow(new BigInteger(CommonUtil.toHexString(pin), 16), this.mModPowOrder);
        byte[] pubBytes = new byte[this.mParamLen];
        byte[] gBytes = g.toByteArray();
        // toByteArray adds a leading zero byte when the top bit is set, so a 384-byte value can
        // come back as 385 bytes (len 1) and is copied from offset 1; a value with leading zero
        // bytes comes back shorter (len below 0) and is left-padded with zeros.
        int len = gBytes.length - this.mParamLen;
        if (len == 0) {
            return gBytes;
        }
        try {
            if (len > 0) {
                System.arraycopy(gBytes, len, pubBytes, 0, this.mParamLen);
                return pubBytes;
            }
            byte[] concatenateAll = CommonUtil.concatenateAll(new byte[(this.mParamLen - gBytes.length)], gBytes);
            return concatenateAll;
        } finally {
            // The untrimmed array goes to CommonUtil.clearBytes only after the result is built;
            // the len == 0 path returns it before this block.
            CommonUtil.clearBytes(gBytes);
        }
    }

    public byte[] computeSharedBase(byte[] peerX) {
        BigInteger g = new BigInteger(CommonUtil.toHexString(peerX), 16);
        // Squares the peer value modulo the modulus, and the result length varies with the value.
        return g.modPow(new BigInteger("2", 16), this.mModPowOrder).toByteArray();
    }

    public byte[] computeSharedKey(@NonNull byte[] privateParameter, @NonNull byte[] peerX) {
        BigInteger g = new BigInteger(CommonUtil.toHexString(peerX), 16);
        // Same exponentiation and length handling as computePublicParameter, with peerX as base
        // and privateParameter as exponent.
        byte[] keys = g.modPow(new BigInteger(CommonUtil.toHexString(privateParameter), 16), this.mModPowOrder).toByteArray();
        int len = keys.length - this.mParamLen;
        if (len == 0) {
            return keys;
        }
        try {
            if (len > 0) {
                byte[] keyByte = new byte[this.mParamLen];
                System.arraycopy(keys, len, keyByte, 0, this.mParamLen);
                return keyByte;
            }
            byte[] concatenateAll = CommonUtil.concatenateAll(new byte[(this.mParamLen - keys.length)], keys);
            return concatenateAll;
        } finally {
            CommonUtil.clearBytes(keys);
        }
    }

    public int getPrivateParamLen() {
        return this.mPrivateParameterLen;
    }

    public boolean isPublicKeyValid(@NonNull byte[] publicKey) {
        BigInteger g = new BigInteger(CommonUtil.toHexString(publicKey), 16);
        BigInteger two = new BigInteger("2", 16);
        BigInteger pMinusTwo = this.mModPowOrder.subtract(two);
        // Accepts only 2 through p minus 2 inclusive, so 0, 1, p minus 1 and anything at or above
        // p are rejected.
        if (g.compareTo(two) < 0 || g.compareTo(pMinusTwo) > 0) {
            return false;
        }
        return true;
    }

    public byte[] modPow(byte[] privateKey, byte[] publicKey) {
        // The first argument is the base and the second the exponent, whatever their names.
        return new BigInteger(CommonUtil.toHexString(privateKey), 16).modPow(new BigInteger(CommonUtil.toHexString(publicKey), 16), this.mModPowOrder).toByteArray();
    }

    public void setPakeType(PakeType type) {
        // A null type throws NullPointerException here; the default branch repeats the PAKE_384
        // settings, which match the constructor.
        switch (type) {
            case PAKE_256:
                this.mModPowOrder = new BigInteger(MOD_POW_256, 16);
                this.mParamLen = 256;
                this.mPrivateParameterLen = 28;
                return;
            case PAKE_384:
                this.mModPowOrder = new BigInteger(MOD_POW, 16);
                this.mParamLen = 384;
                this.mPrivateParameterLen = 32;
                return;
            default:
                this.mModPowOrder = new BigInteger(MOD_POW, 16);
                this.mParamLen = 384;
                this.mPrivateParameterLen = 32;
                return;
        }
    }
}
