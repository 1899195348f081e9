/*
 * Immutable pair of the Intent that opens a third-party account authorization page and the request
 * code to launch it with.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import android.content.Intent;

/**
 * 第三方账号授权：拉起授权页的 Intent 与请求码
 */
public class AuthThirdAccountEntity {
    private final Intent mIntent;

    private final int mRequestCode;

    public AuthThirdAccountEntity(Intent intent, int requestCode) {
        mIntent = intent;
        mRequestCode = requestCode;
    }

    public Intent getIntent() {
        return mIntent;
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
