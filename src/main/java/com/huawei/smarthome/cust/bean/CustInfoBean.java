package com.huawei.smarthome.cust.bean;

import java.io.Serializable;

/**
 * 客制化规则项, one entry of the black, white or custom rule lists of {@link CustRuleBean}.
 */
public class CustInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
