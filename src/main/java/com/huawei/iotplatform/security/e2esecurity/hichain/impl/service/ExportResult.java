/*
 * Holds an export outcome: an int status that starts at 1 and an auth info blob that starts as an
 * empty array. The blob is cloned when it comes in and again when it goes out, and a null blob is
 * kept as an empty array.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

public class ExportResult {
    private int mResult = 1;
    private byte[] mAuthInfoBlob = new byte[0];

    public ExportResult() {}

    public ExportResult(int result, byte[] authInfoBlob) {
        this();
        mResult = result;
        if (authInfoBlob != null) {
            mAuthInfoBlob = authInfoBlob.clone();
        }
    }

    public int getResult() {
        return mResult;
    }

    public void setResult(int result) {
        mResult = result;
    }

    public void setAuthInfoBlob(byte[] authInfoBlob) {
        if (authInfoBlob != null) {
            mAuthInfoBlob = authInfoBlob.clone();
        } else {
            mAuthInfoBlob = new byte[0];
        }
    }

    public byte[] getAuthInfoBlob() {
        return mAuthInfoBlob == null ? new byte[0] : mAuthInfoBlob.clone();
    }
}
