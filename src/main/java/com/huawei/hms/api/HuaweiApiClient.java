// Stand-in for the HMS API client: no HMS core is present, so connect() always reports the service as missing.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * A client for HMS APIs; connecting reports SERVICE_MISSING to the failure listener.
 */
public class HuaweiApiClient {
    /**
     * These are the builder's own lists, assigned rather than copied, so getApis and getScopes
     * return them as addApi and addScope filled them.
     */
    private final List<String> apis;
    private final List<Scope> scopes;
    private ConnectionCallbacks connectionCallbacks;
    private OnConnectionFailedListener connectionFailedListener;

    HuaweiApiClient(Builder builder) {
        apis = builder.apis;
        scopes = builder.scopes;
        connectionCallbacks = builder.connectionCallbacks;
        connectionFailedListener = builder.connectionFailedListener;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public List<String> getApis() {
        return apis;
    }

    /**
     * Replaces the callbacks set by the builder; a null value silences the matching event.
     */
    public void setConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks = callbacks;
    }

    public void setConnectionFailedListener(OnConnectionFailedListener listener) {
        connectionFailedListener = listener;
    }

    /**
     * Never connects: each call reports a SERVICE_MISSING result to the failure listener at once,
     * on the calling thread, and does nothing when no listener is set; the activity is not used.
     */
    public void connect(Activity activity) {
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(
                new ConnectionResult(ConnectionResult.SERVICE_MISSING, "HMS core not available"));
        }
    }

    /**
     * Always false, since connect never succeeds.
     */
    public boolean isConnected() {
        return false;
    }

    /**
     * Tells the connection callbacks the connection was suspended with CAUSE_API_CLIENT_EXPIRED
     * (3), although onConnected is never called here; with no callbacks set nothing happens.
     */
    public void disconnect() {
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnectionSuspended(ConnectionCallbacks.CAUSE_API_CLIENT_EXPIRED);
        }
    }

    public interface ConnectionCallbacks {
        int CAUSE_API_CLIENT_EXPIRED = 3;

        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final List<String> apis = new ArrayList<>();
        private final List<Scope> scopes = new ArrayList<>();
        private ConnectionCallbacks connectionCallbacks;
        private OnConnectionFailedListener connectionFailedListener;

        /**
         * The context is not kept.
         */
        public Builder(Context context) {
        }

        public Builder addApi(String api) {
            apis.add(api);
            return this;
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        /**
         * Only one callbacks object and one failure listener are kept; a second add call replaces
         * the first.
         */
        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            connectionFailedListener = listener;
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(this);
        }
    }
}
