/*
 * Singleton that loads a remote configuration on a background HandlerThread and reports the result
 * to a listener on the main thread. checkConfig drives state: 0 means nothing has started, 1
 * loading, 2 loaded, 3 parse failed. It posts message 1004, and ConfigHandler then calls
 * loadConfig, which downloads through CloudConfigDownloader and passes the JSON to
 * parseConfigString. Each top-level key with a registered parser (by default only "ConfigUrl") is
 * parsed into its config object, which getConfig returns later.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigManager {
    public static final String TAG = "awa";
    /**
     * Holds the latest listener given to checkConfig; a new call replaces it, so only the latest
     * caller hears the result of a load already under way.
     */
    public ScreenStateListener configListener;
    public ConfigHandler handler;
    public HandlerThread handlerThread;
    public Handler mainHandler;
    /**
     * 1 is set when message 1004 is sent, 2 after a registered key is found in the JSON, and 3 on
     * a top-level JSON error. It is volatile because the background thread writes it.
     */
    public volatile int state = 0;
    /**
     * The same object serves as the parser for its key and as the value that getConfig returns.
     */
    public ConcurrentHashMap<String, PlaceholderTwo> configParsers = new ConcurrentHashMap<>(4);

    public SdkConfigManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        registerDefaultParsers();
    }

    public static String getTag() {
        return TAG;
    }

    public static SdkConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final SdkConfigManager INSTANCE = new SdkConfigManager();
    }

    public final void registerDefaultParsers() {
        this.configParsers.put("ConfigUrl", new ServerUrlConfig());
    }

    /**
     * Synchronized so that concurrent calls cannot start two threads. For example, the first call
     * in state 0 starts the thread and sends 1004; a call in state 1 sends 1004 again; a call in
     * state 2 gets true right away.
     */
    public synchronized void checkConfig(ScreenStateListener screenStateListener) {
        LogUtil3.debug(TAG, "check config info.");
        this.configListener = screenStateListener;
        int currentState = this.state;
        // After state 3 the handler still exists, because onConfigFinished did not run, so the
        // existing thread is reused for the retry.
        if (currentState == 0 || currentState == 3) {
            startBackgroundThread();
            LogUtil3.debug(TAG, "start background process.");
            sendInitMessage();
        } else if (currentState == 1) {
            LogUtil3.debug(TAG, "init config info.");
            sendInitMessage();
        } else if (currentState == 2) {
            LogUtil3.debug(TAG, "init config finish.");
            postListenerCallback(screenStateListener, true);
        }
    }

    /**
     * Returns null for an unknown key and throws ClassCastException when the stored object is not
     * a cls.
     */
    public <T> T getConfig(@NonNull String str, @NonNull Class<T> cls) {
        return cls.cast(this.configParsers.get(str));
    }

    /**
     * Without a handler no message is sent and state does not change.
     */
    public final void sendInitMessage() {
        ConfigHandler configHandler = this.handler;
        if (configHandler != null) {
            this.state = 1;
            configHandler.sendEmptyMessage(1004);
        }
    }

    /**
     * The thread is created only while handler is null; onConfigFinished clears handler, so a
     * later start creates a new thread.
     */
    public final void startBackgroundThread() {
        if (this.handler == null) {
            LogUtil3.debug(TAG, "init background process");
            HandlerThread handlerThread = new HandlerThread("SdkConfigManager_init_config");
            this.handlerThread = handlerThread;
            handlerThread.start();
            this.handler = new ConfigHandler(this.handlerThread.getLooper(), this);
        }
    }

    /**
     * Runs on the background thread. With no parsers or no context it returns early, so the
     * listener is never called and state stays 1.
     */
    public final void loadConfig() {
        if (this.configParsers.isEmpty()) {
            return;
        }
        Context context = UrlConstants.getContext();
        if (context == null) {
            return;
        }
        // Both outcomes parse a non-empty string; only an empty failure payload is reported to the
        // listener as false.
        new CloudConfigDownloader().start(context, new StatusCallback() {
            @Override
            public void onSuccess(String str) {
                SdkConfigManager.this.parseConfigString(str);
                LogUtil3.warn(SdkConfigManager.getTag(), "localCache success");
            }

            @Override
            public void onFailure(String str) {
                if (TextUtils.isEmpty(str)) {
                    LogUtil3.error(SdkConfigManager.getTag(), "config info is empty");
                    SdkConfigManager.this.postListenerCallback(SdkConfigManager.this.configListener, false);
                    return;
                }
                SdkConfigManager.this.parseConfigString(str);
                LogUtil3.warn(SdkConfigManager.getTag(), "netConfigString success");
            }
        });
    }

    public final void parseConfigString(String str) {
        // An empty string only logs: the listener is not called and state stays as it was.
        if (TextUtils.isEmpty(str)) {
            LogUtil3.error(TAG, "configString is empty");
            return;
        }
        try {
            JSONObject configJson = new JSONObject(str);
            // Iterates the registered keys rather than the JSON keys, so JSON keys without a
            // parser are ignored.
            Iterator<String> it = ((AbstractMap<String, PlaceholderTwo>) this.configParsers).keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (configJson.has(next)) {
                    try {
                        parseConfigEntry(configJson.getJSONObject(next), next);
                    } catch (IllegalStateException | ClassCastException | JSONException | NumberFormatException e) {
                        LogUtil4.errorWithFile(true, TAG, "parseConfigString exception");
                    }
                    // Set even when the entry threw, so the remaining keys and onConfigFinished
                    // still run.
                    this.state = 2;
                }
            }
            onConfigFinished();
        } catch (IllegalStateException | ClassCastException | JSONException | NumberFormatException e) {
            this.state = 3;
            LogUtil3.info(TAG, "parser config json error.");
            postListenerCallback(this.configListener, false);
        }
    }

    public final void parseConfigEntry(JSONObject configJson, String str) {
        // Only "ConfigUrl" is handled here; any other registered key is skipped.
        if (!str.equals("ConfigUrl")) {
            return;
        }
        PlaceholderTwo config = this.configParsers.get(str);
        ServerUrlConfig serverUrlConfig;
        if (config instanceof ServerUrlConfig) {
            serverUrlConfig = (ServerUrlConfig) config;
        } else {
            LogUtil3.error(TAG, "parser config, get config fail");
            serverUrlConfig = null;
        }
        if (serverUrlConfig != null) {
            serverUrlConfig.parseJson(configJson);
            this.configParsers.put(str, serverUrlConfig);
        }
    }

    public final void onConfigFinished() {
        LogUtil3.debug(TAG, "init config finish.");
        // The listener hears true even when no registered key was present and state stayed 1; only
        // state 2 releases the handler and thread.
        postListenerCallback(this.configListener, true);
        if (this.state == 2) {
            if (this.handler != null) {
                // Pending 1004 messages are dropped, and quitSafely lets messages already due run
                // before the looper stops.
                this.handler.removeMessages(1004);
                this.handler = null;
            }
            if (this.handlerThread != null) {
                this.handlerThread.quitSafely();
                this.handlerThread = null;
            }
        }
    }

    /**
     * Does nothing for a null listener; the listener and flag are captured so that each posted
     * runnable reports its own result.
     */
    public final void postListenerCallback(final ScreenStateListener screenStateListener, final boolean isEnabled) {
        if (screenStateListener != null) {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    screenStateListener.onEnabledChanged(isEnabled);
                }
            });
        }
    }

    public static class ConfigHandler extends Handler {
        /**
         * A weak reference, so the handler does not keep the manager alive; once the manager is
         * collected, messages are ignored.
         */
        public WeakReference<SdkConfigManager> outerRef;

        public ConfigHandler(Looper looper, SdkConfigManager sdkConfigManager) {
            super(looper);
            this.outerRef = new WeakReference<>(sdkConfigManager);
        }

        @Override
        public void handleMessage(Message message) {
            SdkConfigManager sdkConfigManager = this.outerRef.get();
            if (sdkConfigManager == null) {
                return;
            }
            if (message.what != 1004) {
                return;
            }
            // loads the config on this handler's background thread
            sdkConfigManager.loadConfig();
        }
    }
}
