/*
 * Describes a login status: a state code, password type and RSA padding codes, first-login, Wi-Fi
 * password and guide-page flags, and a list of UserInfo records. UserInfo holds one account's
 * level, id, prompt settings and password fields, and renders a short summary in its toString. The
 * outer toString delegates to the first list entry only. The outer integer fields start at -1,
 * except password_type at 0 and state at -2, until a setter assigns them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginStatusEntityModel extends BaseEntityModel {
    /**
     * Per-account record kept in userList. Its firstLogin and userName are separate from the outer
     * fields of the same name; for example, the outer firstLogin starts at -1 while this one
     * starts at 1.
     */
    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 8186936062608413775L;

        private String confirmPwd;

        private String curPwd;

        private boolean dbEnablePrompt;

        private String dbPromptInfo;

        private int firstLogin;

        private String id;

        private boolean enablePrompt;

        private String promptInfo;

        private String newPwd;

        private int userLevel;

        private String userName;

        private boolean loginWifiKeySame;

        /**
         * Sets userLevel to ADMIN_USER (2), firstLogin to 1 and enablePrompt to true. confirmPwd,
         * curPwd, newPwd and dbPromptInfo stay null, and dbEnablePrompt stays false.
         */
        public UserInfo() {
            this.userLevel = LoginStatusEntityModel.ADMIN_USER;
            this.id = "";
            this.enablePrompt = true;
            this.promptInfo = "";
            this.firstLogin = 1;
            this.userName = "";
            this.loginWifiKeySame = false;
        }

        public String getConfirmPwd() {
            return this.confirmPwd;
        }

        public String getCurPwd() {
            return this.curPwd;
        }

        public String getDbPromptInfo() {
            return this.dbPromptInfo;
        }

        public int getFirstLogin() {
            return this.firstLogin;
        }

        public String getId() {
            return this.id;
        }

        public String getNewPwd() {
            return this.newPwd;
        }

        public String getPromptInfo() {
            return this.promptInfo;
        }

        public int getUserLevel() {
            return this.userLevel;
        }

        public String getUserName() {
            return this.userName;
        }

        public boolean isDbEnablePrompt() {
            return this.dbEnablePrompt;
        }

        public boolean isEnablePrompt() {
            return this.enablePrompt;
        }

        public boolean isLoginWifiKeySame() {
            return this.loginWifiKeySame;
        }

        public void setConfirmPwd(String confirmPwd) {
            this.confirmPwd = confirmPwd;
        }

        public void setCurPwd(String curPwd) {
            this.curPwd = curPwd;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setLoginWifiKeySame(boolean loginWifiKeySame) {
            this.loginWifiKeySame = loginWifiKeySame;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }

        public void setPromptInfo(String promptInfo) {
            this.promptInfo = promptInfo;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            StringBuilder returnString = new StringBuilder(256);
            returnString.append(";userlevel:").append(this.userLevel);
            returnString.append(";ID:").append(this.id);
            returnString.append(";enableprompt:").append(this.enablePrompt);
            returnString.append(";promptInfo:").append(this.promptInfo);
            returnString.append(";firstLogin:").append(this.firstLogin);
            return returnString.toString();
        }

    }

    private static final long serialVersionUID = 8563152011125402488L;

    private static final int ADMIN_USER = 2;

    private static final int LOGIN_STATE_INVALID = -2;

    /**
     * Starts at -2, the same value as LOGIN_STATE_INVALID.
     */
    private int state = -2;

    private String userName = "";

    private int password_type = 0;

    private int firstLogin = -1;

    private int extern_password_type = -1;

    private int wifiPwdSameWithWebPwd = -1;

    private int rsaPadingType = -1;

    /**
     * Starts as an empty list, but setUserList can replace it with any list, including null.
     * getUserList returns this same list object, so changes a caller makes to it show up in this
     * model.
     */
    private List<UserInfo> userList = new ArrayList<UserInfo>();

    private int guideModifyPwdPageFlag = -1;

    public LoginStatusEntityModel() {}

    public int getExternPasswordType() {
        return this.extern_password_type;
    }

    public int getFirstLogin() {
        return this.firstLogin;
    }

    public int getGuideModifyPwdPageFlag() {
        return this.guideModifyPwdPageFlag;
    }

    public int getPasswordType() {
        return this.password_type;
    }

    public int getRsaPaddingType() {
        return this.rsaPadingType;
    }

    public int getState() {
        return this.state;
    }

    public List<UserInfo> getUserList() {
        return this.userList;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getWifiPwdSameWithWebPwd() {
        return this.wifiPwdSameWithWebPwd;
    }

    public void setExternPasswordType(int extern_password_type) {
        this.extern_password_type = extern_password_type;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setGuideModifyPwdPageFlag(int guideModifyPwdPageFlag) {
        this.guideModifyPwdPageFlag = guideModifyPwdPageFlag;
    }

    public void setPasswordType(int passwordType) {
        this.password_type = passwordType;
    }

    public void setRsaPaddingType(int rsaPadingType) {
        this.rsaPadingType = rsaPadingType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWifiPwdSameWithWebPwd(int wifiPwdSameWithWebPwd) {
        this.wifiPwdSameWithWebPwd = wifiPwdSameWithWebPwd;
    }

    @Override
    public String toString() {
        if (userList == null || userList.isEmpty() || userList.get(0) == null) {
            return "";
        }
        return userList.get(0).toString();
    }

}
