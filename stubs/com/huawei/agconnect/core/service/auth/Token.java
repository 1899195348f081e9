// Stand-in for the app-gallery connect SDK's sign-in token type; nothing here reads a member of it.
package com.huawei.agconnect.core.service.auth;

public interface Token {
}
