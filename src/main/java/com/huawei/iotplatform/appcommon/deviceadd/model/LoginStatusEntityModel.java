/*
 * Result of logging in to a device, with public fields for the login state, user name, password
 * flags and a list of UserInfo entries. Most int fields start at a sentinel of -1, or -2 for
 * state, so a value that was never filled in can be told apart from a received 0. toString prints
 * only the first UserInfo, or an empty string when the list is empty.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录设备返回实体
 *
 */
public class LoginStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8563152011125402488L;

    /**
     * 默认用户等级为管理用户
     */
    private static final int DEFAULT_USER_LEVEL = 2;
    /**
     * 非法状态
     */
    private static final int INVALID_STATE = -2;

    /**
     * loginSuccess
     */
    public static final int LOGIN_STATUS_SUCCESS = 0;

    /**
     * Public value 1 for SCRAM login support; no field in this class compares against it.
     */
    public static final int SUPPORT_SCRAM_LOGIN = 1;

    /**
     * Starts at INVALID_STATE (-2), and a successful login is LOGIN_STATUS_SUCCESS (0); so a model
     * that never received a state reads -2, not 0, and is not mistaken for success.
     */
    public int state = INVALID_STATE;

    public String userName = "";

    /**
     * Starts at 0, unlike the -1 sentinels below, so an unset password type reads the same as a
     * received 0.
     */
    public int password_type = 0;

    /**
     * firstLogin 管理员自己的登陆密码是否默认
     */
    public int firstLogin = -1;

    /**
     * externPasswordType 外部密码类型
     */
    public int extern_password_type = -1;

    /**
     * wifiPasswordSameWithWeb WiFi密码和WEB密码是否相同字段
     */
    public int wifipwdsamewithwebpwd = -1;

    /**
     * Starts empty with capacity 16; toString depends on it being non-empty.
     */
    public List<UserInfo> userList = new ArrayList<>(16);

    public int getExternPasswordType() {
        return extern_password_type;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public int getPasswordType() {
        return password_type;
    }

    public int getState() {
        return state;
    }

    public String getUserName() {
        return userName;
    }

    public int getWifiPasswordSameWithWeb() {
        return wifipwdsamewithwebpwd;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Returns an empty string when StringUtil.isEmptyList reports userList as empty, so none
        // of the top-level fields print in that case either.
        if (StringUtil.isEmptyList(userList)) {
            return "";
        }
        return CompatUtil.getFirstElement(userList).toString();
    }

    /**
     * One user account; Serializable so that the list can travel with the outer model.
     */
    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 8186936062608413775L;

        /*
         * 用户等级
         */
        public int userLevel = DEFAULT_USER_LEVEL;

        /**
         * 密码
         */
        public String curpwd;

        /**
         * 新密码
         */
        public String newpwd;

        /**
         * 密码
         */
        public String confirmpwd;

        /**
         * 用户名称
         */
        public String userName = "";

        /**
         * 用户id
         */
        public String id = "";

        /**
         * 是否提示，默认需要提示
         */
        public boolean enablePrompt = true;

        /**
         * dBenableprompt
         */
        public boolean dBenableprompt;

        /**
         * dBpromptinfo
         */
        public String dBpromptinfo;

        /**
         * 提示信息
         */
        public String promptInfo = "";

        /**
         * firstLogin 管理员自己的登陆密码是否默认，默认true
         */
        public int firstLogin = 1;


        /**
         * 登录用的wifi秘钥跟web秘钥是否一样
         */
        public boolean loginWifiKeySame = false;

        /**
         * 判断是否为管理用户。
         *
         * @return 是否为管理用户
         */
        public boolean isAdminUser() {
            // Admin means exactly level 2 (DEFAULT_USER_LEVEL), so a fresh UserInfo counts as
            // admin: userLevel 2 gives true, and 1 or 3 gives false.
            return userLevel == DEFAULT_USER_LEVEL;
        }

        @Override
        public String toString() {
            // Only the id goes through CommonLibUtil.fuzzyData, and the password fields are left
            // out of the string.
            return "userlevel:" + userLevel + ";ID:" + CommonLibUtil.fuzzyData(
                id) + ";enableprompt:" + enablePrompt + ";promptInfo:" + promptInfo
                + ";firstLogin:" + firstLogin;
        }
    }
}
