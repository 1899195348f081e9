package com.huawei.hms.support.api.pay;

/**
 * What the pay screen returned: a return code (0 is paid) and its message.
 */
public class PayResultInfo {
    private int returnCode;
    private String errMsg;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
