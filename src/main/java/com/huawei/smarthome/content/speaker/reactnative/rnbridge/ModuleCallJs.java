/*
 * Keeps a process-wide queue of named events and emits them to JavaScript through React Native's
 * device event emitter on a dedicated background thread. push builds an EventData and appends it
 * to the list under ACCESS_LOCK. When the stored ReactContext has an active catalyst instance,
 * push also posts a drain task that emits events and removes them from the head in order. The
 * context comes from init, which ReactNativePackage calls when it creates native modules. Until
 * then, or while the instance is inactive, events wait in the list for a later push. Push payloads
 * are built by createPushData and sent through sendEventEmitter.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cafebabe.NativeSoLoader;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.smarthome.content.speaker.common.bean.EventData;
import com.huawei.smarthome.content.speaker.common.callback.AuthRefresher;
import com.huawei.smarthome.content.speaker.reactnative.preload.PreLoadManager;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;

import java.util.ConcurrentModificationException;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends events from native code to React Native.
 *
 */
public class ModuleCallJs {
    private static final String TAG = ModuleCallJs.class.getSimpleName();

    /**
     * Index given to remove(int), so the head that was just emitted is the entry removed.
     */
    private static final int FIRST_ITEM = 0;

    private AuthRefresher mAuthRefresher;

    /**
     * Volatile because init writes it on the caller's thread while the drain task reads it on the
     * handler thread.
     */
    private volatile ReactContext mContext;

    /**
     * Volatile so the double-checked test in getInstance cannot see a partly constructed instance.
     */
    private static volatile ModuleCallJs sInstance;
    private static final Object LOCK = new Object();

    private final Handler mHandler;
    /**
     * Shared between callers of push and the handler thread; every access in this class goes
     * through ACCESS_LOCK.
     */
    private final LinkedList<EventData> mEventDataList;

    private static final String THREAD_NAME = "ModuleCallJs";

    private static final Object ACCESS_LOCK = new Object();

    private ModuleCallJs() {
        // Emits run on this thread's looper rather than on whichever thread called push.
        HandlerThread callJsThread = new HandlerThread(THREAD_NAME);
        callJsThread.start();
        mHandler = new Handler(callJsThread.getLooper());
        mEventDataList = new LinkedList<>();
    }

    /**
     * Singleton mode
     *
     * @return ModuleCallJs
     */
    public static ModuleCallJs getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ModuleCallJs();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds push message data.
     *
     * @param pushId    : Push Id
     * @param pushTitle : Push Title
     * @param pushUrl   : Push Url
     * @param suffix    : Suffix
     * @return json
     */
    public JSONObject createPushData(int pushId, String pushTitle, String pushUrl, String suffix) {
        try {
            JSONObject msgData = new JSONObject();
            msgData.put("push_id", pushId);
            msgData.put("push_title", pushTitle);
            msgData.put("push_url", pushUrl);
            msgData.put("suffix", suffix);
            return msgData;
        } catch (JSONException e) {
            Log.error(TAG, "intoAppWeb msg data is error");
            return new JSONObject();
        }
    }

    public AuthRefresher getAuthRefresher() {
        return mAuthRefresher;
    }

    /**
     * RnContext check
     *
     * @return boolean
     */
    public boolean hasActiveCatalystInstance() {
        boolean isHasActiveInstance = mContext != null && mContext.hasActiveCatalystInstance();
        Log.info(TAG, "react native is active: ", isHasActiveInstance);
        return isHasActiveInstance;
    }

    /**
     * Initialization Rn Context
     *
     * @param context package:com.facebook.react.bridge.ReactContext;
     */
    public void init(ReactContext context) {
        mContext = context;
    }

    /**
     * Queues an event and sends the queued events to React Native when it is active.
     *
     * @param eventName : Event name
     * @param param     : Event data
     */
    public <T> void push(String eventName, T param) {
        /*
         * Check that the native libraries are loaded and React Native is initialised
         */
        if (!NativeSoLoader.isArmeabiSoValid() || !PreLoadManager.getInstance().isReactNativeInitialed()) {
            Log.warn(TAG, "checkSoFilesExist or reactNativeInitialed fail!");
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            Log.warn(TAG, "push event fail,eventName is null,please check!");
            return;
        }
        EventData eventInfo = new EventData();
        eventInfo.setEventName(eventName);

        if (param != null) {
            // A startScene payload is passed to React Native unconverted; every other payload goes
            // through JsonConvert first.
            if (eventName.equals("startScene")) {
                eventInfo.setJson(param);
            } else {
                // If conversion throws, the event is still queued, with its JSON never set.
                try {
                    eventInfo.setJson(JsonConvert.jsonToReactForPush(param));
                } catch (JSONException e) {
                    Log.error(TAG, "can't change to Json");
                } catch (ConcurrentModificationException e) {
                    Log.error(TAG, "to Json ConcurrentModificationException");
                }
            }
        }
        synchronized (ACCESS_LOCK) {
            if (mEventDataList != null) {
                mEventDataList.add(eventInfo);
            }
        }

        // When React Native is inactive, queued events stay in the list and go out with the drain
        // posted by a later push.
        if (!hasActiveCatalystInstance()) {
            return;
        }
        mHandler.post(() -> {
            // Each drain runs until the list is empty, so when several are posted the first sends
            // everything and the rest exit at once. Each event is emitted and removed under the
            // lock, one at a time, so push can append between iterations.
            while (true) {
                synchronized (ACCESS_LOCK) {
                    if (mContext == null || mEventDataList == null || mEventDataList.isEmpty()) {
                        break;
                    }
                    // The head is read with getFirst and removed only after emit, which keeps
                    // delivery first-in first-out.
                    EventData eventData = mEventDataList.getFirst();

                    Log.info(TAG, "sent post message to ReactNative: ", eventData.getEventName());
                    mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit(eventData.getEventName(), eventData.getJson());
                    mEventDataList.remove(FIRST_ITEM);
                }
            }
        });
    }

    /**
     * Sends push message data to React Native as a pushEventEmitter event.
     *
     * @param pushData push message data, must contain push_id
     */
    public void sendEventEmitter(JSONObject pushData) {
        // Data without push_id, including the empty object that createPushData returns on error,
        // is logged and not sent.
        if (pushData == null || !pushData.has("push_id")) {
            Log.warn(TAG, " send pushEventEmitter json data error ");
            return;
        }

        // 推送 消息格式
        push("pushEventEmitter", pushData);
        Log.info(TAG, " send pushEventEmitter to RN ");
    }

    public void setAuthRefresher(AuthRefresher authRefresher) {
        mAuthRefresher = authRefresher;
    }
}
