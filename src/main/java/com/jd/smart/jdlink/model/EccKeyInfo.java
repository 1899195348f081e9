package com.jd.smart.jdlink.model;

/**
 * An ECC key pair of the soft-AP link: the public and the private key bytes, filled by the key maker.
 */
public class EccKeyInfo {
    private byte[] pubkey;
    private byte[] prikey;

    public byte[] getPubkey() {
        return pubkey;
    }

    public void setPubkey(byte[] pubkey) {
        this.pubkey = pubkey;
    }

    public byte[] getPrikey() {
        return prikey;
    }

    public void setPrikey(byte[] prikey) {
        this.prikey = prikey;
    }
}
