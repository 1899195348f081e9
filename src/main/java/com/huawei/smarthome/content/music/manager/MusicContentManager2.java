/*
 * Keeps one shared view of music content and of the currently selected device and play task, and
 * fans changes out to registered observers on their own handlers. Callbacks from the device and
 * content managers store the new value, then queue an update through executeDataUpdateTask while
 * observing. Each update runs a cascade: the change callback, then updateCurrentData, then
 * onCurrentDataChange, then updateCurrentPlayback, with observers notified at each level.
 * Registration and removal run as separate queued tasks; the first registration starts upstream
 * observing and removing the last stops it. Per-device play-task preferences are loaded from
 * secure storage at construction and written back whenever playback changes.
 */
package com.huawei.smarthome.content.music.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.os.HandlerCompat;

import cafebabe.AsyncExceptionHandler;
import cafebabe.CollectionUtils2;
import cafebabe.ContentDeviceManager;
import cafebabe.LogUtil6;
import cafebabe.MusicContentUtils;
import cafebabe.OptionalUtils;
import cafebabe.SecureStorageUtil;

import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager.ContentDataObserver;
import com.huawei.smarthome.content.music.manager.MusicContentManager.ContentSnapshot;
import com.huawei.smarthome.content.music.manager.MusicContentManager.DeviceMusicData;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Music Content Manager
 */
@Keep
public final class MusicContentManager2 {
    /**
     * Log tag, also used by ObserverDispatcher.
     */
    private static final String TAG = "MusicContentManager2";

    /**
     * Secure-storage key under which the whole mContentPreferenceMap is saved as JSON, keyed by
     * content device id.
     */
    private static final String STORAGE_KEY_CONTENT_PREFERENCE = "music_content_preference";

    /**
     * Registered with ContentDeviceManager only between startObserving and stopObserving.
     */
    private final ContentDeviceManager.Observer mContentDeviceObserver;

    private final ContentDataObserver mContentDataObserver;

    /**
     * Guards the read-and-replace of mObserverTask.
     */
    @NonNull
    private final Object mObserverLock = new Object();

    /**
     * Guards the read-and-replace of mDataUpdateTask.
     */
    @NonNull
    private final Object mDataUpdateLock = new Object();

    /**
     * One dispatcher per registered observer; registering the same observer again replaces its
     * dispatcher.
     */
    @NonNull
    private final Map<ContentObserver2, ObserverDispatcher> mObserverMap = new ConcurrentHashMap<>();

    /**
     * Last chosen play task and zones per content device id, consulted by resolvePlayTask and
     * rewritten by updateContentPreference.
     */
    @NonNull
    private final Map<String, ContentPreference> mContentPreferenceMap = new ConcurrentHashMap<>();

    /**
     * Latest device data, seeded from ContentDeviceManager and overwritten by each device
     * callback.
     */
    @NonNull
    private ContentDeviceManager.ContentDeviceData mContentDeviceData;

    @NonNull
    private ContentSnapshot mContentData;

    /**
     * Slice of mContentData for mCurrentDeviceId; starts as DeviceMusicData.EMPTY until the first
     * updateCurrentData.
     */
    @NonNull
    private DeviceMusicData mCurrentData;

    /**
     * Host device plus resolved play task; starts with both null and is replaced only when a
     * recomputed value differs.
     */
    @NonNull
    private ContentPlayback mCurrentPlayback;

    /**
     * Set only inside the task queued by setCurrentPlayback.
     */
    @Nullable
    private String mCurrentDeviceId;

    /**
     * Preferred play task or zone id, tried first by resolvePlayTask.
     */
    @Nullable
    private String mCurrentServiceId;

    /**
     * Future of the most recently queued data-update task, handed to runAsyncWithHandler with the
     * next task.
     */
    private volatile CompletableFuture<?> mDataUpdateTask;

    /**
     * True from the end of startObserving until the start of stopObserving; gates queuing updates
     * and notifying dispatchers.
     */
    private volatile boolean mIsObserving;

    private volatile CompletableFuture<?> mObserverTask;

