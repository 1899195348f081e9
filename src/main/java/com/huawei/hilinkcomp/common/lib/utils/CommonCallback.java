/*
 * Single-method callback, onResponse(), signalling completion without passing any data.
 */
package com.huawei.hilinkcomp.common.lib.utils;

public interface CommonCallback {
    void onResponse();
}
