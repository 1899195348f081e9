/*
 * Event carrying a single refresh flag that the no-argument constructor sets to true and that
 * setRefresh can change.
 */
package com.huawei.vmallsdk.framework.bean;

/**
 * RefreshSignEvent 刷新登录保存事件
 *
 */
public class RefreshSignEvent {
    private boolean isRefresh;

    public RefreshSignEvent() {
        this.isRefresh = true;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
