/*
 * Turns the outcome of a song search into a message on the dialog's musicHandler, so the dialog
 * handles the result on the handler's thread and not inside the network callback. A successful
 * response carries its JSON body as the message object, and the message code tells searches with
 * and without a keyword apart. Transport errors and non-OK responses both send the same empty
 * failure code.
 */
package com.huawei.hiscenario.features.musiclight.dialog;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * 歌曲搜索回调
 */
public final class QueryMusicCallback extends NetResultCallback<JsonObject> {
    public final MusicSelDialog dialog;
    /**
     * Only tested for emptiness, so null and "" both give code 1 on success.
     */
    public final String keyword;

    public QueryMusicCallback(MusicSelDialog dialog, String keyword) {
        this.dialog = dialog;
        this.keyword = keyword;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("QueryMusic failed.");
        // 5000 signals a failed query to the handler
        dialog.musicHandler.sendEmptyMessage(5000);
    }

    @Override
    public final void onNetResponse(Response<JsonObject> response) {
        if (response.isOK()) {
            FastLogger.info("QueryMusic success.");
            Message msg = dialog.musicHandler.obtainMessage();
            msg.obj = response.getBody();
            // 1 when queried without a keyword, 2 when queried with one
            msg.what = TextUtils.isEmpty(keyword) ? 1 : 2;
            dialog.musicHandler.sendMessage(msg);
        } else {
            // failed.
            FastLogger.error("QueryMusic not OK, responseCode = " + response.getCode());
            dialog.musicHandler.sendEmptyMessage(5000);
        }
    }

}
