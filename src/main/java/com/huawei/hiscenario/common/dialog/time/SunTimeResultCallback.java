/*
 * Turns the result of one sunrise or sunset request into a message on the owning TimePointView's
 * timeDataHandler. Message what 0 carries sunrise data, 1 carries sunset data, and 2 signals any
 * failure. Nothing is sent when that handler is null as the result arrives.
 */
package com.huawei.hiscenario.common.dialog.time;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.TimeBody;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Callback used to handle the sun rise/set request
 */
public final class SunTimeResultCallback extends NetResultCallback<TimeBody> {
    public final boolean sunrise;

    public final TimePointView pointView;

    public SunTimeResultCallback(TimePointView pointView, boolean sunrise) {
        super();
        this.pointView = pointView;
        this.sunrise = sunrise;
    }

    @Override
    public final void onNetResponse(Response<TimeBody> response) {
        // The handler is read at response time, so a view that has cleared it receives nothing.
        if (pointView.timeDataHandler == null) {
            return;
        }
        if (response.isOK()) {
            TimeBody timeBody = response.getBody();
            // An OK response alone is not enough; the body's own resCode must be 200 for data to
            // be delivered.
            if (timeBody.getResCode() == 200) {
                final Message message = Message.obtain();
                message.what = sunrise ? 0 : 1;
                message.obj = timeBody.getData();
                pointView.timeDataHandler.sendMessage(message);
                return;
            }
            FastLogger.error("Cannot get sunrise sunset response, resCode={}", timeBody.getResCode());
        } else {
            FastLogger.error("Cannot get sunrise sunset response, code={}", response.getCode());
        }
        // Both error paths end in the same failure message.
        pointView.timeDataHandler.sendEmptyMessage(2);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Logged before the handler check, so failures are recorded even when no handler exists.
        FastLogger.error("Cannot get sunrise sunset response.");
        Handler handler = pointView.timeDataHandler;
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessage(2);
    }
}
