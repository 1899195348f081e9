/*
 * Turns a hot template search result into a message for the given handler. Success sends what 3002
 * with the response body as obj; a thrown failure or a non-OK response sends 3003 with no payload.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.discovery.RecommendSearchInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * HotTemplate查询结果回调处理器
 *
 */
public final class HotTemplateSearchCallback extends NetResultCallback<RecommendSearchInfo.HotTemplatesBean> {
    /**
     * 承载处理响应的句柄
     */
    public final Handler handler;

    /**
     * The handler must not be null, because both result paths send to it without a check.
     */
    public HotTemplateSearchCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("search failed");
        Message message = Message.obtain();
        message.what = 3003;
        handler.sendMessage(message);
    }

    @Override
    public void onNetResponse(Response<RecommendSearchInfo.HotTemplatesBean> response) {
        // An OK response is forwarded even when its body is null, so the receiver must handle a
        // null obj.
        if (response.isOK()) {
            RecommendSearchInfo.HotTemplatesBean hotTemplatesBeans = response.getBody();
            Message message = Message.obtain();
            message.what = 3002;
            message.obj = hotTemplatesBeans;
            handler.sendMessage(message);
        } else {
            FastLogger.error("search failed");
            Message message = Message.obtain();
            message.what = 3003;
            handler.sendMessage(message);
        }
    }
}
