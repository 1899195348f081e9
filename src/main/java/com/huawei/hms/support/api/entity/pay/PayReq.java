/*
 * Plain mutable holder for the fields of a payment request. Every field is public and starts null,
 * or 0 for sdkChannel, until the caller sets it.
 */
package com.huawei.hms.support.api.entity.pay;

/**
 * The fields of a pay request.
 */
public class PayReq {
    public String productName;
    public String productDesc;
    public String merchantId;
    public String applicationID;
    public String amount;
    public String requestId;
    public String country;
    public String currency;
    public int sdkChannel;
    public String url;
    public String urlVer;
    public String merchantName;
    public String serviceCatalog;
    public String extReserved;
    public String sign;
}
