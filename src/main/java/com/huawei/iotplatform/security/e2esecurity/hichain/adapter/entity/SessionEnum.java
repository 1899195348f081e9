/*
 * States a session can be reported in: created, about to time out, or timed out.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

/**
 * session state
 */
public enum SessionEnum {
    TIMEOUT,
    WILL_TIMEOUT,
    CREATE
}
