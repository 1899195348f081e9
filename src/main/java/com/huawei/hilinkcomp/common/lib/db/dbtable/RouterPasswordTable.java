/*
 * Holds one row's sn and password as plain fields, and rows built by RouterPasswordManager carry
 * the hashed sn and the decrypted password.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;

/**
 * 路由器密码表字段化
 */
public class RouterPasswordTable {
    private String mSn;

    private String mPassword;

    public String getPassword() {
        return mPassword;
    }

    public String getSn() {
        return mSn;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setSn(String mSn) {
        this.mSn = mSn;
    }

    @Override
    public String toString() {
        // Only a masked sn is printed, and the password is left out of the string.
        return "RouterPasswordTable{"
            + "mSn=" + FuzzLogUtil.fuzzySn(mSn) +
            '}';
    }
}
