package com.huawei.hms.push;

import android.os.Bundle;

/**
 * A push message: its data payload and when it was sent.
 */
public class RemoteMessage {
    private static final String KEY_DATA = "data";
    private static final String KEY_SENT_TIME = "sentTime";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getData() {
        return bundle.getString(KEY_DATA);
    }

    public long getSentTime() {
        return bundle.getLong(KEY_SENT_TIME);
    }
}
