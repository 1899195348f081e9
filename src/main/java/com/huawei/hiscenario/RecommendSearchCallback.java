/*
 * Forwards the outcome of a recommended-search request to a Handler as a message. On success the
 * message has what = 3000 and carries the RecommendSearchInfo body in obj; in every other case it
 * has what = 3001 and no payload.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.discovery.RecommendSearchInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * RecommendSearchCallback
 */
public final class RecommendSearchCallback extends NetResultCallback<RecommendSearchInfo> {
    public final Handler handler;

    /**
     * handler is used without a null check in every callback, so it must be non-null.
     */
    public RecommendSearchCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onNetResponse(Response<RecommendSearchInfo> response) {
        if (response.isOK()) {
            RecommendSearchInfo searchInfo = response.getBody();
            Message message = Message.obtain();
            message.what = 3000;
            message.obj = searchInfo;
            handler.sendMessage(message);
        } else {
            // A non-OK response and a thrown failure both end as 3001, so the receiver cannot tell
            // them apart.
            FastLogger.error("search page failed");
            Message message = Message.obtain();
            message.what = 3001;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("search page failed");
        Message message = Message.obtain();
        message.what = 3001;
        handler.sendMessage(message);
    }
}
