/*
 * Holds the order fields read from the "result" string of the server response, with each JSON key
 * mapped to a field through Gson's SerializedName. PayHms copies them into a PayReq or a
 * WithholdRequest.
 */
package com.huawei.smarthome.content.speaker.core.hmspay;

import com.google.gson.annotations.SerializedName;

/**
 * 下单信息
 *
 */
public class PayInfo {

    @SerializedName("url")
    private String mUrl;

    /**
     * Kept as a string; PayHms parses it to int and leaves the request's default when it is not
     * numeric.
     */
    @SerializedName("sdkChannel")
    private String mSdkChannel;

    @SerializedName("requestId")
    private String mRequestId;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("urlVersion")
    private String mUrlVersion;

    /**
     * Optional; the pay request copies it only when it is non-empty, while the withholding request
     * always copies it.
     */
    @SerializedName("extReserved")
    private String mExtReserved;

    /**
     * "toSign" selects the withholding path; any other value, including a missing one, selects the
     * ordinary pay path.
     */
    @SerializedName("tradeType")
    private String mTradeType;

    @SerializedName("amount")
    private String mAmount;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("merchantId")
    private String mMerchantId;

    @SerializedName("applicationId")
    private String mApplicationId;

    @SerializedName("serviceCatalog")
    private String mServiceCatalog;

    @SerializedName("productName")
    private String mProductName;

    @SerializedName("merchantName")
    private String mMerchantName;

    @SerializedName("productDesc")
    private String mProductDesc;

    /**
     * Passed unchanged into both request types.
     */
    @SerializedName("sign")
    private String mSign;

    public String getUrl() {
        return mUrl;
    }

    public String getSdkChannel() {
        return mSdkChannel;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getUrlVersion() {
        return mUrlVersion;
    }

    public String getExtReserved() {
        return mExtReserved;
    }

    public String getTradeType() {
        return mTradeType;
    }

    public String getAmount() {
        return mAmount;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getMerchantId() {
        return mMerchantId;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getServiceCatalog() {
        return mServiceCatalog;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getMerchantName() {
        return mMerchantName;
    }

    public String getProductDesc() {
        return mProductDesc;
    }

    public String getSign() {
        return mSign;
    }
}
