/*
 * Keeps two string-result callbacks fixed at construction; nothing here invokes them, so callers
 * choose which one to call.
 */
package com.huawei.hiscenario;

// 定义了两个回调的包装器
public final class DualCallbackHolder {
    public interface ResultCallback2 {
        public void onResult(String str);
    }

    public final ResultCallback2 first;
    public final ResultCallback2 second;

    public DualCallbackHolder(ResultCallback2 first, ResultCallback2 second) {
        this.first = first;
        this.second = second;
    }
}
