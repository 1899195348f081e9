package com.huawei.zhixuan.network;

/**
 * Define the thread mode
 */
public enum ThreadMode {
    CURRENT,
    MAIN,
    BACKGROUND,
    NEW
}
