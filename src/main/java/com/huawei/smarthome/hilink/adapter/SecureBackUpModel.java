/*
 * Backup record for the security-settings query, adding a login password and a child-protection
 * value to the base type and status. toString prints the base fields and the child-protection
 * value.
 */
package com.huawei.smarthome.hilink.adapter;

/**
 * 安全设置查询备份信息类
 */
public class SecureBackUpModel extends BaseBackUpModel {
    private static final long serialVersionUID = -381888984876293799L;

    /**
     * LOGIN_PWD
     */
    private String loginPwd;

    /**
     * ChildProtect
     */
    private String childProtect;

    public String getChildProtect() {
        return childProtect;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    /**
     * This setter is spelled setChildPtotect, and it is the only way to change childProtect.
     */
    public void setChildPtotect(String childPtotect) {
        this.childProtect = childPtotect;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    /**
     * loginPwd is not part of the text. A new object prints "SecureBackUpModel { --backUpType =
     * null---stateStatus = null---childProtect = null--}".
     */
    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("SecureBackUpModel { ");
        sb.append("--backUpType = ").append(getBackUpType()).append("---stateStatus = ").append(getStateStatue());
        sb.append("---childProtect = ").append(childProtect).append("--}");
        return sb.toString();
    }
}
