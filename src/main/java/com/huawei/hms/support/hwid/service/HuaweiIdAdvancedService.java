package com.huawei.hms.support.hwid.service;

import com.huawei.hms.support.hwid.bean.SignInByQrReq;

import java.util.List;

import cafebabe.AccountTask;

/**
 * Account kit calls beyond sign-in: account details for scopes, sign-in of another device by QR
 * code; see HuaweiIdAdvancedManager.
 */
public interface HuaweiIdAdvancedService {
    AccountTask<String> getAccountInfo(List<String> scopeUris);

    AccountTask<Void> signInByQrCode(SignInByQrReq req);
}
