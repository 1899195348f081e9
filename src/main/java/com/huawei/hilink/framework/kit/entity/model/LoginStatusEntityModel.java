/*
 * Holds one login status record: a state code, user name, password type, first-login and Wi-Fi/web
 * password flags, plus a list of UserInfo entries. Scalar fields start at sentinel values (-2 for
 * the state, -1 for the flags) and keep them until a setter runs. toString reports only the first
 * UserInfo of the list, with its ID passed through FuzzyData.fuzzy, and yields an empty string
 * when there is none.
 */
package com.huawei.hilink.framework.kit.entity.model;

import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8563152011125402488L;

    /**
     * Serves twice: as the level a new UserInfo starts with, and as the level isAdminUser tests
     * for. A UserInfo whose level was never set therefore counts as an admin.
     */
    private static final int DEFAULT_USER_LEVEL = 2;

    /**
     * Value mState holds until setState is called.
     */
    private static final int INVALID_STATE = -2;
    public static final int LOGIN_STATUS_SUCCESS = 0;
    public static final int SUPPORT_SCRAM_LOGIN = 1;

    private int mState = INVALID_STATE;
    private String mUserName = "";
    /**
     * Starts at 0, the value of LOGIN_STATUS_SUCCESS.
     */
    private int mPasswordType = LOGIN_STATUS_SUCCESS;
    /**
     * -1 here and in the next two flags means the value has not been set yet.
     */
    private int mFirstLogin = -1;
    private int mExternPasswordType = -1;
    private int mWifiPwdSameWithWebPwd = -1;
    /**
     * setUserList replaces this list by reference and may set it to null, which toString handles.
     */
    private List<UserInfo> mUserList = new ArrayList<UserInfo>(10);

    public int getExternPasswordType() {
        return mExternPasswordType;
    }

    public int getFirstLogin() {
        return mFirstLogin;
    }

    public int getPasswordType() {
        return mPasswordType;
    }

    public int getState() {
        return mState;
    }

    public String getUserName() {
        return mUserName;
    }

    public int getWifiPasswordSameWithWeb() {
        return mWifiPwdSameWithWebPwd;
    }

    public void setExternPasswordType(int externPasswordType) {
        this.mExternPasswordType = externPasswordType;
    }

    public void setFirstLogin(int firstLogin) {
        this.mFirstLogin = firstLogin;
    }

    public void setPasswordType(int passwordType) {
        this.mPasswordType = passwordType;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public void setUserList(List<UserInfo> userList) {
        this.mUserList = userList;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setWifiPwdSameWithWebPwd(int wifiPwdSameWithWebPwd) {
        this.mWifiPwdSameWithWebPwd = wifiPwdSameWithWebPwd;
    }

    @Override
    public String toString() {
        // A null or empty list yields an empty string rather than an exception.
        if (mUserList == null || mUserList.size() == 0) {
            return "";
        }
        UserInfo userInfo = CompatUtils.getFirstElement(mUserList);
        // The result of getFirstElement is still checked, so a null first entry also yields an
        // empty string.
        if (userInfo == null) {
            return "";
        }
        return userInfo.toString();
    }

    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 8186936062608413775L;

        public String curpwd; // 钩子
        public String newpwd; // 钩子

        public String confirmpwd; // 钩子

        // 用户名。
        public String userName = "";
        // 用户级别。
        public int userLevel = DEFAULT_USER_LEVEL;
        // 用户ID。
        public String id = "";
        // 是否在页面上显示。
        public boolean enablePrompt = true;
        // 提示页面显示语。
        public String promptInfo = "";

        // 是否第一次设置WIFI密码。
        public int firstLogin = SUPPORT_SCRAM_LOGIN;

        // 钩子，登录wifi和管理界面的密码是否一致。
        public boolean loginWifiKeySame = false;

        public boolean dBenableprompt; // 钩子，数据仓enable/disable设置的有效状态

        // 钩子，显示语。
        public String dBpromptinfo;

        /**
         * 判断用户组是否为管理员。
         *
         * @return 返回管理员组为true，非管理员组为 false。
         */
        public boolean isAdminUser() {
            // Any level other than 2 returns false.
            return userLevel == DEFAULT_USER_LEVEL;
        }

        @Override
        public String toString() {
            // Leaves out userName and the three password fields. Only the id goes through
            // FuzzyData.fuzzy; the prompt text is appended as is.
            StringBuffer buff = new StringBuffer();
            buff.append("userLevel:").append(userLevel);
            buff.append(";ID:").append(FuzzyData.fuzzy(id));
            buff.append(";enablePrompt:").append(enablePrompt);
            buff.append(";promptInfo:").append(promptInfo);
            buff.append(";firstLogin:").append(firstLogin);
            return buff.toString();
        }
    }
}
