// Stand-in for the maker's membership-center SDK MCenterAPI: keeps the parameters given; the member-center cloud is not reachable here, so each message answers NETWORK_UNAVAILABLE.
package com.huawei.membership.sdk;

import android.os.Handler;
import android.os.Looper;

import com.huawei.membership.sdk.base.IHandlerResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MCenterAPI {
    public static final int NETWORK_UNAVAILABLE = -1;

    private final List<Object> params = new CopyOnWriteArrayList<>();

    public void addParam(Object param) {
        if (param == null) {
            return;
        }
        params.removeIf(existing -> existing.getClass() == param.getClass());
        params.add(param);
    }

    public List<Object> getParams() {
        return params;
    }

    public void sendMessage(Object message, IHandlerResponse response) {
        if (response != null) {
            new Handler(Looper.getMainLooper())
                .post(() -> response.onError(NETWORK_UNAVAILABLE, "member center not reachable"));
        }
    }
}
