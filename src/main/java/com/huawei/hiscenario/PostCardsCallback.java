/*
 * Handles the network reply for a page of posts by forwarding the response body as a Message to
 * the handler given at construction. The what code tells the receiver which request it was: 6 when
 * the callback was built with loadMore set, 5 otherwise. Failures and non-OK responses are only
 * logged, so the handler receives no message for them.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.ugc.UgcPostHandler;
import com.huawei.hiscenario.service.bean.ugc.ScenarioQueryPostListResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class PostCardsCallback extends NetResultCallback<ScenarioQueryPostListResp> {
    public final boolean loadMore;
    public final Handler handler;

    public PostCardsCallback(boolean loadMore, UgcPostHandler ugcPostHandler) {
        this.loadMore = loadMore;
        this.handler = ugcPostHandler;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable throwable) {
        FastLogger.error("get Ugc post cards Info failed, onFailure()");
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<ScenarioQueryPostListResp> response) {
        if (!response.isOK()) {
            FastLogger.error("get Ugc post cards Info failed, responseCode = {}, message={}", Integer.valueOf(response.getCode()), response.getMessage());
            return;
        }
        FastLogger.info("get Ugc post cards Info successfully ");
        boolean loadMore = this.loadMore;
        Handler handler = this.handler;
        ScenarioQueryPostListResp body = response.getBody();
        // Message.obtain takes a message from the shared pool, and sendMessage hands it to the
        // handler's thread, which owns it from then on.
        Message obtain = Message.obtain();
        obtain.what = loadMore ? 6 : 5;
        obtain.obj = body;
        handler.sendMessage(obtain);
    }
}
