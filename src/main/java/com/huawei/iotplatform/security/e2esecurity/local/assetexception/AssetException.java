/*
 * Checked exception for asset handling that can wrap a cause or carry none.
 */
package com.huawei.iotplatform.security.e2esecurity.local.assetexception;

public class AssetException extends Exception {
    private static final long serialVersionUID = -5147921398517399615L;

    public AssetException(Throwable cause) {
        super(cause);
    }
    public AssetException() {
    }
}
