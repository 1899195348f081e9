// Stand-in for the maker's device-authentication (trust circle) service OperationCode: the kinds of authentication operation.
package com.huawei.security.deviceauth;

public enum OperationCode {
    BIND, AUTHENTICATE, AUTH_KEY_AGREEMENT, SECURE_CLONE, REMOVE_AUTHINFO
}
