/*
 * Bridges native device-authentication callbacks to remote IResultCallback clients and local
 * CredentialListener objects. The DeviceAuthCallback turns session-key results and
 * create-operation finishes into messages for DispatchHandler, which runs them on its own
 * HandlerThread. Transmit data and errors go straight to the callback registered for the request
 * ID. Two sets of waiters are shared across threads: callbacks, keyed by request ID and guarded by
 * its own monitor, and pendingCallbacks, drained whole on each operation result or error.
 * sendTimeoutMessage arms a delayed error message that a later matching message cancels.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hichain.inner.authgroup.DeviceAuthCallback;
import com.huawei.hichain.inner.authgroup.GroupManagerNative;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.trustcircle.IResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 群管理 Dispatcher 类
*/
public final class GroupManagerDispatcher {
    /**
     * onSessionKeyReturned, onFinish and sendTimeoutMessage each check for null here and then post
     * nothing.
     */
    public final DispatchHandler dispatchHandler;
    /**
     * Remote callbacks keyed by request ID; every access locks this map, since both the auth
     * callback thread and the handler thread touch it.
     */
    public final HashMap<Long, IResultCallback> callbacks = new HashMap<>();

    /**
     * Listeners waiting for the next operation result; a result or error message notifies all of
     * them and removes them at once.
     */
    public final ArrayList<CredentialListener> pendingCallbacks = new ArrayList<>();

    public CredentialListener credentialListener;

    public final SmartGroupHelper mGroupManager;

    public final DeviceAuthCallback mDeviceAuthCallback = new DeviceAuthCallback() {
        @Override
        public void onSessionKeyReturned(long requestId, byte[] sessionKey) {
            if (dispatchHandler == null) {
                AuthLog.error("GroupManagerDispatcher--boom", "handleSessionKey: handler is null!");
                return;
            }

            Message message = Message.obtain();
            message.what = 0;
            Bundle bundle = new Bundle();
            bundle.putLong("requestId", requestId);
            bundle.putByteArray("resultData", sessionKey);
            message.setData(bundle);
            // Setting the target makes sendToTarget post message 0 to the dispatch thread, where
            // the session key is hex-encoded and delivered.
            message.setTarget(dispatchHandler);
            message.sendToTarget();
        }

        @Override
        public String onRequest(long requestId, int operationCode, String reqParams) {
            AuthLog.info("GroupManagerDispatcher--boom", "onRequest");
            return null;
        }

        @Override
        public boolean onTransmit(long requestId, String data) {
            AuthLog.info("GroupManagerDispatcher--boom", "callback onTransmit");
            return GroupManagerDispatcher.dispatchTransmit(GroupManagerDispatcher.this, requestId, data);
        }

        @Override
        public void onFinish(long requestId, int operationCode, String returnData) {
            AuthLog.info("GroupManagerDispatcher--boom", "callback onFinish");
            // 0: group creation, 5: account binding
            if (operationCode != 0) {
                // Account binding is only logged; no listener is notified here.
                if (operationCode != 5) {
                    AuthLog.error("GroupManagerDispatcher--boom", "handleGroupFinishCallback: Group operation is invalid!");
                } else {
                    AuthLog.info("GroupManagerDispatcher--boom", "handleGroupFinishCallback: ACCOUNT_BIND_OPERATION");
                }
            } else {
                AuthLog.info("GroupManagerDispatcher--boom", "CASE CREATE_OPERATION");
                AuthLog.info("GroupManagerDispatcher--boom", "postResult");
                if (dispatchHandler == null) {
                    AuthLog.error("GroupManagerDispatcher--boom", "postResult: handler is null!");
                } else {
                    Message message = Message.obtain();
                    // Only create results post message 4, whose returnData becomes the success
                    // payload for every pending CredentialListener.
                    message.what = 4;
                    AuthLog.info("GroupManagerDispatcher--boom", "postResult type 4");
                    Bundle bundle = new Bundle();
                    bundle.putLong("requestId", requestId);
                    bundle.putString("resultData", returnData);
                    message.setData(bundle);
                    dispatchHandler.sendMessage(message);
                }
            }
        }

        @Override
        public void onError(long requestId, int operationCode, int errorCode, String errorReturn) {
            AuthLog.info("GroupManagerDispatcher--boom", "callback onError " + errorCode);
            // Errors bypass the handler: the client callback is called on this thread, and its
            // entry stays in callbacks.
            IResultCallback callback;
            synchronized (callbacks) {
                if (!callbacks.containsKey(requestId)) {
                    return;
                }
                callback = callbacks.get(requestId);
            }
            if (callback == null) {
                return;
            }
            try {
                callback.onError(errorCode);
            } catch (RemoteException e) {
                AuthLog.error("GroupManagerDispatcher--boom", "onError RemoteException");
            }
        }
    };

