/*
 * Holds one user's account and password data: name, level, id, and prompt settings for both the
 * current and the stored password. It also holds first-login and logout flags, a Wi-Fi password
 * sync switch, a Wi-Fi-open flag and a cipher error tip. Last come the current password, the new
 * encrypted password and the new clear password. Each field has a getter and setter that pass
 * values through with no checks or changes.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The login request object.
 */
public class UserPasswordEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1771078931682507313L;

    /**
     * Current username.
     */
    private String userName = "";

    /**
     * User access level.
     */
    private int userLevel = -1;

    /**
     * User id.
     */
    private String id = "";

    /**
     * Whether password prompts are enabled.
     */
    private boolean enablePrompt = false;

    /**
     * Password tips.
     */
    private String promptInfo = "";

    /**
     * Whether the modified password in the database has prompts.
     */
    private boolean dbEnablePrompt = false;

    /**
     * The prompt when the password is modified in the database.
     */
    private String dbPromptInfo = "";

    /**
     * Whether it is first login.
     */
    private int firstLogin = -1;

    /**
     * Whether it is logged out, default false.
     */
    private boolean logout = false;

    /**
     * Wireless password synchronization switch.
     */
    private int syncWifiPwd = 0;

    /**
     * Whether the wifi is currently on.
     */
    private boolean hasWifiOpen = false;

    /**
     * Encryption prompt.
     */
    private String cipherErrorTip = "";

    /**
     * Login password (encrypted).
     */
    private String currentPassword;

    /**
     * New password (encrypted).
     */
    private String newCipher;

    /**
     * Clear password.
     */
    private String newPassword;

    /**
     * Returns the empty string until setCipherErrorTip runs.
     */
    public String getCipherErrorTip() {
        return cipherErrorTip;
    }

    /**
     * Returns null until setCurrentPassword runs, because this field has no initializer, while
     * most other String fields start as the empty string.
     */
    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getDbPromptInfo() {
        return dbPromptInfo;
    }

    /**
     * Returns -1 until setFirstLogin runs; userLevel also starts at -1.
     */
    public int getFirstLogin() {
        return firstLogin;
    }

    public String getId() {
        return id;
    }

    /**
     * Like currentPassword, newCipher starts as null rather than the empty string.
     */
    public String getNewCipher() {
        return newCipher;
    }

    /**
     * newPassword also starts as null, so a caller that reads it before setNewPassword gets null.
     */
    public String getNewPassword() {
        return newPassword;
    }

    public String getPromptInfo() {
        return promptInfo;
    }

    /**
     * Starts at 0, not -1 like firstLogin and userLevel, so an unset switch and one set to 0 read
     * alike.
     */
    public int getSyncWifiPwd() {
        return syncWifiPwd;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDbEnablePrompt() {
        return dbEnablePrompt;
    }

    public boolean isEnablePrompt() {
        return enablePrompt;
    }

    public boolean isHasWifiOpen() {
        return hasWifiOpen;
    }

    /**
     * Stays false until setLogout(true) is called; the setter is the only way to change it.
     */
    public boolean isLogout() {
        return logout;
    }

    public void setCipherErrorTip(String cipherErrorTip) {
        this.cipherErrorTip = cipherErrorTip;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setDbEnablePrompt(boolean dbEnablePrompt) {
        this.dbEnablePrompt = dbEnablePrompt;
    }

    public void setDbPromptInfo(String dbPromptInfo) {
        this.dbPromptInfo = dbPromptInfo;
    }

    public void setEnablePrompt(boolean enablePrompt) {
        this.enablePrompt = enablePrompt;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setHasWifiOpen(boolean hasWifiOpen) {
        this.hasWifiOpen = hasWifiOpen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public void setNewCipher(String newCipher) {
        this.newCipher = newCipher;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    public void setSyncWifiPwd(int syncWifiPwd) {
        this.syncWifiPwd = syncWifiPwd;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
