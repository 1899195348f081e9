/*
 * Defines order status codes as public static final int constants, with no state or methods: 0, -1
 * and 1 for success, failure and default, a 60000-range block for specific order outcomes, and
 * 70000 for an unsupported call.
 */
package com.huawei.hms.iap.entity;

/**
 * These are compile-time constants, so Java inlines them into code that uses them; changing a
 * value requires recompiling those callers.
 */
public class OrderStatusCode {
    public static final int NOT_SUPPORT = 70000;
    public static final int ORDER_ACCOUNT_AREA_NOT_SUPPORTED = 60054;
    public static final int ORDER_HIGH_RISK_OPERATIONS = 60056;
    public static final int ORDER_HWID_NOT_LOGIN = 60050;
    public static final int ORDER_NOT_ACCEPT_AGREEMENT = 60055;
    public static final int ORDER_PRODUCT_CONSUMED = 60053;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;
    public static final int ORDER_PRODUCT_OWNED = 60051;
    public static final int ORDER_STATE_CALLS_FREQUENT = 60004;
    public static final int ORDER_STATE_CANCEL = 60000;

    /**
     * This is the only negative code.
     */
    public static final int ORDER_STATE_FAILED = -1;

    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_DEFAULT_CODE = 1;
    public static final int ORDER_STATE_IAP_NOT_ACTIVATED = 60002;
    public static final int ORDER_STATE_NET_ERROR = 60005;
    public static final int ORDER_STATE_PARAM_ERROR = 60001;
    /**
     * This takes 60057, the top of the 60050 run.
     */
    public static final int ORDER_STATE_PENDING = 60057;
    public static final int ORDER_STATE_PMS_TYPE_NOT_MATCH = 60006;
    public static final int ORDER_STATE_PRODUCT_COUNTRY_NOT_SUPPORTED = 60007;
    public static final int ORDER_STATE_PRODUCT_INVALID = 60003;
    public static final int ORDER_VR_UNINSTALL_ERROR = 60020;
}
