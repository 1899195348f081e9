/*
 * Hands out the shared AuthApi by delegating to AuthApiImpl's own singleton accessor.
 */
package com.huawei.hwidauth.factory;

public abstract class AuthFactory {
    public static AuthApi getInstance() {
        return AuthApiImpl.getInstance();
    }
}
