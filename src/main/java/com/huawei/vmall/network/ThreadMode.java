/*
 * Thread choice stored on each HttpRequest, which defaults to MAIN.
 */
package com.huawei.vmall.network;

public enum ThreadMode {
    CURRENT, MAIN, BACKGROUND, NEW
}
