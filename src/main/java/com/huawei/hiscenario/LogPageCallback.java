/*
 * Receives one page of execution logs and forwards it to the activity's handler as a Message. On
 * success it updates the activity's hasMore flag and paging cursor, then sends the log list under
 * the what code given at construction. On a transport failure or a non-OK status it sends what
 * 1002 with no payload instead.
 */
package com.huawei.hiscenario;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.service.bean.executelog.ScenarioLogResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public class LogPageCallback extends NetResultCallback<ScenarioLogResp> {
    public final ExecuteLogListActivity activity;
    public final int messageWhat;

    public LogPageCallback(ExecuteLogListActivity executeLogListActivity, int messageWhat) {
        this.activity = executeLogListActivity;
        this.messageWhat = messageWhat;
    }

    @Override
    public void onFailure(Throwable th) {
        Message obtain = Message.obtain();
        obtain.what = 1002;
        this.activity.handler.sendMessage(obtain);
        FastLogger.error("Finding log execute Url failure ");
    }

    @Override
    public void onNetResponse(Response<ScenarioLogResp> response) {
        if (response.isOK()) {
            Message obtain = Message.obtain();
            ScenarioLogResp body = response.getBody();
            // hasMore and cursor are written before sendMessage, so the handler already sees the
            // new paging state when it processes this page.
            this.activity.hasMore = body.isHasMore();
            obtain.what = this.messageWhat;
            obtain.obj = body.getLogs();
            this.activity.cursor = body.getCursor();
            this.activity.handler.sendMessage(obtain);
            return;
        }
        Message obtain2 = Message.obtain();
        obtain2.what = 1002;
        this.activity.handler.sendMessage(obtain2);
        // The failure message is sent before logging, so the handler is notified even though the
        // log line comes last.
        FastLogger.error(new StringBuilder("Finding Url is not OK, responseCode = ").append(response.getCode()).toString());
    }
}
