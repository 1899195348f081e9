/*
 * Passes a network result to the fragment's handler by reusing the Message built in loadProducts.
 * An OK response sends 1001 with the body as obj. A non-OK response or a failure sends 1002
 * without a body.
 */
package com.huawei.hiscenario.features.guide;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.GuideNetWorkBean;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class QueryCallback extends NetResultCallback<GuideNetWorkBean> {
    public final GuideRecyclerViewFragment fragment;

    public final Message message;

    public QueryCallback(Message message, GuideRecyclerViewFragment fragment) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onFailure(Throwable t) {
        message.what = 1002;
        fragment.handler.sendMessage(message);
        FastLogger.info("queryVmallProd fail");
    }

    @Override
    public final void onNetResponse(Response<GuideNetWorkBean> response) {
        // Only OK responses carry a body; any other status is treated the same as a failure.
        if (response.isOK()) {
            FastLogger.info("queryVmallProd success");
            message.what = 1001;
            message.obj = response.getBody();
        } else {
            message.what = 1002;
            FastLogger.info("queryVmallProd fail");
        }
        // Called in both branches, so the handler always ends the loading state for this request.
        fragment.handler.sendMessage(message);
    }
}
