package com.huawei.trustcircle;

import android.content.Context;
import android.os.Bundle;

/**
 * Client of the system trust circle (the account's enhanced circle of trusted devices). The circle
 * service belongs to the phone's account framework; this build has no such service, so the feature
 * reports unsupported and a connect attempt ends at once in onDisconnected.
 */
public final class EnhancedCircleManager {
    /**
     * Reason given to onDisconnected when there is no circle service to bind to.
     */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private static volatile EnhancedCircleManager sInstance;

    private EnhancedCircleManager() {
    }

    public static EnhancedCircleManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EnhancedCircleManager.class) {
                if (sInstance == null) {
                    sInstance = new EnhancedCircleManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isFeatureSupported() {
        return false;
    }

    /**
     * There is no client to hand over, so the connection hears onDisconnected right away.
     */
    public void connect(ICircleConnection connection) {
        if (connection != null) {
            connection.onDisconnected(ERROR_SERVICE_UNAVAILABLE);
        }
    }

    public void disconnect(ICircleConnection connection) {
    }

    /**
     * State of the binding to the circle service.
     */
    public interface ICircleConnection {
        void onConnected(EnhancedCircleClient enhancedCircleClient);

        void onDisconnected(int reason);
    }

    /**
     * Result of a circle request, as a bundle of result keys.
     */
    public interface IResultListener {
        void onResult(Bundle bundle);
    }

    /**
     * Requests a bound circle service answers.
     */
    public interface EnhancedCircleClient {
        void requestEnhancedRegStatus(Bundle bundle, IResultListener listener);

        void createOrJoinCircle(Bundle bundle, IResultListener listener);
    }
}
