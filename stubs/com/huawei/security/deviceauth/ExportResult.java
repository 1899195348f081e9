// Stand-in for the maker's device-authentication (trust circle) service ExportResult: a result code with the exported authentication data.
package com.huawei.security.deviceauth;

public class ExportResult {
    private final int result;
    private final byte[] authInfoBlob;

    public ExportResult(int result, byte[] authInfoBlob) {
        this.result = result;
        this.authInfoBlob = authInfoBlob;
    }

    public int getResult() {
        return result;
    }

    public byte[] getAuthInfoBlob() {
        return authInfoBlob == null ? null : authInfoBlob.clone();
    }
}
