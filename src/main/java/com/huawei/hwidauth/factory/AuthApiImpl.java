package com.huawei.hwidauth.factory;

/**
 * The one instance of {@link AuthApi}.
 */
public final class AuthApiImpl implements AuthApi {
    private static final AuthApiImpl INSTANCE = new AuthApiImpl();

    private AuthApiImpl() {
    }

    public static AuthApi getInstance() {
        return INSTANCE;
    }
}
