/*
 * Carries a user account string and an integer account type between JSON and Java. fastjson maps
 * them under the keys userAccount and accountType, and @Keep stops shrinking tools from removing
 * the class.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Account information
 */
@Keep
public class AccountInfo {
    @JSONField(name = "userAccount")
    private String mUserAccount;

    @JSONField(name = "accountType")
    private int mAccountType;

    @JSONField(name = "accountType")
    public int getAccountType() {
        return mAccountType;
    }

    @JSONField(name = "userAccount")
    public String getUserAccount() {
        return mUserAccount;
    }

    @JSONField(name = "accountType")
    public void setAccountType(int accountType) {
        mAccountType = accountType;
    }

    @JSONField(name = "userAccount")
    public void setUserAccount(String userAccount) {
        // Nothing is checked here, so a null or empty account is stored as given.
        mUserAccount = userAccount;
    }
}
