/*
 * Declares only native methods, so the native library that provides them must be loaded before any
 * call, or the JVM throws UnsatisfiedLinkError. A shared instance lives in the nested holder
 * class.
 */
package com.jd.smart.jdlink;

import com.jd.smart.jdlink.model.EccKeyInfo;

/**
 * Java front for the soft-AP keys, cipher and framing of the native JDLink library.
 */
public class JDLinkSoftAp {
    /**
     * Holder idiom: the JVM creates instance when JDLinkSoftApHolder is first used, and class
     * initialization makes that thread-safe.
     */
    public static class JDLinkSoftApHolder {
        public static final JDLinkSoftAp instance = new JDLinkSoftAp();
    }

    public native byte[] aesEncode(byte[] sessionKey, byte[] raw);

    public native byte[] aesDecode(byte[] sessionKey, byte[] raw);

    public native byte[] random32();

    public native byte[] secretKey(byte[] random32, byte[] nonce);

    public native byte[] sessionKey(byte[] random32, byte[] nonce);

    public native short packCRC(byte[] data, int length);

    public native byte[] packCRCZoomIN(byte[] data);

    public native byte[] packCRCZoomOUT(byte[] data);

    public native EccKeyInfo uEccMakeKey(EccKeyInfo eccKeyInfo);
}
