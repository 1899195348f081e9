package com.huawei.iotplatform.appcommon.base.speke.api.exception;

/**
 * 密钥协商失败：the SPEKE API's name for the PIN negotiation exception (return code and message).
 */
public class NegotiateException extends com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException {
    private static final long serialVersionUID = 1L;

    public NegotiateException(int code, String msg) {
        super(code, msg);
    }
}
