package com.huawei.iotplatform.appcommon.base.speke.api.exception;

/**
 * 加解密失败：the SPEKE API's name for the trusted-connection CipherException (message = reason).
 */
public class CipherException extends com.huawei.iotplatform.security.trustconnalg.openapi.crypto.CipherException {
    private static final long serialVersionUID = 1L;

    public CipherException(String message) {
        super(message);
    }
}
