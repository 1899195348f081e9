package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hms.support.account.result.AuthAccount;

import cafebabe.AccountTask;

/**
 * Signs the HUAWEI ID in and out for the app (the account kit's client); see AccountAuthManager.
 */
public interface AccountAuthService {
    Intent getSignInIntent();

    AccountTask<AuthAccount> silentSignIn();

    AccountTask<Void> signOut();
}