    public GroupManagerDispatcher() {
        HandlerThread handlerThread = new HandlerThread("GroupManagerDispatcher--boom");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        // getLooper blocks until the started thread has prepared its looper, and returns null only
        // if the thread is not alive.
        dispatchHandler = looper == null ? null : new DispatchHandler(looper);
        mGroupManager = new SmartGroupHelper();
    }

    /**
     * Wraps the transmit data as JSON with requestId as a string, pakeData, and its character
     * length, then sends the UTF-8 bytes as progress. The return value only says whether a
     * callback was registered: once one is found, true comes back even when JSON building or the
     * remote call failed.
     */
    public static boolean dispatchTransmit(GroupManagerDispatcher dispatcher, long requestId, String data) {
        IResultCallback callback;
        synchronized (dispatcher.callbacks) {
            callback = dispatcher.callbacks.containsKey(requestId) ? dispatcher.callbacks.get(requestId) : null;
        }
        if (callback != null) {
            String errorMessage = "onTransmit RemoteException";
            try {
                JSONObject object = new JSONObject();
                object.put("requestId", Long.toString(requestId));
                object.put("pakeData", data);
                object.put("dataLength", data.length());
                callback.onProgress(object.toString().getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (JSONException e) {
                errorMessage = "onTransmit JSONException";
            } catch (RemoteException e) {
                // errorMessage already describes this case
            }
            AuthLog.error("GroupManagerDispatcher--boom", errorMessage);
            return true;
        }
        return false;
    }

    public final String processCredential(int operationCode, String requestParams) {
        // Null or empty requestParams also ends in the empty-string result and skips the native
        // call.
        if (mGroupManager != null && !TextUtils.isEmpty(requestParams)) {
            AuthLog.info("GroupManager--boom", "processCredential");
            return GroupManagerNative.processCredentials(GroupManagerNative.getGmInstance(), operationCode, requestParams);
        }
        AuthLog.error("GroupManagerDispatcher--boom", "updateCredential: mGroupManager is null!");
        return "";
    }

    /**
     * Long.valueOf boxing matches the Long keys; removing an ID that is not present does nothing.
     */
    public final synchronized void removeCallback(long requestId) {
        synchronized (callbacks) {
            callbacks.remove(Long.valueOf(requestId));
        }
    }

    /**
     * The delayed message fires after 150000 ms (150 s) with errorCode -4. With what 2 it fails
     * every callback; with what 3 it fails every pending listener. A session key (removing type 2)
     * or message 4 or 5 (removing type 3) arriving first cancels it. The request ID goes under
     * keyName, but the error branches never read it back.
     */
    public final void sendTimeoutMessage(long requestId, int what, String keyName) {
        if (dispatchHandler != null) {
            Message message = Message.obtain();
            message.what = what;
            Bundle bundle = new Bundle();
            bundle.putLong(keyName, requestId);
            bundle.putInt("errorCode", -4);
            message.setData(bundle);
            dispatchHandler.sendMessageDelayed(message, 150000L);
        }
    }

    public final void syncCredential(String credential) {
        AuthLog.info("GroupManagerDispatcher--boom", "syncCredential");
        // Uses operation code 2 with method update_device_credential; credentialListener must
        // already be set, because it is called without a null check.
        String result = processCredential(2, CredentialDataParser.buildMethodJson(credential, "update_device_credential"));
        if (result == null) {
            credentialListener.onError(-1);
            return;
        }
        credentialListener.onSuccess(result);
    }

    public interface CredentialListener {
        void onSuccess(String data);

        void onError(int errorCode);
    }

    public final class DispatchHandler extends Handler {
        public DispatchHandler(Looper looper) {
            super(looper);
        }

        /**
         * Copying and clearing under the lock lets listeners run outside it. A listener that
         * registers again while being called waits for the next result instead of being notified
         * twice; null entries are skipped.
         */
        public final void notifyListenersError(Bundle bundle) {
            int errorCode = bundle.getInt("errorCode");
            ArrayList<CredentialListener> listeners;
            synchronized (pendingCallbacks) {
                listeners = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
            }
            for (CredentialListener listener : listeners) {
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }
        }

        public final void notifyListenersSuccess(Bundle bundle) {
            // Same drain as notifyListenersError, passing resultData, which is null if the bundle
            // lacks the key.
            String resultData = bundle.getString("resultData");
            ArrayList<CredentialListener> listeners;
            synchronized (pendingCallbacks) {
                listeners = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
            }
            for (CredentialListener listener : listeners) {
                if (listener != null) {
                    listener.onSuccess(resultData);
                }
            }
        }

        // 0: session key, 1/2: session key error, 3/5: operation error or timeout, 4: operation result
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                AuthLog.warn("GroupManagerDispatcher--boom", "handleMessage:message is null");
                return;
            }
            AuthLog.info("GroupManagerDispatcher--boom", "handleMessage: msg.what = " + message.what);
            int what = message.what;
            if (what != 0) {
                if (what != 1 && what != 2) {
                    if (what != 3) {
                        if (what == 4) {
                            // A result cancels any pending type 3 timeout before listeners hear of
                            // it.
                            removeMessages(3);
                            notifyListenersSuccess(message.getData());
                            return;
                        }
                        if (what != 5) {
                            return;
                        }
                    }
                    // Messages 3 and 5 share this path; handling one removes any other queued type
                    // 3 timeout.
                    removeMessages(3);
                    notifyListenersError(message.getData());
                } else {
                    // A session-key failure or timeout fails every registered callback with the
                    // bundle's errorCode (-4 for a timeout, 0 if absent) and empties the map. A
                    // callback that throws RemoteException is logged, and the rest still run.
                    removeMessages(2);
                    int errorCode = message.getData().getInt("errorCode");
                    HashMap<Long, IResultCallback> callbackCopy;
                    synchronized (callbacks) {
                        callbackCopy = new HashMap<>(callbacks);
                        callbacks.clear();
                    }
                    for (Long requestId : callbackCopy.keySet()) {
                        try {
                            callbackCopy.get(requestId).onError(errorCode);
                            AuthLog.info("GroupManagerDispatcher--boom", "handlePakeError: Get session key failed!");
                        } catch (RemoteException e) {
                            AuthLog.error("GroupManagerDispatcher--boom", "handlePakeError: Callback failed!");
                        }
                    }
                }
            } else {
                // A session key cancels every pending type 2 timeout, even those armed for other
                // requests.
                removeMessages(2);
                Bundle data = message.getData();
                AuthLog.info("GroupManagerDispatcher--boom", "callback onSessionKeyReturned");
                long requestId = data.getLong("requestId");
                String errorMessage = "handlePakeResult JSONException";
                try {
                    byte[] sessionKey = data.getByteArray("resultData");
                    IResultCallback callback;
                    synchronized (callbacks) {
                        callback = callbacks.get(requestId);
                    }
                    if (callback == null) {
                        AuthLog.error("GroupManagerDispatcher--boom", "handlePakeResult: Callback get failed!");
                        return;
                    }
                    JSONObject result = new JSONObject();
                    result.put("sessionKey", CommonUtil.toHexString(sessionKey));
                    callback.onSuccess(result.toString());
                    // The callback is removed only after delivery; on any caught exception it
                    // stays registered, and only the log records the failure.
                    removeCallback(requestId);
                    return;
                } catch (ArrayIndexOutOfBoundsException e) {
                    errorMessage = "handlePakeResult ArrayIndexOutOfBoundsException";
                } catch (RemoteException e) {
                    errorMessage = "handlePakeResult RemoteException";
                } catch (JSONException e) {
                    // errorMessage already describes this case
                }
                AuthLog.error("GroupManagerDispatcher--boom", errorMessage);
            }
        }
    }
}
