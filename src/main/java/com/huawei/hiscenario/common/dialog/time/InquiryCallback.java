package com.huawei.hiscenario.common.dialog.time;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.TimeBody;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Reply to the sunrise and sunset query of the time view: the times go to the view's handler as
 * message 0 (asked for sunset) or 1 (asked for sunrise); a failed or empty reply is message 2.
 * Nothing is sent once the view has dropped its handler.
 */
public final class InquiryCallback extends NetResultCallback<TimeBody> {
    public final TimePointView view;

    public final boolean isSunset;

    public InquiryCallback(TimePointView view, boolean isSunset) {
        this.view = view;
        this.isSunset = isSunset;
    }

    @Override
    public void onNetResponse(Response<TimeBody> response) {
        TimeBody body = response.getBody();
        if (!response.isOK() || body == null || body.getData() == null) {
            FastLogger.error("query sunrise and sunset time failed");
            send(2, null);
            return;
        }
        send(isSunset ? 0 : 1, body.getData());
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("query sunrise and sunset time failed");
        send(2, null);
    }

    private void send(int what, Object obj) {
        TimePointView.TimeDataHandler handler = view.timeDataHandler;
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }
}
