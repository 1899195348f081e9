/*
 * Exposes music playback state to React Native JavaScript as the MusicContentManager module.
 * Callers read snapshots with getContentData and getCurrentData, and subscribe to
 * contentDataChanged or currentDataChanged through addEventListener. The module keeps one
 * PlaybackController observer registered while any listener id exists. It stores each pushed
 * snapshot in mContentData or mCurrentData and runs a ThrottledRunnable that rebuilds the payload
 * and emits it through RCTDeviceEventEmitter. Beans become JS maps by serializing to JSON and
 * parsing back into a JSONObject. Listener and observer state change only under mObserverLock, and
 * host destruction clears all of it.
 */
package com.huawei.smarthome.content.music.react.modules;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CollectionUtils2;
import cafebabe.EventLogger;
import cafebabe.StringHelper;
import cafebabe.ThrottledRunnable;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.react.modules.specs.NativeMusicContentManagerSpec;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 音乐内容管理
 *
 */
@ReactModule(name = MusicContentManagerModule.NAME)
@Keep
public class MusicContentManagerModule extends NativeMusicContentManagerSpec {
    public static final String NAME = "MusicContentManager";

    private static final String EVENT_CONTENT_DATA_CHANGED = "contentDataChanged";

    private static final String EVENT_CURRENT_DATA_CHANGED = "currentDataChanged";

    private static final String TAG = "MusicContentManagerModule";

    /**
     * 观察器操作锁
     */
    private final Object mObserverLock = new Object();

    /**
     * Maps an event name to the ids handed out by addEventListener. A key exists only while its
     * set is non-empty, so isEmpty means no JS listener remains. The map is written under
     * mObserverLock but read without it by the notify tasks, which is why it is a concurrent map.
     */
    @NonNull
    private final Map<String, Set<String>> mEventListenersMap = new ConcurrentHashMap<>();

    /**
     * 刷新当前播放信息
     */
    private final ThrottledRunnable mNotifyCurrentDataChangeTask = new ThrottledRunnable(() -> {
        // Emits only when someone listens to currentDataChanged; the payload is built when the
        // task runs, from whatever mCurrentData holds at that moment.
        if (mEventListenersMap.containsKey(EVENT_CURRENT_DATA_CHANGED)) {
            sendEvent(EVENT_CURRENT_DATA_CHANGED, getCurrentData());
        }
    }, 250);

    /**
     * 刷新数据
     */
    private final ThrottledRunnable mNotifyContentDataChangeTask = new ThrottledRunnable(() -> {
        // Same pattern for contentDataChanged, with the payload built from mContentData at run
        // time.
        if (mEventListenersMap.containsKey(EVENT_CONTENT_DATA_CHANGED)) {
            sendEvent(EVENT_CONTENT_DATA_CHANGED, getContentData());
        }
    }, 250);

    @NonNull
    private final LifecycleEventListener mLifecycleEventListener = new LifecycleEventListener() {
        @Override
        public void onHostPause() {
        }

        @Override
        public void onHostResume() {
        }

        @Override
        public void onHostDestroy() {
            // On destroy, every listener id and the observer are dropped, and pending throttled
            // sends are cancelled so none targets the dead context.
            synchronized (mObserverLock) {
                if (!mEventListenersMap.isEmpty()) {
                    mEventListenersMap.clear();
                }
                if (mIsObserving) {
                    mIsObserving = false;
                    PlaybackController.getInstance().unregisterObserver(mMusicContentObserver);
                    mNotifyCurrentDataChangeTask.cancel();
                    mNotifyContentDataChangeTask.cancel();
                }
            }
        }
    };

    @NonNull
    private final PlaybackController.PlaybackObserver mMusicContentObserver
            = new PlaybackController.PlaybackObserver() {
        @Override
        public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData currentData) {
            notifyCurrentDataChange(currentData);
        }

