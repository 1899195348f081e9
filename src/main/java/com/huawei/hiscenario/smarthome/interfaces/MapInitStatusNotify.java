/*
 * Callback the code invokes when a web view has finished loading.
 */
package com.huawei.hiscenario.smarthome.interfaces;

public interface MapInitStatusNotify {
    /**
     * webView加载完成
     */
    void onLoadFinished();
}
