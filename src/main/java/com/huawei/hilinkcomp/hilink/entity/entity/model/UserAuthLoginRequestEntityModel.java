/*
 * Holds a client proof, a final nonce, a hash of the old and new passwords, a new stored key, a
 * new server key and an algorithm-change flag as a mutable bean. Every string starts empty and the
 * flag starts false. The getters and setters pass values straight through.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Login request model class.
 */
public class UserAuthLoginRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8794795794552427005L;

    /**
     * Last client proof.
     */
    private String clientProof = "";

    /**
     * Final nonce.
     */
    private String finalNonce = "";

    /**
     * The hash value of the old and new passwords.
     */
    private String hashOldNewPwd = "";

    /**
     * New stored key.
     */
    private String newStoredKey = "";

    /**
     * New server key.
     */
    private String newServerKey = "";

    /**
     * Whether the algorithm has changed, defaulting to false.
     */
    private boolean isScramChange = false;

    public String getClientProof() {
        return clientProof;
    }

    public String getFinalNonce() {
        return finalNonce;
    }

    public String getHashOldNewPwd() {
        return hashOldNewPwd;
    }

    public String getNewServerKey() {
        return newServerKey;
    }

    public String getNewStoredKey() {
        return newStoredKey;
    }

    /**
     * The field and this getter share the name isScramChange, while the setter is setScramChange,
     * so the accessor pair does not mirror the field name.
     */
    public boolean isScramChange() {
        return isScramChange;
    }

    public void setClientProof(String clientProof) {
        this.clientProof = clientProof;
    }

    public void setFinalNonce(String finalNonce) {
        this.finalNonce = finalNonce;
    }

    public void setHashOldNewPwd(String hashOldNewPwd) {
        this.hashOldNewPwd = hashOldNewPwd;
    }

    public void setNewServerKey(String newServerKey) {
        this.newServerKey = newServerKey;
    }

    public void setNewStoredKey(String newStoredKey) {
        this.newStoredKey = newStoredKey;
    }

    /**
     * No "this." prefix is needed because the parameter is named scramChange, not isScramChange,
     * so it does not shadow the field.
     */
    public void setScramChange(boolean scramChange) {
        isScramChange = scramChange;
    }
}