        @Override
        public void onContentDataChanged(@NonNull MusicContentManager.DeviceMusicData contentData) {
            notifyContentDataChange(contentData);
        }
    };

    /**
     * Tracks whether mMusicContentObserver is registered, so registering and unregistering each
     * happen once per listening period; all writes happen under mObserverLock.
     */
    private volatile boolean mIsObserving;

    /**
     * Last snapshot pushed by the observer. It is seeded from PlaybackController in the
     * constructor, so the getters return data before any listener is added.
     */
    @NonNull
    private MusicContentManager.DeviceMusicData mContentData;

    @NonNull
    private PlaybackController.CurrentData mCurrentData;

    public MusicContentManagerModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
        mContentData = PlaybackController.getInstance().getContentData();
        mCurrentData = PlaybackController.getInstance().getCurrentData();
        // A null context skips the lifecycle hook, so onHostDestroy cleanup never runs for that
        // instance.
        if (reactContext != null) {
            reactContext.addLifecycleEventListener(mLifecycleEventListener);
        }
    }

    @Nullable
    private <T> Map<String, Object> beanToMap(@Nullable T obj) {
        if (obj == null) {
            return null;
        }
        // Converts any bean to a plain map through a JSON round trip; the JSONObject is itself a
        // Map, and Collections::emptyMap is the fallback given to getOrSupply.
        String contentJson = JsonUtil.toJsonString(obj);
        JSONObject jsonObject = JsonUtil.parseObject(contentJson);
        return StringHelper.getOrSupply(jsonObject, Collections::emptyMap);
    }

    private void notifyContentDataChange(@NonNull MusicContentManager.DeviceMusicData contentData) {
        mContentData = contentData;
        mNotifyContentDataChangeTask.run();
    }

    private void notifyCurrentDataChange(@NonNull PlaybackController.CurrentData currentData) {
        mCurrentData = currentData;
        // Guards against null even though the parameter is marked NonNull, and logs only when a
        // play task is present.
        MusicPlayTaskEntity playTask = currentData == null ? null : currentData.getPlayTask();
        if (playTask != null) {
            EventLogger.verbose(true, TAG,
                    ("playTask.isPlaying()： ") + playTask.isPlaying() + " ,state:"
                            + playTask.getState());
        }
        // Sending goes through the throttled task rather than emitting here; how often it actually
        // fires is decided by ThrottledRunnable.
        mNotifyCurrentDataChangeTask.run();
    }

    @Nullable
    private Map<String, Object> playTaskToMap(@Nullable MusicPlayTaskEntity playTask) {
        if (playTask == null) {
            return null;
        }
        Map<String, Object> params = beanToMap(playTask);
        JSONObject jsonObject = new JSONObject(StringHelper.getOrSupply(params, Collections::emptyMap));

        final String fieldZoneList = "zoneList";
        // After the bean round trip, zoneList and metadata still hold the task's raw values; these
        // two keys are overwritten with the results of JsonUtil.parseArray and parseObject so that
        // JavaScript receives parsed structures.
        jsonObject.fluentPut(fieldZoneList, JsonUtil.parseArray(playTask.getZoneList()));

        final String fieldMetadata = "metadata";
        jsonObject.fluentPut(fieldMetadata, JsonUtil.parseObject(playTask.getMetadata()));

        return jsonObject;
    }

    private void sendEvent(@NonNull String eventName, @Nullable WritableMap data) {
        // Returns null when the React context is not active; the event is then dropped, not
        // queued.
        ReactContext reactContext = getReactApplicationContextIfActiveOrWarn();
        if (reactContext != null) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, data);
        }
    }

    @Nullable
    private Map<String, Object> zoneToMap(@Nullable MusicZoneEntity zone) {
        if (zone == null) {
            return null;
        }
        Map<String, Object> params = beanToMap(zone);
        JSONObject jsonObject = new JSONObject(StringHelper.getOrSupply(params, Collections::emptyMap));

        final String fieldSpeakerList = "speakerList";
        // speakerList gets the same reparsing that zoneList gets in playTaskToMap.
        jsonObject.fluentPut(fieldSpeakerList, JsonUtil.parseArray(zone.getSpeakerList()));

        return jsonObject;
    }

    @Nullable
    @Override
    public String addEventListener(@Nullable String eventName) {
        // Unknown or null event names get null instead of an id and register nothing.
        if (!EVENT_CURRENT_DATA_CHANGED.equals(eventName) && !EVENT_CONTENT_DATA_CHANGED.equals(eventName)) {
            return null;
        }
        synchronized (mObserverLock) {
            // 使用 UUID 作为 listener 唯一标识，用于取消监听时查找。
            String listenerId = UUID.randomUUID().toString();
            Set<String> listeners = mEventListenersMap.get(eventName);
            if (listeners == null) {
                // A new set is created with the id already in it, so a key never maps to an empty
                // set.
                listeners = new CopyOnWriteArraySet<>(Collections.singletonList(listenerId));
                mEventListenersMap.put(eventName, listeners);
            } else {
                listeners.add(listenerId);
            }
            // Only the first listener across both events registers the observer; later ones just
            // add ids. For example, adding a contentDataChanged listener and then a
            // currentDataChanged listener registers the observer once.
            if (!mIsObserving) {
                EventLogger.info(true, TAG, "addEventListener: start observing");
                PlaybackController.getInstance().registerObserver(mMusicContentObserver);
                mIsObserving = true;
            }
            return listenerId;
        }
    }

    @NonNull
    @Override
    public WritableMap getContentData() {
        // Each zone and each play task is converted value by value; a null entry gives a null key
        // and value to CollectionUtils2.toMapWithValues.
        final Map<String, Object> zoneMap = CollectionUtils2.toMapWithValues(
                mContentData.getZoneMap().entrySet(),
                entry -> entry == null ? null : entry.getKey(),
                entry -> entry == null ? null : zoneToMap(entry.getValue()));

        final Map<String, Object> playTaskMap = CollectionUtils2.toMapWithValues(
                mContentData.getPlayTaskMap().entrySet(),
                entry -> entry == null ? null : entry.getKey(),
                entry -> entry == null ? null : playTaskToMap(entry.getValue()));

        Map<String, Object> res = MapBuilder.<String, Object>builder()
                .put("hostDevice", beanToMap(mContentData.getHostDevice()))
                .put("zoneMap", zoneMap)
                .put("playTaskMap", playTaskMap)
                .build();
        // makeNativeMap turns the nested maps into a WritableMap the bridge can pass to
        // JavaScript; this method also runs inside the throttled task for events.
        return Arguments.makeNativeMap(res);
    }

    @NonNull
    @Override
    public WritableMap getCurrentData() {
        // isSmartSpeaker is always false here; contentDevice and playTask are null when the
        // snapshot lacks them.
        Map<String, Object> res = MapBuilder.<String, Object>builder()
                .put("isSmartSpeaker", false)
                .put("contentDevice", beanToMap(mCurrentData.getContentDevice()))
                .put("playTask", playTaskToMap(mCurrentData.getPlayTask()))
                .build();
        return Arguments.makeNativeMap(res);
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void removeEventListener(@Nullable String eventName, @Nullable String listenerId) {
        // Null arguments are ignored silently, unlike an unknown id, which is logged.
        if (eventName == null || listenerId == null) {
            return;
        }

        synchronized (mObserverLock) {
            Set<String> listeners = mEventListenersMap.get(eventName);
            // remove returns false for an id never issued or already removed, so a second remove
            // is logged and changes nothing.
            if (listeners == null || !listeners.remove(listenerId)) {
                EventLogger.debug(true, TAG, "removeEventListener: listener does not exist");
                return;
            }
            // Removes the emptied set so that the map's emptiness shows whether any listener
            // remains.
            if (listeners.isEmpty()) {
                mEventListenersMap.remove(eventName);
            }
            // 检测是否没有其他任何的中心监听，如果没有则取消监听。
            if (mEventListenersMap.isEmpty() && mIsObserving) {
                // Unlike onHostDestroy, this path leaves the throttled tasks alone; a pending run
                // then finds no key and sends nothing.
                EventLogger.info(true, TAG, "removeEventListener: stop observing");
                mIsObserving = false;
                PlaybackController.getInstance().unregisterObserver(mMusicContentObserver);
            }
        }
    }
}
