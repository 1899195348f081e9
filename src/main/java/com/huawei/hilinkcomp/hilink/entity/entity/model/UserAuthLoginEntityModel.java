/*
 * Extends the login response model with a server signature, the rsan and rsae strings with their
 * signature, an ECC public key with its signature, a HiLink flag and a level. The fields are plain
 * strings and ints moved by getters and setters with no checks; nothing here verifies or parses
 * them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

/**
 * Model class for login authentication system.
 */
public class UserAuthLoginEntityModel extends LoginResponseEntityModel {
    private static final long serialVersionUID = -1113861920860875399L;

    /**
     * Server signature.
     */
    private String serverSignature = "";

    /**
     * The RSA public key signature.
     */
    private String rsaPubKeySignature = "";

    /**
     * Rsa n key.
     */
    private String rsan = "";

    /**
     * Rsa e key.
     */
    private String rsae = "";

    /**
     * The ECC public key signature.
     */
    private String ecc_pubkey_signature = "";

    /**
     * The ECC public key.
     */
    private String ecc_server_pubkey = "";

    /**
     * Whether the device is HiLink.
     */
    private int isHiLink = -1;

    /**
     * The accessors use camel case, while the fields keep snake_case; code that reads the fields
     * directly sees ecc_pubkey_signature and ecc_server_pubkey.
     */
    public String getEccPubkeySignature() {
        return ecc_pubkey_signature;
    }

    public String getEccServerPubKey() {
        return ecc_server_pubkey;
    }

    /**
     * Starts at -1 until setIsHiLink runs.
     */
    public int getIsHiLink() {
        return isHiLink;
    }

    public String getRsaPubKeySignature() {
        return rsaPubKeySignature;
    }

    public String getRsae() {
        return rsae;
    }

    public String getRsan() {
        return rsan;
    }

    public String getServerSignature() {
        return serverSignature;
    }

    public void setEccPubkeySignature(String ecc_pubkey_signature) {
        this.ecc_pubkey_signature = ecc_pubkey_signature;
    }

    public void setEccServerPubKey(String ecc_server_pubkey) {
        this.ecc_server_pubkey = ecc_server_pubkey;
    }

    public void setIsHiLink(int isHiLink) {
        this.isHiLink = isHiLink;
    }

    public void setRsaPubKeySignature(String rsaPubKeySignature) {
        this.rsaPubKeySignature = rsaPubKeySignature;
    }

    public void setRsae(String rsae) {
        this.rsae = rsae;
    }

    public void setRsan(String rsan) {
        this.rsan = rsan;
    }

    public void setServerSignature(String serverSignature) {
        this.serverSignature = serverSignature;
    }

    /**
     * Unlike the other fields, level has no initializer, so it holds the Java default 0 until
     * setLevel is called.
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
