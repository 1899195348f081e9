package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import cafebabe.AccountTask;

/**
 * Signs the HUAWEI ID in and out for the app (the account kit's client); see HuaweiIdAuthManager.
 */
public interface HuaweiIdAuthService {
    Intent getSignInIntent();

    AccountTask<AuthHuaweiId> silentSignIn();

    AccountTask<Void> signOut();

    void setSubAppId(String subAppId);
}
