/*
 * Second half of an authorization check, run on a worker thread. It loads the saved grant for the
 * app id from the manager's store. If that grant covers the URL and permissions, it reports
 * success and caches the grant. Otherwise it passes the same arguments on to the manager's server
 * request.
 */
package com.huawei.hwcloudjs.auth.manager;

import android.content.Context;

import com.huawei.hwcloudjs.service.auth.bean.AuthBean;

import java.util.List;

class AuthCheckTask implements Runnable {
    final AuthManager manager;
    final String appId;
    final String url;
    final List permissions;
    final AuthManager.AuthCallback callback;
    final Context context;

    public AuthCheckTask(AuthManager authManager, String str, String str2, List list, AuthManager.AuthCallback authCallback, Context context) {
        this.manager = authManager;
        this.appId = str;
        this.url = str2;
        this.permissions = list;
        this.callback = authCallback;
        this.context = context;
    }

    @Override
    public void run() {
        AuthBean a = AuthManager.getStore(this.manager).load(this.appId);
        // A missing grant and a saved grant that no longer covers this request both go to the
        // server.
        if (a == null || !AuthValidator.validate(this.url, this.permissions, a)) {
            AuthManager.requestFromServer(this.manager, this.appId, this.url, this.permissions, this.callback, this.context);
            return;
        }
        this.callback.onResult(0);
        AuthManager.cacheAuthBean(this.manager, this.appId, a);
    }
}
