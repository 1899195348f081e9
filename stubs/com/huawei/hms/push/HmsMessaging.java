// Stand-in for the push kit's messaging switch: no push service is present, so turning push on or off fails.
package com.huawei.hms.push;

import android.content.Context;

import cafebabe.AccountTask;
import cafebabe.AccountTaskImpl;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

/**
 * Turns the app's push notifications on and off.
 */
public class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context;
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public AccountTask<Void> turnOnPush() {
        return unavailable();
    }

    public AccountTask<Void> turnOffPush() {
        return unavailable();
    }

    static AccountTask<Void> unavailable() {
        AccountTaskImpl<Void> task = new AccountTaskImpl<>();
        task.setException(new ApiException(new Status(HmsInstanceId.PUSH_SERVICE_UNAVAILABLE,
                "push service not available")));
        return task;
    }
}
