/*
 * Holds a user name, a first nonce and a mode as a mutable bean with getters and setters that do
 * no checks; the strings start empty and the mode starts at -1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Login challenge request model class.
 */
public class UserChallengeLoginRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3470424269912659159L;

    /**
     * The user name.
     */
    private String username = "";

    /**
     * The first nonce.
     */
    private String firstNonce = "";

    /**
     * Encryption mode.
     */
    private int mode = -1;

    public String getFirstNonce() {
        return firstNonce;
    }

    /**
     * Returns -1 until setMode runs; the stored int is never range-checked.
     */
    public int getMode() {
        return mode;
    }

    public String getUsername() {
        return username;
    }

    public void setFirstNonce(String firstNonce) {
        this.firstNonce = firstNonce;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
