/*
 * Contract supplying a user ID and tokens through an AccountTask, with a refresh flag.
 */
package com.huawei.agconnect;

import cafebabe.AccountTask;

import com.huawei.agconnect.core.service.auth.Token;

public interface CustomAuthProvider {
    AccountTask<Token> getTokens(boolean refresh);

    String getUid();
}
