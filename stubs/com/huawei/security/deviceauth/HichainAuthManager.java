// Stand-in for the maker's device-authentication (trust circle) service HichainAuthManager: the service is not on this system, so getInstance gives none.
package com.huawei.security.deviceauth;

import android.content.Context;

public abstract class HichainAuthManager {
    public interface HichainAuthCallback {
        boolean onTransmit(long requestId, byte[] data);

        String onRequest(long requestId, int operationCode, String reqParams);

        void onSessionKeyReturned(long requestId, byte[] sessionKey);

        void onFinish(long requestId, int operationCode, String authReturn);

        void onError(long requestId, int operationCode, int errorCode, String errorReturn);
    }

    /** No authentication service is present here. */
    public static HichainAuthManager getInstance(Context context) {
        return null;
    }

    public abstract int authDevice(HichainAuthCallback callback, long requestId, String authParams);

    public abstract int processAuthData(HichainAuthCallback callback, long requestId, byte[] data);
}
