/*
 * Carries one login request: setters store the name, the password and two int codes as given, with
 * no validation, and getters return them unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器登录请求：用户名、密码及登录方式
 */
public class LoginRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * The password is kept as a plain String, and its getter returns the same reference it was
     * given.
     */
    private String password;

    /**
     * Both int codes default to 0 when never set, and no range is enforced on either.
     */
    private int loginFlag;

    private int passwordType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(int loginFlag) {
        this.loginFlag = loginFlag;
    }

    public int getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }
}
