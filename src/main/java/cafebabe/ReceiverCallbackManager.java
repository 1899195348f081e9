/*
 * Routes incoming messages to per-URL callbacks whose code matches the message's transaction id,
 * or else to one fallback receiver. callbacksByKey maps a URL to a map from AppInfo2 to
 * CallbackKey. registerCallback adds to callbacksByKey and handleReceive reads it, while
 * registerReceiver sets the fallback and removeReceiverCallback clears it. Registration methods
 * return 0 on success and 3 for invalid input.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReceiverCallbackManager {
    public ResultCallback25 receiver;
    public Map<String, Map<AppInfo2, CallbackKey>> callbacksByKey = new ConcurrentHashMap();

    /**
     * Replaces any earlier receiver; a null argument returns 3 and leaves the current receiver
     * unchanged.
     */
    public int registerReceiver(ResultCallback25 receiStatuscallback) {
        if (receiStatuscallback != null) {
            ErrorLogger.info("ReceiverCallbackManager", "registerReceiver new receiver");
            this.receiver = receiStatuscallback;
            return 0;
        }
        return 3;
    }

    public int registerCallback(String url, AppInfo2 appInfo, CallbackKey callbackKey) {
        if (TextUtils.isEmpty(url) || callbackKey == null) {
            return 3;
        }
        ErrorLogger.info("ReceiverCallbackManager", "registerReceiver new receiver");
        Map callbacksItem;
        // The lock makes the check-then-create of a URL's inner map atomic among registrations, so
        // two callers adding the same new URL cannot each put a map and lose an entry;
        // re-registering the same appInfo replaces its CallbackKey.
        synchronized (this.callbacksByKey) {
            if (this.callbacksByKey.containsKey(url)) {
                callbacksItem = (Map) this.callbacksByKey.get(url);
                callbacksItem.put(appInfo, callbackKey);
            } else {
                callbacksItem = new ConcurrentHashMap();
                callbacksItem.put(appInfo, callbackKey);
                this.callbacksByKey.put(url, callbacksItem);
            }
        }
        return 0;
    }

    public final void handleReceiverToThirdApp(MessageEntity receiveData) {
        // With no receiver registered the message is dropped.
        if (this.receiver != null) {
            ErrorLogger.info("ReceiverCallbackManager", "handleReceive by sub device");
            this.receiver.onResult(receiveData);
        }
    }

    /**
     * Notifies every entry under the URL whose code equals the transaction id; the fallback gets
     * the message only when none matched or the URL is unknown, and invalid input is logged and
     * dropped.
     */
    public void handleReceive(String url, MessageEntity responseData) {
        ErrorLogger.info("ReceiverCallbackManager", "handleReceiver enter");
        if (TextUtils.isEmpty(url) || responseData == null) {
            ErrorLogger.error("ReceiverCallbackManager", "handleReceive parameters is invalid");
        } else if (this.callbacksByKey.containsKey(url)) {
            Map<AppInfo2, CallbackKey> callbacks = this.callbacksByKey.get(url);
            int code = responseData.getTransactionId();
            ResultCallback25 masterReceiver = null;
            for (Map.Entry<AppInfo2, CallbackKey> entry : callbacks.entrySet()) {
                CallbackKey value = entry.getValue();
                if (value.getCode() == code) {
                    ErrorLogger.info("ReceiverCallbackManager", "handleReceive by master device");
                    masterReceiver = value.getReceiverCallback();
                    masterReceiver.onResult(responseData);
                }
            }
            if (masterReceiver == null) {
                handleReceiverToThirdApp(responseData);
            }
        } else {
            handleReceiverToThirdApp(responseData);
        }
    }

    public void removeReceiverCallback() {
        ErrorLogger.info("ReceiverCallbackManager", "removeReceiverCallback");
        this.receiver = null;
    }
}
