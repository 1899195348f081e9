/*
 * Records a login source value that only the constructor sets, since no setter exists. Its
 * cartCheck flag stays false until setCartCheck is called.
 */
package com.huawei.vmallsdk.framework.entity;

/**
 * 登录成功
 *
 */
public class LoginSuccessEntity {
    private int loginFrom;

    private boolean cartCheck;

    public LoginSuccessEntity(int loginFrom) {
        this.loginFrom = loginFrom;
    }

    public int getLoginFrom() {
        return loginFrom;
    }

    public boolean isCartCheck() {
        return cartCheck;
    }

    public void setCartCheck(boolean cartCheck) {
        this.cartCheck = cartCheck;
    }
}
