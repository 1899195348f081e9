/*
 * Retries loading the discovery page by calling loadCategories on the given activity, posted with
 * a delay from onRetryClick.
 */
package com.huawei.smarthome.discovery.activity;

/**
 * 重试请求
 */
public class RetryRunnable implements Runnable {
    public final DiscoveryQuickAccessQueryActivity activity;

    public RetryRunnable(DiscoveryQuickAccessQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadCategories();
    }
}
