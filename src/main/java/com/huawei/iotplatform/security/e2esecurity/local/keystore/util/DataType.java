package com.huawei.iotplatform.security.e2esecurity.local.keystore.util;

/*
 * 数据类型
 *
 */
public enum DataType {
    /**
     * 端到端数据
     */
    E2E_DATA,
    
    /**
     * 业务数据
     */
    BUSINESS_DATA;
}
