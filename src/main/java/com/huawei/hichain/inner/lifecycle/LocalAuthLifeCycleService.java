/*
 * Hosts the trust-circle binder inside the app. onCreate builds the GroupManagerDispatcher, and
 * every binder method reads it back through service.groupManagerDispatcher; onBind hands out one
 * binder built with the service. A key agreement starts with startAgreeSession, which files the
 * caller's callback under a new request id and starts the native authentication. The peer's
 * replies are then fed in with processAgreeSession under that same id, and native reports go to
 * dispatcher.mDeviceAuthCallback. Credential queries and syncs go through the dispatcher's
 * credential calls. Every binder method fails with -1 or onError(-1) while the dispatcher is still
 * null.
 */
package com.huawei.hichain.inner.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import cafebabe.AuthLog;
import cafebabe.CredentialDataParser;
import cafebabe.GroupManagerDispatcher;

import com.huawei.hichain.inner.authgroup.GroupManagerNative;
import com.huawei.trustcircle.IAuthLifeCircleServer;
import com.huawei.trustcircle.IResultCallback;

import org.json.JSONArray;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The in-app trust-circle service, used where the system one is missing: it serves the same binder
 * interface in process and runs key agreement and credential work through the native group manager.
 */
public class LocalAuthLifeCycleService extends Service {
    private static final String TAG = "LocalAuthLifeCycleService--boom";

    /**
     * Null until onCreate runs; it is public because the binder reads it through its service
     * reference.
     */
    public GroupManagerDispatcher groupManagerDispatcher;

    /**
     * Built once together with the service, so each bind returns the same binder object.
     */
    private final LocalBinder binder = new LocalBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        groupManagerDispatcher = new GroupManagerDispatcher();
    }

    @Override
    public IBinder onBind(Intent intent) {
        AuthLog.info(TAG, "onBind");
        return binder;
    }

    /**
     * The trust-circle binder interface served in process.
     */
    public static class LocalAuthLifeCircle extends IAuthLifeCircleServer.Stub {
        private static final SecureRandom RANDOM = new SecureRandom();

        public final LocalAuthLifeCycleService service;

        public LocalAuthLifeCircle(LocalAuthLifeCycleService service) {
            this.service = service;
        }

        /**
         * Starts a key agreement with the given parameters; progress and the session key reach the
         * callback through the dispatcher, which fails it after its timeout.
         */
        @Override
        public long startAgreeSession(byte[] data, String extra, IResultCallback callback) {
            GroupManagerDispatcher dispatcher = service.groupManagerDispatcher;
            if (dispatcher == null || data == null || callback == null) {
                AuthLog.error(TAG, "startAgreeSession: invalid state or params");
                return -1L;
            }
            // Masking with Long.MAX_VALUE clears the sign bit, so the id is never negative and can
            // never equal the -1 failure value; for example, a draw of -5 becomes
            // 9223372036854775803.
            long requestId = RANDOM.nextLong() & Long.MAX_VALUE;
            // The callback is stored under the map's lock before authDevice runs, so a report for
            // this id can find it, even one made during the native call.
            synchronized (dispatcher.callbacks) {
                dispatcher.callbacks.put(requestId, callback);
            }
            dispatcher.sendTimeoutMessage(requestId, 2, "requestId");
            int result = GroupManagerNative.authDevice(GroupManagerNative.getGaInstance(), requestId,
                new String(data, StandardCharsets.UTF_8), dispatcher.mDeviceAuthCallback);
            // A non-zero native result means the session never started, so the stored callback is
            // dropped; the dispatcher then holds nothing for an id the caller never receives.
            if (result != 0) {
                AuthLog.error(TAG, "startAgreeSession: authDevice failed " + result);
                dispatcher.removeCallback(requestId);
                return -1L;
            }
            return requestId;
        }

        @Override
        public int processAgreeSession(long requestId, byte[] data) {
            GroupManagerDispatcher dispatcher = service.groupManagerDispatcher;
            if (dispatcher == null || data == null) {
                AuthLog.error(TAG, "processAgreeSession: invalid state or params");
                return -1;
            }
            // Unlike startAgreeSession, the data goes to the native side as raw bytes. The native
            // return code is passed straight back, and reports flow through the same dispatcher
            // callback used at start.
            return GroupManagerNative.processGaData(GroupManagerNative.getGaInstance(), requestId, data,
                dispatcher.mDeviceAuthCallback);
        }

        /**
         * Dropping the credentials of devices the account no longer has needs the account's
         * device list from the cloud, which this in-app service has no access to.
         */
        @Override
        public int clearInvalidAccountCredentials(long requestId) {
            AuthLog.warn(TAG, "clearInvalidAccountCredentials: no server device list here");
            return -1;
        }

        /**
         * Answers all device credentials held locally.
         */
        @Override
        public void queryAccountCredInfos(long requestId, String challenge, IResultCallback callback)
            throws RemoteException {
            GroupManagerDispatcher dispatcher = service.groupManagerDispatcher;
            if (callback == null) {
                return;
            }
            // Asks the dispatcher with operation 3 and a method JSON naming
            // query_device_credential over an empty device array; a missing dispatcher counts as
            // an empty answer.
            String result = dispatcher == null ? "" : dispatcher.processCredential(3,
                CredentialDataParser.buildMethodJson(new JSONArray().toString(), "query_device_credential"));
            // isEmpty covers both null and empty results, and either one is reported as error -1.
            if (TextUtils.isEmpty(result)) {
                callback.onError(-1);
            } else {
                callback.onSuccess(result);
            }
        }

        /**
         * Stores the given account credentials and answers the result.
         */
        @Override
        public void syncAccountCredentials(long requestId, String credInfo, IResultCallback callback)
            throws RemoteException {
            GroupManagerDispatcher dispatcher = service.groupManagerDispatcher;
            if (dispatcher == null || TextUtils.isEmpty(credInfo)) {
                if (callback != null) {
                    callback.onError(-1);
                }
                return;
            }
            // The dispatcher keeps a single listener, so each call replaces the one left by the
            // previous sync. It is set before syncCredential so that this sync's outcome reaches
            // this caller.
            dispatcher.credentialListener = new GroupManagerDispatcher.CredentialListener() {
                @Override
                public void onSuccess(String data) {
                    // A RemoteException from a caller that has gone away is logged here rather
                    // than thrown back into the dispatcher's reporting path.
                    try {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (RemoteException e) {
                        AuthLog.error(TAG, "syncAccountCredentials: onSuccess RemoteException");
                    }
                }

                @Override
                public void onError(int errorCode) {
                    try {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    } catch (RemoteException e) {
                        AuthLog.error(TAG, "syncAccountCredentials: onError RemoteException");
                    }
                }
            };
            dispatcher.syncCredential(credInfo);
        }
    }

    /**
     * The binder handed to HiChainFramework when it binds this service.
     */
    public static final class LocalBinder extends LocalAuthLifeCircle {
        /**
         * Adds nothing to LocalAuthLifeCircle; it is the concrete type that the service's binder
         * field creates.
         */
        public LocalBinder(LocalAuthLifeCycleService service) {
            super(service);
        }
    }
}
