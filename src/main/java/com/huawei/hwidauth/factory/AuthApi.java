package com.huawei.hwidauth.factory;

/**
 * The sign-in authorization API that {@link AuthFactory} hands out.
 */
public interface AuthApi {
}
