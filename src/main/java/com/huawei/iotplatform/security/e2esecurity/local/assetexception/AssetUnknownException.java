/*
 * Subtype of AssetException whose only constructor needs a cause, so AssetException handlers also
 * catch it.
 */
package com.huawei.iotplatform.security.e2esecurity.local.assetexception;

public class AssetUnknownException extends AssetException {
    private static final long serialVersionUID = 6459666630353958944L;

    public AssetUnknownException(Throwable cause) {
        super(cause);
    }
}