    private MusicContentManager2() {
        // The value is stored even when not observing, so getters and later registrations see it;
        // only the recompute is skipped.
        mContentDeviceObserver = deviceData -> {
            mContentDeviceData = deviceData;
            if (mIsObserving) {
                executeDataUpdateTask(this::onContentDeviceChange);
            }
        };
        mContentDataObserver = contentData -> {
            mContentData = contentData;
            if (mIsObserving) {
                executeDataUpdateTask(this::onContentDataChange);
            }
        };
        // Restores saved preferences; when parsing yields null the map simply starts empty.
        Map<String, ContentPreference> map = JsonUtil.parseObject(
            SecureStorageUtil.getString(STORAGE_KEY_CONTENT_PREFERENCE, true),
            new TypeReference<Map<String, ContentPreference>>() {
            });
        if (map != null) {
            mContentPreferenceMap.putAll(map);
        }
        // Seeds with the managers' current values so the non-null getters hold data before any
        // callback arrives.
        mContentDeviceData = ContentDeviceManager.getInstance().getData();
        mContentData = MusicContentManager.getInstance().getData();
        mCurrentData = DeviceMusicData.EMPTY;
        mCurrentPlayback = ContentPlayback.builder2().build();
    }

    /**
     * The lock makes reading the previous future and storing the new one one step, so two
     * concurrent callers cannot both take the same previous future and lose one result.
     */
    private void executeDataUpdateTask(@NonNull Runnable task) {
        synchronized (mDataUpdateLock) {
            mDataUpdateTask = AsyncExceptionHandler.runAsyncWithHandler(task, mDataUpdateTask);
        }
    }

    /**
     * Same pattern as executeDataUpdateTask, with its own lock and field, so observer tasks are
     * tracked apart from data updates.
     */
    private void executeObserverTask(@NonNull Runnable task) {
        synchronized (mObserverLock) {
            mObserverTask = AsyncExceptionHandler.runAsyncWithHandler(task, mObserverTask);
        }
    }

    /**
     * SingletonHolder's class initialization creates the instance once, on first access.
     */
    @NonNull
    public static MusicContentManager2 getInstance() {
        return SingletonHolder.getInstance46();
    }

    /**
     * Sends the whole snapshot to each dispatcher, then recomputes the current device slice, which
     * may cascade to current-data and playback notifications.
     */
    private void onContentDataChange() {
        for (ObserverDispatcher observer : mObserverMap.values()) {
            if (observer == null) {
                continue;
            }
            observer.onContentDataChanged(mContentData);
        }
        updateCurrentData();
    }

    /**
     * Device changes can alter the host device and tasks of the current slice, so current data is
     * recomputed after forwarding.
     */
    private void onContentDeviceChange() {
        for (ObserverDispatcher observer : mObserverMap.values()) {
            if (observer == null) {
                continue;
            }
            observer.onContentDeviceChanged(mContentDeviceData);
        }
        updateCurrentData();
    }

    /**
     * Only reached while observing; playback is recomputed afterwards because its device and task
     * both come from mCurrentData.
     */
    private void onCurrentDataChange() {
        LogUtil6.info(true, TAG, "onCurrentDataChange start");
        for (ObserverDispatcher observer : mObserverMap.values()) {
            if (observer == null) {
                continue;
            }
            observer.onCurrentDataChanged(mCurrentData);
        }
        updateCurrentPlayback();
    }

