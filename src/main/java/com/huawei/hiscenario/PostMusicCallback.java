/*
 * Only logs the music inquiry result: a failed call, or a non-OK response with its code, is logged
 * as an error, and an OK response as info.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class PostMusicCallback extends NetResultCallback<String> {
    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("PostMusic failed.");
    }

    @Override
    public void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            FastLogger.info("PostMusic success.");
        } else {
            FastLogger.error("PostMusic not OK, responseCode = " + response.getCode());
        }
    }
}
