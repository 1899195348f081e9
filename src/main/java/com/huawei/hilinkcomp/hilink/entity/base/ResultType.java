/*
 * Selects how WebApiUtil turns a response string into results.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

public enum ResultType {
    /**
     * 单对象
     */
    OBJ,
    /**
     * 列表
     */
    ARRAY,
    /**
     * String
     */
    STR
}
