package com.huawei.softnet.connect;

/**
 * Medium a service is published on.
 */
public enum Strategy {
    NAN
}
