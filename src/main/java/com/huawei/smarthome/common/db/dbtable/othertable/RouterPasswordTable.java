/*
 * Holds one router password row as a serial number and a password, both plain mutable strings;
 * toString masks the serial number and never prints the password.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * router password table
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

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    @Override
    public String toString() {
        return "RouterPasswordTable{" + "mSn=" + SecurityUtils2.maskText(mSn) + '}';
    }
}
