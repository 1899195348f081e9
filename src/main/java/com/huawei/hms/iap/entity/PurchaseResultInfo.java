/*
 * Purchase outcome holder: returnCode and errMsg have setters, while the purchase data and its
 * signature have getters only. No member of this class writes those two fields, so on an instance
 * built through its setters they read as null.
 */
package com.huawei.hms.iap.entity;

/**
 * The result of a purchase: return code, purchase data and its signature.
 */
public class PurchaseResultInfo {
    private int returnCode;
    private String errMsg;
    /**
     * Paired with inAppDataSignature below; read both together, since the signature belongs to
     * this exact data string.
     */
    private String inAppPurchaseData;
    private String inAppDataSignature;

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

    public String getInAppPurchaseData() {
        return inAppPurchaseData;
    }

    public String getInAppDataSignature() {
        return inAppDataSignature;
    }
}
