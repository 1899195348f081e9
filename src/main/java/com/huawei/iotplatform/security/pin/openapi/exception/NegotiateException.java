package com.huawei.iotplatform.security.pin.openapi.exception;

/**
 * 认证期间异常包装类
 *
 */
public class NegotiateException extends Exception {
    
    private static final long serialVersionUID = 616289018370913298L;
    
    /**
     * The return code is kept apart from the message so callers can branch on it without parsing
     * text.
     */
    private int mReturnCode;
    
    /**
     * NegotiateException
     *
     * @param code 返回码
     * @param msg  消息
     */
    public NegotiateException(int code, String msg) {
        super(msg);
        this.mReturnCode = code;
    }
    
    /**
     * 返回返回码
     *
     * @return 返回码
     */
    public int getReturnCode() {
        return this.mReturnCode;
    }
}
