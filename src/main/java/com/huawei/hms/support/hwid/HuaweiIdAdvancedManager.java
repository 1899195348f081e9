package com.huawei.hms.support.hwid;

import android.content.Context;

import com.huawei.hms.support.hwid.bean.SignInByQrReq;
import com.huawei.hms.support.hwid.service.HuaweiIdAdvancedService;

import java.util.List;

import cafebabe.AccountTask;

/**
 * Stand-in for the HMS account kit's advanced service: with no account signed in, account info and
 * QR sign-in both fail with status 2001 (not logged in).
 */
public class HuaweiIdAdvancedManager {
    public static HuaweiIdAdvancedService getService(Context context) {
        return new HuaweiIdAdvancedService() {
            @Override
            public AccountTask<String> getAccountInfo(List<String> scopeUris) {
                return HuaweiIdAuthManager.failed("HUAWEI ID not logged in");
            }

            @Override
            public AccountTask<Void> signInByQrCode(SignInByQrReq req) {
                return HuaweiIdAuthManager.failed("HUAWEI ID not logged in");
            }
        };
    }
}
