/*
 * Carries public-key material as strings: two parts stored as encPubKeyE and encPubKeyN, and a
 * separate ECC server key, each with a getter and setter.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class EncPubKeyEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5873201144401648976L;

    private String encPubKeyE;
    private String encPubKeyN;
    /**
     * This field starts as an empty string while the other two start as null, so a getter on a
     * fresh object returns "" here and null for the other two.
     */
    private String ecc_server_pubkey = "";

    public EncPubKeyEntityModel() {
    }

    public String getEccServerPubKey() {
        return ecc_server_pubkey;
    }

    public String getEncPubKeyE() {
        return encPubKeyE;
    }

    public String getEncPubKeyN() {
        return encPubKeyN;
    }

    public void setEccServerPubKey (final String ecc_server_pubkey) {
        this.ecc_server_pubkey = ecc_server_pubkey;
    }

    public void setEncPubKeyE (final String encPubKeyE) {
        this.encPubKeyE = encPubKeyE;
    }

    public void setEncPubKeyN (final String encPubKeyN) {
        this.encPubKeyN = encPubKeyN;
    }
}
