/*
 * Extends the login response model with a salt, an iteration count, a server nonce, a selected
 * mode and an error code, plus a new salt, a new iteration count and a new type. Values pass
 * through getters and setters that do no checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

/**
 * Login challenge response model class.
 */
public class UserChallengeLoginResponseEntityModel extends LoginResponseEntityModel {
    private static final long serialVersionUID = -8040821836887262164L;

    /**
     * The salt value.
     */
    private String salt = "";

    /**
     * The iteration count.
     */
    private int iterations = 10000;

    /**
     * The server nonce.
     */
    private String serverNonce = "";

    /**
     * The mode selected during challenge.
     */
    private int modeSelected = -1;

    /**
     * The error code of the challenge.
     */
    private int err = -1;

    /**
     * The new salt value.
     */
    private String newSalt = "";

    /**
     * The new iteration count.
     */
    private int newIterations = -1;

    /**
     * The new type.
     */
    private int newType = -1;

    /**
     * Returns -1 until setErr runs; every int field here except iterations starts at -1.
     */
    public int getErr() {
        return err;
    }

    /**
     * Starts at 10000, not -1, so a response whose setter never ran still gives a positive count.
     * getNewIterations on the same fresh object returns -1.
     */
    public int getIterations() {
        return iterations;
    }

    public int getModeSelected() {
        return modeSelected;
    }

    public int getNewIterations() {
        return newIterations;
    }

    /**
     * Returns the empty string until setNewSalt runs, so a blank value and an unset one read the
     * same.
     */
    public String getNewSalt() {
        return newSalt;
    }

    public int getNewType() {
        return newType;
    }

    public String getSalt() {
        return salt;
    }

    public String getServerNonce() {
        return serverNonce;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setIterations(int iterations) {
        this.iterations = iterations;
    }

    public void setModeSelected(int modeSelected) {
        this.modeSelected = modeSelected;
    }

    public void setNewIterations(int newIterations) {
        this.newIterations = newIterations;
    }

    public void setNewSalt(String newSalt) {
        this.newSalt = newSalt;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setServerNonce(String serverNonce) {
        this.serverNonce = serverNonce;
    }
}
