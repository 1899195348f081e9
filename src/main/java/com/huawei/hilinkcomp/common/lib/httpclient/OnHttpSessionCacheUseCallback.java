package com.huawei.hilinkcomp.common.lib.httpclient;

/**
 * seesion cache use callback
 */
public interface OnHttpSessionCacheUseCallback {
    /**
     * 获取缓存的Session
     *
     * @return Session
     */
    String onGetSession();

    /**
     * Session更新通知
     *
     * @param newSession 新的Session
     */
    void onSessionUpdate(String newSession);
}
