package com.jd.smart.jdlink;

/**
 * Java front for the BLE (joylink2) key exchange and framing of the native JDLink library.
 */
public class JDLinkBle {
    public static class JDLinkBleHolder {
        public static final JDLinkBle instance = new JDLinkBle();
    }

    public native void setLocalKey(String password);

    public native byte[] getPublicKey();

    public native int sharedSecret(byte[] remotePublicKey);

    public native void initKey(String deviceSecret, String mac);

    public native byte[] encodeForJdJoylink2Ble(byte[] data);

    public native byte[] decodeForJdJoylink2Ble(byte[] data);
}
