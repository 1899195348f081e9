/*
 * Receives the result of one log page request and hands it to the activity's LogHandler. On an OK
 * response it copies hasMore and the next cursor onto the activity before posting the log list, so
 * the handler already sees the updated state. A non-OK response or a transport failure posts code
 * 1002 instead.
 */
package com.huawei.hiscenario.features.executelog.activity;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class LogQueryCallback extends NetResultCallback<ScenarioLogResp> {

    public final ExecuteLogListActivity activity;
    /**
     * Message code chosen by the caller, such as 1001 to replace the list; it is used only on an
     * OK response.
     */
    public final int flag;

    public LogQueryCallback(ExecuteLogListActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Failures bypass the flag and always post 1002, so the handler stops loading and shows
        // the failed footer state.
        Message message = Message.obtain();
        message.what = 1002;
        activity.handler.sendMessage(message);
        FastLogger.error("Finding log execute Url failure ");
    }

    @Override
    public void onNetResponse(Response<ScenarioLogResp> response) {
        if (response.isOK()) {
            Message message = Message.obtain();
            ScenarioLogResp log = response.getBody();
            activity.hasMore = log.isHasMore();
            message.what = flag;
            message.obj = log.getLogs();
            activity.cursor = log.getCursor();
            activity.handler.sendMessage(message);
        } else {
            Message message = Message.obtain();
            message.what = 1002;
            activity.handler.sendMessage(message);
            FastLogger.error("Finding Url is not OK, responseCode = " + response.getCode());
        }
    }
}
