package com.huawei.hms.support.api.entity.pay;

/**
 * A withholding (recurring pay) request: a pay request with its trade type.
 */
public class WithholdRequest extends PayReq {
    public String tradeType;
}
