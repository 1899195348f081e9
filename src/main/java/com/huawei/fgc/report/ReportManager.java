package com.huawei.fgc.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.fgc.content.Common;
import com.huawei.fgc.util.ContextHolder;
import com.huawei.fgc.util.Logger2;

/**
 * Hands the states of the lite virtual app to the scenario app's ongoing service, which listens
 * for them as local broadcasts: execute states as given, cloud pushes as a cloud-state broadcast
 * carrying the message.
 */
public final class ReportManager {
    private static final String TAG = "FGC_Report";

    private static final String PARAM_MESSAGE = "com.huawei.fgc.param.message";

    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void reportExecuteState(Intent intent) {
        if (intent == null) {
            Logger2.warn(TAG, "execute state is null");
            return;
        }
        send(intent);
    }

    public void reportPushMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            Logger2.warn(TAG, "push message is empty");
            return;
        }
        Intent intent = new Intent(Common.FGC_ACTION_CLOUD_STATE);
        intent.putExtra(PARAM_MESSAGE, content);
        send(intent);
    }

    private void send(Intent intent) {
        Context context = ContextHolder.getContext();
        if (context == null) {
            Logger2.error(TAG, "no context to report with");
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