    /**
     * Candidate ids in order: mCurrentServiceId, the stored preference's play task id, then its
     * zone ids. Each is tried first as a task id, then as a zone id, and the first hit wins.
     * Example: service id null, preference {task "A", zones ["Z1"]} gives [null, "A", "Z1"]; null
     * is skipped, "A" is tried, then "Z1". With no hit, the first of all tasks after sorting is
     * returned.
     */
    @Nullable
    private MusicPlayTaskEntity resolvePlayTask() {
        List<String> serviceIds = new ArrayList<>();
        // Added even when null; the isEmpty check below skips it.
        serviceIds.add(mCurrentServiceId);
        if (mCurrentDeviceId != null) {
            ContentPreference preference = mContentPreferenceMap.get(mCurrentDeviceId);
            if (preference != null) {
                serviceIds.add(preference.getPlayTaskServiceId());
                if (preference.getZoneServiceIds() != null) {
                    serviceIds.addAll(preference.getZoneServiceIds());
                }
            }
        }

        // Lookups go through the value withFlags returns with bit 0x2 added to the current flags,
        // e.g. flags 0x1 become 0x3.
        DeviceMusicData data = mCurrentData.withFlags(mCurrentData.getFlags() | 0x2);
        MusicPlayTaskEntity target;
        for (String serviceId : serviceIds) {
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }
            // A direct task id match is preferred over a zone id match for the same candidate.
            target = OptionalUtils.firstNonNull(data.getPlayTaskById(serviceId),
                data.getPlayTaskByZoneId(serviceId));
            if (target != null) {
                return target;
            }
        }
        // Sorting a new list leaves the list from getPlayTasks in its own order.
        List<MusicPlayTaskEntity> tasks = new ArrayList<>(data.getPlayTasks());
        MusicContentUtils.sortPlayTasks(tasks);
        return CollectionUtils2.first(tasks);
    }

    /**
     * Upstream callbacks that arrive before the flag is set only store their value and queue no
     * update.
     */
    private void startObserving() {
        LogUtil6.info(true, TAG, "startObserving: start observing");
        ContentDeviceManager.getInstance().registerObserverDefault(mContentDeviceObserver);
        MusicContentManager.getInstance().registerObserver(mContentDataObserver);
        mIsObserving = true;
    }

    private void stopObserving() {
        // Cleared before unregistering so callbacks racing with removal stop queuing updates.
        mIsObserving = false;
        LogUtil6.info(true, TAG, "stopObserving: stop observing");
        ContentDeviceManager.getInstance().unregisterObserver(mContentDeviceObserver);
        MusicContentManager.getInstance().unregisterObserver(mContentDataObserver);
    }

    /**
     * Skipped when playback has no device. With no task, the preference is saved with a null
     * service id and an empty zone list. Every save writes the whole map back to storage.
     */
    private void updateContentPreference() {
        String deviceId = mCurrentPlayback.getContentDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        ContentPreference preference = ContentPreference.builder()
            .withDeviceId(mCurrentPlayback.getContentDeviceId())
            .withPlayTaskServiceId(mCurrentPlayback.getPlayTaskServiceId())
            .withZoneServiceIds(mCurrentPlayback.getZoneServiceIds())
            .build();
        mContentPreferenceMap.put(deviceId, preference);
        SecureStorageUtil.setObject(STORAGE_KEY_CONTENT_PREFERENCE, mContentPreferenceMap, true);
    }

    private void updateCurrentData() {
        LogUtil6.info(true, TAG, "updateCurrentData: start");
        // The slice for mCurrentDeviceId.
        DeviceMusicData data = mContentData.getDataByDevice(mCurrentDeviceId);
        // Even an unchanged slice recomputes playback, since setCurrentPlayback may have changed
        // only the preferred service id.
        if (Objects.equals(data, mCurrentData)) {
            LogUtil6.warn(true, TAG, "updateCurrentData: current data not changed");
            updateCurrentPlayback();
        } else {
            LogUtil6.info(true, TAG, "updateCurrentData: current data changed-----: ", mIsObserving);
            mCurrentData = data;
            // When not observing, the new slice is stored without notifying, and playback is still
            // recomputed so getters stay current.
            if (mIsObserving) {
                onCurrentDataChange();
            } else {
                updateCurrentPlayback();
            }
        }
    }

    /**
     * Builds a candidate from the host device and resolved task; equality compares both through
     * ContentPlayback.equals, and only a differing value is stored, persisted and announced.
     */
    private void updateCurrentPlayback() {
        LogUtil6.info(true, TAG, "updateCurrentPlayback start");
        ContentPlayback playback = ContentPlayback.builder2()
            .withContentDevice(mCurrentData.getHostDevice())
            .withPlayTask(resolvePlayTask())
            .build();
        if (Objects.equals(playback, mCurrentPlayback)) {
            LogUtil6.warn(true, TAG, "updateCurrentPlayback: current playback not changed");
            return;
        }
        mCurrentPlayback = playback;
        // Preferences are persisted whether or not anyone is observing.
        updateContentPreference();
        if (mIsObserving) {
            for (ObserverDispatcher observer : mObserverMap.values()) {
                if (observer == null) {
                    continue;
                }
                observer.onPlaybackChanged(mCurrentPlayback);
            }
        }
    }

    /**
     * Getters read the latest stored fields without locking, so a caller may see values from
     * before a queued update finishes.
     */
    @NonNull
    public ContentSnapshot getContentData() {
        return mContentData;
    }

    @NonNull
    public ContentDeviceManager.ContentDeviceData getContentDeviceData() {
        return mContentDeviceData;
    }

    @NonNull
    public DeviceMusicData getCurrentData() {
        return mCurrentData;
    }

    @Nullable
    public ContentDeviceEntity getCurrentDevice() {
        // Matches mCurrentPlayback's device once updateCurrentPlayback has run for the current
        // slice.
        return mCurrentData.getHostDevice();
    }

    @Nullable
    public MusicPlayTaskEntity getCurrentPlayTask() {
        // Comes from the stored playback, not a fresh resolvePlayTask call.
        return mCurrentPlayback.getPlayTask();
    }

    @NonNull
    public ContentPlayback getCurrentPlayback() {
        return mCurrentPlayback;
    }

    @NonNull
    public List<MusicZoneEntity> getCurrentZones() {
        return mCurrentData.getZonesOfTask(getCurrentPlayTask());
    }

    /**
     * Passing null makes dispatch use a handler on the caller's looper, or the main looper.
     */
    public void registerObserver(@Nullable ContentObserver2 observer) {
        registerObserver(observer, null);
    }

    /**
     * The ids are assigned inside the queued task, so they take effect in order with other data
     * updates; it runs even with no observers registered.
     */
    public void setCurrentPlayback(@Nullable String contentDeviceId, @Nullable String playTaskServiceId) {
        LogUtil6.info(true, TAG, "setCurrentPlayback: ", CommonLibUtil.fuzzyData(contentDeviceId),
            " serviceId: ", CommonLibUtil.fuzzyData(playTaskServiceId));
        executeDataUpdateTask(() -> {
            mCurrentDeviceId = contentDeviceId;
            mCurrentServiceId = playTaskServiceId;
            updateCurrentData();
        });
    }

    /**
     * Null is rejected at once; the removal itself happens later in a queued observer task.
     */
    public void unregisterObserver(@Nullable ContentObserver2 observer) {
        if (observer == null) {
            LogUtil6.warn(true, TAG, "unregisterObserver: illegal arguments");
            return;
        }
        executeObserverTask(() -> {
            ObserverDispatcher dispatcher = mObserverMap.remove(observer);
            if (dispatcher == null) {
                LogUtil6.warn(true, TAG, "unregisterObserver: observer does not exist");
                return;
            }

            // Removing the last observer stops upstream callbacks; new upstream values then arrive
            // only through a later registration.
            if (mObserverMap.isEmpty() && mIsObserving) {
                stopObserving();
            }
        });
    }

    /**
     * The looper is taken on the calling thread before queuing, because Looper.myLooper inside the
     * async task would refer to a different thread. A thread with no looper falls back to the main
     * looper, and HandlerCompat.createAsync builds an asynchronous handler on it.
     */
    public void registerObserver(@Nullable ContentObserver2 observer, @Nullable Handler handler) {
        if (observer == null) {
            LogUtil6.warn(true, TAG, "registerObserver: illegal arguments");
            return;
        }
        LogUtil6.info(true, TAG, "registerObserver: legal arguments");
        Looper looper = OptionalUtils.getOrSupply(Looper.myLooper(), Looper::getMainLooper);
        executeObserverTask(() -> {
            ObserverDispatcher dispatcher = new ObserverDispatcher(observer,
                OptionalUtils.getOrSupply(handler, () -> HandlerCompat.createAsync(looper)));
            mObserverMap.put(observer, dispatcher);
            LogUtil6.info(true, TAG, "registerObserver: legal arguments mIsObserving: ", mIsObserving);
            // The first registration starts upstream observing.
            if (!mIsObserving) {
                startObserving();
            }
            // A new dispatcher receives all four current values at once, in this order, so the
            // observer starts with full state.
            dispatcher.onContentDeviceChanged(mContentDeviceData);
            dispatcher.onContentDataChanged(mContentData);
            dispatcher.onCurrentDataChanged(mCurrentData);
            dispatcher.onPlaybackChanged(mCurrentPlayback);
        });
    }

    /**
     * Content observer callback
     */
    public interface ContentObserver2 {
        /**
         * Content device data changed callback
         *
         * @param deviceData Content device data
         */
        default void onContentDeviceChanged(@NonNull ContentDeviceManager.ContentDeviceData deviceData) {
        }

        /**
         * Callback when the current device data changes.
         *
         * @param currentData Current device data
         */
        default void onCurrentDataChanged(@NonNull DeviceMusicData currentData) {
        }

        /**
         * On playback changed
         *
         * @param playback current playback
         */
        default void onPlaybackChanged(@NonNull ContentPlayback playback) {
        }

        /**
         * Content data changed callback
         *
         * @param contentData Content data
         */
        default void onContentDataChanged(@NonNull ContentSnapshot contentData) {
        }
    }

    /**
     * Dispatch content data change with handler
     */
    public static class ObserverDispatcher implements ContentObserver2 {
        /**
         * Wraps an observer so that each callback is posted to its handler; each kind of callback
         * cancels its own still-pending post first, so a burst delivers only the latest value.
         * Example: two snapshots posted before the handler runs leave one pending runnable,
         * carrying the second snapshot.
         */
        @NonNull
        public final ContentObserver2 observer;

        @NonNull
        public final Handler handler;

        /**
         * Last posted runnable of each kind, kept only so removeCallbacks can cancel it; removing
         * one that already ran has no effect.
         */
        @Nullable
        public Runnable deviceRunnable;

        @Nullable
        public Runnable contentRunnable;

        @Nullable
        public Runnable currentRunnable;

        @Nullable
        public Runnable playbackRunnable;

        public ObserverDispatcher(@NonNull ContentObserver2 observer, @NonNull Handler handler) {
            this.observer = observer;
            this.handler = handler;
        }

        @Override
        public void onContentDeviceChanged(@NonNull ContentDeviceManager.ContentDeviceData data) {
            if (deviceRunnable != null) {
                // Cancels only the pending device post; other kinds stay queued.
                handler.removeCallbacks(deviceRunnable);
            }
            deviceRunnable = () -> dispatchContentDevice(data);
            handler.post(deviceRunnable);
        }

        @Override
        public void onCurrentDataChanged(@NonNull DeviceMusicData data) {
            LogUtil6.info(true, TAG, "onCurrentDataChanged-------");
            if (currentRunnable != null) {
                handler.removeCallbacks(currentRunnable);
            }
            currentRunnable = () -> dispatchCurrentData(data);
            handler.post(currentRunnable);
        }

        @Override
        public void onPlaybackChanged(@NonNull ContentPlayback playback) {
            if (playbackRunnable != null) {
                handler.removeCallbacks(playbackRunnable);
            }
            playbackRunnable = () -> dispatchPlayback(playback);
            handler.post(playbackRunnable);
        }

        @Override
        public void onContentDataChanged(@NonNull ContentSnapshot snapshot) {
            if (contentRunnable != null) {
                handler.removeCallbacks(contentRunnable);
            }
            contentRunnable = () -> dispatchContentData(snapshot);
            handler.post(contentRunnable);
        }

        @NonNull
        public Handler getHandler() {
            return handler;
        }

        /**
         * Called on the handler's thread by the posted runnables; forwards straight to the wrapped
         * observer.
         */
        public final void dispatchContentData(ContentSnapshot snapshot) {
            observer.onContentDataChanged(snapshot);
        }

        public final void dispatchContentDevice(ContentDeviceManager.ContentDeviceData data) {
            observer.onContentDeviceChanged(data);
        }

        public final void dispatchCurrentData(DeviceMusicData data) {
            observer.onCurrentDataChanged(data);
        }

        public final void dispatchPlayback(ContentPlayback playback) {
            observer.onPlaybackChanged(playback);
        }
    }

    /**
     * Building INSTANCE runs the constructor, which reads secure storage and both upstream
     * managers.
     */
    public static class SingletonHolder {
        public static final MusicContentManager2 INSTANCE = new MusicContentManager2();

        public static MusicContentManager2 getInstance46() {
            return INSTANCE;
        }
    }

    /**
     * Content device preference
     */
    @Keep
    public static class ContentPreference {
        /**
         * The JSONField names on the fields and accessors fix the stored keys, so renaming them
         * breaks reading preferences saved earlier.
         */
        @JSONField(name = "deviceId")
        @Nullable
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        private String mDeviceId;

        @JSONField(name = "zoneServiceIds")
        @Nullable
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        private List<String> mZoneServiceIds;

        @JSONField(name = "playTaskServiceId")
        @Nullable
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        private String mPlayTaskServiceId;

        /**
         * Used only by ContentPreferenceBuilder.
         */
        private ContentPreference(@Nullable String deviceId, @Nullable List<String> zoneServiceIds,
                                  @Nullable String playTaskServiceId) {
            this.mDeviceId = deviceId;
            this.mZoneServiceIds = zoneServiceIds;
            this.mPlayTaskServiceId = playTaskServiceId;
        }

        /**
         * The no-argument constructor and setters let fastjson build instances when the stored map
         * is parsed.
         */
        public ContentPreference() {
        }

        /**
         * Create builder
         *
         * @return Content preference builder
         */
        public static ContentPreferenceBuilder builder() {
            return new ContentPreferenceBuilder();
        }

        @JSONField(name = "deviceId")
        @Nullable
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "playTaskServiceId")
        @Nullable
        public String getPlayTaskServiceId() {
            return mPlayTaskServiceId;
        }

        @JSONField(name = "zoneServiceIds")
        @Nullable
        public List<String> getZoneServiceIds() {
            return mZoneServiceIds;
        }

        @JSONField(name = "deviceId")
        public void setDeviceId(@Nullable String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "playTaskServiceId")
        public void setPlayTaskServiceId(@Nullable String playTaskServiceId) {
            this.mPlayTaskServiceId = playTaskServiceId;
        }

        @JSONField(name = "zoneServiceIds")
        public void setZoneServiceIds(@Nullable List<String> zoneServiceIds) {
            this.mZoneServiceIds = zoneServiceIds;
        }

        /**
         * Content preference builder
         */
        public static class ContentPreferenceBuilder {
            /**
             * Fields default to null; build passes them as they stand, with no checks.
             */
            public String deviceId;

            public List<String> zoneServiceIds;

            public String playTaskServiceId;

            public ContentPreferenceBuilder() {
            }

            public ContentPreference build() {
                return new ContentPreference(deviceId, zoneServiceIds, playTaskServiceId);
            }

            /**
             * Set device id
             *
             * @param deviceId device id
             * @return ContentPreferenceBuilder
             */
            public ContentPreferenceBuilder withDeviceId(@Nullable String deviceId) {
                this.deviceId = deviceId;
                return this;
            }

            /**
             * Set play task id
             *
             * @param playTaskServiceId play task service id
             * @return ContentPreferenceBuilder
             */
            public ContentPreferenceBuilder withPlayTaskServiceId(@Nullable String playTaskServiceId) {
                this.playTaskServiceId = playTaskServiceId;
                return this;
            }

            /**
             * Set zone ids
             *
             * @param zoneServiceIds zone service ids
             * @return ContentPreferenceBuilder
             */
            public ContentPreferenceBuilder withZoneServiceIds(@Nullable List<String> zoneServiceIds) {
                this.zoneServiceIds = zoneServiceIds;
                return this;
            }

            @Override
            public String toString() {
                // Lists the builder's three fields for logging.
                return "MusicContentManager2.ContentPreference.Builder(deviceId=" + this.deviceId
                    + ", zoneServiceIds=" + this.zoneServiceIds + ", playTaskServiceId="
                    + this.playTaskServiceId + ")";
            }
        }
    }

    /**
     * Content playback status
     */
    public static class ContentPlayback {
        /**
         * Pair compared by updateCurrentPlayback to decide whether playback changed.
         */
        @Nullable
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public final ContentDeviceEntity contentDevice;

        @Nullable
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public final MusicPlayTaskEntity playTask;

        /**
         * Instantiates a new Content playback.
         *
         * @param contentDevice the content device
         * @param playTask      the play task
         */
        public ContentPlayback(@Nullable ContentDeviceEntity contentDevice, @Nullable MusicPlayTaskEntity playTask) {
            this.contentDevice = contentDevice;
            this.playTask = playTask;
        }

        public static ContentPlayback.ContentPlaybackBuilder builder2() {
            return new ContentPlayback.ContentPlaybackBuilder();
        }

        /**
         * Lets a subclass refuse equality; equals asks the other object, so both sides must agree.
         */
        public boolean canEqual(final Object other) {
            return other instanceof ContentPlayback;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }

            if (!(o instanceof ContentPlayback)) {
                return false;
            }

            final ContentPlayback other = (ContentPlayback) o;
            if (!other.canEqual(this)) {
                return false;
            }

            // Null-safe comparison: two nulls are equal, a null and a non-null are not.
            final Object this$contentDevice = this.contentDevice;
            final Object other$contentDevice = other.contentDevice;
            if (this$contentDevice == null ? other$contentDevice != null :
                !this$contentDevice.equals(other$contentDevice)) {
                return false;
            }

            final Object this$playTask = this.playTask;
            final Object other$playTask = other.playTask;
            if (this$playTask == null ? other$playTask != null : !this$playTask.equals(other$playTask)) {
                return false;
            }

            return true;
        }

        /**
         * Get this content device.
         *
         * @return the ContentDeviceEntity
         */
        @Nullable
        public ContentDeviceEntity getContentDevice() {
            return contentDevice;
        }

        /**
         * Null when there is no device, which makes updateContentPreference skip saving.
         */
        @Nullable
        public String getContentDeviceId() {
            return contentDevice == null ? null : contentDevice.getDeviceId();
        }

        /**
         * Get play task data(MusicPlayTaskEntity)
         *
         * @return MusicPlayTaskEntity
         */
        @Nullable
        public MusicPlayTaskEntity getPlayTask() {
            return playTask;
        }

        @Nullable
        public String getPlayTaskServiceId() {
            return playTask == null ? null : playTask.getServiceId();
        }

        @NonNull
        public List<String> getZoneServiceIds() {
            // Empty list when there is no task, otherwise the task's own zone list.
            return playTask == null ? Collections.emptyList() : playTask.getZones();
        }

        @Override
        public int hashCode() {
            // 59 is the multiplier and 43 stands in for a null field; with both fields null the
            // result is (1 * 59 + 43) * 59 + 43 = 6061.
            final int prime = 59;
            int result = 1;

            final Object $contentDevice = this.contentDevice;
            result = result * prime + ($contentDevice == null ? 43 : $contentDevice.hashCode());

            final Object $playTask = this.playTask;
            result = result * prime + ($playTask == null ? 43 : $playTask.hashCode());

            return result;
        }

        /**
         * Content playback builder
         */
        public static class ContentPlaybackBuilder {
            /**
             * Define content playback builder contentDevice param
             */
            public ContentDeviceEntity contentDevice;

            /**
             * Define content playback builder playTask param
             */
            public MusicPlayTaskEntity playTask;

            /**
             * Fields left unset stay null, so builder2().build() yields the initial playback with
             * no device and no task.
             */
            public ContentPlaybackBuilder withContentDevice(@Nullable ContentDeviceEntity contentDevice) {
                this.contentDevice = contentDevice;
                return this;
            }

            public ContentPlaybackBuilder withPlayTask(@Nullable MusicPlayTaskEntity playTask) {
                this.playTask = playTask;
                return this;
            }

            public ContentPlaybackBuilder() {
            }

            public MusicContentManager2.ContentPlayback build() {
                return new MusicContentManager2.ContentPlayback(this.contentDevice, this.playTask);
            }

            @Override
            public String toString() {
                // Lists both builder fields for logging.
                return "MusicContentManager2.ContentPlayback.Builder(contentDevice="
                    + this.contentDevice + ", playTask=" + this.playTask + ")";
            }
        }
    }
}
